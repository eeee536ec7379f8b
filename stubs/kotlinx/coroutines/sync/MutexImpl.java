// Stand-in for kotlinx.coroutines: called members only; each logs one line and returns the plainest value.
package kotlinx.coroutines.sync;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;

public class MutexImpl {
    public static Object b(MutexImpl mutex, Object owner, Throwable error, Object result, CoroutineContext context) {
        Log.i("MutexImpl", "b " + mutex + " " + owner + " " + error + " " + result + " " + context);
        return null;
    }

    public static Object c(MutexImpl mutex, Object owner, Object extra) {
        Log.i("MutexImpl", "c " + mutex + " " + owner + " " + extra);
        return null;
    }
}
