// Stand-in for AndroidX Activity: called members only; each logs one line and returns the plainest value.
package androidx.activity;

import android.content.IntentSender;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContract;

public class ComponentActivity$activityResultRegistry$1 {
    public static void a(ComponentActivity$activityResultRegistry$1 registry, int requestCode, IntentSender.SendIntentException error) {
        Log.i("ComponentActivity$activityResultRegistry$1", "a " + registry + " " + requestCode + " " + error);
    }

    public static void b(ComponentActivity$activityResultRegistry$1 registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        Log.i("ComponentActivity$activityResultRegistry$1", "b " + registry + " " + requestCode + " " + result);
    }
}
