// Stand-in for kotlinx.coroutines: called members only; each logs one line and returns the plainest value.
package kotlinx.coroutines;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;

public class CoroutineContextKt {
    public static Object b(CoroutineContext context, CoroutineContext.Element element) {
        Log.i("CoroutineContextKt", "b " + context + " " + element);
        return null;
    }

    public static Object c(Boolean hasCopyable, CoroutineContext.Element element) {
        Log.i("CoroutineContextKt", "c " + hasCopyable + " " + element);
        return null;
    }
}
