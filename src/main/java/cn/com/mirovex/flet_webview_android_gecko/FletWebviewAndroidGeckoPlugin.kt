/*
 * Registers, on engine attach, a platform view factory under a fixed view type, so each platform
 * view Dart creates with that type becomes a GeckoWebViewHost built from the view's context, id
 * and the engine binding. The companion lazily creates one GeckoRuntime and hands it out through
 * obtainRuntime.
 */
package cn.com.mirovex.flet_webview_android_gecko

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import org.mozilla.geckoview.GeckoRuntime

/**
 * Registers the platform view factory that makes a [GeckoWebViewHost] for each view Dart creates.
 */
class FletWebviewAndroidGeckoPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        binding.platformViewRegistry.registerViewFactory(
            VIEW_TYPE,
            object : PlatformViewFactory(null) {
                override fun create(context: Context, viewId: Int, args: Any?): PlatformView =
                    GeckoWebViewHost(context, viewId, binding)
            },
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}

    companion object {
        private const val VIEW_TYPE = "cn.com.mirovex/gecko_webview"

        /** Created on first use; every host shares it. */
        @Volatile
        private var runtime: GeckoRuntime? = null

        @JvmStatic
        fun obtainRuntime(context: Context): GeckoRuntime =
            runtime ?: synchronized(this) {
                // Second null check inside the lock: a caller that waited on the lock sees the
                // runtime the first caller stored in the volatile field, so only one runtime is
                // created.
                runtime ?: GeckoRuntime.create(context).also { runtime = it }
            }
    }
}
