// Stand-in for kotlinx.coroutines: called members only; each logs one line and returns the plainest value.
package kotlinx.coroutines;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public class CancellableContinuationImpl {
    public static Object a(Function1 handler, Throwable error, Object value, CoroutineContext context) {
        Log.i("CancellableContinuationImpl", "a " + handler + " " + error + " " + value + " " + context);
        return null;
    }
}
