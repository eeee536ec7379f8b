// Stand-in for kotlinx.coroutines: called members only; each logs one line and returns the plainest value.
package kotlinx.coroutines.flow.internal;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;

public class SafeCollector {
    public static Object a(Integer count, CoroutineContext.Element element) {
        Log.i("SafeCollector", "a " + count + " " + element);
        return null;
    }
}
