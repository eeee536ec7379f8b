/*
 * Supplies a Bundle when the saved-state registry asks for state, returning whatever the static
 * method chosen by kind builds from the stored owner.
 */
package lifecycle;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object owner;

    public SavedStateProviderAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        // Kinds 0, 1 and 2 need a ComponentActivity, a FragmentActivity and a FragmentManager
        // owner in that order; every other kind expects a SavedStateHandleImpl.
        switch (this.kind) {
            case 0:
                return ComponentActivity.f((ComponentActivity) this.owner);
            case 1:
                return FragmentActivity.i((FragmentActivity) this.owner);
            case 2:
                return FragmentManager.b((FragmentManager) this.owner);
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) this.owner);
        }
    }
}
