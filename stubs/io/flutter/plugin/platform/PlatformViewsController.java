// Stand-in for the Flutter engine: called members only; each logs one line and returns the plainest value.
package io.flutter.plugin.platform;

import android.util.Log;

public class PlatformViewsController {
    public static void b(PlatformViewsController controller) {
        Log.i("PlatformViewsController", "b " + controller);
    }
}
