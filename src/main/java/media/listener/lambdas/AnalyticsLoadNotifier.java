/*
 * Delivers either a position discontinuity or a load event, each with an int argument, to the
 * listener it is given. invoke, the ListenerSet.Event side, uses the opcode: 1 sends the event
 * time, reason and old and new positions, and any other value sends the event time, load info,
 * load data and int. accept, the Consumer side, ignores the opcode and sends the load info, load
 * data and int through an EventDispatcher held in target. All fields are final and set by one of
 * the two constructors.
 */
package media.listener.lambdas;

/**
 * Load and position-discontinuity events merged into one class; {@code opcode} selects which one is sent.
 */
public final class AnalyticsLoadNotifier implements androidx.media3.common.util.Consumer, androidx.media3.common.util.ListenerSet.Event {
    public final int opcode;
    /**
     * Holds the discontinuity reason under opcode 1 and the extra load-event integer otherwise.
     * The helpers receive it as a plain int.
     */
    public final int intValue;
    public final java.lang.Object target;
    /**
     * first and second hold PositionInfo values under opcode 1, and LoadEventInfo and
     * MediaLoadData otherwise.
     */
    public final java.lang.Object first;
    public final java.lang.Object second;

    public AnalyticsLoadNotifier(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int reason) {
        // Fixing the opcode at 1 ties this constructor to the discontinuity branch of invoke.
        // accept cannot use such an instance, since its first field holds a PositionInfo.
        this.opcode = 1;
        this.target = eventTime;
        this.intValue = reason;
        this.first = oldPosition;
        this.second = newPosition;
    }

    public AnalyticsLoadNotifier(java.lang.Object target, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData, int intValue, int opcode) {
        // Passing 1 here would send invoke into the discontinuity branch, whose PositionInfo casts
        // fail on load data; any other value selects the load branch.
        this.opcode = opcode;
        this.target = target;
        this.first = loadEventInfo;
        this.second = mediaLoadData;
        this.intValue = intValue;
    }

    @Override
    public void accept(java.lang.Object object) {
        androidx.media3.exoplayer.source.MediaSourceEventListener listener = (androidx.media3.exoplayer.source.MediaSourceEventListener) object;
        androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher dispatcher = (androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) this.target;
        androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo = (androidx.media3.exoplayer.source.LoadEventInfo) this.first;
        androidx.media3.exoplayer.source.MediaLoadData mediaLoadData = (androidx.media3.exoplayer.source.MediaLoadData) this.second;
        androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.c(dispatcher, loadEventInfo, mediaLoadData, this.intValue, listener);
    }

    @Override
    public void invoke(java.lang.Object object) {
        switch (this.opcode) {
            case 1: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                int reason = this.intValue;
                androidx.media3.common.Player.PositionInfo oldPosition = (androidx.media3.common.Player.PositionInfo) this.first;
                androidx.media3.common.Player.PositionInfo newPosition = (androidx.media3.common.Player.PositionInfo) this.second;
                // The reason is passed before the two positions here, although the constructor
                // takes it last.
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.I(time, reason, oldPosition, newPosition, listener);
                break;
            }
            default: {
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo = (androidx.media3.exoplayer.source.LoadEventInfo) this.first;
                androidx.media3.exoplayer.source.MediaLoadData mediaLoadData = (androidx.media3.exoplayer.source.MediaLoadData) this.second;
                // The listener is the final argument, after all captured values.
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.m(time, loadEventInfo, mediaLoadData, this.intValue, listener);
                break;
            }
        }
    }

}
