// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.common.text;

import android.os.Bundle;
import android.util.Log;

public class Cue {
    public static Cue fromBundle(Bundle bundle) {
        Log.i("Cue", "fromBundle " + bundle);
        return new Cue();
    }

    public Bundle toSerializableBundle() {
        Log.i("Cue", "toSerializableBundle " + this);
        return new Bundle();
    }
}
