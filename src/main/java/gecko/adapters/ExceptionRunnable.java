/*
 * Packages a Kotlin two-argument function and an exception so that, when run, both go to one of
 * three SessionCookieBridge error handlers chosen by kind.
 */
package gecko.adapters;

import cn.com.mirovex.flet_webview_android_gecko.SessionCookieBridge;

import kotlin.jvm.functions.Function2;

public final class ExceptionRunnable implements Runnable {
    public final int kind;
    public final Function2 function;
    public final Exception error;

    public ExceptionRunnable(Function2 function, Exception error, int kind) {
        this.kind = kind;
        this.function = function;
        this.error = error;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own cases; every other kind, negatives included, reaches
        // onPostBootJsError, so no kind is rejected.
        switch (this.kind) {
            case 0:
                SessionCookieBridge.onPostSetCookieError(this.function, this.error);
                return;
            case 1:
                SessionCookieBridge.onPostRunJsError(this.function, this.error);
                return;
            default:
                SessionCookieBridge.onPostBootJsError(this.function, this.error);
                return;
        }
    }
}
