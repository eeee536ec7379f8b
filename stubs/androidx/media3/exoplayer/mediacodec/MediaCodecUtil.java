// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.exoplayer.mediacodec;

import android.util.Log;

import java.util.List;

public class MediaCodecUtil {
    public static List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws DecoderQueryException {
        Log.i("MediaCodecUtil", "getDecoderInfos " + mimeType + " " + requiresSecureDecoder + " " + requiresTunnelingDecoder);
        return null;
    }

    public static class DecoderQueryException extends Exception {
    }
}
