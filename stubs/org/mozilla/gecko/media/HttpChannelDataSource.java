// Stand-in for GeckoView's Gecko internals: called members only; each logs one line and returns the plainest value.
package org.mozilla.gecko.media;

import android.util.Log;

public class HttpChannelDataSource {
    public static Object a(String url) {
        Log.i("HttpChannelDataSource", "a " + url);
        return null;
    }
}
