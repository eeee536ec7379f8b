package cn.com.mirovex.flet_webview_android_gecko

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import app.context.lambdas.ContextInvoker
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings
import org.mozilla.geckoview.GeckoView

/**
 * One GeckoView + GeckoSession per instance, driven over a per-view method channel.
 *
 * Session cookies: GeckoView can inject once via `additionalHeaders` Cookie on load;
 * the built-in extension's `cookies.set` also puts them into the cookie jar.
 */
class GeckoWebViewHost(
    context: Context,
    id: Int,
    binding: FlutterPlugin.FlutterPluginBinding,
) : PlatformView, MethodChannel.MethodCallHandler {
    /**
     * The runtime is obtained from the application context so that it does not hold on to the
     * context of this view.
     */
    private val appContext = context.applicationContext
    private val geckoView = GeckoView(context).apply {
        setBackgroundColor(Color.WHITE)
    }
    // Released in [dispose].
    @SuppressLint("Recycle")
    private val session: GeckoSession = GeckoSession(
        GeckoSessionSettings.Builder()
            .allowJavascript(true)
            .userAgentMode(GeckoSessionSettings.USER_AGENT_MODE_MOBILE)
            .build(),
    )
    val channel: MethodChannel = MethodChannel(
        binding.binaryMessenger,
        "cn.com.mirovex/gecko_webview_$id",
    )

    /**
     * Holds "" until the first load_url or page start, and get_current_url returns that value as
     * is.
     */
    private var lastUrl: String = ""
    /**
     * Only set_session_cookie assigns these and nothing here clears them, so every later load_url
     * on the cookie's host sends the Cookie header.
     */
    private var pendingCookieHeader: String? = null
    private var pendingCookieHost: String? = null

    /** Replayed after each successful page stop via the built-in extension's `runJs`. */
    var bootJs: String? = null

    init {
        // The extension is requested before the session opens. ensureInstalled returns at once
        // after the first host, so every host shares one bridge.
        val runtime = FletWebviewAndroidGeckoPlugin.obtainRuntime(appContext)
        SessionCookieBridge.ensureInstalled(runtime)
        session.open(runtime)
        try {
            // A failure here is only logged. The session stays open and can still load pages.
            runtime.webExtensionController.setTabActive(session, true)
        } catch (e: Exception) {
            Log.w(TAG, "setTabActive: ${e.message}")
        }
        session.progressDelegate = object : GeckoSession.ProgressDelegate {
            override fun onPageStart(session: GeckoSession, url: String) {
                lastUrl = url
                channel.invokeMethod("page_started", url)
                channel.invokeMethod("url_change", url)
                channel.invokeMethod("progress", 0)
            }

            override fun onPageStop(session: GeckoSession, success: Boolean) {
                // The page-stop callback gets no URL, so the URL saved at page start (or by
                // load_url) is reported.
                channel.invokeMethod("page_ended", lastUrl)
                channel.invokeMethod("progress", 100)
                val js = bootJs
                // Boot JS is replayed only after a successful stop and only if non-empty. Failures
                // are logged and never reach Dart.
                if (success && !js.isNullOrEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    SessionCookieBridge.runJs(js, ContextInvoker(3) as (Boolean, String?) -> Unit)
                }
            }

            override fun onProgressChange(session: GeckoSession, progress: Int) {
                channel.invokeMethod("progress", progress)
            }
        }
        // The session is attached only after it is opened and its progress delegate is set.
        geckoView.setSession(session)
        // The handler is registered last, so no Dart call reaches a session that is not yet open.
        channel.setMethodCallHandler(this)
        Log.i(TAG, "GeckoWebViewHost created id=$id")
    }

    /**
     * Load [url]. If [pendingCookieHeader] is set and [url] is on [pendingCookieHost], sends it
     * as a one-shot `Cookie` request header (not a page boot script).
     */
    private fun loadUrl(url: String) {
        // A null or empty header, or a URL on another host, falls back to a plain load with no
        // extra headers.
        val header = pendingCookieHeader
        val host = Uri.parse(url).host
        if (header.isNullOrEmpty() || host == null || !host.equals(pendingCookieHost, ignoreCase = true)) {
            session.loadUri(url)
            return
        }
        try {
            val extra = HashMap<String, String>()
            extra["Cookie"] = header
            val loader = GeckoSession.Loader()
                .uri(url)
                .headerFilter(GeckoSession.HEADER_FILTER_UNRESTRICTED_UNSAFE)
                .additionalHeaders(extra)
            session.load(loader)
            Log.i(TAG, "load with Cookie header (UNRESTRICTED_UNSAFE)")
        } catch (e: Exception) {
            // If building the loader throws, the page still loads, but without the cookie.
            Log.w(TAG, "additionalHeaders failed: ${e.message}")
            session.loadUri(url)
        }
    }

    override fun getView(): View = geckoView

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "load_url" -> {
                val url = call.argument<String>("url").orEmpty()
                if (url.isEmpty()) {
                    result.error("bad_args", "url empty", null)
                    return
                }
                // Set before loading, so get_current_url returns the requested URL before
                // onPageStart fires.
                lastUrl = url
                loadUrl(url)
                result.success(true)
            }
            "clear_cache" -> {
                result.success(true)
            }
            "run_javascript" -> {
                val js = call.argument<String>("value").orEmpty()
                if (js.isEmpty()) {
                    result.success(false)
                    return
                }
                @Suppress("UNCHECKED_CAST")
                SessionCookieBridge.runJs(js, ContextInvoker(2) as (Boolean, String?) -> Unit)
                // Reports only that the script was queued. The outcome is logged and can arrive up
                // to about 11 s later (port wait plus timeout).
                result.success(true)
            }
            "set_session_cookie" -> {
                val name = call.argument<String>("name").orEmpty()
                val value = call.argument<String>("value").orEmpty()
                val urlArg = call.argument<String>("url").orEmpty()
                // The path defaults to "/" only when absent; an empty string passes through.
                val path = call.argument<String>("path") ?: "/"
                if (name.isEmpty() || value.isEmpty() || urlArg.isEmpty()) {
                    result.error("bad_args", "cookie fields empty", null)
                    return
                }
                // Stored before the extension replies, so the next load on the cookie's host sends
                // it even if the cookie-jar write fails. For example, name "sid" and value "abc"
                // give "sid=abc".
                pendingCookieHeader = "$name=$value"
                pendingCookieHost = Uri.parse(urlArg).host
                // The Dart result is answered inside the callback, not here, so the reply waits
                // for the extension or its timeout.
                SessionCookieBridge.setCookie(urlArg, name, value, path) { ok, err ->
                    onCookieSetResult(name, result, ok, err)
                }
            }
            "go_forward" -> {
                session.goForward()
                result.success(true)
            }
            "go_back" -> {
                session.goBack()
                result.success(true)
            }
            "reload" -> {
                session.reload()
                result.success(true)
            }
            "get_current_url" -> {
                result.success(lastUrl)
            }
            "set_boot_js" -> {
                val js = call.argument<String>("value").orEmpty()
                // An empty value clears this host's copy and, with no callback, the bridge's and
                // the extension's, so no reconnect replays the old code.
                bootJs = js
                if (js.isEmpty()) {
                    SessionCookieBridge.setBootJs(js, null)
                    result.success(true)
                } else {
                    SessionCookieBridge.setBootJs(js) { ok, err ->
                        onBootJsSetResult(js, result, ok, err)
                    }
                }
            }
            else -> result.notImplemented()
        }
    }

    override fun dispose() {
        // Detached first so that no Dart call reaches the session after it is closed.
        channel.setMethodCallHandler(null)
        // Detach session from GeckoView before close: [GeckoView.releaseSession] unbinds the session;
        // [GeckoSession.close] then frees the session's resources.
        try {
            geckoView.releaseSession()
            session.close()
        } catch (e: Exception) {
            Log.w(TAG, "dispose: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "GeckoWebViewHost"

        private fun onCookieSetResult(
            name: String,
            result: MethodChannel.Result,
            ok: Boolean,
            err: String?,
        ) {
            if (ok) {
                Log.i(TAG, "session cookie in jar name=$name")
            } else {
                Log.w(TAG, "cookies.set failed ($err); rely on additionalHeaders")
            }
            // Always success: a failed jar write is covered by the pending Cookie header.
            result.success(true)
        }

        private fun onBootJsSetResult(
            code: String,
            result: MethodChannel.Result,
            ok: Boolean,
            err: String?,
        ) {
            if (!ok) {
                Log.w(TAG, "setBootJs: $err")
            } else {
                Log.i(TAG, "boot_js pushed to extension (${code.length} chars)")
            }
            // Always success: the local bootJs is already stored and is still replayed on page
            // stop.
            result.success(true)
        }

        @JvmStatic
        fun logRunJsResult(ok: Boolean, err: String?): Any {
            if (!ok) Log.w(TAG, "runJs failed: $err")
            return Unit
        }

        @JvmStatic
        fun logBootInjectResult(ok: Boolean, err: String?): Any {
            if (!ok) Log.w(TAG, "page_stop boot inject failed: $err")
            return Unit
        }
    }
}
