/*
 * Composable body for a tab row over reaction pages. It draws a first tab for the whole message,
 * then one tab per reaction in message.reactions.items. A tab is selected when k() on the pager
 * state equals the tab's position. Each tab's click action is remembered in the composer, built
 * from the launch scope and pager state, and rebuilt only when those inputs change.
 */
package unnamed;

import androidx.compose.foundation.pager.g;

import com.evrizo.mobile.android.chat.data.MessageWrapper;

import java.util.Iterator;

import kotlin.Unit;

public final class ReactionsListContent implements ComposeLambda3 {
    public final PagerScrollState pagerState;
    public final LaunchScope scope;
    public final MessageWrapper message;

    public ReactionsListContent(PagerScrollState pagerState, LaunchScope scope, MessageWrapper message) {
        this.pagerState = pagerState;
        this.scope = scope;
        this.message = message;
    }

    @Override // unnamed.ComposeLambda3
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int dirty = (Integer) obj2;
        // The whole row is skipped when the composer allows it and the low two bits of the mask
        // equal 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            androidx.compose.ui.b allModifier = SizeModifiers.fillMax(new LayoutWeightModifier(1.0F, true), 1.0F);
            PagerScrollState pagerState = this.pagerState;
            // The first tab shows all reactions; reaction tabs follow at index + 1
            boolean allSelected = ((g) pagerState).k() == 0;
            LaunchScope scope = this.scope;
            // Bitwise | rather than || makes both changed checks run, so the composer records both
            // inputs even when the first already reports a change.
            boolean invalid = composer.changedInstance(scope) | composer.changed(pagerState);
            Object firstAction = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.Empty;
            if (invalid || firstAction == emptyMarker) {
                firstAction = new com.evrizo.mobile.android.ui.reactions.components.ScrollToFirstPageAction(scope, pagerState);
                composer.updateRememberedValue(firstAction);
            }
            MessageWrapper message;
            TabComposables.tab(allSelected, (Producer) firstAction, allModifier, false, ComposableLambdas.rememberLambda(-1401215862, new MessageTabContent(message = this.message, 5), composer), 0L, 0L, composer, 24576);
            ReactionList reactions = message.reactions;
            Iterator iterator = reactions.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow, past Integer.MAX_VALUE reactions,
                // and throwIndexOverflow reports that case.
                if (index < 0) {
                    Checks.throwIndexOverflow();
                    throw null;
                }
                ReactionItem reaction = (ReactionItem) item;
                androidx.compose.ui.b tabModifier = SizeModifiers.fillMax(new LayoutWeightModifier(1.0F, true), 1.0F);
                // Example: with reactions A and B, A's tab is selected when k() returns 1 and B's
                // when it returns 2.
                boolean selected = ((g) pagerState).k() == nextIndex;
                // changedInt(index) adds the reaction's position to the keys, so a cached action
                // is reused only for the same position.
                boolean tabInvalid = composer.changedInstance(scope) | composer.changed(pagerState) | composer.changedInt(index);
                Object pageAction = composer.rememberedValue();
                if (tabInvalid || pageAction == emptyMarker) {
                    pageAction = new com.evrizo.mobile.android.ui.reactions.components.ScrollToPageIndexAction(scope, pagerState, index);
                    composer.updateRememberedValue(pageAction);
                }
                TabComposables.tab(selected, (Producer) pageAction, tabModifier, false, ComposableLambdas.rememberLambda(-344628509, new ReactionTabContent(reaction, 1), composer), 0L, 0L, composer, 24576);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
