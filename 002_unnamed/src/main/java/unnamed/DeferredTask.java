/*
 * Runnable that performs one of three deferred calls chosen by variant, casting target and
 * argument to the types that branch needs.
 */
package unnamed;

import androidx.emoji2.text.d;

import kotlin.Unit;

public final class DeferredTask implements Runnable {
    public final int variant;
    public final Object target;
    public final Object argument;

    public DeferredTask(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            // Variant 0 resolves the PendingSettings target with the crashlytics settings object
            // held in argument.
            case 0:
                ((PendingSettings) obj2).resolve((com.google.firebase.crashlytics.internal.settings.a) obj);
                return;
            case 1:
                // Variant 1 reports the Throwable in argument to the onFailed callback held in the
                // target's field a.
                d.f fVar = (d.f) obj2;
                Throwable throwable = (Throwable) obj;
                fVar.a.onFailed(throwable);
                return;
            // Any other variant calls E on the coroutine target with the ResumeDispatcher argument
            // and Unit.
            default:
                ((kotlinx.coroutines.d) obj2).E((ResumeDispatcher) obj, Unit.INSTANCE);
                return;
        }
    }
}
