/*
 * Maps class names to tables of the realm held in f. Each name is first checked with lo5.a and
 * converted with Table.r, and tables are then created, looked up or removed through realm.i, with
 * each found or created table wrapped in a new wm4. c enumerates existing tables back through the
 * lookup.
 */
package unnamed;

import io.realm.internal.OsObjectStore;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Locale;

public final class xm4 extends lo5 {
    public xm4(io.realm.a realm, aw0 columnIndices) {
        super(realm, columnIndices);
    }

    public final fo5 i(String className) {
        lo5.a(className);
        String tableName = Table.r(className);
        int maxLength = Table.i;
        // The limit check uses className's length, not the converted table name; if
        // failIllegalArgument returns, i returns null without creating a table.
        if (className.length() > maxLength) {
            MultiPurposeFunction.failIllegalArgument(String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s", Integer.valueOf(maxLength), Integer.valueOf(className.length())));
            return null;
        }
        io.realm.a realm = this.f;
        return new wm4(realm, realm.i.createTable(tableName));
    }

    @Override
    public final LinkedHashSet c() {
        String[] tablesNames = this.f.i.getTablesNames();
        int length = tablesNames.length;
        LinkedHashSet linkedHashSet = new LinkedHashSet(length);
        for (int i = 0; i < length; i++) {
            // Names go through Table.k before b, which converts them again with Table.r. Tables b
            // cannot find are dropped, and the LinkedHashSet keeps the order getTablesNames
            // returned.
            fo5 tableFor = b(Table.k(tablesNames[i]));
            if (tableFor != null) {
                linkedHashSet.add(tableFor);
            }
        }
        return linkedHashSet;
    }

    @Override
    public final fo5 b(String className) {
        lo5.a(className);
        String tableName = Table.r(className);
        io.realm.a realm = this.f;
        if (!realm.i.hasTable(tableName)) {
            return null;
        }
        return new wm4(realm, realm.i.getTable(tableName));
    }

    @Override
    public final void h(String className) {
        io.realm.a realm = this.f;
        realm.c.getClass();
        lo5.a(className);
        String tableName = Table.r(className);
        // When OsObjectStore.a reports the class, only tableName is removed from d; otherwise
        // failIllegalArgument receives the message.
        if (OsObjectStore.a(realm.i, className)) {
            this.d.remove(tableName);
            return;
        }
        MultiPurposeFunction.failIllegalArgument("Cannot remove class because it is not in this Realm: ".concat(className));
    }
}
