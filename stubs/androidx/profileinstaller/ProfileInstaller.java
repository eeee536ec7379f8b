// Stand-in for AndroidX ProfileInstaller: called members only; each logs one line and returns the plainest value.
package androidx.profileinstaller;

import android.util.Log;

public class ProfileInstaller {
    public static void a(DiagnosticsCallback callback, int code, Object data) {
        Log.i("ProfileInstaller", "a " + callback + " " + code + " " + data);
    }

    public static class DiagnosticsCallback {
    }
}
