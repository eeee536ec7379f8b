// Stand-in for GeckoView (org.mozilla.geckoview.WebExtensionController): installs built-in extensions from
// the packaged assets, where resource://android/assets/X/ is assets/X/ on the class path. The install fails
// when that folder has no manifest.json or its id is another one.
package org.mozilla.geckoview;

import android.util.Log;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebExtensionController {
    private static final String BUILT_IN = "resource://android/";

    private final Map<String, WebExtension> installed = new HashMap<>();

    public void setTabActive(GeckoSession session, boolean active) {
        Log.i("WebExtensionController", "setTabActive " + session + " " + active);
    }

    public GeckoResult<WebExtension> ensureBuiltIn(String uri, String id) {
        Log.i("WebExtensionController", "ensureBuiltIn " + uri + " " + id);
        WebExtension extension = installed.get(id);
        if (extension != null) {
            return GeckoResult.fromValue(extension);
        }
        try {
            if (!uri.startsWith(BUILT_IN) || !uri.endsWith("/")) {
                throw new IllegalArgumentException("not a built-in extension folder: " + uri);
            }
            String path = uri.substring(BUILT_IN.length()) + "manifest.json";
            JSONObject manifest;
            try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
                if (in == null) {
                    throw new FileNotFoundException(path);
                }
                manifest = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // A manifest without this key fails the install as a wrong id does.
            String manifestId = manifest.getJSONObject("browser_specific_settings").getJSONObject("gecko").getString("id");
            if (!id.equals(manifestId)) {
                throw new IllegalArgumentException("manifest id " + manifestId + " is not " + id);
            }
            extension = new WebExtension(id, new WebExtension.MetaData(manifest.optString("version", null)));
            installed.put(id, extension);
            return GeckoResult.fromValue(extension);
        } catch (Exception e) {
            return GeckoResult.fromException(e);
        }
    }

    /** Host side: the installed extension with this id, or null. */
    public WebExtension getInstalled(String id) {
        return installed.get(id);
    }
}
