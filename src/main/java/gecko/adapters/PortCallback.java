/*
 * Acts as a Kotlin one-argument function: invoke passes its argument, together with two stored
 * objects, to a handler chosen by kind and returns that handler's result. Kinds 0 and 1 treat the
 * argument as a WebExtension port for SessionCookieBridge. Other kinds send it as a ResultCompat
 * to WebChromeClientImpl.j.
 */
package gecko.adapters;

import android.webkit.JsPromptResult;

import cn.com.mirovex.flet_webview_android_gecko.SessionCookieBridge;

import io.flutter.plugins.webviewflutter.ResultCompat;
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.mozilla.geckoview.WebExtension;

public final class PortCallback implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object callback;

    public PortCallback(Object receiver, Object callback, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        // The casts depend on kind, so receiver and callback must have the types the chosen branch
        // expects, or invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SessionCookieBridge.onPortForRunJs((String) this.receiver, (Function2) this.callback, (WebExtension.Port) arg);
            case 1:
                return SessionCookieBridge.onPortForBootJs((String) this.receiver, (Function2) this.callback, (WebExtension.Port) arg);
            default:
                return WebChromeClientProxyApi.WebChromeClientImpl.j((WebChromeClientProxyApi.WebChromeClientImpl) this.receiver, (JsPromptResult) this.callback, (ResultCompat) arg);
        }
    }
}
