// Stand-in for AndroidX Fragment: called members only; each logs one line and returns the plainest value.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    public static void g(FragmentActivity activity, Context context) {
        Log.i("FragmentActivity", "g " + activity + " " + context);
    }

    public static Bundle i(FragmentActivity activity) {
        Log.i("FragmentActivity", "i " + activity);
        return null;
    }
}
