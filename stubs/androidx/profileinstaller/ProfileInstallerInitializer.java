// Stand-in for AndroidX ProfileInstaller: called members only; each logs one line and returns the plainest value.
package androidx.profileinstaller;

import android.content.Context;
import android.util.Log;

public class ProfileInstallerInitializer {
    public static void a(Context context) {
        Log.i("ProfileInstallerInitializer", "a " + context);
    }

    public static void b(Context context) {
        Log.i("ProfileInstallerInitializer", "b " + context);
    }
}
