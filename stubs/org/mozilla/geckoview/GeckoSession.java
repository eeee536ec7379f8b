// Stand-in for GeckoView (org.mozilla.geckoview.GeckoSession): no page is fetched or rendered. A session keeps
// the URIs it loaded as its history; each load, back, forward or reload logs one line and reports the page to
// the ProgressDelegate at once: start, progress 100, successful stop.
package org.mozilla.geckoview;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GeckoSession {
    public static final int HEADER_FILTER_UNRESTRICTED_UNSAFE = 2;

    private final List<String> history = new ArrayList<>();
    private int index = -1;
    private ProgressDelegate progressDelegate;

    /**
     * The settings are dropped here; GeckoView's session keeps and applies them.
     */
    public GeckoSession(GeckoSessionSettings settings) {
    }

    public static void k(GeckoSession session, NavigationDelegate delegate, NavigationDelegate.LoadRequest request, GeckoResult result) {
        Log.i("GeckoSession", "k " + session + " " + delegate + " " + request + " " + result);
    }

    public void open(GeckoRuntime runtime) {
        Log.i("GeckoSession", "open " + runtime);
    }

    public void close() {
        Log.i("GeckoSession", "close");
    }

    public ProgressDelegate getProgressDelegate() {
        return progressDelegate;
    }

    public void setProgressDelegate(ProgressDelegate delegate) {
        progressDelegate = delegate;
    }

    public void loadUri(String uri) {
        Log.i("GeckoSession", "loadUri " + uri);
        visit(uri);
    }

    public void load(Loader loader) {
        Log.i("GeckoSession", "load " + loader.uri + " " + loader.headers);
        visit(loader.uri);
    }

    public void goBack() {
        Log.i("GeckoSession", "goBack");
        if (index > 0) {
            index--;
            show();
        }
    }

    public void goForward() {
        Log.i("GeckoSession", "goForward");
        if (index < history.size() - 1) {
            index++;
            show();
        }
    }

    public void reload() {
        Log.i("GeckoSession", "reload");
        if (index >= 0) {
            show();
        }
    }

    private void visit(String uri) {
        // A new load drops the forward history, as a browser does.
        history.subList(index + 1, history.size()).clear();
        history.add(uri);
        index++;
        show();
    }

    private void show() {
        if (progressDelegate == null) {
            return;
        }
        // These calls run inside the load call here; GeckoView makes them later, as the page
        // loads.
        progressDelegate.onPageStart(this, history.get(index));
        progressDelegate.onProgressChange(this, 100);
        progressDelegate.onPageStop(this, true);
    }

    public interface ProgressDelegate {
        default void onPageStart(GeckoSession session, String url) {
        }

        default void onPageStop(GeckoSession session, boolean success) {
        }

        default void onProgressChange(GeckoSession session, int progress) {
        }
    }

    public static class Loader {
        private String uri;
        private Map<String, String> headers;

        public Loader uri(String uri) {
            this.uri = uri;
            return this;
        }

        /**
         * The filter is ignored here, so every additional header is kept; in GeckoView it decides
         * which are sent, by default only CORS-safelisted ones.
         */
        public Loader headerFilter(int filter) {
            return this;
        }

        public Loader additionalHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }
    }

    public interface NavigationDelegate {
        class LoadRequest {
        }
    }
}
