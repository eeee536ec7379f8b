// Stand-in for AndroidX Fragment: called members only; each logs one line and returns the plainest value.
package androidx.fragment.app;

import android.os.Bundle;
import android.util.Log;

public class FragmentManager {
    public static Bundle b(FragmentManager manager) {
        Log.i("FragmentManager", "b " + manager);
        return null;
    }
}
