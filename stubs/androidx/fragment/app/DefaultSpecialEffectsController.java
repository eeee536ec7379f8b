// Stand-in for AndroidX Fragment: called members only; each logs one line and returns the plainest value.
package androidx.fragment.app;

import android.util.Log;

public class DefaultSpecialEffectsController {
    public static void c(DefaultSpecialEffectsController controller, SpecialEffectsController.Operation operation) {
        Log.i("DefaultSpecialEffectsController", "c " + controller + " " + operation);
    }
}
