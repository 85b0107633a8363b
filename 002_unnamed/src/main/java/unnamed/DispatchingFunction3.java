/*
 * One class that is both an IOFunction and a task-completion listener. The kind value picks what
 * apply does, and first and second hold operands whose types depend on that kind. For kind 1,
 * apply passes two file filters and the file to FileUtils.s. For any other kind, it passes an
 * IOFunction, a Function and the argument to IOFunction.u. onComplete ignores both kind and the
 * task, and passes second as an Intent to first cast as EnhancedIntentService.
 */
package unnamed;

import android.content.Intent;

import com.google.firebase.messaging.EnhancedIntentService;

import java.io.File;
import java.util.function.Function;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOFunction;

public final class DispatchingFunction3 implements TaskCompleteListener, IOFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Callers must supply first and second of the types their kind expects, or the casts in apply
     * and onComplete throw ClassCastException.
     */
    public DispatchingFunction3(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object that) {
        switch (kind) {
            case 1:
                final IOFileFilter secondFilter = (IOFileFilter) second;
                return FileUtils.s((IOFileFilter) first, secondFilter, (File) that);
            default:
                return IOFunction.u((IOFunction) first, (Function) second, that);
        }
    }

    @Override
    public void onComplete(Task task) {
        EnhancedIntentService service = (EnhancedIntentService) first;
        service.a((Intent) second);
    }
}
