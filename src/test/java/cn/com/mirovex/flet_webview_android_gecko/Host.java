package cn.com.mirovex.flet_webview_android_gecko;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.mozilla.geckoview.WebExtension;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Flutter engine and Dart for the plug-in, and the built-in extension's background script.
 * Each Host starts from a plug-in as new, since the sandbox keeps statics between tests.
 */
final class Host {
    final Context context = RuntimeEnvironment.getApplication();
    final BinaryMessenger messenger = new BinaryMessenger();
    final PlatformViewRegistry registry = new PlatformViewRegistry();

    Host() {
        try {
            for (var field : List.of(SessionCookieBridge.class.getDeclaredField("installed"),
                    SessionCookieBridge.class.getDeclaredField("port"),
                    FletWebviewAndroidGeckoPlugin.class.getDeclaredField("runtime"))) {
                field.setAccessible(true);
                field.set(null, field.getType() == boolean.class ? false : null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SessionCookieBridge.INSTANCE.setBootJs("");
        new FletWebviewAndroidGeckoPlugin().onAttachedToEngine(
                new FlutterPlugin.FlutterPluginBinding(context, messenger, registry));
    }

    PlatformView create(int viewId) {
        return registry.getFactory("cn.com.mirovex/gecko_webview").create(context, viewId, null);
    }

    /** Dart's answer to one call: "success <value>", "error <code> <message>" or "notImplemented". */
    static final class Answer implements MethodChannel.Result {
        final String method;
        String value;
        int count;

        Answer(String method) {
            this.method = method;
        }

        private void answer(String text) {
            value = text;
            count++;
            Log.i("Dart", "answer " + method + ": " + text);
        }

        public void success(Object result) {
            answer("success " + result);
        }

        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answer("error " + errorCode + " " + errorMessage);
        }

        public void notImplemented() {
            answer("notImplemented");
        }
    }

    /** Sends a call from Dart to the view's channel; args are names and values in turn. */
    Answer call(int viewId, String method, String... args) {
        var arguments = new HashMap<String, Object>();
        for (int i = 0; i < args.length; i += 2) {
            arguments.put(args[i], args[i + 1]);
        }
        var answer = new Answer(method);
        messenger.send("cn.com.mirovex/gecko_webview_" + viewId, new MethodCall(method, arguments), answer);
        return answer;
    }

    /** What the plug-in sent to Dart on the view's channel, as "method arguments". */
    List<String> events(int viewId) {
        return messenger.received("cn.com.mirovex/gecko_webview_" + viewId).stream()
                .map(call -> call.method + " " + call.arguments).toList();
    }

    /** Connects the port to the app, as the background script does, and says ready. */
    WebExtension.Port connect(WebExtension.Port port) throws Exception {
        FletWebviewAndroidGeckoPlugin.obtainRuntime(context).getWebExtensionController()
                .getInstalled("odoo-gecko-bridge@eist.com").connect(port, "browser");
        port.send(new JSONObject().put("action", "ready"));
        return port;
    }

    /** The newest request posted on the port. */
    static JSONObject last(WebExtension.Port port) {
        return port.posted().get(port.posted().size() - 1);
    }

    /** The newest request's action and code. */
    static String lastCode(WebExtension.Port port) throws Exception {
        return last(port).getString("action") + " " + last(port).getString("code");
    }

    /** Answers the request as the background script does, then lets the main looper run. */
    static void reply(WebExtension.Port port, JSONObject request, boolean ok) throws Exception {
        var reply = new JSONObject().put("id", request.getInt("id")).put("ok", ok);
        port.send(ok ? reply : reply.put("error", "boom"));
        idleFor(0);
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** How many lines the tag logged that start with the text. */
    static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(text)).count();
    }
}
