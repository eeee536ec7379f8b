// Stand-in for the Flutter engine: called members only; each logs one line and returns the plainest value.
package io.flutter.embedding.engine.systemchannels;

import android.util.Log;

public class KeyEventChannel {
    /** Hands the reply on to the handler unchanged. */
    public static void a(EventResponseHandler handler, Object isEventHandled) {
        Log.i("KeyEventChannel", "a " + handler + " " + isEventHandled);
        handler.reply(isEventHandled);
    }

    public interface EventResponseHandler {
        void reply(Object isEventHandled);
    }
}
