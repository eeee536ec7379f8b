// Stand-in for Flutter's webview_flutter plug-in: called members only; each logs one line and returns the plainest value.
package io.flutter.plugins.webviewflutter;

import android.util.Log;
import android.webkit.JsPromptResult;

public class WebChromeClientProxyApi {
    public static class WebChromeClientImpl {
        public static Object j(WebChromeClientImpl client, JsPromptResult promptResult, ResultCompat result) {
            Log.i("WebChromeClientImpl", "j " + client + " " + promptResult + " " + result);
            return null;
        }
    }
}
