// Stand-in for GeckoView (org.mozilla.geckoview.GeckoSessionSettings): only the members this project uses;
// each setting logs one line.
package org.mozilla.geckoview;

import android.util.Log;

public class GeckoSessionSettings {
    public static final int USER_AGENT_MODE_MOBILE = 0;

    public static class Builder {
        public Builder allowJavascript(boolean allow) {
            Log.i("Builder", "allowJavascript " + allow);
            return this;
        }

        public Builder userAgentMode(int mode) {
            Log.i("Builder", "userAgentMode " + mode);
            return this;
        }

        public GeckoSessionSettings build() {
            return new GeckoSessionSettings();
        }
    }
}
