package cn.com.mirovex.flet_webview_android_gecko;

import static cn.com.mirovex.flet_webview_android_gecko.Host.idleFor;
import static cn.com.mirovex.flet_webview_android_gecko.Host.last;
import static cn.com.mirovex.flet_webview_android_gecko.Host.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;
import org.mozilla.geckoview.WebExtension;
import org.robolectric.RobolectricTestRunner;

/** The plug-in as the engine attaches it, driven over each view's channel. */
@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    /**
     * A and B share a host, unlike example.net, which is how the cookie test tells which loads
     * carry the header.
     */
    private static final String A = "https://example.org/a";
    private static final String B = "https://example.org/b";

    /**
     * JUnit builds a new instance for each test, so every test starts from a fresh Host, with the
     * statics reset, and its own view 1.
     */
    private final Host host = new Host();
    /**
     * Cast so tests can read and set the boot JS on the view directly, without the channel.
     */
    private final GeckoWebViewHost view = (GeckoWebViewHost) host.create(1);

    private GeckoSession session() {
        // Read through the view each time, because dispose leaves the view with no session.
        return ((GeckoView) view.getView()).getSession();
    }

    @Test
    public void attachGivesEachViewItsChannelAndOneSharedRuntime() {
        // View 2 gets its own channel, so its load leaves view 1's URL empty, while the single
        // "create" log shows that both views share one runtime.
        host.create(2);
        host.call(2, "load_url", "url", B);
        assertEquals("success ", host.call(1, "get_current_url").value);
        assertEquals("success " + B, host.call(2, "get_current_url").value);
        assertEquals(1, logged("GeckoRuntime", "create"));
    }

    @Test
    public void loadUrlLoadsAndRefusesAnEmptyUrl() {
        assertEquals("success true", host.call(1, "load_url", "url", A).value);
        assertEquals(1, logged("GeckoSession", "loadUri " + A));
        // An empty URL is refused with code bad_args and is not loaded.
        assertEquals("error bad_args url empty", host.call(1, "load_url", "url", "").value);
    }

    @Test
    public void cookieHeaderGoesOnlyWithLoadsAfterSetSessionCookie() {
        // This load comes before the cookie, so it is the only plain loadUri of A; after the
        // cookie, A and B go through load with the header, while example.net is still a plain
        // loadUri.
        host.call(1, "load_url", "url", A);
        host.call(1, "set_session_cookie", "name", "sid", "value", "abc", "url", A);
        host.call(1, "load_url", "url", B);
        host.call(1, "load_url", "url", A);
        host.call(1, "load_url", "url", "https://example.net/");
        assertEquals(1, logged("GeckoSession", "loadUri " + A));
        assertEquals(1, logged("GeckoSession", "loadUri https://example.net/"));
        assertEquals(1, logged("GeckoSession", "load " + B + " {Cookie=sid=abc}"));
        assertEquals(1, logged("GeckoSession", "load " + A + " {Cookie=sid=abc}"));
    }

    @Test
    public void pageEventsReachDartAndBootJsRunsAfterTheStop() throws Exception {
        var port = host.connect(new WebExtension.Port());
        view.setBootJs("boot()");
        host.call(1, "load_url", "url", A);
        // A load gives six events in this order, with progress 100 sent twice; the boot JS is
        // posted as runJs only after the stop.
        assertEquals(List.of("page_started " + A, "url_change " + A, "progress 0", "progress 100",
                "page_ended " + A, "progress 100"), host.events(1));
        assertEquals("runJs boot()", Host.lastCode(port));
    }

    @Test
    public void bootJsRunsOnlyAfterASuccessfulStopAndOnlyWhenSet() throws Exception {
        var port = host.connect(new WebExtension.Port());
        host.call(1, "load_url", "url", A);
        view.setBootJs("boot()");
        // A failed stop does not run the boot JS.
        session().getProgressDelegate().onPageStop(session(), false);
        host.call(1, "set_boot_js", "value", "");
        session().getProgressDelegate().onPageStop(session(), true);
        // The single post is the setBootJs with an empty value, so neither stop posted a runJs.
        assertEquals(1, port.posted().size());
        assertEquals("setBootJs ", Host.lastCode(port));
        // Events 0 to 5 come from the load and 6 and 7 from the failed stop, so 8 and 9 belong to
        // the successful stop.
        assertEquals(List.of("page_ended " + A, "progress 100"), host.events(1).subList(8, 10));
    }

    @Test
    public void currentUrlIsEmptyThenTheRequestedOneThenThePageOne() {
        assertEquals("success ", host.call(1, "get_current_url").value);
        var delegate = session().getProgressDelegate();
        // With the delegate removed, the load sends no page start, so the URL reported next can
        // only be the one requested.
        session().setProgressDelegate(null);
        host.call(1, "load_url", "url", A);
        assertEquals("success " + A, host.call(1, "get_current_url").value);
        // A page start from the saved delegate overrides the requested URL.
        delegate.onPageStart(session(), B);
        assertEquals("success " + B, host.call(1, "get_current_url").value);
    }

    @Test
    public void goBackGoForwardAndReloadDriveTheSession() {
        host.call(1, "load_url", "url", A);
        host.call(1, "load_url", "url", B);
        assertEquals("success true", host.call(1, "go_back").value);
        assertEquals("success true", host.call(1, "go_forward").value);
        assertEquals("success true", host.call(1, "reload").value);
        // Loads A and B, back to A, forward to B, then reload B; substring(13) drops "page_started
        // " with its space.
        assertEquals(List.of(A, B, A, B, B), host.events(1).stream()
                .filter(e -> e.startsWith("page_started")).map(e -> e.substring(13)).toList());
    }

    @Test
    public void clearCacheAnswersTrue() {
        assertEquals("success true", host.call(1, "clear_cache").value);
    }

    @Test
    public void runJavascriptQueuesTheCodeAndLogsTheOutcome() throws Exception {
        var port = host.connect(new WebExtension.Port());
        // Empty code is answered false and nothing is posted.
        assertEquals("success false", host.call(1, "run_javascript", "value", "").value);
        assertEquals(0, port.posted().size());
        assertEquals("success true", host.call(1, "run_javascript", "value", "x()").value);
        assertEquals("runJs x()", Host.lastCode(port));
        // A failed reply is only logged, with the "boom" error that Host.reply sets.
        Host.reply(port, last(port), false);
        assertEquals(1, logged("GeckoWebViewHost", "runJs failed: boom"));
    }

    @Test
    public void setSessionCookieChecksItsFieldsAndAnswersOnTheReply() throws Exception {
        var port = host.connect(new WebExtension.Port());
        String[] fields = {"name", "sid", "value", "abc", "url", A};
        // Indexes 1, 3 and 5 hold the name, value and url values, and emptying any one of them is
        // refused.
        for (int empty = 1; empty < 6; empty += 2) {
            var args = fields.clone();
            args[empty] = "";
            assertEquals("error bad_args cookie fields empty", host.call(1, "set_session_cookie", args).value);
        }
        var answer = host.call(1, "set_session_cookie", fields);
        var request = last(port);
        // Without a path argument the request carries "/".
        assertEquals(List.of("setCookie", "sid", "abc", A, "/"),
                Stream.of("action", "name", "value", "url", "path").map(request::optString).toList());
        // The answer waits for the extension's reply.
        assertNull(answer.value);
        Host.reply(port, request, false);
        // Even a failed reply answers true.
        assertEquals("success true", answer.value);
        host.call(1, "set_session_cookie", "name", "sid", "value", "abc", "url", A, "path", "");
        // An empty path argument is sent as it is, not replaced by "/".
        assertEquals("", last(port).getString("path"));
    }

    @Test
    public void setBootJsStoresItAndAnswersAtOnceOrAfterTheReply() throws Exception {
        var port = host.connect(new WebExtension.Port());
        var answer = host.call(1, "set_boot_js", "value", "boot()");
        // The view keeps the boot JS at once, before any reply.
        assertEquals("boot()", view.getBootJs());
        assertEquals("setBootJs boot()", Host.lastCode(port));
        assertNull(answer.value);
        Host.reply(port, last(port), true);
        assertEquals("success true", answer.value);
        // An empty value is answered at once.
        assertEquals("success true", host.call(1, "set_boot_js", "value", "").value);
        assertEquals("", view.getBootJs());
        // Once the boot JS is empty, a newly connected port gets nothing replayed.
        assertEquals(0, host.connect(new WebExtension.Port()).posted().size());
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        // Methods without a case answer notImplemented.
        assertEquals("notImplemented", host.call(1, "open_devtools").value);
    }

    @Test
    public void disposeDetachesTheChannelAndReleasesAndClosesTheSession() {
        view.dispose();
        // After dispose the channel has no handler, the session is released, and close is logged
        // once.
        assertEquals("notImplemented", host.call(1, "get_current_url").value);
        assertNull(session());
        assertEquals(1, logged("GeckoSession", "close"));
    }

    @Test
    public void installsOnceAndAgainAfterAFailedInstall() throws Exception {
        // Made in this test so that it resets the statics and its first view has to install again.
        var fresh = new Host();
        var thread = Thread.currentThread();
        var loader = thread.getContextClassLoader();
        // Every resource lookup gives null, so the install of the extension fails.
        thread.setContextClassLoader(new ClassLoader(loader) {
            @Override
            public java.net.URL getResource(String name) {
                return null;
            }
        });
        fresh.create(1);
        thread.setContextClassLoader(loader);
        assertEquals(1, logged("SessionCookieBridge", "ensureBuiltIn failed"));
        // View 2 retries after the failure, and view 3 finds it installed and does not try again.
        fresh.create(2);
        fresh.create(3);
        // One install for this test's own first host, then the failed one and its retry.
        assertEquals(3, logged("WebExtensionController", "ensureBuiltIn"));
        // The successes are the test's first host and the retry.
        assertEquals(2, logged("SessionCookieBridge", "ensureBuiltIn ok id=odoo-gecko-bridge@eist.com ver=1.0"));
    }

    @Test
    public void keepsTheNewestPortAndHandlesItsMessages() throws Exception {
        var older = host.connect(new WebExtension.Port());
        var newer = host.connect(new WebExtension.Port());
        // The older port is disconnected after the newer one is connected, and a non-JSON message
        // on it is only logged.
        older.disconnect();
        older.send("not json");
        host.call(1, "run_javascript", "value", "x()");
        // Requests go only to the newest port, even though both ports logged ready.
        assertEquals(0, older.posted().size());
        assertEquals(1, newer.posted().size());
        assertEquals(2, logged("SessionCookieBridge", "bridge extension ready"));
        assertEquals(1, logged("SessionCookieBridge", "port msg: not json"));
        newer.disconnect();
        host.call(1, "run_javascript", "value", "y()");
        // Once the newest port disconnects, nothing more is posted to it.
        assertEquals(1, newer.posted().size());
    }

    @Test
    public void replaysBootJsToEachNewPortWithoutACallback() throws Exception {
        var first = host.connect(new WebExtension.Port());
        host.call(1, "set_boot_js", "value", "boot()");
        Host.reply(first, last(first), true);
        var second = host.connect(new WebExtension.Port());
        // A new port gets the stored boot JS replayed.
        assertEquals("setBootJs boot()", Host.lastCode(second));
        Host.reply(second, last(second), false);
        // The replay has no callback, so its failed reply logs nothing.
        assertEquals(0, logged("GeckoWebViewHost", "setBootJs"));
    }

    @Test
    public void timesOutAfterFiveSecondsAndDropsALateReply() throws Exception {
        var port = host.connect(new WebExtension.Port());
        var answer = host.call(1, "set_session_cookie", "name", "sid", "value", "abc", "url", A);
        // The limit is five seconds: at 4.9 s the call is still pending, and at 5.1 s it is
        // answered true and the timeout is logged.
        idleFor(4_900);
        assertNull(answer.value);
        idleFor(200);
        assertEquals("success true", answer.value);
        assertEquals(1, logged("GeckoWebViewHost", "cookies.set failed (cookie set timeout)"));
        Host.reply(port, last(port), true);
        // The late reply neither answers a second time nor logs success.
        assertEquals(1, answer.count);
        assertEquals(0, logged("GeckoWebViewHost", "session cookie in jar"));
        host.call(1, "run_javascript", "value", "x()");
        host.call(1, "set_boot_js", "value", "boot()");
        // run_javascript and set_boot_js time out after the same five seconds.
        idleFor(5_100);
        assertEquals(1, logged("GeckoWebViewHost", "runJs failed: runJs timeout"));
        assertEquals(1, logged("GeckoWebViewHost", "setBootJs: setBootJs timeout"));
    }

    @Test
    public void givesUpAfterAboutSixSecondsWithoutAPort() {
        // With no port connected, the requests wait about six seconds: still pending at 5.9 s,
        // given up by 6.1 s.
        var cookie = host.call(1, "set_session_cookie", "name", "sid", "value", "abc", "url", A);
        var bootJs = host.call(1, "set_boot_js", "value", "boot()");
        // run_javascript answers true at once, although its code never reaches a port.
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
        host.connect(new WebExtension.Port() {
            @Override
            public void postMessage(JSONObject message) {
                // Every post fails, and its message ends up in each log line.
                throw new IllegalStateException("port closed");
            }
        });
        var cookie = host.call(1, "set_session_cookie", "name", "sid", "value", "abc", "url", A);
        host.call(1, "set_boot_js", "value", "boot()");
        host.call(1, "run_javascript", "value", "x()");
        idleFor(0);
        // The failure is only logged; the cookie call is still answered true.
        assertEquals("success true", cookie.value);
        assertEquals(1, logged("GeckoWebViewHost", "cookies.set failed (port closed)"));
        assertEquals(1, logged("GeckoWebViewHost", "setBootJs: port closed"));
        assertEquals(1, logged("GeckoWebViewHost", "runJs failed: port closed"));
    }
}
