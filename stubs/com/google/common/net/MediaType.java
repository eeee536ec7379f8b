// Stand-in for Guava's com.google.common.net.MediaType, which lacks the member this project calls; it takes
// the real class's place on the class path, and the call logs one line and returns the plainest value.
package com.google.common.net;

import android.util.Log;

public final class MediaType {
    public static Object a(String input) {
        Log.i("MediaType", "a " + input);
        return null;
    }
}
