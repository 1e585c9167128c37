/*
 * Lets one coroutine wait on a shared atomic slot: await parks a cancellable continuation in the
 * slot when it is EMPTY, or resumes straight away with Unit when the slot already holds another
 * value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;

public final class SuspendingSlot {
    public final AtomicReference slot = new AtomicReference(null);

    public final Object await(Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, CoroutineUtils.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        // Park the continuation in the empty slot; if the slot already holds something else, resume at once
        while (true) {
            if (slot.compareAndSet(CoroutineStates.EMPTY, cancellableContinuationImpl)) {
                break;
            }
            // Reached only after a failed compare-and-set; if the slot reads EMPTY again, the loop
            // retries the swap.
            if (slot.get() != CoroutineStates.EMPTY) {
                cancellableContinuationImpl.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                break;
            }
        }
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineSuspendUtils.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
