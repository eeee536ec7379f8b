// Stand-in for GeckoView's Gecko internals: called members only; each logs one line and returns the plainest value.
package org.mozilla.gecko;

import android.os.ParcelFileDescriptor;
import android.util.Log;

public class GeckoClipboardContentProvider {
    public static void a(ParcelFileDescriptor[] pipe, byte[] data) {
        Log.i("GeckoClipboardContentProvider", "a " + pipe + " " + data);
    }
}
