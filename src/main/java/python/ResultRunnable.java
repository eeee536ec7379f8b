/*
 * Defers one of eight static calls, each taking an owner and three more objects. They cover plugin
 * method results, Gecko result chaining and navigation, and WebView client callbacks. Kind selects
 * the branch, and value, callback and last are cast to that branch's types, so a mismatched kind
 * throws ClassCastException on run. Two constructors fill the same fields: one takes kind
 * explicitly, and the other always sets kind 1.
 */
package python;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.flet.serious_python_android.AndroidPlugin;
import com.mr.flutter.plugin.filepicker.MethodResultWrapper;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.util.concurrent.Callable;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object callback;
    /**
     * Last argument of every branch; the MethodResultWrapper constructor puts its first string
     * here.
     */
    public final Object last;

    /**
     * Fixes kind to 1, stores first in last and second in value, and stores extra in callback.
     * Branch 1 then passes last before value, so MethodResultWrapper.a gets first and second in
     * their original order.
     */
    public ResultRunnable(MethodResultWrapper owner, String first, String second, Object extra) {
        this.kind = 1;
        this.owner = owner;
        this.last = first;
        this.value = second;
        this.callback = extra;
    }

    public ResultRunnable(Object owner, Object value, Object callback, Object last, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.callback = callback;
        this.last = last;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidPlugin.d((AndroidPlugin) this.owner, (Callable) this.value, (MethodChannel.Result) this.callback, (String) this.last);
                return;
            case 1:
                MethodResultWrapper.a((MethodResultWrapper) this.owner, (String) this.last, (String) this.value, this.callback);
                return;
            case 2:
                // Kind 2 passes two GeckoResult objects followed by a value listener and an
                // exception listener.
                GeckoResult.d((GeckoResult) this.owner, (GeckoResult) this.value, (GeckoResult.OnValueListener) this.callback, (GeckoResult.OnExceptionListener) this.last);
                return;
            case 3:
                GeckoSession.k((GeckoSession) this.owner, (GeckoSession.NavigationDelegate) this.value, (GeckoSession.NavigationDelegate.LoadRequest) this.callback, (GeckoResult) this.last);
                return;
            case 4:
                // Kinds 4 to 7 all take a WebViewClientImpl owner and a WebView value; they differ
                // only in the types of callback and last.
                WebViewClientProxyApi.WebViewClientImpl.b((WebViewClientProxyApi.WebViewClientImpl) this.owner, (WebView) this.value, (Message) this.callback, (Message) this.last);
                return;
            case 5:
                WebViewClientProxyApi.WebViewClientImpl.n((WebViewClientProxyApi.WebViewClientImpl) this.owner, (WebView) this.value, (SslErrorHandler) this.callback, (SslError) this.last);
                return;
            case 6:
                WebViewClientProxyApi.WebViewClientImpl.i((WebViewClientProxyApi.WebViewClientImpl) this.owner, (WebView) this.value, (WebResourceRequest) this.callback, (WebResourceError) this.last);
                return;
            // Any kind outside 0 to 6 reaches k, which expects a WebResourceRequest and a
            // WebResourceResponse.
            default:
                WebViewClientProxyApi.WebViewClientImpl.k((WebViewClientProxyApi.WebViewClientImpl) this.owner, (WebView) this.value, (WebResourceRequest) this.callback, (WebResourceResponse) this.last);
                return;
        }
    }
}
