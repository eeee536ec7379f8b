// Stand-in for AndroidX Window: called members only; each logs one line and returns the plainest value.
package androidx.window.layout.adapter.sidecar;

import android.util.Log;

import androidx.window.layout.WindowLayoutInfo;

public class SidecarWindowBackend {
    public static class WindowLayoutChangeCallbackWrapper {
        public static void a(WindowLayoutChangeCallbackWrapper wrapper, WindowLayoutInfo info) {
            Log.i("WindowLayoutChangeCallbackWrapper", "a " + wrapper + " " + info);
        }
    }
}
