// Stand-in for AndroidX Core: called members only; each logs one line and returns the plainest value.
package androidx.core.content.res;

import android.graphics.Typeface;
import android.util.Log;

public class ResourcesCompat {
    public static class FontCallback {
        public static void a(FontCallback callback, Typeface typeface) {
            Log.i("FontCallback", "a " + callback + " " + typeface);
        }

        public static void b(FontCallback callback, int reason) {
            Log.i("FontCallback", "b " + callback + " " + reason);
        }
    }
}
