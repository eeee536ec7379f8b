// Stand-in for AndroidX Lifecycle: called members only; each logs one line and returns the plainest value.
package androidx.lifecycle.internal;

import android.os.Bundle;
import android.util.Log;

public class SavedStateHandleImpl {
    public static Bundle a(SavedStateHandleImpl handle) {
        Log.i("SavedStateHandleImpl", "a " + handle);
        return null;
    }
}
