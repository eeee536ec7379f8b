// Stand-in for the media_kit_video plug-in: called members only; each logs one line and returns the plainest value.
package com.alexmercerind.media_kit_video;

import android.util.Log;

public class MediaKitVideoPlugin {
    public static void a(MediaKitVideoPlugin plugin, long textureId, long handle, long surface, int width, int height) {
        Log.i("MediaKitVideoPlugin", "a " + plugin + " " + textureId + " " + handle + " " + surface + " " + width + " " + height);
    }
}
