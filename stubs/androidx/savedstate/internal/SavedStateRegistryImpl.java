// Stand-in for AndroidX SavedState: called members only; each logs one line and returns the plainest value.
package androidx.savedstate.internal;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class SavedStateRegistryImpl {
    public static void a(SavedStateRegistryImpl registry, LifecycleOwner owner, Lifecycle.Event event) {
        Log.i("SavedStateRegistryImpl", "a " + registry + " " + owner + " " + event);
    }
}
