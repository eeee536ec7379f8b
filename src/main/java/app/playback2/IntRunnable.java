/*
 * Binds one target and an int, so a call that takes both can run later as a Runnable. The kind
 * picks a Gecko HLS dispatcher, a cookie bridge retry, a font callback or, by default, an audio
 * event dispatcher.
 */
package app.playback2;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import cn.com.mirovex.flet_webview_android_gecko.SessionCookieBridge;

import kotlin.jvm.functions.Function1;

import org.mozilla.gecko.media.GeckoHlsPlayer;

public final class IntRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public IntRunnable(final Object target, final int value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixes kind 1, so the int and the Function1 go to SessionCookieBridge.retryWaitForPort. Here
     * the arguments come value first, unlike the three-argument constructor.
     */
    public IntRunnable(final int value, final Function1 target) {
        this.kind = 1;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 pass the int before the target, while kind 2 and the default pass it
        // after.
        switch (kind) {
            case 0 -> GeckoHlsPlayer.ComponentEventDispatcher.c(value, (GeckoHlsPlayer.ComponentEventDispatcher) target);
            case 1 -> SessionCookieBridge.retryWaitForPort(value, (Function1) target);
            case 2 -> ResourcesCompat.FontCallback.b((androidx.core.content.res.ResourcesCompat.FontCallback) target, value);
            default -> AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) target, value);
        }
    }
}
