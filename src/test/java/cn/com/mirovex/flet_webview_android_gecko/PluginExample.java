package cn.com.mirovex.flet_webview_android_gecko;

import io.flutter.plugin.platform.PlatformView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.WebExtension;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the plug-in as the Flutter engine does and plays Dart and the built-in extension's background
 * script, printing each answer and event with the stand-ins' log lines. README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        var host = new Host();
        var view = host.create(1);
        var port = host.connect(new WebExtension.Port());
        String[][] calls = {
            {"set_boot_js", "value", "document.documentElement.dataset.boot = '1'"},
            {"set_session_cookie", "name", "sid", "value", "abc", "url", "https://example.org/"},
            {"load_url", "url", "https://example.org/a"},
            {"load_url", "url", "https://example.org/b"},
            {"go_back"}, {"go_forward"}, {"reload"}, {"get_current_url"},
            {"run_javascript", "value", "document.title"},
            {"clear_cache"}, {"open_devtools"}, {"load_url", "url", ""},
        };
        int served = 0;
        for (String[] call : calls) {
            host.call(1, call[0], Arrays.copyOfRange(call, 1, call.length));
            Host.idleFor(0);
            // Each request the app posted gets {id, ok: true}, as the background script answers.
            while (served < port.posted().size()) {
                Host.reply(port, port.posted().get(served++), true);
            }
        }
        view.dispose();
    }
}
