// Stand-in for the media_kit_video plug-in: called members only; each logs one line and returns the plainest value.
package com.alexmercerind.media_kit_video;

public interface TextureUpdateCallback {
    void a(int width, int height, long handle, long surface);
}
