/*
 * Waits for a context to become available, then passes the stored activity and that context to a
 * static method chosen by kind.
 */
package lifecycle;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextListenerAdapter implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextListenerAdapter(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Only kind 0 accepts any ComponentActivity; the default branch casts to FragmentActivity,
        // so a plain ComponentActivity with a nonzero kind throws ClassCastException when the
        // context arrives.
        switch (this.kind) {
            case 0:
                ComponentActivity.b(this.activity, context);
                return;
            default:
                FragmentActivity.g((FragmentActivity) this.activity, context);
                return;
        }
    }
}
