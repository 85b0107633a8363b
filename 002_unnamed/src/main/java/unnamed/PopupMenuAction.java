/*
 * Click action that opens the chat_menu popup anchored to a view read from state. Item clicks go
 * to a ChatMenuClickListener built from both handlers and the menu model.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import kotlin.Unit;

public final class PopupMenuAction implements Provider {
    public final Context context;
    public final StateRef anchorProvider;
    public final UnaryFunction firstHandler;
    public final MenuItemModel menuItems;
    public final UnaryFunction secondHandler;

    public PopupMenuAction(Context context, StateRef anchorProvider, UnaryFunction firstHandler, MenuItemModel menuItems, UnaryFunction secondHandler) {
        this.context = context;
        this.anchorProvider = anchorProvider;
        this.firstHandler = firstHandler;
        this.menuItems = menuItems;
        this.secondHandler = secondHandler;
    }

    @Override
    public final Object invoke() {
        // anchorProvider must be a ThemeState. If it holds no view yet, no menu is shown and Unit
        // is still returned.
        View anchor = (View)((ThemeState)this.anchorProvider).getValue();
        if(anchor == null) {
            return Unit.INSTANCE;
        }

        PopupMenu menu = new PopupMenu(this.context, anchor);
        // The menu is inflated and the listener attached before show(), so the items and their
        // handling exist when the menu appears.
        menu.inflate(R.menu.chat_menu);
        menu.setOnMenuItemClickListener(new ChatMenuClickListener(this.firstHandler, this.menuItems, this.secondHandler));
        menu.show();
        return Unit.INSTANCE;
    }
}
