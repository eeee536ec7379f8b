/*
 * Serves two unrelated callback interfaces with one pair of stored values. As a
 * TextureUpdateCallback it forwards texture updates to MediaKitVideoPlugin, and as a
 * ListenerSet.Event it passes an analytics listener to DefaultAnalyticsCollector.
 */
package player;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.alexmercerind.media_kit_video.MediaKitVideoPlugin;
import com.alexmercerind.media_kit_video.TextureUpdateCallback;

public final class TextureCallbackAdapter implements TextureUpdateCallback, ListenerSet.Event {
    /**
     * Must be a MediaKitVideoPlugin when reached through a and an AnalyticsListener.EventTime when
     * reached through invoke, since each path casts it.
     */
    public final Object player;
    public final long textureId;

    public TextureCallbackAdapter(Object player, long textureId) {
        this.player = player;
        this.textureId = textureId;
    }

    @Override
    public void a(int width, int height, long handle, long surface) {
        // The arguments are reordered: width and height move after handle and surface.
        MediaKitVideoPlugin.a((MediaKitVideoPlugin) this.player, this.textureId, handle, surface, width, height);
    }

    @Override
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.player, this.textureId, (AnalyticsListener) obj);
    }
}
