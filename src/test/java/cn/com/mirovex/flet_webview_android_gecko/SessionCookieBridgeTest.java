package cn.com.mirovex.flet_webview_android_gecko;

import static cn.com.mirovex.flet_webview_android_gecko.Host.idleFor;
import static cn.com.mirovex.flet_webview_android_gecko.Host.last;
import static cn.com.mirovex.flet_webview_android_gecko.Host.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URL;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.WebExtension;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the bridge to the built-in extension, through the plug-in's calls. */
@RunWith(RobolectricTestRunner.class)
public class SessionCookieBridgeTest {
    private static final String URL = "https://example.org/";

    private final Host host = new Host();

    private Host.Answer setCookie() {
        return host.call(1, "set_session_cookie", "name", "sid", "value", "abc", "url", URL);
    }

    @Test
    public void installsOnceAndAgainAfterAFailedInstall() throws Exception {
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        thread.setContextClassLoader(new ClassLoader(loader) {
            @Override
            public URL getResource(String name) {
                return null;
            }
        });
        host.create(1);
        thread.setContextClassLoader(loader);
        assertEquals(1, logged("SessionCookieBridge", "ensureBuiltIn failed"));
        host.create(2);
        host.create(3);
        assertEquals(2, logged("WebExtensionController", "ensureBuiltIn"));
        assertEquals(1, logged("SessionCookieBridge", "ensureBuiltIn ok id=odoo-gecko-bridge@eist.com ver=1.0"));
    }

    @Test
    public void keepsTheNewestPortAndHandlesItsMessages() throws Exception {
        host.create(1);
        WebExtension.Port older = host.connect(new WebExtension.Port());
        WebExtension.Port newer = host.connect(new WebExtension.Port());
        older.disconnect();
        older.send("not json");
        host.call(1, "run_javascript", "value", "x()");
        assertEquals(0, older.posted().size());
        assertEquals(1, newer.posted().size());
        assertEquals(2, logged("SessionCookieBridge", "bridge extension ready"));
        assertEquals(1, logged("SessionCookieBridge", "port msg: not json"));
        newer.disconnect();
        host.call(1, "run_javascript", "value", "y()");
        idleFor(6_100);
        assertEquals(1, newer.posted().size());
        assertEquals(1, logged("GeckoWebViewHost", "runJs failed: port not ready"));
    }

    @Test
    public void replaysBootJsToEachNewPortWithoutACallback() throws Exception {
        host.create(1);
        WebExtension.Port first = host.connect(new WebExtension.Port());
        host.call(1, "set_boot_js", "value", "boot()");
        Host.reply(first, last(first), true);
        WebExtension.Port second = host.connect(new WebExtension.Port());
        assertEquals("setBootJs boot()", last(second).getString("action") + " " + last(second).getString("code"));
        Host.reply(second, last(second), false);
        assertEquals(0, logged("GeckoWebViewHost", "setBootJs"));
    }

    @Test
    public void timesOutAfterFiveSecondsAndDropsALateReply() throws Exception {
        host.create(1);
        WebExtension.Port port = host.connect(new WebExtension.Port());
        Host.Answer answer = setCookie();
        idleFor(4_900);
        assertNull(answer.value);
        idleFor(200);
        assertEquals("success true", answer.value);
        assertEquals(1, logged("GeckoWebViewHost", "cookies.set failed (cookie set timeout)"));
        Host.reply(port, last(port), true);
        assertEquals(1, answer.count);
        assertEquals(0, logged("GeckoWebViewHost", "session cookie in jar"));
        host.call(1, "run_javascript", "value", "x()");
        host.call(1, "set_boot_js", "value", "boot()");
        idleFor(5_100);
        assertEquals(1, logged("GeckoWebViewHost", "runJs failed: runJs timeout"));
        assertEquals(1, logged("GeckoWebViewHost", "setBootJs: setBootJs timeout"));
    }

    @Test
    public void givesUpAfterAboutSixSecondsWithoutAPort() {
        host.create(1);
        Host.Answer cookie = setCookie();
        Host.Answer bootJs = host.call(1, "set_boot_js", "value", "boot()");
        assertEquals("success true", host.call(1, "run_javascript", "value", "x()").value);
        idleFor(5_900);
        assertNull(cookie.value);
        idleFor(200);
        assertEquals("success true", cookie.value);
        assertEquals("success true", bootJs.value);
        assertEquals(1, logged("GeckoWebViewHost", "cookies.set failed (bridge port not ready)"));
        assertEquals(1, logged("GeckoWebViewHost", "setBootJs: port not ready"));
        assertEquals(1, logged("GeckoWebViewHost", "runJs failed: port not ready"));
    }

    @Test
    public void reportsAFailedPost() throws Exception {
        host.create(1);
        host.connect(new WebExtension.Port() {
            @Override
            public void postMessage(JSONObject message) {
                throw new IllegalStateException("port closed");
            }
        });
        Host.Answer cookie = setCookie();
        host.call(1, "set_boot_js", "value", "boot()");
        host.call(1, "run_javascript", "value", "x()");
        idleFor(0);
        assertEquals("success true", cookie.value);
        assertEquals(1, logged("GeckoWebViewHost", "cookies.set failed (port closed)"));
        assertEquals(1, logged("GeckoWebViewHost", "setBootJs: port closed"));
        assertEquals(1, logged("GeckoWebViewHost", "runJs failed: port closed"));
    }
}
