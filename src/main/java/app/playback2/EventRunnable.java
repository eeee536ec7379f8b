/*
 * Captures a receiver and two event arguments, so a two-argument callback from media3, WebView,
 * Gecko HLS or a Flutter plugin can run later as a Runnable. The arguments are stored untyped, and
 * run casts them according to the kind. Kinds 0 to 7 each have their own helper, and any other
 * value reaches the DRM key-request helper. A second constructor fixes kind 2 for the branch that
 * passes a Flutter MethodChannel.Result with a String and a Throwable.
 */
package app.playback2;

import android.media.AudioTrack;
import android.os.Handler;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.flet.serious_python_android.AndroidPlugin;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import org.mozilla.gecko.media.BaseHlsPlayer;
import org.mozilla.gecko.media.GeckoHlsPlayer;

/** Pairs callback events with their event data */
public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object second;
    public final Object first;

    /**
     * Creates a new event emitter with three elements
     *
     * @param target the object that emits events
     * @param first  the first parameter of the event
     * @param second the second parameter of the event
     * @param kind   the kind of the union type
     */
    public EventRunnable(final Object target, final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order differs from the stored slots: the String goes into second and the
     * Throwable into first. The kind 2 branch of run reads them back in the order target, second,
     * first.
     */
    public EventRunnable(final MethodChannel.Result target, final String second, final Throwable first) {
        this.kind = 2;
        this.target = target;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Each branch casts first and second to the types its helper takes, so the pair given at
        // construction must match the kind. For example, kind 1 expects a Format and then a
        // DecoderReuseEvaluation, and so does kind 5 for audio.
        switch (kind) {
            case 0 -> GeckoHlsPlayer.c((GeckoHlsPlayer) target, (BaseHlsPlayer.ResourceCallbacks) first, (String) second);
            case 1 -> VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (Format) first, (DecoderReuseEvaluation) second);
            case 2 -> AndroidPlugin.c((MethodChannel.Result) target, (String) second, (Throwable) first);
            case 3 -> WebViewClientProxyApi.WebViewClientImpl.s((WebViewClientProxyApi.WebViewClientImpl) target, (WebView) first, (ClientCertRequest) second);
            case 4 -> WebViewClientProxyApi.WebViewClientImpl.e((WebViewClientProxyApi.WebViewClientImpl) target, (WebView) first, (WebResourceRequest) second);
            case 5 -> AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher) target, (Format) first, (DecoderReuseEvaluation) second);
            // Kind 6 is the only branch whose target is a platform AudioTrack rather than a
            // dispatcher, client or player.
            case 6 -> AudioTrackAudioOutput.a((AudioTrack) target, (Handler) first, (ListenerSet) second);
            case 7 -> DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) first, (Exception) second);
            default -> DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) first, (KeyRequestInfo) second);
        }
    }
}
