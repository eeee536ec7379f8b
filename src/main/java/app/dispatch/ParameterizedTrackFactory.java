package app.dispatch;

import android.graphics.Point;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

/** Captures parameters for a delegated track selector factory or translation result listener */
public final class ParameterizedTrackFactory implements DefaultTrackSelector.TrackInfo.Factory, GeckoResult.OnValueListener {
    /**
     * Fields are typed Object because the two constructors store different types. Each callback
     * casts them back, so it works only on instances built by its matching constructor.
     */
    public final Object owner;
    public final String key;
    public final Object data;
    public final Object extra;

    /**
     * Creates a new track selector factory with the necessary input data
     */
    public ParameterizedTrackFactory(final DefaultTrackSelector.Parameters owner, final String key, final int[] data, final Point extra) {
        this.owner = owner;
        this.key = key;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Creates a new session translation result listener with the necessary input data
     */
    public ParameterizedTrackFactory(final TranslationsController.SessionTranslation owner, final GeckoResult data, final String key, final String extra) {
        // Argument order differs from the other constructor: here data comes before key.
        this.owner = owner;
        this.data = data;
        this.key = key;
        this.extra = extra;
    }

    /** Makes a call to DefaultTrackSelector.e */
    @Override
    public List create(final int rendererIndex, final TrackGroup group, final int[] supportedTrackIndices) {
        // Valid only for instances built with the Parameters constructor. Otherwise these casts
        // throw ClassCastException.
        var parameters = (DefaultTrackSelector.Parameters) this.owner;
        var values = (int[]) this.data;
        var point = (Point) this.extra;
        return DefaultTrackSelector.e(parameters, this.key, values, point, rendererIndex, group, supportedTrackIndices);
    }

    @Override
    public GeckoResult onValue(final Object listenerId) {
        var translation = (TranslationsController.SessionTranslation) this.owner;
        var result = (GeckoResult) this.data;
        var text = (String) this.extra;
        // listenerId must be a Long, and the casts above require the SessionTranslation
        // constructor.
        var id = (Long) listenerId;
        return TranslationsController.SessionTranslation.b(translation, result, this.key, text, id);
    }
}
