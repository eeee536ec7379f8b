/*
 * Wraps a call on AndroidPlugin with two stored strings as a Callable, so its result or
 * IOException comes out of call(). Kind 0 picks b, and any other kind picks a.
 */
package python;

import com.flet.serious_python_android.AndroidPlugin;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PluginCallable implements Callable {
    public final int kind;
    public final AndroidPlugin plugin;
    public final String first;
    public final String second;

    public PluginCallable(AndroidPlugin plugin, String first, String second, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.first = first;
        this.second = second;
    }

    /**
     * Declaring IOException lets either static method throw it straight through to whoever runs
     * the Callable.
     */
    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return AndroidPlugin.b(this.plugin, this.first, this.second);
            default:
                return AndroidPlugin.a(this.plugin, this.first, this.second);
        }
    }
}
