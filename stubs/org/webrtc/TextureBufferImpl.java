// Stand-in for WebRTC: called members only; each logs one line and returns the plainest value.
package org.webrtc;

import android.util.Log;

public class TextureBufferImpl {
    public static Object a(TextureBufferImpl buffer) {
        Log.i("TextureBufferImpl", "a " + buffer);
        return null;
    }
}
