// Stand-in for GeckoView's Gecko internals: called members only; each logs one line and returns the plainest value.
package org.mozilla.gecko.media;

import android.util.Log;

import androidx.media3.common.Format;

public class GeckoHlsPlayer {
    public static void a(GeckoHlsPlayer player) {
        Log.i("GeckoHlsPlayer", "a " + player);
    }

    public static Object b(GeckoHlsPlayer player) {
        Log.i("GeckoHlsPlayer", "b " + player);
        return null;
    }

    public static void c(GeckoHlsPlayer player, BaseHlsPlayer.ResourceCallbacks callbacks, String url) {
        Log.i("GeckoHlsPlayer", "c " + player + " " + callbacks + " " + url);
    }

    public static Object d(GeckoHlsPlayer player) {
        Log.i("GeckoHlsPlayer", "d " + player);
        return null;
    }

    public static void e(GeckoHlsPlayer player) {
        Log.i("GeckoHlsPlayer", "e " + player);
    }

    public static void f(GeckoHlsPlayer player) {
        Log.i("GeckoHlsPlayer", "f " + player);
    }

    public static void h(GeckoHlsPlayer player) {
        Log.i("GeckoHlsPlayer", "h " + player);
    }

    public static void k(GeckoHlsPlayer player) {
        Log.i("GeckoHlsPlayer", "k " + player);
    }

    public static class ComponentEventDispatcher {
        public static void a(ComponentEventDispatcher dispatcher, Format format) {
            Log.i("ComponentEventDispatcher", "a " + dispatcher + " " + format);
        }

        public static void b(ComponentEventDispatcher dispatcher, Format format) {
            Log.i("ComponentEventDispatcher", "b " + dispatcher + " " + format);
        }

        public static void c(int value, ComponentEventDispatcher dispatcher) {
            Log.i("ComponentEventDispatcher", "c " + value + " " + dispatcher);
        }
    }
}
