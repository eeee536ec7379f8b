// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.extractor.mp4;

import android.util.Log;

import androidx.media3.common.util.ParsableByteArray;

public class FragmentedMp4Extractor {
    public static void a(FragmentedMp4Extractor extractor, long presentationTimeUs, ParsableByteArray data) {
        Log.i("FragmentedMp4Extractor", "a " + extractor + " " + presentationTimeUs + " " + data);
    }
}
