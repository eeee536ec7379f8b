// Stand-in for Flutter's webview_flutter plug-in: called members only; each logs one line and returns the plainest value.
package io.flutter.plugins.webviewflutter;

import android.util.Log;

public class JavaScriptChannel {
    public static void a(JavaScriptChannel channel, String message) {
        Log.i("JavaScriptChannel", "a " + channel + " " + message);
    }
}
