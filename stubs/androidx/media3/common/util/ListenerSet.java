// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.common.util;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet<T> {
    public static void a(CopyOnWriteArraySet listeners, int eventFlag, Event event) {
        Log.i("ListenerSet", "a " + listeners + " " + eventFlag + " " + event);
    }

    public interface Event<T> {
        void invoke(T listener);
    }
}
