// Stand-in for the Flutter engine (io.flutter.plugin.platform.PlatformViewRegistry): keeps the platform view
// factories by view type, where the host side looks them up to create views.
package io.flutter.plugin.platform;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** Returns false, keeping the first factory, when the view type is already registered. */
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        Log.i("PlatformViewRegistry", "registerViewFactory " + viewTypeId);
        return factories.putIfAbsent(viewTypeId, factory) == null;
    }

    /** Host side: the factory registered for the view type, or null. */
    public PlatformViewFactory getFactory(String viewTypeId) {
        return factories.get(viewTypeId);
    }
}
