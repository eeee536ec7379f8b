// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.common.audio;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.util.ConditionVariable;

public class AudioManagerCompat {
    public static void a(Context context, ConditionVariable condition) {
        Log.i("AudioManagerCompat", "a " + context + " " + condition);
    }
}
