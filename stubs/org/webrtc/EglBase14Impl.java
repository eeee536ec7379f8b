// Stand-in for WebRTC: called members only; each logs one line and returns the plainest value.
package org.webrtc;

import android.util.Log;

public class EglBase14Impl {
    public static class EglConnection {
        public static void a(EglConnection connection) {
            Log.i("EglConnection", "a " + connection);
        }
    }
}
