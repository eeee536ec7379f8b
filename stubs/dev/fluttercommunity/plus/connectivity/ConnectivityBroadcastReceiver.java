// Stand-in for Flutter's connectivity_plus plug-in: called members only; each logs one line and returns the plainest value.
package dev.fluttercommunity.plus.connectivity;

import android.util.Log;

import java.util.List;

public class ConnectivityBroadcastReceiver {
    public static void a(ConnectivityBroadcastReceiver receiver) {
        Log.i("ConnectivityBroadcastReceiver", "a " + receiver);
    }

    public static void b(ConnectivityBroadcastReceiver receiver, List types) {
        Log.i("ConnectivityBroadcastReceiver", "b " + receiver + " " + types);
    }
}
