// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.extractor.ts;

import android.util.Log;

import androidx.media3.common.util.ParsableByteArray;

public class SeiReader {
    public static void a(SeiReader reader, long presentationTimeUs, ParsableByteArray data) {
        Log.i("SeiReader", "a " + reader + " " + presentationTimeUs + " " + data);
    }
}
