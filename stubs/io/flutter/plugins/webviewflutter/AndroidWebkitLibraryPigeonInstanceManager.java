// Stand-in for Flutter's webview_flutter plug-in: called members only; each logs one line and returns the plainest value.
package io.flutter.plugins.webviewflutter;

import android.util.Log;

public class AndroidWebkitLibraryPigeonInstanceManager {
    public static void a(AndroidWebkitLibraryPigeonInstanceManager manager) {
        Log.i("AndroidWebkitLibraryPigeonInstanceManager", "a " + manager);
    }
}
