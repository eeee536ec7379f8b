// Stand-in for GeckoView: called members only; each logs one line and returns the plainest value.
package org.mozilla.geckoview;

import android.util.Log;

public class TranslationsController {
    public static class SessionTranslation {
        public static GeckoResult b(SessionTranslation translation, GeckoResult result, String key, String text, Long listenerId) {
            Log.i("SessionTranslation", "b " + translation + " " + result + " " + key + " " + text + " " + listenerId);
            return null;
        }
    }
}
