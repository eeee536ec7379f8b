// Stand-in for kotlinx.coroutines: called members only; each logs one line and returns the plainest value.
package kotlinx.coroutines.sync;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public class SemaphoreAndMutexImpl {
    public static Object a(SemaphoreAndMutexImpl semaphore, Throwable error, Unit unit, CoroutineContext context) {
        Log.i("SemaphoreAndMutexImpl", "a " + semaphore + " " + error + " " + unit + " " + context);
        return null;
    }
}
