package unnamed;

import java.util.function.ToIntFunction;

/** Sorts the menu's items by their configured order. */
public final class MenuItemOrder implements ToIntFunction<MenuSettingsLoader.MenuItem2> {
    @Override
    public int applyAsInt(MenuSettingsLoader.MenuItem2 item) {
        return item.order;
    }
}
