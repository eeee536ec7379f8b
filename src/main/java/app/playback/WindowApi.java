/*
 * Static wrappers for android.view and android.media.metrics calls. They read each screen corner's
 * rounded-corner data from window insets, create a window context for a display, apply a surface
 * transaction at draw time and start a track-change event builder.
 */
package app.playback;

import android.content.Context;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.SurfaceControl;
import android.view.WindowInsets;
import android.view.WindowManager;

public abstract class WindowApi {

  // --- Rounded-corner helpers ---

  public static RoundedCorner getBottomLeftCorner(WindowInsets insets) {
    // getRoundedCorner returns null when that corner is not rounded or its data is unavailable, so
    // callers must check each of these four results.
    return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
  }

  public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
    return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
  }

  public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
    return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
  }

  public static RoundedCorner getTopRightCorner(WindowInsets insets) {
    return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
  }

  public static Context createOverlayContext(Context context, Display display) {
    // The context uses the application window type, and no options bundle is passed.
    return context.createWindowContext(display, WindowManager.LayoutParams.TYPE_APPLICATION, /* options= */ null);
  }

  public static void applyDrawTransaction(AttachedSurfaceControl view, SurfaceControl.Transaction transaction) {
    // The transaction is applied together with the next frame drawn for this surface rather than
    // immediately.
    view.applyTransactionOnDraw(transaction);
  }

  // --- TrackChangeEvent.Builder ---

  public static TrackChangeEvent.Builder newTrackChangeBuilder(int type) {
    // type should be one of the TrackChangeEvent track type constants for audio, video or text.
    return new TrackChangeEvent.Builder(type);
  }
}
