/*
 * Relays script and cookie requests from the web view hosts to a built-in GeckoView extension over
 * a single shared port. ensureInstalled registers the extension once, and onBuiltInEnsured
 * installs a message delegate that records the port the extension connects and re-sends the stored
 * bootJs to it. The public calls wait for that port with waitForPort, then post a JSON message
 * tagged with a fresh id. The callback for that id is parked in pending until a matching reply, a
 * timeout handler or a post failure removes it. Callbacks are delivered through mainHandler, on
 * the main looper.
 */
package cn.com.mirovex.flet_webview_android_gecko

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.playback.EventDispatcher
import gecko.adapters.ExceptionRunnable
import gecko.adapters.IntRunnable
import gecko.adapters.PortCallback
import gecko.adapters.SessionCookieRunnable
import org.json.JSONObject
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.WebExtension
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Talks to the [assets/odoo_session_cookie] built-in extension via [org.mozilla.geckoview.WebExtension.Port]
 * (`runtime.webExtensionController.ensureBuiltIn(..., id)` + `setMessageDelegate`).
 *
 * Used for `runJs` / `setBootJs` and session cookie injection into the app jar.
 */
object SessionCookieBridge {

    private const val TAG = "SessionCookieBridge"
    private const val EXT_ID = "odoo-gecko-bridge@eist.com"
    private const val BUILTIN_URI = "resource://android/assets/odoo_session_cookie/"

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Ids start at 1 and never repeat within the process, so a late reply cannot be matched to a
     * newer request.
     */
    private val nextId = AtomicInteger(1)
    @Volatile
    private var installed = false
    @Volatile
    private var port: WebExtension.Port? = null
    /**
     * Each entry is removed by whichever of reply, timeout or post error comes first, so a
     * callback runs at most once.
     */
    private val pending = ConcurrentHashMap<Int, (Boolean, String?) -> Unit>()

    /** Re-sent to the extension each time its port connects. */
    @Volatile
    var bootJs: String = ""

    /**
     * Double-checked: the flag is set before ensureBuiltIn runs, so a concurrent or repeated call
     * returns at once. onBuiltInEnsured(null) and onBuiltInFailed clear it, so a later call can
     * try again.
     */
    fun ensureInstalled(runtime: GeckoRuntime) {
        if (installed) return
        synchronized(this) {
            if (installed) return
            installed = true
        }
        Log.i(TAG, "ensureBuiltIn start id=$EXT_ID loc=$BUILTIN_URI")
        runtime.webExtensionController
            .ensureBuiltIn(BUILTIN_URI, EXT_ID)
            .accept(EventDispatcher(7), EventDispatcher(8))
    }

    @JvmStatic
    fun onBuiltInEnsured(ext: WebExtension?) {
        if (ext == null) {
            Log.e(TAG, "ensureBuiltIn returned null")
            synchronized(this) { installed = false }
            return
        }
        Log.i(
            TAG,
            "ensureBuiltIn ok id=${ext.id} ver=${ext.metaData?.version}",
        )
        ext.setMessageDelegate(
            object : WebExtension.MessageDelegate {
                // A new connection replaces any earlier port. The stored bootJs is sent without a
                // callback, so no reply is awaited and no timeout is scheduled.
                override fun onConnect(p: WebExtension.Port) {
                    Log.i(TAG, "bridge port connected")
                    port = p
                    p.setDelegate(
                        object : WebExtension.PortDelegate {
                            override fun onPortMessage(
                                message: Any,
                                incoming: WebExtension.Port,
                            ) {
                                handlePortMessage(message)
                            }

                            override fun onDisconnect(incoming: WebExtension.Port) {
                                // The identity check keeps a disconnect from an old port from
                                // clearing a newer one that has already connected.
                                if (port === incoming) port = null
                                Log.w(TAG, "bridge port disconnected")
                            }
                        },
                    )
                    val js = bootJs
                    if (js.isNotEmpty()) {
                        postBootJs(p, js, null)
                    }
                }
            },
            "browser",
        )
        Log.i(TAG, "message delegate set for $EXT_ID")
    }

