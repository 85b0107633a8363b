package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;

/** The rows of the personal presence table that PresenceParser builds before it stores them. */
public final class PresenceRowHandler extends ArrayList<ContentValues> {
    public PresenceRowHandler(int capacity) {
        super(capacity);
    }
}
