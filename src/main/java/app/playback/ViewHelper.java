/*
 * Static wrappers around framework and AppCompat calls. They save styleable attribute data for two
 * AppCompat views and build MediaCodec video performance points.
 */
package app.playback;

import android.content.Context;
import android.media.MediaCodecInfo;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.ButtonBarLayout;

public abstract class ViewHelper {

  // --- ActivityChooserView ---

  public static void saveActivityChooserAttributes(
      ActivityChooserView view, Context context, int[] attrs, android.util.AttributeSet set,
      android.content.res.TypedArray array, int defStyleAttr) {
    // The trailing 0 is the default style resource, while defStyleAttr is forwarded as given.
    view.saveAttributeDataForStyleable(context, attrs, set, array, defStyleAttr, 0);
  }

  // --- ButtonBarLayout ---

  public static void saveButtonBarAttributes(
      ButtonBarLayout layout, Context context, int[] attrs, android.util.AttributeSet set,
      android.content.res.TypedArray array) {
    // The default style attribute and the default style resource are both 0 here, unlike the
    // ActivityChooserView variant, which forwards defStyleAttr.
    layout.saveAttributeDataForStyleable(context, attrs, set, array, 0, 0);
  }

  // --- VideoCapabilities.PerformancePoint ---

  public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
      int width, int height, int fps) {
    // Width and height are in pixels and fps is frames per second, all passed unchanged to the
    // platform constructor.
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, fps);
  }

  /** Returns a new 1280x720 at 60 fps performance point. */
  public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
  }

  public static void doNothing() {}
}