    @JvmStatic
    fun onBuiltInFailed(err: Throwable?) {
        Log.e(TAG, "ensureBuiltIn failed: ${err?.message}", err)
        synchronized(this) { installed = false }
    }

    /**
     * Non-JSON messages are only logged. A "ready" action is ignored. A message with neither
     * "ready" nor "id" is dropped silently.
     */
    private fun handlePortMessage(message: Any?) {
        val o = message as? JSONObject
        if (o == null) {
            Log.d(TAG, "port msg: $message")
            return
        }
        if (o.optString("action") == "ready") {
            Log.i(TAG, "bridge extension ready")
            return
        }
        if (o.has("id")) {
            val id = o.optInt("id", -1)
            // An id with no entry is dropped here. That happens when the request had no callback
            // or its timeout already fired.
            val cb = pending.remove(id) ?: return
            val ok = o.optBoolean("ok", false)
            // A failure without an "error" field is reported as "unknown".
            val err = if (ok) null else o.optString("error", "unknown")
            Log.i(TAG, "bridge result id=$id ok=$ok err=$err")
            mainHandler.post { cb(ok, err) }
            return
        }
    }

    fun setBootJs(code: String, callback: ((Boolean, String?) -> Unit)?) {
        // Stored before waiting for the port, so a port that connects later still receives the
        // code through onConnect even if this request gives up.
        bootJs = code
        @Suppress("UNCHECKED_CAST")
        waitForPort(0, PortCallback(code, callback, 1) as (WebExtension.Port?) -> Unit)
    }

    @JvmStatic
    fun onPortForBootJs(code: String, callback: ((Boolean, String?) -> Unit)?, p: WebExtension.Port?): Any {
        if (p == null) {
            callback?.let { mainHandler.post(SessionCookieRunnable(it, 2)) }
            return Unit
        }
        postBootJs(p, code, callback)
        return Unit
    }

    @JvmStatic
    fun failBootJsNoPort(callback: (Boolean, String?) -> Unit) {
        callback(false, "port not ready")
    }

    /**
     * Unlike setBootJs, the code is not stored, so it is lost if no port appears.
     */
    fun runJs(js: String, callback: ((Boolean, String?) -> Unit)?) {
        @Suppress("UNCHECKED_CAST")
        waitForPort(0, PortCallback(js, callback, 0) as (WebExtension.Port?) -> Unit)
    }

    @JvmStatic
    fun onPortForRunJs(js: String, callback: ((Boolean, String?) -> Unit)?, p: WebExtension.Port?): Any {
        if (p == null) {
            callback?.let { mainHandler.post(SessionCookieRunnable(it, 1)) }
            return Unit
        }
        postRunJs(p, js, callback)
        return Unit
    }

    @JvmStatic
    fun failRunJsNoPort(callback: (Boolean, String?) -> Unit) {
        callback(false, "port not ready")
    }

    /**
     * The callback is required here, so the caller always gets a result: the extension's reply, a
     * timeout, a post error or a missing port.
     */
    fun setCookie(
        urlStr: String,
        name: String,
        value: String,
        path: String,
        callback: (Boolean, String?) -> Unit,
    ) {
        waitForPort(0) { p ->
            if (p == null) {
                mainHandler.post(SessionCookieRunnable(callback, 0))
                return@waitForPort
            }
            postSetCookie(p, urlStr, name, value, path, callback)
        }
    }

    @JvmStatic
    fun failSetCookieNoPort(callback: (Boolean, String?) -> Unit) {
        callback(false, "bridge port not ready")
    }

