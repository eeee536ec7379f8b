// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.container;

import androidx.media3.common.util.ParsableByteArray;

public class ReorderingBufferQueue {
    public interface OutputConsumer {
        void consume(long presentationTimeUs, ParsableByteArray data);
    }
}
