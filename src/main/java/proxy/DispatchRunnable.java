/*
 * Defers one of eight static calls until run, storing a target, an int and one more object so the
 * call can be handed around as a Runnable. The cases cover profile writing and diagnostics,
 * activity-result delivery, Gecko process and runtime calls, and media listener dispatch. Kind
 * selects the branch, and each branch casts target and extra to its own types.
 */
package proxy;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.CopyOnWriteArraySet;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.gecko.process.ServiceAllocator;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;
    public final Object extra;

    public DispatchRunnable(Object target, int arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Stores the same fields as the first constructor; only the parameter order differs, with
     * extra taken before arg.
     */
    public DispatchRunnable(Object target, Object extra, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Kinds 0, 1, 2, 3 and 6 pass arg before extra; kinds 4, 5 and the default pass extra
        // first.
        switch (this.kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.arg, this.extra);
                return;
            case 1:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) this.target, this.arg, this.extra);
                return;
            case 2:
                // Kinds 2 and 3 share a target type and differ in extra: a SynchronousResult for
                // 2, a SendIntentException for 3.
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) this.target, this.arg, (ActivityResultContract.SynchronousResult) this.extra);
                return;
            case 3:
                ComponentActivity$activityResultRegistry$1.a((ComponentActivity$activityResultRegistry$1) this.target, this.arg, (IntentSender.SendIntentException) this.extra);
                return;
            case 4:
                GeckoProcessManager.k((GeckoProcessManager.Selector) this.target, (ServiceAllocator.PriorityLevel) this.extra, this.arg);
                return;
            case 5:
                GeckoRuntime.a((GeckoRuntime) this.target, (GeckoResult) this.extra, this.arg);
                return;
            case 6:
                // Here the target is a CopyOnWriteArraySet and extra must be a ListenerSet.Event.
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.arg, (ListenerSet.Event) this.extra);
                return;
            // Any kind below 0 or above 6 lands here and needs an EventDispatcher target with a
            // DrmSessionEventListener in extra.
            default:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.extra, this.arg);
                return;
        }
    }
}
