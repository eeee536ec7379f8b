/*
 * Lets one object serve as any of nine callback interfaces from media3 and Flutter, passing each
 * callback and the stored target to a static helper. The target is held as Object, and each method
 * casts it to the type its helper expects. An instance therefore works only through the interface
 * that matches the target it was built with. The kind matters only where one interface has several
 * helpers, in consume and onMessage; every other method ignores it.
 */
package app.dispatch;

import android.view.View;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.video.FixedFrameRateEstimator;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.ts.SeiReader;

import com.google.common.collect.ImmutableList;

import dev.fluttercommunity.plus.sensors.SensorsPlugin;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.PigeonApiAndroidMessage;
import io.flutter.plugins.webviewflutter.PigeonApiCertificate;
import io.flutter.plugins.webviewflutter.PigeonApiCustomViewCallback;
import io.flutter.plugins.webviewflutter.PigeonApiDownloadListener;
import io.flutter.plugins.webviewflutter.PigeonApiGeolocationPermissionsCallback;
import io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebSettingsCompat;
import io.flutter.plugins.webviewflutter.PigeonApiWebViewFeature;
import io.flutter.util.ViewUtils;

import java.util.List;

/** Delegates third-party callback methods to their implementing object */
public final class CallbackAdapter implements DefaultTrackSelector.TrackInfo.Factory, FixedFrameRateEstimator.Listener, ReorderingBufferQueue.OutputConsumer, Consumer, MethodChannel.MethodCallHandler, KeyEventChannel.EventResponseHandler, BasicMessageChannel.Reply, BasicMessageChannel.MessageHandler, ViewUtils.ViewVisitor {
    public final int kind;
    /**
     * Its runtime type must match the cast in whichever method is called, or that cast throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Appends to the builder held in target; the cue must be a CuesWithTiming or the cast fails.
     */
    @Override
    public void accept(final Object cue) {
        ((ImmutableList.Builder)  target).add((CuesWithTiming) cue);
    }

    @Override
    public void consume(final long presentationTimeUs, final ParsableByteArray data) {
        // Kind 2 sends the sample to the fragmented MP4 extractor; any other kind, say 0, falls
        // through to SeiReader.
        switch (kind) {
            case 2 -> FragmentedMp4Extractor.a((androidx.media3.extractor.mp4.FragmentedMp4Extractor) target, presentationTimeUs, data);
            default -> SeiReader.a((androidx.media3.extractor.ts.SeiReader) target, presentationTimeUs, data);
        }
    }

    @Override
    public List create(final int rendererIndex, final TrackGroup group, final int[] supportedTrackIndices) {
        // The three selector arguments are passed unchanged, and the helper's list is returned as
        // is.
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) target, rendererIndex, group, supportedTrackIndices);
    }

    @Override
    public void onFrameRateEstimateChanged(final float fixedFrameRateEstimate) {
        MediaCodecVideoRenderer.b((androidx.media3.exoplayer.video.MediaCodecVideoRenderer) target, fixedFrameRateEstimate);
    }

    @Override
    public void onMessage(final Object message, final BasicMessageChannel.Reply reply) {
        // Kinds 8 to 14 each name one Pigeon API, and any other kind reaches
        // PigeonApiWebViewFeature. For instance, an adapter built with kind 11 hands message and
        // reply to the PigeonApiDownloadListener helper, with target cast to that API.
        switch (kind) {
            case 8 ->  ((PigeonApiAndroidMessage.Companion) null).a((io.flutter.plugins.webviewflutter.PigeonApiAndroidMessage) target, message, reply);
            case 9 ->  ((PigeonApiCertificate.Companion) null).a((io.flutter.plugins.webviewflutter.PigeonApiCertificate) target, message, reply);
            case 10 ->  ((PigeonApiCustomViewCallback.Companion) null).a((io.flutter.plugins.webviewflutter.PigeonApiCustomViewCallback) target, message, reply);
            case 11 ->  ((PigeonApiDownloadListener.Companion) null).a((io.flutter.plugins.webviewflutter.PigeonApiDownloadListener) target, message, reply);
            case 12 ->  ((PigeonApiGeolocationPermissionsCallback.Companion) null).a((io.flutter.plugins.webviewflutter.PigeonApiGeolocationPermissionsCallback) target, message, reply);
            case 13 ->  ((PigeonApiJavaScriptChannel.Companion) null).a((io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel) target, message, reply);
            case 14 ->  ((PigeonApiWebSettingsCompat.Companion) null).a((io.flutter.plugins.webviewflutter.PigeonApiWebSettingsCompat) target, message, reply);
            default ->  ((PigeonApiWebViewFeature.Companion) null).a((io.flutter.plugins.webviewflutter.PigeonApiWebViewFeature) target, message, reply);
        }
    }

    @Override
    public void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
        // Every method call goes to the sensors plugin helper whatever its name, along with the
        // same result object.
        SensorsPlugin.a((dev.fluttercommunity.plus.sensors.SensorsPlugin) target, call, result);
    }

    @Override
    public void reply(final Object isEventHandled) {
        // Here target is itself an EventResponseHandler, paired with the reply value.
        KeyEventChannel.a((KeyEventChannel.EventResponseHandler) target, isEventHandled);
    }

    @Override
    public boolean run(final View view) {
        // Target holds a Class array here, and the helper's boolean goes straight back to the
        // visitor's caller.
        return ViewUtils.a((java.lang.Class[]) target, view);
    }
}
