// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.util.Log;

public class SphericalGLSurfaceView {
    public static void a(SphericalGLSurfaceView view) {
        Log.i("SphericalGLSurfaceView", "a " + view);
    }

    public static void b(SphericalGLSurfaceView view, SurfaceTexture surfaceTexture) {
        Log.i("SphericalGLSurfaceView", "b " + view + " " + surfaceTexture);
    }
}
