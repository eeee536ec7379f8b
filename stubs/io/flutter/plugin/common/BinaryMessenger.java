// Stand-in for the Flutter engine (io.flutter.plugin.common.BinaryMessenger): carries method calls between
// the host side, which plays Dart (the example and the tests), and the plug-in's channels, by channel name.
// Calls are delivered at once on the caller's thread; what the plug-in sends is kept in order per channel.
package io.flutter.plugin.common;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<MethodCall>> received = new HashMap<>();

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    void receive(String channel, MethodCall call) {
        Log.i("BinaryMessenger", "to Dart " + channel + " " + call.method + " " + call.arguments);
        received.computeIfAbsent(channel, k -> new ArrayList<>()).add(call);
    }

    /** Host side: sends a call from Dart; a channel with no handler answers not implemented. */
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    /** Host side: what the plug-in sent to Dart on the channel, oldest first. */
    public List<MethodCall> received(String channel) {
        return received.computeIfAbsent(channel, k -> new ArrayList<>());
    }
}
