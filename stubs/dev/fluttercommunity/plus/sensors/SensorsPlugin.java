// Stand-in for Flutter's sensors_plus plug-in: called members only; each logs one line and returns the plainest value.
package dev.fluttercommunity.plus.sensors;

import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class SensorsPlugin {
    public static void a(SensorsPlugin plugin, MethodCall call, MethodChannel.Result result) {
        Log.i("SensorsPlugin", "a " + plugin + " " + call + " " + result);
    }
}
