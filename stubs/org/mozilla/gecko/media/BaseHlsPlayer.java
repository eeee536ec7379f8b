// Stand-in for GeckoView's Gecko internals: called members only; each logs one line and returns the plainest value.
package org.mozilla.gecko.media;

public class BaseHlsPlayer {
    public static class ResourceCallbacks {
    }
}
