package unnamed;

import java.util.ArrayList;

/**
 * What a user-defined diversion row's popup menu (CallDiversionMenuListener) acts on: the list's
 * rules, indexed by the row view's tag, and the list screen.
 */
public final class Owner {
    public final ArrayList items;
    public final DiversionFragment2 fragment;

    public Owner(ArrayList items, DiversionFragment2 fragment) {
        this.items = items;
        this.fragment = fragment;
    }
}
