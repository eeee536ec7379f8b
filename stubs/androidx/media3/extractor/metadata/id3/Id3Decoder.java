// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.extractor.metadata.id3;

import android.util.Log;

public class Id3Decoder {
    public static boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        Log.i("Id3Decoder", "a " + majorVersion + " " + id0 + " " + id1 + " " + id2 + " " + id3);
        return false;
    }

    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        Log.i("Id3Decoder", "b " + majorVersion + " " + id0 + " " + id1 + " " + id2 + " " + id3);
        return false;
    }

    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
