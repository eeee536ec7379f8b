// Stand-in for the Flutter engine (io.flutter.plugin.platform.PlatformViewFactory): creates a platform view
// for each view id that the host side asks for.
package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.MessageCodec;

public abstract class PlatformViewFactory {
    protected PlatformViewFactory(MessageCodec<Object> createArgsCodec) {
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
