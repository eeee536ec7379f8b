// Stand-in for AndroidX Media3: called members only; each logs one line and returns the plainest value.
package androidx.media3.extractor;

public interface ExtractorsFactory {
}
