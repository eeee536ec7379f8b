/*
 * Delivers a load event, captured as load info and load data, to a MediaSourceEventListener
 * through a fixed EventDispatcher. accept casts the listener it is given and calls one of two
 * static dispatcher helpers, chosen by the opcode set at construction.
 */
package media.listener.lambdas;

/**
 * Forwards a load event to a media source listener; {@code opcode} selects which event.
 */
public final class MediaLoadEventForwarder implements androidx.media3.common.util.Consumer {
    /**
     * Opcode 0 selects the first helper, and any other value selects the second.
     */
    public final int opcode;
    public final androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher dispatcher;
    public final androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo;
    public final androidx.media3.exoplayer.source.MediaLoadData mediaLoadData;

    public MediaLoadEventForwarder(androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher dispatcher, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData, int opcode) {
        this.opcode = opcode;
        this.dispatcher = dispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void accept(java.lang.Object object) {
        // Declared before the switch and assigned in each branch.
        androidx.media3.exoplayer.source.MediaSourceEventListener listener;
        // Both branches pass the same arguments in the same order: dispatcher, info, data, then
        // listener. The opcode alone decides which helper receives the event.
        switch (this.opcode) {
            case 0: {
                listener = (androidx.media3.exoplayer.source.MediaSourceEventListener) object;
                androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.f(this.dispatcher, this.loadEventInfo, this.mediaLoadData, listener);
                break;
            }
            default: {
                listener = (androidx.media3.exoplayer.source.MediaSourceEventListener) object;
                androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.g(this.dispatcher, this.loadEventInfo, this.mediaLoadData, listener);
                break;
            }
        }
    }

}
