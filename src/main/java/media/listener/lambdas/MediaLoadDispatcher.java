/*
 * Holds three untyped values and gives them two unrelated meanings. accept reads them as an event
 * dispatcher, a media period id and load data, and forwards the listener to a dispatcher helper.
 * create reads them as track-selector parameters and two strings and returns a list for one track
 * group. Which meaning applies depends only on the method called, so each instance must be built
 * for exactly one of the two uses.
 */
package media.listener.lambdas;

/**
 * Lambda holder used both as a media source event consumer and as a track info factory;
 * the captured values are interpreted according to the interface method called.
 */
public final class MediaLoadDispatcher implements androidx.media3.common.util.Consumer, androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory {
    public final java.lang.Object target;
    public final java.lang.Object first;
    public final java.lang.Object second;

    /**
     * Nothing is checked here; a wrong type for the intended use shows up as ClassCastException on
     * the first call.
     */
    public MediaLoadDispatcher(java.lang.Object target, java.lang.Object firstValue, java.lang.Object secondValue) {
        this.target = target;
        this.first = firstValue;
        this.second = secondValue;
    }

    @Override
    public void accept(java.lang.Object value) {
        androidx.media3.exoplayer.source.MediaSourceEventListener listener = (androidx.media3.exoplayer.source.MediaSourceEventListener) value;
        androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher dispatcher = (androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) this.target;
        androidx.media3.exoplayer.source.MediaSource.MediaPeriodId id = (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) this.first;
        androidx.media3.exoplayer.source.MediaLoadData data = (androidx.media3.exoplayer.source.MediaLoadData) this.second;
        // The listener goes last, after the three captured values.
        androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.d(dispatcher, id, data, listener);
    }

    @Override
    public java.util.List create(int rendererIndex, androidx.media3.common.TrackGroup group, int[] tracks) {
        // The renderer index, group and track array from the caller are appended after the three
        // captured values, and the returned List comes straight from the helper.
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters selector = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.target;
        java.lang.String selectedAudioLanguage = (java.lang.String) this.first;
        java.lang.String formatSort = (java.lang.String) this.second;
        return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.g(selector, selectedAudioLanguage, formatSort, rendererIndex, group, tracks);
    }

}
