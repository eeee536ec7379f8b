// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.hls.playlist;

import android.util.Log;

public class HlsMediaPlaylist {
    public static class Interstitial {
        public static int a(ClientDefinedAttribute left, ClientDefinedAttribute right) {
            Log.i("Interstitial", "a " + left + " " + right);
            return 0;
        }
    }

    public static class ClientDefinedAttribute {
    }
}
