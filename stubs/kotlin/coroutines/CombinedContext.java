// Stand-in for the Kotlin standard library's kotlin.coroutines.CombinedContext, which lacks the member this
// project calls; it takes the real class's place on the class path. Kotlin classes load outside
// Robolectric's Android sandbox, so the call prints its line to standard output.
package kotlin.coroutines;

public final class CombinedContext implements CoroutineContext {
    public static Object b(String acc, CoroutineContext.Element element) {
        System.out.println("CombinedContext b " + acc + " " + element);
        return null;
    }
}
