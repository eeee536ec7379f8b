/*
 * Carries the details of one failed load and delivers them to a listener: the event info, the load
 * data, the IOException and a canceled flag. accept treats target as an EventDispatcher and invoke
 * treats it as an EventTime. The other four values go to either helper in the same order. Only the
 * meaning of target differs between the two paths.
 */
package media.listener.lambdas;

/**
 * Sends a load error either to a media source listener or to an analytics listener.
 */
public final class MediaLoadErrorNotifier implements androidx.media3.common.util.Consumer, androidx.media3.common.util.ListenerSet.Event {
    /**
     * Cast to EventDispatcher in accept or to EventTime in invoke. An instance built with one
     * fails with ClassCastException if the other method is called.
     */
    public final java.lang.Object target;
    public final androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo;
    public final androidx.media3.exoplayer.source.MediaLoadData mediaLoadData;
    public final java.io.IOException error;
    /**
     * Passed through as given, alongside the error, so the receiving helper sees both.
     */
    public final boolean wasCanceled;

    public MediaLoadErrorNotifier(java.lang.Object target, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData, java.io.IOException error, boolean wasCanceled) {
        this.target = target;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void accept(java.lang.Object object) {
        androidx.media3.exoplayer.source.MediaSourceEventListener listener = (androidx.media3.exoplayer.source.MediaSourceEventListener) object;
        androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher dispatcher = (androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) this.target;
        androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.b(dispatcher, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled, listener);
    }

    @Override
    public void invoke(java.lang.Object object) {
        androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
        androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
        androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.H(time, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled, listener);
    }

}
