// Stand-in for AndroidX Activity: called members only; each logs one line and returns the plainest value.
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
