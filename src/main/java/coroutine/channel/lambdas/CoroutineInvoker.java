/*
 * Exposes four static coroutine helpers, on a mutex, a semaphore, a cancellable continuation and a
 * buffered channel, as Kotlin three-argument functions. The single captured target is cast
 * according to the opcode and passed first, followed by the call's own arguments. The helper's
 * return value is handed back as is.
 */
package coroutine.channel.lambdas;

/**
 * Three-argument coroutine callbacks merged into one class; {@code opcode} selects which one runs.
 */
public final class CoroutineInvoker implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 2 select a case, and any other value runs the buffered-channel default.
     */
    public final int opcode;
    public final java.lang.Object target;

    public CoroutineInvoker(java.lang.Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object token, java.lang.Object value, java.lang.Object extra) {
        switch (this.opcode) {
            case 0: {
                kotlinx.coroutines.sync.MutexImpl mutexImpl = (kotlinx.coroutines.sync.MutexImpl) this.target;
                // In this case and the default the first argument must be null, or
                // ClassCastException is thrown. Only value and extra reach the helper.
                if (token != null) {throw new ClassCastException();}
                return kotlinx.coroutines.sync.MutexImpl.c(mutexImpl, value, extra);
            }
            case 1: {
                kotlinx.coroutines.sync.SemaphoreAndMutexImpl semaphoreAndMutexImpl = (kotlinx.coroutines.sync.SemaphoreAndMutexImpl) this.target;
                java.lang.Throwable throwable = (java.lang.Throwable) token;
                // A non-Unit second argument fails this cast, while null passes.
                kotlin.Unit unit = (kotlin.Unit) value;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) extra;
                return kotlinx.coroutines.sync.SemaphoreAndMutexImpl.a(semaphoreAndMutexImpl, throwable, unit, context);
            }
            case 2: {
                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.target;
                java.lang.Throwable throwable = (java.lang.Throwable) token;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) extra;
                // The argument order differs from invoke's: throwable first, then the untyped
                // value, then the context.
                return kotlinx.coroutines.CancellableContinuationImpl.a(handler, throwable, value, context);
            }
            default: {
                kotlinx.coroutines.channels.BufferedChannel bufferedChannel = (kotlinx.coroutines.channels.BufferedChannel) this.target;
                if (token != null) {throw new ClassCastException();}
                return kotlinx.coroutines.channels.BufferedChannel.b(bufferedChannel, value, extra);
            }
        }
    }

}
