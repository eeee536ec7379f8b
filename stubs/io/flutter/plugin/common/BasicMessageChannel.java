// Stand-in for the Flutter engine: called members only; each logs one line and returns the plainest value.
package io.flutter.plugin.common;

public class BasicMessageChannel<T> {
    public interface Reply<T> {
        void reply(T reply);
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }
}
