// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.common;

import android.util.Log;

public interface Player {
    class Listener {
        public void onRenderedFirstFrame() {
            Log.i("Listener", "onRenderedFirstFrame");
        }
    }

    class Commands {
    }

    class PositionInfo {
    }
}
