/*
 * Restart lambda for one of two composables. Kind 0 holds an Attachment and calls
 * MediaComposables2.FileInfo. Kind 1 holds a ComposeContent and calls
 * androidx.compose.material.l.a. Both pass the composer plus the stored flags with bit 0 set, run
 * through updateChangedFlags, and return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeBlockInvoker implements Function2 {

    public final Object content;
    public final int flags;
    /**
     * Set by the constructor: 0 for the Attachment form and 1 for the ComposeContent form. Any
     * value other than 0 takes the ComposeContent branch.
     */
    public final int kind;

    public ComposeBlockInvoker(Attachment attachment, int flags) {
        this.kind = 0;
        this.content = attachment;
        this.flags = flags;
    }

    public ComposeBlockInvoker(ComposeContent content, int flags) {
        this.kind = 1;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Attachment attachment = (Attachment) content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MediaComposables2.FileInfo(attachment, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ComposeContent content = (ComposeContent) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                androidx.compose.material.l.a(content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
