/*
 * Adapts a fixed set of static coroutine-context and web-view helpers to Kotlin's two-argument
 * function type. The opcode, set at construction, picks the helper on every invoke call. Both
 * arguments are cast to the types that helper takes, and its result is returned unchanged. An
 * instance holds no state besides the opcode.
 */
package app.context.lambdas;

/**
 * Several two-argument lambdas merged into one class; {@code opcode} selects which one runs.
 */
public final class ContextInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * Read on every call and never changed. Values 0 to 7 pick a case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int opcode;

    public ContextInvoker(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.opcode) {
            case 0: {
                return kotlinx.coroutines.internal.ThreadContextKt.b(first, (kotlin.coroutines.CoroutineContext.Element) second);
            }
            case 1: {
                // Only a null first argument is accepted here; any non-null value throws
                // ClassCastException before the helper runs. This case returns null whatever the
                // helper does.
                if (first != null) {throw new ClassCastException();}
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                kotlinx.coroutines.internal.ThreadContextKt.a(element);
                return null;
            }
            case 2: {
                // Cases 2 and 3 pass a Boolean and a String to the web-view host's static methods
                // and return whatever those return.
                return cn.com.mirovex.flet_webview_android_gecko.GeckoWebViewHost.logRunJsResult((java.lang.Boolean) first, (java.lang.String) second);
            }
            case 3: {
                return cn.com.mirovex.flet_webview_android_gecko.GeckoWebViewHost.logBootInjectResult((java.lang.Boolean) first, (java.lang.String) second);
            }
            case 4: {
                return kotlin.coroutines.CombinedContext.b((java.lang.String) first, (kotlin.coroutines.CoroutineContext.Element) second);
            }
            case 5: {
                return kotlin.coroutines.CoroutineContext.DefaultImpls.a((kotlin.coroutines.CoroutineContext) first, (kotlin.coroutines.CoroutineContext.Element) second);
            }
            case 6: {
                return kotlinx.coroutines.CoroutineContextKt.c((java.lang.Boolean) first, (kotlin.coroutines.CoroutineContext.Element) second);
            }
            case 7: {
                return kotlinx.coroutines.CoroutineContextKt.b((kotlin.coroutines.CoroutineContext) first, (kotlin.coroutines.CoroutineContext.Element) second);
            }
            default: {
                // The first argument must be an Integer or null; any other type throws
                // ClassCastException at this cast.
                java.lang.Integer count = (java.lang.Integer) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                return kotlinx.coroutines.flow.internal.SafeCollector.a(count, element);
            }
        }
    }

}
