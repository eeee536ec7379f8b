/*
 * Carries an event time and one payload so that a single event can be delivered to each listener
 * it is invoked with. On the ListenerSet.Event side, invoke casts the listener to
 * AnalyticsListener, target to EventTime and value to the payload type the opcode names, then
 * hands all three to a static DefaultAnalyticsCollector helper. On the Consumer side, accept
 * ignores the opcode and reads target as an EventDispatcher and value as MediaLoadData. An
 * instance therefore works only for the side its captured objects match; the other side's casts
 * throw ClassCastException.
 */
package media.listener.lambdas;

/**
 * Analytics listener events merged into one class; {@code opcode} selects which event is sent.
 */
public final class AnalyticsEventNotifier implements androidx.media3.common.util.Consumer, androidx.media3.common.util.ListenerSet.Event {
    /**
     * Read only by invoke; accept never looks at it. There is no case 0, so 0, 10 and any other
     * unlisted value take the default branch for Player.Commands.
     */
    public final int opcode;
    /**
     * Holds an EventTime for invoke or an EventDispatcher for accept; the same slot is cast to
     * whichever type the called method needs.
     */
    public final java.lang.Object target;
    /**
     * The payload, whose type must match the opcode, for example a VideoSize for 8 or a Metadata
     * for 2. A mismatch surfaces only when invoke runs, as a ClassCastException.
     */
    public final java.lang.Object value;

    public AnalyticsEventNotifier(java.lang.Object target, java.lang.Object value, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
    }

    @Override
    public void accept(java.lang.Object object) {
        // The listener arrives untyped from the caller and is cast here, so passing an
        // AnalyticsListener to accept throws.
        androidx.media3.exoplayer.source.MediaSourceEventListener listener = (androidx.media3.exoplayer.source.MediaSourceEventListener) object;
        androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher dispatcher = (androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) this.target;
        androidx.media3.exoplayer.source.MediaLoadData data = (androidx.media3.exoplayer.source.MediaLoadData) this.value;
        // The listener goes last, after the captured dispatcher and load data, to match the
        // helper's parameter order.
        androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.e(dispatcher, data, listener);
    }

    @Override
    public void invoke(java.lang.Object object) {
        // Every case does the same three casts and one call; only the payload type and the helper
        // differ. A new event needs its own case number, because unlisted numbers fall into the
        // Player.Commands default.
        switch (this.opcode) {
            case 1: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                androidx.media3.common.PlaybackParameters playbackParameters = (androidx.media3.common.PlaybackParameters) this.value;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.B(time, playbackParameters, listener);
                break;
            }
            case 2: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                androidx.media3.common.Metadata metadata = (androidx.media3.common.Metadata) this.value;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.x(time, metadata, listener);
                break;
            }
            case 3: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                // Any List is accepted here; its element type is not checked, so whatever list was
                // captured reaches the helper unchanged.
                java.util.List cues = (java.util.List) this.value;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.F(time, cues, listener);
                break;
            }
            case 4: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                androidx.media3.common.Tracks tracksInfo = (androidx.media3.common.Tracks) this.value;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.s(time, tracksInfo, listener);
                break;
            }
            case 5: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                // This case carries a CueGroup, whereas case 3 carries a plain List.
                androidx.media3.common.text.CueGroup cues = (androidx.media3.common.text.CueGroup) this.value;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.b0(time, cues, listener);
                break;
            }
            case 6: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                androidx.media3.common.DeviceInfo info = (androidx.media3.common.DeviceInfo) this.value;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.u(time, info, listener);
                break;
            }
            case 7: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                androidx.media3.common.MediaMetadata mediaMetadata = (androidx.media3.common.MediaMetadata) this.value;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.k(time, mediaMetadata, listener);
                break;
            }
            case 8: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                androidx.media3.common.VideoSize videoSize = (androidx.media3.common.VideoSize) this.value;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.l(time, videoSize, listener);
                break;
            }
            case 9: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                // Case 9's payload comes from the drm package, unlike the player-level types used
                // in the other cases.
                androidx.media3.exoplayer.drm.KeyRequestInfo info = (androidx.media3.exoplayer.drm.KeyRequestInfo) this.value;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.W(time, info, listener);
                break;
            }
            default: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                // Reached for opcode 0 as well as for any number above 9 or below 1.
                androidx.media3.common.Player.Commands availableCommands = (androidx.media3.common.Player.Commands) this.value;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.U(time, availableCommands, listener);
                break;
            }
        }
    }

}
