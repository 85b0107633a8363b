/*
 * Supplies the body of a lazy list. invoke registers one row per element of items with the
 * LazyListBuilder, passing two helper callbacks built over items and a composable lambda that
 * renders each row. The label, both callbacks and the two long values captured at construction
 * reach ListItemContent unchanged for every row.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;

public final class ListContentLambda implements OneArgFunction {
    public final List items;
    public final String label;
    public final OneArgFunction onItemAction;
    public final NoArgFunction onAction;
    public final long primaryValue;
    public final long secondaryValue;

    public ListContentLambda(List items, String label, OneArgFunction onItemAction, NoArgFunction onAction, long primaryValue, long secondaryValue) {
        this.items = items;
        this.label = label;
        this.onItemAction = onItemAction;
        this.onAction = onAction;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder lazyListBuilder = (LazyListBuilder) obj;
        lazyListBuilder.getClass();
        // A new KeyFactory is created on each invoke and handed only to the first helper.
        KeyFactory keyFactory = new KeyFactory(5);
        List items = this.items;
        // items.size() fixes the row count at the moment invoke runs; a null items list would
        // throw here.
        lazyListBuilder.items(items.size(), new ChatCallbackInvoker(1, keyFactory, items), new ActionInvoker(items, 0), new ComposableLambdaImpl(802480018, new ListItemContent(items, this.label, this.onItemAction, this.onAction, this.primaryValue, this.secondaryValue), true));
        return Unit.INSTANCE;
    }
}
