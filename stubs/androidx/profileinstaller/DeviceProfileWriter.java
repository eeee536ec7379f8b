// Stand-in for AndroidX ProfileInstaller: called members only; each logs one line and returns the plainest value.
package androidx.profileinstaller;

import android.util.Log;

public class DeviceProfileWriter {
    public static void a(DeviceProfileWriter writer, int code, Object data) {
        Log.i("DeviceProfileWriter", "a " + writer + " " + code + " " + data);
    }
}
