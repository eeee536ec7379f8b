// Stand-in for WebRTC: called members only; each logs one line and returns the plainest value.
package org.webrtc;

import android.util.Log;

public class EglBase10Impl {
    public static class EglConnection {
        public static void b(EglConnection connection) {
            Log.i("EglConnection", "b " + connection);
        }
    }
}
