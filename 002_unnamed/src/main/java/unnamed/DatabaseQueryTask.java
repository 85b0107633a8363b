/*
 * Runs one of four parameterized SQLite reads on a connection it is given, chosen by queryKind.
 * Each read binds the single string argument to the query's one placeholder. Kind 0 maps at most
 * one row of evrizo_core_contacts into a CoreContactEntity. The other kinds gather the first
 * column of every matching row of the work tables into a list of strings. Each prepared statement
 * is closed in a finally block, however its read ends.
 */
package unnamed;

import com.evrizo.mobile.android.database.dao.EvrizoCoreContactDao_Impl;
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTOWithActivityDTOFields;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseQueryTask implements UnaryFunction {
    /**
     * 0 selects the contact lookup and 1 the workname names. 2 selects the tagged workspec ids,
     * and any other value selects the distinct tags.
     */
    public final int queryKind;
    public final String argument;

    /**
     * The DAO argument is not kept, and this constructor always picks the contact lookup, kind 0.
     */
    public DatabaseQueryTask(String str, EvrizoCoreContactDao_Impl evrizoCoreContactDao_Impl) {
        this.queryKind = 0;
        this.argument = str;
    }

    public DatabaseQueryTask(String str, int i) {
        this.queryKind = i;
        this.argument = str;
    }

    /**
     * The return type depends on the kind: a CoreContactEntity or null for 0, otherwise an
     * ArrayList of strings that is empty when no row matches.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.queryKind;
        String str = this.argument;
        switch (i) {
            case 0:
                DbConnection sQLiteConnection = (DbConnection) obj;
                // Calling getClass fails with a NullPointerException at once if no connection was
                // passed.
                sQLiteConnection.getClass();
                DbStatement prepare = sQLiteConnection.prepare("SELECT * FROM evrizo_core_contacts WHERE contactEntryId = ?");
                try {
                    // Placeholder indexes start at 1, so this binds the only ? in the query.
                    prepare.bindText(1, str);
                    // Column positions are looked up by name, so mapping does not depend on the
                    // column order that SELECT * returns.
                    int columnIndexOf = Checks.getColumnIndexOf(prepare, "id");
                    int columnIndexOf2 = Checks.getColumnIndexOf(prepare, "contactKey");
                    int columnIndexOf3 = Checks.getColumnIndexOf(prepare, "contactId");
                    int columnIndexOf4 = Checks.getColumnIndexOf(prepare, "collaboration");
                    int columnIndexOf5 = Checks.getColumnIndexOf(prepare, "company");
                    int columnIndexOf6 = Checks.getColumnIndexOf(prepare, "contactStatus");
                    int columnIndexOf7 = Checks.getColumnIndexOf(prepare, "department");
                    int columnIndexOf8 = Checks.getColumnIndexOf(prepare, "firstname");
                    int columnIndexOf9 = Checks.getColumnIndexOf(prepare, "lastName");
                    int columnIndexOf10 = Checks.getColumnIndexOf(prepare, "image");
                    int columnIndexOf11 = Checks.getColumnIndexOf(prepare, "incall");
                    int columnIndexOf12 = Checks.getColumnIndexOf(prepare, "inlist");
                    int columnIndexOf13 = Checks.getColumnIndexOf(prepare, "preferredNumber");
                    int columnIndexOf14 = Checks.getColumnIndexOf(prepare, "type");
                    int columnIndexOf15 = Checks.getColumnIndexOf(prepare, "vcard");
                    int columnIndexOf16 = Checks.getColumnIndexOf(prepare, "matrixId");
                    int columnIndexOf17 = Checks.getColumnIndexOf(prepare, "modifiedAt");
                    int columnIndexOf18 = Checks.getColumnIndexOf(prepare, "contactEntryId");
                    int columnIndexOf19 = Checks.getColumnIndexOf(prepare, "header");
                    int columnIndexOf20 = Checks.getColumnIndexOf(prepare, "email");
                    int columnIndexOf21 = Checks.getColumnIndexOf(prepare, "phonenumbers");
                    int columnIndexOf22 = Checks.getColumnIndexOf(prepare, "favorite");
                    int columnIndexOf23 = Checks.getColumnIndexOf(prepare, "vip");
                    int columnIndexOf24 = Checks.getColumnIndexOf(prepare, "blocked");
                    int columnIndexOf25 = Checks.getColumnIndexOf(prepare, "chat");
                    int columnIndexOf26 = Checks.getColumnIndexOf(prepare, "imageUrl");
                    int columnIndexOf27 = Checks.getColumnIndexOf(prepare, "syncedAt");
                    int columnIndexOf28 = Checks.getColumnIndexOf(prepare, "diversionAccess");
                    int columnIndexOf29 = Checks.getColumnIndexOf(prepare, "faxNumber");
                    int columnIndexOf30 = Checks.getColumnIndexOf(prepare, "fields");
                    int columnIndexOf31 = Checks.getColumnIndexOf(prepare, "contactType");
                    int columnIndexOf32 = Checks.getColumnIndexOf(prepare, "showInDefaultContactList");
                    int columnIndexOf33 = Checks.getColumnIndexOf(prepare, "address");
                    int columnIndexOf34 = Checks.getColumnIndexOf(prepare, "activityAccess");
                    int columnIndexOf35 = Checks.getColumnIndexOf(prepare, "futurePresenceAccess");
                    int columnIndexOf36 = Checks.getColumnIndexOf(prepare, "noteAccess");
                    int columnIndexOf37 = Checks.getColumnIndexOf(prepare, "roleAccess");
                    int columnIndexOf38 = Checks.getColumnIndexOf(prepare, "isAvailable");
                    int columnIndexOf39 = Checks.getColumnIndexOf(prepare, "capabilities");
                    int columnIndexOf40 = Checks.getColumnIndexOf(prepare, "isIdle");
                    int columnIndexOf41 = Checks.getColumnIndexOf(prepare, "role");
                    int columnIndexOf42 = Checks.getColumnIndexOf(prepare, "note");
                    int columnIndexOf43 = Checks.getColumnIndexOf(prepare, "activityAvailable");
                    int columnIndexOf44 = Checks.getColumnIndexOf(prepare, "activityExpiration");
                    int columnIndexOf45 = Checks.getColumnIndexOf(prepare, "activityId");
                    // Stays null, and is returned as null, when the query yields no row.
                    CoreContactEntity contact = null;
                    // Only the first row is read, even if several contacts share the same
                    // contactEntryId.
                    if (prepare.step()) {
                        long j = prepare.getLong(columnIndexOf);
                        String text = prepare.isNull(columnIndexOf2) ? null : prepare.getText(columnIndexOf2);
                        String text2 = prepare.isNull(columnIndexOf3) ? null : prepare.getText(columnIndexOf3);
                        // Nullable flags go through an Integer first: NULL stays null, 0 becomes
                        // false and any other value, such as 1 or 2, becomes true.
                        Integer valueOf = prepare.isNull(columnIndexOf4) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOf4));
                        Boolean valueOf2 = valueOf != null ? Boolean.valueOf(valueOf.intValue() != 0) : null;
                        String text3 = prepare.isNull(columnIndexOf5) ? null : prepare.getText(columnIndexOf5);
                        String text4 = prepare.isNull(columnIndexOf6) ? null : prepare.getText(columnIndexOf6);
                        String text5 = prepare.isNull(columnIndexOf7) ? null : prepare.getText(columnIndexOf7);
                        String text6 = prepare.isNull(columnIndexOf8) ? null : prepare.getText(columnIndexOf8);
                        String text7 = prepare.isNull(columnIndexOf9) ? null : prepare.getText(columnIndexOf9);
                        // Columns read straight with getLong get no null check. Casting to int
                        // keeps the low 32 bits of the stored long.
                        int i2 = (int) prepare.getLong(columnIndexOf10);
                        boolean z = ((int) prepare.getLong(columnIndexOf11)) != 0;
                        boolean z2 = ((int) prepare.getLong(columnIndexOf12)) != 0;
                        String text8 = prepare.isNull(columnIndexOf13) ? null : prepare.getText(columnIndexOf13);
                        String text9 = prepare.isNull(columnIndexOf14) ? null : prepare.getText(columnIndexOf14);
                        int i3 = (int) prepare.getLong(columnIndexOf15);
                        String text10 = prepare.isNull(columnIndexOf16) ? null : prepare.getText(columnIndexOf16);
                        // modifiedAt is kept as a nullable Long, unlike syncedAt, which is read as
                        // a primitive long.
                        Long valueOf3 = prepare.isNull(columnIndexOf17) ? null : Long.valueOf(prepare.getLong(columnIndexOf17));
                        String text11 = prepare.isNull(columnIndexOf18) ? null : prepare.getText(columnIndexOf18);
                        String text12 = prepare.isNull(columnIndexOf19) ? null : prepare.getText(columnIndexOf19);
                        String text13 = prepare.isNull(columnIndexOf20) ? null : prepare.getText(columnIndexOf20);
                        String text14 = prepare.isNull(columnIndexOf21) ? null : prepare.getText(columnIndexOf21);
                        boolean z3 = ((int) prepare.getLong(columnIndexOf22)) != 0;
                        boolean z4 = ((int) prepare.getLong(columnIndexOf23)) != 0;
                        boolean z5 = ((int) prepare.getLong(columnIndexOf24)) != 0;
                        boolean z6 = ((int) prepare.getLong(columnIndexOf25)) != 0;
                        String text15 = prepare.isNull(columnIndexOf26) ? null : prepare.getText(columnIndexOf26);
                        long j2 = prepare.getLong(columnIndexOf27);
                        String text16 = prepare.isNull(columnIndexOf28) ? null : prepare.getText(columnIndexOf28);
                        String text17 = prepare.isNull(columnIndexOf29) ? null : prepare.getText(columnIndexOf29);
                        String text18 = prepare.isNull(columnIndexOf30) ? null : prepare.getText(columnIndexOf30);
                        String text19 = prepare.isNull(columnIndexOf31) ? null : prepare.getText(columnIndexOf31);
                        boolean z7 = ((int) prepare.getLong(columnIndexOf32)) != 0;
                        String text20 = prepare.isNull(columnIndexOf33) ? null : prepare.getText(columnIndexOf33);
                        PresenceDTOWithActivityDTOFields presence;
                        // The embedded presence is absent only when every one of its columns is NULL
                        if (prepare.isNull(columnIndexOf34) && prepare.isNull(columnIndexOf35) && prepare.isNull(columnIndexOf36)
                                && prepare.isNull(columnIndexOf37) && prepare.isNull(columnIndexOf38) && prepare.isNull(columnIndexOf39)
                                && prepare.isNull(columnIndexOf40) && prepare.isNull(columnIndexOf41) && prepare.isNull(columnIndexOf42)
                                && prepare.isNull(columnIndexOf43) && prepare.isNull(columnIndexOf44) && prepare.isNull(columnIndexOf45)) {
                            presence = null;
                        } else {
                            String text21 = prepare.isNull(columnIndexOf34) ? null : prepare.getText(columnIndexOf34);
                            String text22 = prepare.isNull(columnIndexOf35) ? null : prepare.getText(columnIndexOf35);
                            String text23 = prepare.isNull(columnIndexOf36) ? null : prepare.getText(columnIndexOf36);
                            String text24 = prepare.isNull(columnIndexOf37) ? null : prepare.getText(columnIndexOf37);
                            boolean z8 = ((int) prepare.getLong(columnIndexOf38)) != 0;
                            String text25 = prepare.isNull(columnIndexOf39) ? null : prepare.getText(columnIndexOf39);
                            // The stored capabilities text is turned into a list by
                            // StringListConverter. A NULL column gives a null list rather than an
                            // empty one.
                            List list = text25 == null ? null : StringListConverter.toList(text25);
                            Integer valueOf4 = prepare.isNull(columnIndexOf40) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOf40));
                            Boolean valueOf5 = valueOf4 != null ? Boolean.valueOf(valueOf4.intValue() != 0) : null;
                            String text26 = prepare.isNull(columnIndexOf41) ? null : prepare.getText(columnIndexOf41);
                            String text27 = prepare.isNull(columnIndexOf42) ? null : prepare.getText(columnIndexOf42);
                            Integer valueOf6 = prepare.isNull(columnIndexOf43) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOf43));
                            Boolean valueOf7 = valueOf6 != null ? Boolean.valueOf(valueOf6.intValue() != 0) : null;
                            String text28 = prepare.isNull(columnIndexOf44) ? null : prepare.getText(columnIndexOf44);
                            String text29 = prepare.isNull(columnIndexOf45) ? null : prepare.getText(columnIndexOf45);
                            // Built whenever at least one presence column is non-null. The other
                            // presence columns may still be null.
                            presence = new PresenceDTOWithActivityDTOFields(text21, text22, text23, text24, z8, list, valueOf5, text26, text27, valueOf7, text28, text29);
                        }
                        // The argument order differs from the column order: presence comes after
                        // modifiedAt and before contactEntryId.
                        contact = new CoreContactEntity(j, text, text2, valueOf2, text3, text4, text5, text6, text7, i2, z, z2, text8, text9, i3, text10, valueOf3, presence, text11, text12, text13, text14, z3, z4, z5, z6, text15, j2, text16, text17, text18, text19, z7, text20);
                    }
                    return contact;
                } finally {
                    // Runs when a row was mapped, when none was found and when reading threw, so
                    // the statement is always released.
                    prepare.close();
                }
            case 1:
                DbConnection sQLiteConnection2 = (DbConnection) obj;
                sQLiteConnection2.getClass();
                // Collects the first column of every row for the given work spec id, in the order
                // the database returns them.
                DbStatement prepare2 = sQLiteConnection2.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    prepare2.bindText(1, str);
                    ArrayList arrayList = new ArrayList();
                    while (prepare2.step()) {
                        arrayList.add(prepare2.getText(0));
                    }
                    return arrayList;
                } finally {
                    prepare2.close();
                }
            case 2:
                DbConnection sQLiteConnection3 = (DbConnection) obj;
                sQLiteConnection3.getClass();
                // Keeps the ids of work specs tagged with the argument whose state is not one of
                // the listed codes.
                DbStatement prepare3 = sQLiteConnection3.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                try {
                    prepare3.bindText(1, str);
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare3.step()) {
                        arrayList2.add(prepare3.getText(0));
                    }
                    return arrayList2;
                } finally {
                    prepare3.close();
                }
            // Handles kind 3 and any other value not matched above.
            default:
                DbConnection sQLiteConnection4 = (DbConnection) obj;
                sQLiteConnection4.getClass();
                // DISTINCT makes each tag appear once even if it is stored more than once for the
                // same work spec.
                DbStatement prepare4 = sQLiteConnection4.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    prepare4.bindText(1, str);
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare4.step()) {
                        arrayList3.add(prepare4.getText(0));
                    }
                    return arrayList3;
                } finally {
                    prepare4.close();
                }
        }
    }
}
