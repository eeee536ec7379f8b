// Stand-in for AndroidX Window: called members only; each logs one line and returns the plainest value.
package androidx.window.layout.adapter.extensions;

import android.util.Log;

import androidx.core.util.Consumer;

public class ExtensionWindowBackendApi0 {
    public static void a(Consumer callback) {
        Log.i("ExtensionWindowBackendApi0", "a " + callback);
    }
}
