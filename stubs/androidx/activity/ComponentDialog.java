// Stand-in for AndroidX Activity: called members only; each logs one line and returns the plainest value.
package androidx.activity;

import android.util.Log;

public class ComponentDialog {
    public static void a(ComponentDialog dialog) {
        Log.i("ComponentDialog", "a " + dialog);
    }
}
