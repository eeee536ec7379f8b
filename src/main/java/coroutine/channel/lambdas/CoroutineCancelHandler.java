/*
 * Wraps three static cancellation helpers, one on a mutex and two on a buffered channel, as a
 * Kotlin three-argument function. Each instance captures a target object and a value at
 * construction. invoke receives a Throwable, a result and a CoroutineContext, casts them, and
 * passes them together with the captured pair to the helper the opcode picks. Nothing is mutated
 * after construction.
 */
package coroutine.channel.lambdas;

/**
 * Cancellation callbacks merged into one class; {@code opcode} selects which one runs.
 */
public final class CoroutineCancelHandler implements kotlin.jvm.functions.Function3 {
    public final int opcode;
    public final java.lang.Object target;
    public final java.lang.Object value;

    public CoroutineCancelHandler(java.lang.Object target, java.lang.Object value, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
    }

    /**
     * Shortcut for the channel case. Opcode 2 lands in the default branch, with the element stored
     * in value and the channel in target, the reverse of the parameter order here.
     */
    public CoroutineCancelHandler(java.lang.Object element, kotlinx.coroutines.channels.BufferedChannel channel) {
        this.opcode = 2;
        this.value = element;
        this.target = channel;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object throwable, java.lang.Object result, java.lang.Object extra) {
        // Opcode 0 expects target to be a MutexImpl and 1 a Function1. Any other value runs the
        // default and expects a BufferedChannel, so a mismatched target fails with
        // ClassCastException.
        switch (this.opcode) {
            case 0: {
                kotlinx.coroutines.sync.MutexImpl mutexImpl = (kotlinx.coroutines.sync.MutexImpl) this.target;
                java.lang.Throwable cause = (java.lang.Throwable) throwable;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) extra;
                return kotlinx.coroutines.sync.MutexImpl.b(mutexImpl, this.value, cause, result, context);
            }
            case 1: {
                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.target;
                java.lang.Throwable cause = (java.lang.Throwable) throwable;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) extra;
                return kotlinx.coroutines.channels.BufferedChannel.c(handler, this.value, cause, result, context);
            }
            default: {
                kotlinx.coroutines.channels.BufferedChannel bufferedChannel = (kotlinx.coroutines.channels.BufferedChannel) this.target;
                java.lang.Throwable cause = (java.lang.Throwable) throwable;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) extra;
                // Here the captured value is passed before the channel, whereas case 0 passes the
                // target first.
                return kotlinx.coroutines.channels.BufferedChannel.a(this.value, bufferedChannel, cause, result, context);
            }
        }
    }

}
