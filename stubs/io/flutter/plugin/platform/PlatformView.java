// Stand-in for the Flutter engine (io.flutter.plugin.platform.PlatformView): an Android view shown in
// Flutter, disposed when Dart drops it.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
