/*
 * Receives lifecycle events and passes the stored owner, the lifecycle owner and the event to one
 * of three static handlers chosen by kind.
 */
package lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    /**
     * Typed as Object because kinds 0 and 1 need a ComponentActivity, while the default needs a
     * SavedStateRegistryImpl; the cast in onStateChanged checks this at each event.
     */
    public final Object owner;

    public LifecycleObserverAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ComponentActivity.d((ComponentActivity) this.owner, lifecycleOwner, event);
                return;
            case 1:
                ComponentActivity.e((ComponentActivity) this.owner, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) this.owner, lifecycleOwner, event);
                return;
        }
    }
}
