/*
 * Packages ten single-argument conversions as a Guava Function. apply casts its input to the type
 * the opcode needs and returns the converted or newly built object. Each call is independent, and
 * the instance keeps only the opcode.
 */
package media.listener.lambdas;

/**
 * Single-argument conversion functions merged into one class; {@code opcode} selects which one runs.
 */
public final class MediaValueConverter implements com.google.common.base.Function {
    public final int opcode;

    public MediaValueConverter(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object input) {
        switch (this.opcode) {
            case 0: {
                return androidx.media3.exoplayer.source.TrackGroupArray.a((androidx.media3.common.TrackGroup) input);
            }
            case 1: {
                // Cases 1 and 2 go in opposite directions: Bundle to Cue here, Cue to Bundle
                // below.
                return androidx.media3.common.text.Cue.fromBundle((android.os.Bundle) input);
            }
            case 2: {
                return ((androidx.media3.common.text.Cue) input).toSerializableBundle();
            }
            case 3: {
                return com.google.common.net.MediaType.a((java.lang.String) input);
            }
            case 4: {
                // Guava copies the collection into an immutable multiset, so duplicates are kept
                // as counts.
                return com.google.common.collect.ImmutableMultiset.copyOf((java.util.Collection) input);
            }
            case 5: {
                return androidx.media3.common.Format.a((androidx.media3.common.Label) input);
            }
            case 6: {
                return androidx.media3.common.text.CueGroup.a((androidx.media3.common.text.Cue) input);
            }
            case 7: {
                // Cases 7 and 8 return a new exception with the input as its message; they do not
                // throw it.
                return new java.lang.StringIndexOutOfBoundsException((java.lang.String) input);
            }
            case 8: {
                return new java.lang.IndexOutOfBoundsException((java.lang.String) input);
            }
            default: {
                // Any opcode other than 0 to 8 builds a new collector around the given Clock, one
                // per call.
                return new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector((androidx.media3.common.util.Clock) input);
            }
        }
    }

}
