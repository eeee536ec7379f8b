package cn.com.mirovex.flet_webview_android_gecko;

import static cn.com.mirovex.flet_webview_android_gecko.Host.last;
import static cn.com.mirovex.flet_webview_android_gecko.Host.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;
import org.mozilla.geckoview.WebExtension;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 to 11: the plug-in as the engine attaches it, driven over each view's channel. */
@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private static final String A = "https://example.org/a";
    private static final String B = "https://example.org/b";

    private final Host host = new Host();
    private final GeckoWebViewHost view = (GeckoWebViewHost) host.create(1);

    private GeckoSession session() {
        return ((GeckoView) view.getView()).getSession();
    }

    @Test
    public void attachGivesEachViewItsChannelAndOneSharedRuntime() {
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
        assertEquals("error bad_args url empty", host.call(1, "load_url", "url", "").value);
        assertEquals("error bad_args url empty", host.call(1, "load_url").value);
    }

    @Test
    public void cookieHeaderGoesOnlyWithLoadsAfterSetSessionCookie() {
        host.call(1, "load_url", "url", A);
        host.call(1, "set_session_cookie", "name", "sid", "value", "abc", "url", A);
        host.call(1, "load_url", "url", B);
        host.call(1, "load_url", "url", A);
        assertEquals(1, logged("GeckoSession", "loadUri " + A));
        assertEquals(1, logged("GeckoSession", "load " + B + " {Cookie=sid=abc}"));
        assertEquals(1, logged("GeckoSession", "load " + A + " {Cookie=sid=abc}"));
    }

    @Test
    public void pageEventsReachDartAndBootJsRunsAfterTheStop() throws Exception {
        WebExtension.Port port = host.connect(new WebExtension.Port());
        view.setBootJs("boot()");
        host.call(1, "load_url", "url", A);
        assertEquals(List.of("page_started " + A, "url_change " + A, "progress 0", "progress 100",
                "page_ended " + A, "progress 100"), host.events(1));
        assertEquals("runJs boot()", last(port).getString("action") + " " + last(port).getString("code"));
    }

    @Test
    public void bootJsRunsOnlyAfterASuccessfulStopAndOnlyWhenSet() throws Exception {
        WebExtension.Port port = host.connect(new WebExtension.Port());
        host.call(1, "load_url", "url", A);
        view.setBootJs("boot()");
        session().getProgressDelegate().onPageStop(session(), false);
        host.call(1, "set_boot_js", "value", "");
        session().getProgressDelegate().onPageStop(session(), true);
        assertEquals(0, port.posted().size());
        assertEquals(List.of("page_ended " + A, "progress 100"), host.events(1).subList(8, 10));
    }

    @Test
    public void currentUrlIsEmptyThenTheRequestedOneThenThePageOne() {
        assertEquals("success ", host.call(1, "get_current_url").value);
        GeckoSession.ProgressDelegate delegate = session().getProgressDelegate();
        session().setProgressDelegate(null);
        host.call(1, "load_url", "url", A);
        assertEquals("success " + A, host.call(1, "get_current_url").value);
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
        assertEquals(List.of(A, B, A, B, B), host.events(1).stream()
                .filter(e -> e.startsWith("page_started")).map(e -> e.substring(13)).toList());
    }

    @Test
    public void clearCacheAnswersTrue() {
        assertEquals("success true", host.call(1, "clear_cache").value);
    }

    @Test
    public void runJavascriptQueuesTheCodeAndLogsTheOutcome() throws Exception {
        WebExtension.Port port = host.connect(new WebExtension.Port());
        assertEquals("success false", host.call(1, "run_javascript", "value", "").value);
        assertEquals(0, port.posted().size());
        assertEquals("success true", host.call(1, "run_javascript", "value", "x()").value);
        assertEquals("runJs x()", last(port).getString("action") + " " + last(port).getString("code"));
        Host.reply(port, last(port), false);
        assertEquals(1, logged("GeckoWebViewHost", "runJs failed: boom"));
    }

    @Test
    public void setSessionCookieChecksItsFieldsAndAnswersOnTheReply() throws Exception {
        WebExtension.Port port = host.connect(new WebExtension.Port());
        String[] fields = {"name", "sid", "value", "abc", "url", A};
        for (int empty = 1; empty < 6; empty += 2) {
            String[] args = fields.clone();
            args[empty] = "";
            assertEquals("error bad_args cookie fields empty", host.call(1, "set_session_cookie", args).value);
        }
        Host.Answer answer = host.call(1, "set_session_cookie", fields);
        JSONObject request = last(port);
        assertEquals("setCookie sid abc " + A + " /", request.getString("action") + " " + request.getString("name")
                + " " + request.getString("value") + " " + request.getString("url") + " " + request.getString("path"));
        assertNull(answer.value);
        Host.reply(port, request, false);
        assertEquals("success true", answer.value);
        host.call(1, "set_session_cookie", "name", "sid", "value", "abc", "url", A, "path", "");
        assertEquals("", last(port).getString("path"));
    }

    @Test
    public void setBootJsStoresItAndAnswersAtOnceOrAfterTheReply() throws Exception {
        WebExtension.Port port = host.connect(new WebExtension.Port());
        Host.Answer answer = host.call(1, "set_boot_js", "value", "boot()");
        assertEquals("boot()", view.getBootJs());
        assertEquals("setBootJs boot()", last(port).getString("action") + " " + last(port).getString("code"));
        assertNull(answer.value);
        Host.reply(port, last(port), true);
        assertEquals("success true", answer.value);
        assertEquals("success true", host.call(1, "set_boot_js", "value", "").value);
        assertEquals("", view.getBootJs());
        assertEquals(1, port.posted().size());
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        assertEquals("notImplemented", host.call(1, "open_devtools").value);
    }

    @Test
    public void disposeDetachesTheChannelAndReleasesAndClosesTheSession() {
        view.dispose();
        assertEquals("notImplemented", host.call(1, "get_current_url").value);
        assertNull(session());
        assertEquals(1, logged("GeckoSession", "close"));
    }
}
