/*
 * Fills a lazy list scope for the group editing screen. invoke registers a header item, then one
 * row for each element of the captured list using key and content-type providers, and then a
 * footer item. The header gets the top and bottom bar producers, the view model, the group data
 * wrapper and the empty-state producer. Each row gets the list, the wrapper and the view model.
 * The footer gets the view model and the list state.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.evrizo.mobile.android.ui.chat.compose.GroupMemberItems;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import java.util.List;

import kotlin.Unit;

public final class CreateGroupContent implements UnaryFunction {
    public final ComposeModifier $listState;
    public final Producer $emptyState;
    public final GroupDataWrapper $navigator;
    public final List $items;
    public final CreateEditGroupViewModel $viewModel;
    public final Producer $topBar;
    public final Producer $bottomBar;

    public CreateGroupContent(
            List items,
            Producer topBar,
            Producer bottomBar,
            CreateEditGroupViewModel viewModel,
            GroupDataWrapper groupDataWrapper,
            Producer producer,
            ComposeModifier listState) {
        this.$items = items;
        this.$topBar = topBar;
        this.$bottomBar = bottomBar;
        this.$viewModel = viewModel;
        this.$navigator = groupDataWrapper;
        this.$emptyState = producer;
        this.$listState = listState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyItemsScope scope = (LazyItemsScope) scopeArg;
        // getClass only rejects a null scope before any item is added.
        scope.getClass();
        GroupHeaderContent header = new GroupHeaderContent(this.$topBar, this.$bottomBar, this.$viewModel, this.$navigator, this.$emptyState);
        LazyItemsScope.item(scope, null, new ComposableLambdaImpl(1303130191, header, true), 3);
        ItemKeyFactory keyFactory = new ItemKeyFactory(2);
        final List items = this.$items;
        // The row count is taken once here, so the count registered is the list size at the moment
        // invoke runs.
        int size = items.size();
        GroupMemberItems.KeyProvider keys = new GroupMemberItems.KeyProvider(keyFactory, items);
        GroupMemberItems.TypeProvider types = new GroupMemberItems.TypeProvider(items);
        GroupMemberItems.ItemContent content = new GroupMemberItems.ItemContent(items, this.$navigator, this.$viewModel);

        // Items are added in call order: the header first, then the rows, then the footer.
        scope.items(size, keys, types, new ComposableLambdaImpl(2039820996, content, true));
        GroupFooterContent footer = new GroupFooterContent(this.$viewModel, this.$listState, 0);
        LazyItemsScope.item(scope, null, new ComposableLambdaImpl(-1244216456, footer, true), 3);
        return Unit.INSTANCE;
    }
}
