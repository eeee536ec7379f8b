// Stand-in for GeckoView (org.mozilla.geckoview.GeckoRuntime): no Gecko engine runs; a runtime only holds
// its WebExtensionController.
package org.mozilla.geckoview;

import android.content.Context;
import android.util.Log;

public class GeckoRuntime {
    private final WebExtensionController webExtensionController = new WebExtensionController();

    /**
     * Works on any thread here; GeckoView's create asserts the UI thread.
     */
    public static GeckoRuntime create(Context context) {
        Log.i("GeckoRuntime", "create " + context);
        return new GeckoRuntime();
    }

    public static void a(GeckoRuntime runtime, GeckoResult result, int value) {
        Log.i("GeckoRuntime", "a " + runtime + " " + result + " " + value);
    }

    public WebExtensionController getWebExtensionController() {
        return webExtensionController;
    }
}
