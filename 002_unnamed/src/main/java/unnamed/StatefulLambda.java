/*
 * One Function2 class that serves nine lambda bodies, chosen by caseIndex. Branches 0 to 2 are
 * composable bodies, branches 3 to 7 each pull one value out of an argument, and the last folds
 * coroutine context elements into a ContextCollector. The one-argument constructor always selects
 * branch 0, and the two-argument form takes the branch from its first argument.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import com.evrizo.mobile.android.ui.chat.compose.ChatListUiKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class StatefulLambda implements Function2 {

    public final int caseIndex;

    public StatefulLambda(int override) {
        this.caseIndex = 0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseIndex = this.caseIndex;
        Composer composerVal;

        switch (caseIndex) {
        case 0: {
            composerVal = (Composer) p0;

            // Branch 0 reads no flags from p1; it passes 1, the force bit, through
            // updateChangedFlags so the placeholder runs rather than skips.
            int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
            ChatComposables.Placeholder(composerVal, flags);

            return Unit.INSTANCE;
        }
        case 1: {
            composerVal = (Composer) p0;
            int changed = (Integer) p1;

            // Skips when nothing changed; otherwise it draws a full-width ChatListTitle whose text
            // comes from a string resource.
            if (!(composerVal.shouldExecute((changed & 1), (changed & 0x3) != 2))) {
                composerVal.skipToGroupEnd();
            } else {
                String title = StringResources_androidKt.stringResource(0x7f140452, composerVal, 0);
                ChatListUiKt.ChatListTitle(48, composerVal,
                        ComposeModifiers.fillMaxWidth(Modifier.Companion), title);
            }

            return Unit.INSTANCE;
        }
        case 2: {
            composerVal = (Composer) p0;
            int changed = (Integer) p1;

            if (!composerVal.shouldExecute((changed & 1), (changed & 0x3) != 2)) {
                composerVal.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }
        case 3: {
            Map map = ((MapHolder) p1).getMap();
            // An empty map becomes null, so callers see either null or a non-empty map.
            return map.isEmpty() ? null : map;
        }
        case 4:
            return ((ItemLookup) p0).lookup((Integer) p1);
        case 5:
            return ((StatusResult) p1).status;
        case 6:
            return ((ReadResult) p1).result;
        case 7:
            return ((Options.Builder) p1).value;
        default: {
            // Shaped as a CoroutineContext.fold operation, with p0 as the accumulator. For each
            // DeferredValue element, its value is read and stored with its source at the same
            // index before size advances, and other elements pass through unchanged. The arrays
            // must have room for every such element.
            final ContextCollector $this = (ContextCollector) p0;
            CoroutineContext.Element element = (CoroutineContext.Element) p1;

            if (element instanceof DeferredValue) {
                final DeferredValue<Object> deferredElement = (DeferredValue<Object>) element;

                final Object value = deferredElement.readValue();
                $this.values[$this.size] = value;
                $this.sources[$this.size++] = deferredElement;
            }

            return $this;
        }
        }
    }

    public StatefulLambda(int override, byte unused) {
        super();
        this.caseIndex = override;
    }
}
