// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.trackselection;

import android.graphics.Point;
import android.util.Log;

import androidx.media3.common.TrackGroup;

import java.util.List;

/**
 * Every List-returning member gives null without reading its arguments, and c only logs; f alone
 * returns a computed value, from Integer.compare.
 */
public class DefaultTrackSelector {
    public static List b(Parameters parameters, int rendererIndex, TrackGroup group, int[] supportedTrackIndices) {
        Log.i("DefaultTrackSelector", "b " + parameters + " " + rendererIndex + " " + group + " " + supportedTrackIndices);
        return null;
    }

    public static void c(DefaultTrackSelector selector) {
        Log.i("DefaultTrackSelector", "c " + selector);
    }

    public static List e(Parameters parameters, String language, int[] values, Point viewport, int rendererIndex, TrackGroup group, int[] supportedTrackIndices) {
        Log.i("DefaultTrackSelector", "e " + parameters + " " + language + " " + values + " " + viewport + " " + rendererIndex + " " + group + " " + supportedTrackIndices);
        return null;
    }

    /** Orders Integer values. */
    public static int f(Integer left, Integer right) {
        Log.i("DefaultTrackSelector", "f " + left + " " + right);
        return Integer.compare(left, right);
    }

    public static List g(Parameters parameters, String audioLanguage, String formatSort, int rendererIndex, TrackGroup group, int[] supportedTrackIndices) {
        Log.i("DefaultTrackSelector", "g " + parameters + " " + audioLanguage + " " + formatSort + " " + rendererIndex + " " + group + " " + supportedTrackIndices);
        return null;
    }

    public static class Parameters {
    }

    public static class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackGroup group, int[] supportedTrackIndices);
        }
    }
}
