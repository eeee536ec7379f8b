// Stand-in for Flutter's webview_flutter plug-in: called members only; each logs one line and returns the plainest value.
package io.flutter.plugins.webviewflutter;

import android.net.http.SslError;
import android.os.Message;
import android.util.Log;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Every member of the nested class writes its letter and all its arguments, separated by spaces,
 * to the Android log under the tag WebViewClientImpl rather than the outer class name, and calls
 * nothing on the WebView objects it is given.
 */
public class WebViewClientProxyApi {
    public static class WebViewClientImpl {
        public static void b(WebViewClientImpl client, WebView view, Message dontResend, Message resend) {
            Log.i("WebViewClientImpl", "b " + client + " " + view + " " + dontResend + " " + resend);
        }

        public static void e(WebViewClientImpl client, WebView view, WebResourceRequest request) {
            Log.i("WebViewClientImpl", "e " + client + " " + view + " " + request);
        }

        public static void i(WebViewClientImpl client, WebView view, WebResourceRequest request, WebResourceError error) {
            Log.i("WebViewClientImpl", "i " + client + " " + view + " " + request + " " + error);
        }

        public static void k(WebViewClientImpl client, WebView view, WebResourceRequest request, WebResourceResponse response) {
            Log.i("WebViewClientImpl", "k " + client + " " + view + " " + request + " " + response);
        }

        public static void n(WebViewClientImpl client, WebView view, SslErrorHandler handler, SslError error) {
            Log.i("WebViewClientImpl", "n " + client + " " + view + " " + handler + " " + error);
        }

        public static void s(WebViewClientImpl client, WebView view, ClientCertRequest request) {
            Log.i("WebViewClientImpl", "s " + client + " " + view + " " + request);
        }
    }
}
