/*
 * Creates a PrecomputedText.Params.Builder for a given TextPaint in one static method.
 */
package proxy;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextParamsFactory {
    public static android.text.PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
