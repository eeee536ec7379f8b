/*
 * A MediaCodecSelector that answers each decoder query by delegating to one of two static lookups,
 * chosen by the kind fixed at construction.
 */
package app.playback;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DecoderSelector implements MediaCodecSelector {

    public final int kind;

    public DecoderSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final List getDecoderInfos(
            String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException {
        // Kind 0 queries MediaCodecUtil directly; every other kind goes to the static helper on
        // MediaCodecSelector. Both receive all three arguments unchanged, and query exceptions
        // propagate as thrown.
        switch (kind) {
            case 0:
                return MediaCodecUtil.getDecoderInfos(
                        mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            default:
                return MediaCodecSelector.a(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        }
    }

}
