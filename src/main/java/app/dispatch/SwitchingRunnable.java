/*
 * Packs many different no-argument tasks into one Runnable, so each can be handed on wherever a
 * plain Runnable is accepted. The constructor stores a target object and a kind code. run switches
 * on the kind, casts the target to the type its branch needs and passes it to one static helper.
 * Kinds 0 to 21 each have their own branch, and any other value reaches the default, which treats
 * the target as an HLS sample stream callback.
 */
package app.dispatch;

import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;

import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver;

import java.util.concurrent.CountDownLatch;

import org.mozilla.gecko.util.XPCOMEventTarget;
import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;

public final class SwitchingRunnable implements Runnable {
    /**
     * This is fixed at construction. A target whose type disagrees with its kind's cast fails only
     * when run executes, not when the object is built.
     */
    public final int kind;
    public final Object target;

    public SwitchingRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> DefaultTrackSelector.c((androidx.media3.exoplayer.trackselection.DefaultTrackSelector) target);
            case 1 -> EglBase10Impl.EglConnection.b((org.webrtc.EglBase10Impl.EglConnection) target);
            case 2 -> EglBase14Impl.EglConnection.a((org.webrtc.EglBase14Impl.EglConnection) target);
            // This is the only branch that acts on the target directly rather than through a
            // helper. It releases one count of the latch, so a thread waiting on a latch of count
            // 1 resumes once this runs.
            case 3 -> ((CountDownLatch) target).countDown();
            case 4 -> PlaybackVideoGraphWrapper.b((androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper) target);
            case 5 ->SphericalGLSurfaceView.a((androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) target);
            case 6 -> ExtensionWindowBackendApi0.a((androidx.core.util.Consumer) target);
            case 7 -> androidx.activity.ComponentActivity.c((androidx.activity.ComponentActivity) target);
            case 8 -> ComponentDialog.a((androidx.activity.ComponentDialog) target);
            case 9 -> FullyDrawnReporter.a((androidx.activity.FullyDrawnReporter) target);
            case 10 -> ProcessLifecycleOwner.a((androidx.lifecycle.ProcessLifecycleOwner) target);
            case 11 -> ActivityCompat.a((android.app.Activity) target);
            case 12 -> com.mr.flutter.plugin.filepicker.MethodResultWrapper.b((com.mr.flutter.plugin.filepicker.MethodResultWrapper) target);
            case 13 -> ConnectivityBroadcastReceiver.a((dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver) target);
            case 14 -> io.flutter.plugin.platform.PlatformViewsController.b((io.flutter.plugin.platform.PlatformViewsController) target);
            case 15 -> androidx.fragment.app.Fragment.a((androidx.fragment.app.Fragment) target);
            // Unlike the other branches, the target here is a String, passed as the helper's sole
            // argument.
            case 16 -> XPCOMEventTarget.b((java.lang.String) target);
            case 17 ->  io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager.a((io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager) target);
            case 18 -> DefaultAnalyticsCollector.L((androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) target);
            case 19 -> AudioCapabilitiesReceiver.a((androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver) target);
            // The target here is a media3 ListenerSet, not an audio output instance.
            case 20 -> AudioTrackAudioOutput.b((androidx.media3.common.util.ListenerSet) target);
            case 21 -> DefaultAudioSink.b((androidx.media3.exoplayer.audio.DefaultAudioSink) target);
            // Every kind above 21, and any negative kind, ends here by calling onPrepared on the
            // target as an HlsSampleStreamWrapper.Callback.
            default -> ((HlsSampleStreamWrapper.Callback) target).onPrepared();
        }
    }
}
