// Stand-in for Flutter's webview_flutter plug-in: called members only; each logs one line and returns the plainest value.
package io.flutter.plugins.webviewflutter;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiGeolocationPermissionsCallback {
    public static class Companion {
        public static void a(PigeonApiGeolocationPermissionsCallback api, Object message, BasicMessageChannel.Reply reply) {
            Log.i("Companion", "a " + api + " " + message + " " + reply);
        }
    }
}
