// Stand-in for AndroidX Core: called members only; each logs one line and returns the plainest value.
package androidx.core.view;

public interface OnReceiveContentViewBehavior {
}
