// Stand-in for GeckoView's Gecko internals: called members only; each logs one line and returns the plainest value.
package org.mozilla.gecko.util;

import android.util.Log;

public class XPCOMEventTarget {
    public static void b(String name) {
        Log.i("XPCOMEventTarget", "b " + name);
    }
}
