// Stand-in for kotlinx.coroutines: called members only; each logs one line and returns the plainest value.
package kotlinx.coroutines.channels;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Each member writes its letter and every argument, separated by spaces, to the Android log under
 * the tag BufferedChannel, then returns null.
 */
public class BufferedChannel {
    public static Object a(Object element, BufferedChannel channel, Throwable error, Object result, CoroutineContext context) {
        Log.i("BufferedChannel", "a " + element + " " + channel + " " + error + " " + result + " " + context);
        return null;
    }

    public static Object b(BufferedChannel channel, Object select, Object extra) {
        Log.i("BufferedChannel", "b " + channel + " " + select + " " + extra);
        return null;
    }

    public static Object c(Function1 handler, Object element, Throwable error, Object result, CoroutineContext context) {
        Log.i("BufferedChannel", "c " + handler + " " + element + " " + error + " " + result + " " + context);
        return null;
    }
}
