// Stand-in for kotlinx.coroutines: called members only; each logs one line and returns the plainest value.
package kotlinx.coroutines.internal;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;

public class ThreadContextKt {
    public static Object b(Object countOrElement, CoroutineContext.Element element) {
        Log.i("ThreadContextKt", "b " + countOrElement + " " + element);
        return null;
    }

    public static void a(CoroutineContext.Element element) {
        Log.i("ThreadContextKt", "a " + element);
    }
}
