// Stand-in for AndroidX Activity: called members only; each logs one line and returns the plainest value.
package androidx.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class ComponentActivity {
    public static void b(ComponentActivity activity, Context context) {
        Log.i("ComponentActivity", "b " + activity + " " + context);
    }

    public static void c(ComponentActivity activity) {
        Log.i("ComponentActivity", "c " + activity);
    }

    public static void d(ComponentActivity activity, LifecycleOwner owner, Lifecycle.Event event) {
        Log.i("ComponentActivity", "d " + activity + " " + owner + " " + event);
    }

    public static void e(ComponentActivity activity, LifecycleOwner owner, Lifecycle.Event event) {
        Log.i("ComponentActivity", "e " + activity + " " + owner + " " + event);
    }

    public static Bundle f(ComponentActivity activity) {
        Log.i("ComponentActivity", "f " + activity);
        return null;
    }
}
