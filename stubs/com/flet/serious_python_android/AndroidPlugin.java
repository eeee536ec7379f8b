// Stand-in for Flet's serious_python plug-in: called members only; each logs one line and returns the plainest value.
package com.flet.serious_python_android;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Each member writes its letter and then its arguments, separated by spaces, to the Android log
 * under the tag AndroidPlugin; a and b declare IOException but never throw it.
 */
public class AndroidPlugin {
    public static Object a(AndroidPlugin plugin, String first, String second) throws IOException {
        Log.i("AndroidPlugin", "a " + plugin + " " + first + " " + second);
        return null;
    }

    public static Object b(AndroidPlugin plugin, String first, String second) throws IOException {
        Log.i("AndroidPlugin", "b " + plugin + " " + first + " " + second);
        return null;
    }

    public static void c(MethodChannel.Result result, String message, Throwable error) {
        Log.i("AndroidPlugin", "c " + result + " " + message + " " + error);
    }

    public static void d(AndroidPlugin plugin, Callable task, MethodChannel.Result result, String name) {
        Log.i("AndroidPlugin", "d " + plugin + " " + task + " " + result + " " + name);
    }

    public static void e(MethodChannel.Result result, Object value) {
        Log.i("AndroidPlugin", "e " + result + " " + value);
    }
}
