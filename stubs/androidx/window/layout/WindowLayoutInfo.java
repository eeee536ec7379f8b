// Stand-in for AndroidX Window: called members only; each logs one line and returns the plainest value.
package androidx.window.layout;

public class WindowLayoutInfo {
}
