// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.extractor.mp3;

import android.util.Log;

public class Mp3Extractor {
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        Log.i("Mp3Extractor", "b " + majorVersion + " " + id0 + " " + id1 + " " + id2 + " " + id3);
        return false;
    }
}
