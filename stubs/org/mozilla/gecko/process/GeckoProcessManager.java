// Stand-in for GeckoView's Gecko internals: called members only; each logs one line and returns the plainest value.
package org.mozilla.gecko.process;

import android.util.Log;

public class GeckoProcessManager {
    public static void k(Selector selector, ServiceAllocator.PriorityLevel priority, int relativeImportance) {
        Log.i("GeckoProcessManager", "k " + selector + " " + priority + " " + relativeImportance);
    }

    public static class Selector {
    }
}
