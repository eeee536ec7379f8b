// Stand-in for the Kotlin standard library's kotlin.coroutines.CoroutineContext, whose DefaultImpls lacks the
// member this project calls; it takes the real interface's place on the class path. Kotlin classes load
// outside Robolectric's Android sandbox, so the call prints its line to standard output.
package kotlin.coroutines;

public interface CoroutineContext {
    interface Element extends CoroutineContext {
    }

    final class DefaultImpls {
        public static Object a(CoroutineContext context, Element element) {
            System.out.println("DefaultImpls a " + context + " " + element);
            return null;
        }
    }
}
