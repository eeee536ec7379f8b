// Stand-in for AndroidX Activity: called members only; each logs one line and returns the plainest value.
package androidx.activity.result.contract;

public class ActivityResultContract {
    public static class SynchronousResult {
    }
}
