// Stand-in for Flutter's file_picker plug-in: called members only; each logs one line and returns the plainest value.
package com.mr.flutter.plugin.filepicker;

import android.util.Log;

public class MethodResultWrapper {
    public static void a(MethodResultWrapper wrapper, String errorCode, String errorMessage, Object errorDetails) {
        Log.i("MethodResultWrapper", "a " + wrapper + " " + errorCode + " " + errorMessage + " " + errorDetails);
    }

    public static void b(MethodResultWrapper wrapper) {
        Log.i("MethodResultWrapper", "b " + wrapper);
    }

    public static void c(MethodResultWrapper wrapper, Object result) {
        Log.i("MethodResultWrapper", "c " + wrapper + " " + result);
    }
}
