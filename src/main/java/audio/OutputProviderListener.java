package audio;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

/**
 * Keeps the audio sink it was built with. The reference is final and never changes.
 */
public final class OutputProviderListener {
    public final DefaultAudioSink sink;

    public OutputProviderListener(final DefaultAudioSink sink) {
        this.sink = sink;
    }
}
