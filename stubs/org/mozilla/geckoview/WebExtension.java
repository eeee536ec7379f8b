// Stand-in for GeckoView (org.mozilla.geckoview.WebExtension): an installed extension and its ports to the
// app. The extension's scripts do not run here; the host side (the example and the tests) plays the
// background script: it connects a Port to the app's native app, reads what the app posted on it, sends
// messages to the app and disconnects it.
package org.mozilla.geckoview;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WebExtension {
    public final String id;
    public final MetaData metaData;
    private final Map<String, MessageDelegate> messageDelegates = new HashMap<>();

    WebExtension(String id, MetaData metaData) {
        this.id = id;
        this.metaData = metaData;
    }

    public void setMessageDelegate(MessageDelegate delegate, String nativeApp) {
        Log.i("WebExtension", "setMessageDelegate " + nativeApp);
        messageDelegates.put(nativeApp, delegate);
    }

    /** Host side: connects the port to the native app, as runtime.connectNative in the extension does. */
    public void connect(Port port, String nativeApp) {
        MessageDelegate delegate = messageDelegates.get(nativeApp);
        if (delegate == null) {
            throw new IllegalStateException("no message delegate for " + nativeApp);
        }
        delegate.onConnect(port);
    }

    public static class MetaData {
        public final String version;

        MetaData(String version) {
            this.version = version;
        }
    }

    public interface MessageDelegate {
        default void onConnect(Port port) {
        }
    }

    public interface PortDelegate {
        default void onPortMessage(Object message, Port port) {
        }

        default void onDisconnect(Port port) {
        }
    }

    public static class Port {
        private final List<JSONObject> posted = new ArrayList<>();
        private PortDelegate delegate;

        public void setDelegate(PortDelegate delegate) {
            this.delegate = delegate;
        }

        public void postMessage(JSONObject message) {
            Log.i("Port", "postMessage " + message);
            posted.add(message);
        }

        /** Host side: what the app posted on this port, oldest first. */
        public List<JSONObject> posted() {
            return posted;
        }

        /** Host side: a message from the extension to the app. */
        public void send(Object message) {
            delegate.onPortMessage(message, this);
        }

        /** Host side: the extension closes the port. */
        public void disconnect() {
            delegate.onDisconnect(this);
        }
    }
}
