/*
 * Carries one int and, when run, hands it to one of three SessionCookieBridge timeout handlers
 * chosen by kind.
 */
package gecko.adapters;

import cn.com.mirovex.flet_webview_android_gecko.SessionCookieBridge;

public final class IntRunnable implements Runnable {
    public final int kind;
    public final int value;

    public IntRunnable(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 reaches onBootJsTimeout.
        switch (this.kind) {
            case 0:
                SessionCookieBridge.onSetCookieTimeout(this.value);
                return;
            case 1:
                SessionCookieBridge.onRunJsTimeout(this.value);
                return;
            default:
                SessionCookieBridge.onBootJsTimeout(this.value);
                return;
        }
    }
}
