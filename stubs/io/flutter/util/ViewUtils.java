// Stand-in for the Flutter engine: called members only; each logs one line and returns the plainest value.
package io.flutter.util;

import android.util.Log;
import android.view.View;

public class ViewUtils {
    public static boolean a(Class[] types, View view) {
        Log.i("ViewUtils", "a " + types + " " + view);
        return false;
    }

    public interface ViewVisitor {
        boolean run(View view);
    }
}
