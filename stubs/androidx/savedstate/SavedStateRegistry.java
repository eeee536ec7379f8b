// Stand-in for AndroidX SavedState: called members only; each logs one line and returns the plainest value.
package androidx.savedstate;

import android.os.Bundle;

public class SavedStateRegistry {
    public interface SavedStateProvider {
        Bundle saveState();
    }
}
