// Stand-in for GeckoView (org.mozilla.geckoview.GeckoView): a plain FrameLayout that holds the session it
// shows; nothing is rendered.
package org.mozilla.geckoview;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class GeckoView extends FrameLayout {
    private GeckoSession session;

    public GeckoView(Context context) {
        super(context);
    }

    public void setSession(GeckoSession session) {
        Log.i("GeckoView", "setSession " + session);
        this.session = session;
    }

    public GeckoSession getSession() {
        return session;
    }

    /** Unbinds the session and returns it. */
    public GeckoSession releaseSession() {
        Log.i("GeckoView", "releaseSession " + session);
        GeckoSession released = session;
        session = null;
        return released;
    }
}
