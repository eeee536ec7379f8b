/*
 * A Guava supplier that builds one playback component on each get() call, chosen by the kind given
 * at construction.
 */
package app.playback;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import com.google.common.base.Supplier;

public final class FactorySupplier implements Supplier<Object> {

    public final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kind 1 constructs a new DefaultLoadControl with its default settings on every call.
        // Kinds 0 and 2 call static factories, and any other kind uses the
        // AudioTrackAudioOutputProvider factory.
        switch (kind) {
            case 0:
                return MediaCodecInfo.a();
            case 1:
                return newDefaultLoadControl();
            case 2:
                return DefaultPlaybackSessionManager.a();
            default:
                return AudioTrackAudioOutputProvider.a();
        }
    }

    private DefaultLoadControl newDefaultLoadControl() {
        return new DefaultLoadControl();
    }
}
