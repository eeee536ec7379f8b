/*
 * Holds a Kotlin two-argument function and, when run, hands it to one of three SessionCookieBridge
 * no-port failure handlers chosen by kind.
 */
package gecko.adapters;

import cn.com.mirovex.flet_webview_android_gecko.SessionCookieBridge;

import kotlin.jvm.functions.Function2;

public final class SessionCookieRunnable implements Runnable {
    public final int kind;
    public final Function2 function;

    public SessionCookieRunnable(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        // Kinds other than 0 and 1 fall through to failBootJsNoPort.
        switch (this.kind) {
            case 0:
                SessionCookieBridge.failSetCookieNoPort(this.function);
                return;
            case 1:
                SessionCookieBridge.failRunJsNoPort(this.function);
                return;
            default:
                SessionCookieBridge.failBootJsNoPort(this.function);
                return;
        }
    }
}
