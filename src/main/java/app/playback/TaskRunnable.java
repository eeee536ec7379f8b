/*
 * A Runnable that holds two values and a kind, so one class can run many different two-value
 * calls. run() passes both stored values to a single switch. The switch casts them to the types
 * its case expects and calls a static method on a Media3, AndroidX, GeckoView or Flutter plugin
 * class. All three fields are final, so every run of the same instance makes the same call with
 * the same objects.
 */
package app.playback;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.ParcelFileDescriptor;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.VideoSize;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.hls.HlsContentSteeringTracker;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.flet.serious_python_android.AndroidPlugin;
import com.google.common.base.Function;
import com.mr.flutter.plugin.filepicker.MethodResultWrapper;

import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.mozilla.gecko.GeckoClipboardContentProvider;

public final class TaskRunnable implements Runnable {

    /**
     * Passed first to the callee. In many kinds it is an instance of the class whose static helper
     * is called. In others it is a plain value: a Context for 1 and 15, a String for 13 and a
     * ParcelFileDescriptor array for 14.
     */
    public final Object first;
    /**
     * Passed second to the callee. Kinds 8 and 10 pass it on as a plain Object with no cast, so
     * any type reaches the plugin helper there.
     */
    public final Object second;
    /**
     * Chooses the call in runTask. Any value outside 0 to 27, negative numbers included, takes the
     * default HLS branch.
     */
    public final int kind;

    public TaskRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The first field is always the receiver and the second the argument. Constructing a task
        // with the two swapped makes the casts in runTask throw ClassCastException.
        runTask(first, second);
    }

    private void runTask(Object receiver, Object argument) {
        // Cases are grouped by the class they call. Case 0 calls MediaCodecRenderer, 1 the media
        // source dispatcher, and 2 to 5 the video renderer dispatcher. Cases 21 to 25 call
        // MediaMetricsListener, 26 and 27 the audio renderer dispatcher, and the default
        // HlsContentSteeringTracker. Each cast throws ClassCastException when a stored value has
        // another type.
        switch (kind) {
            case 0:
                MediaCodecRenderer.a((MediaCodecRenderer) receiver, (FormatHolder) argument);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.a((Consumer) receiver, (MediaSourceEventListener) argument);
                return;
            case 2:
                // Cases 2 to 5 share one receiver type, the video renderer dispatcher, and differ
                // only in the argument type: a String, a VideoSize, an Exception or
                // CodecParameters.
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) receiver, (String) argument);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) receiver, (VideoSize) argument);
                return;
            case 4:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) receiver, (Exception) argument);
                return;
            case 5:
                VideoRendererEventListener.EventDispatcher.k((VideoRendererEventListener.EventDispatcher) receiver, (CodecParameters) argument);
                return;
            case 6:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) receiver, (SurfaceTexture) argument);
                return;
            case 7:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) receiver, (WindowLayoutInfo) argument);
                return;
            case 8:
                AndroidPlugin.e((MethodChannel.Result) receiver, argument);
                return;
            case 9:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) receiver, (Typeface) argument);
                return;
            case 10:
                MethodResultWrapper.c((MethodResultWrapper) receiver, argument);
                return;
            case 11:
                ConnectivityBroadcastReceiver.b((ConnectivityBroadcastReceiver) receiver, (List) argument);
                return;
            case 12:
                DefaultSpecialEffectsController.c((DefaultSpecialEffectsController) receiver, (SpecialEffectsController.Operation) argument);
                return;
            case 13:
                // Here the receiver is a String rather than an object of the called class, and it
                // goes first, ahead of the Violation.
                FragmentStrictMode.a((String) receiver, (Violation) argument);
                return;
            case 14:
                // Both values are arrays: the receiver is a file-descriptor array and the argument
                // a byte array.
                GeckoClipboardContentProvider.a((ParcelFileDescriptor[]) receiver, (byte[]) argument);
                return;
            case 15:
                AudioManagerCompat.a((Context) receiver, (ConditionVariable) argument);
                return;
            case 16:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) receiver, (Function) argument);
                return;
            case 17:
                NetworkTypeObserver.a((NetworkTypeObserver) receiver, (Context) argument);
                return;
            case 18:
                // Cases 18 and 19 share one shape: a lock manager receiver plus an AtomicBoolean,
                // a flag that other threads can read and set.
                WakeLockManager.b((WakeLockManager) receiver, (AtomicBoolean) argument);
                return;
            case 19:
                WifiLockManager.b((WifiLockManager) receiver, (AtomicBoolean) argument);
                return;
            case 20:
                JavaScriptChannel.a((JavaScriptChannel) receiver, (String) argument);
                return;
            case 21:
                // Cases 21 to 25 each pass one android.media.metrics object to
                // MediaMetricsListener. Those platform classes exist only from API 31 onward, so
                // these kinds need that level.
                MediaMetricsListener.d((MediaMetricsListener) receiver, (TrackChangeEvent) argument);
                return;
            case 22:
                MediaMetricsListener.c((MediaMetricsListener) receiver, (NetworkEvent) argument);
                return;
            case 23:
                MediaMetricsListener.a((MediaMetricsListener) receiver, (PlaybackErrorEvent) argument);
                return;
            case 24:
                MediaMetricsListener.b((MediaMetricsListener) receiver, (PlaybackMetrics) argument);
                return;
            case 25:
                MediaMetricsListener.e((MediaMetricsListener) receiver, (PlaybackStateEvent) argument);
                return;
            case 26:
                AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher) receiver, (String) argument);
                return;
            case 27:
                // Like case 5, this passes CodecParameters, but to the audio renderer dispatcher
                // rather than the video one.
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) receiver, (CodecParameters) argument);
                return;
            default:
                // Any kind not listed, including values above 27, ends here, and the receiver is
                // cast to HlsContentSteeringTracker.
                HlsContentSteeringTracker.b((HlsContentSteeringTracker) receiver, (String) argument);
                return;
        }
    }

}
