// Stand-in for GeckoView (org.mozilla.geckoview.GeckoResult): a result that is complete when made, with a
// value or an exception; accept hands it to the matching consumer at once.
package org.mozilla.geckoview;

import android.util.Log;

public class GeckoResult<T> {
    private final T value;
    private final Throwable exception;

    private GeckoResult(T value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        return new GeckoResult<>(value, null);
    }

    public static <U> GeckoResult<U> fromException(Throwable exception) {
        return new GeckoResult<>(null, exception);
    }

    public static void d(GeckoResult result, GeckoResult next, OnValueListener valueListener, OnExceptionListener exceptionListener) {
        Log.i("GeckoResult", "d " + result + " " + next + " " + valueListener + " " + exceptionListener);
    }

    /**
     * Returns nothing here, while GeckoView's accept returns a GeckoResult<Void>.
     */
    public void accept(Consumer<? super T> valueConsumer, Consumer<? super Throwable> exceptionConsumer) {
        if (exception == null) {
            if (valueConsumer != null) {
                valueConsumer.accept(value);
            }
        } else if (exceptionConsumer != null) {
            exceptionConsumer.accept(exception);
        }
    }

    public interface Consumer<T> {
        void accept(T t);
    }

    public interface OnValueListener<T, U> {
        GeckoResult<U> onValue(T value) throws Throwable;
    }

    /**
     * Declares no method here, unlike GeckoView's, which declares onException(Throwable).
     */
    public interface OnExceptionListener {
    }
}