    /**
     * With a null callback no pending entry is made and no delayed task is posted. A reply for
     * that id is then dropped in handlePortMessage.
     */
    private fun postBootJs(p: WebExtension.Port, code: String, callback: ((Boolean, String?) -> Unit)?) {
        val id = nextId.getAndIncrement()
        if (callback != null) {
            pending[id] = callback
        }
        try {
            p.postMessage(JSONObject().put("action", "setBootJs").put("id", id).put("code", code))
            if (callback != null) {
                // Posted only after postMessage returns without throwing, so a failed post never
                // has both an error task and a delayed task for the same id.
                mainHandler.postDelayed(IntRunnable(id, 2), 5_000L)
            }
        } catch (e: Exception) {
            // Removing the entry before reporting the error keeps any later reply for this id from
            // invoking the callback a second time.
            pending.remove(id)
            mainHandler.post(ExceptionRunnable(callback, e, 2))
        }
    }

    @JvmStatic
    fun onBootJsTimeout(id: Int) {
        // remove returns null if a reply already consumed the entry, so a late timeout does
        // nothing.
        pending.remove(id)?.invoke(false, "setBootJs timeout")
    }

    @JvmStatic
    fun onPostBootJsError(callback: ((Boolean, String?) -> Unit)?, e: Exception) {
        callback?.invoke(false, e.message)
    }

    private fun postRunJs(p: WebExtension.Port, code: String, callback: ((Boolean, String?) -> Unit)?) {
        val id = nextId.getAndIncrement()
        if (callback != null) {
            pending[id] = callback
        }
        try {
            p.postMessage(JSONObject().put("action", "runJs").put("id", id).put("code", code))
            if (callback != null) {
                mainHandler.postDelayed(IntRunnable(id, 1), 5_000L)
            }
        } catch (e: Exception) {
            pending.remove(id)
            mainHandler.post(ExceptionRunnable(callback, e, 1))
        }
    }

    @JvmStatic
    fun onRunJsTimeout(id: Int) {
        pending.remove(id)?.invoke(false, "runJs timeout")
    }

    @JvmStatic
    fun onPostRunJsError(callback: ((Boolean, String?) -> Unit)?, e: Exception) {
        callback?.invoke(false, e.message)
    }

    private fun postSetCookie(
        p: WebExtension.Port,
        urlStr: String,
        name: String,
        value: String,
        path: String,
        callback: (Boolean, String?) -> Unit,
    ) {
        // Every cookie request registers its callback, unlike postBootJs and postRunJs, where
        // registering is optional.
        val id = nextId.getAndIncrement()
        pending[id] = callback
        try {
            p.postMessage(
                JSONObject()
                    .put("action", "setCookie")
                    .put("id", id)
                    .put("url", urlStr)
                    .put("name", name)
                    .put("value", value)
                    .put("path", path),
            )
            mainHandler.postDelayed(IntRunnable(id, 0), 5_000L)
        } catch (e: Exception) {
            pending.remove(id)
            mainHandler.post(ExceptionRunnable(callback, e, 0))
        }
    }

    @JvmStatic
    fun onSetCookieTimeout(id: Int) {
        pending.remove(id)?.invoke(false, "cookie set timeout")
    }

    @JvmStatic
    fun onPostSetCookieError(callback: (Boolean, String?) -> Unit, e: Exception) {
        callback(false, e.message)
    }

    /**
     * Polls for the port every 50 ms. Attempts run from 0 to 120, so a caller starting at 0 gets
     * block(null) after about 120 × 50 ms = 6 s if no port connects. A port that is already
     * present runs block synchronously on the calling thread.
     */
    private fun waitForPort(attempt: Int, block: (WebExtension.Port?) -> Unit) {
        val p = port
        if (p != null) {
            block(p)
            return
        }
        if (attempt >= 120) {
            block(null)
            return
        }
        // The retry is scheduled on the main looper with attempt + 1, so each retry reads the
        // volatile port afresh.
        mainHandler.postDelayed(app.playback2.IntRunnable(attempt + 1, block), 50L)
    }

    @JvmStatic
    fun retryWaitForPort(attempt: Int, block: (WebExtension.Port?) -> Unit) {
        waitForPort(attempt, block)
    }
}
