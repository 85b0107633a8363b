/*
 * Applies one of two operations to an untyped input, chosen by mode. With 0 it combines the stored
 * value with an input string. Otherwise it treats the input as a database handle, deletes the
 * contacts-table rows whose contactEntryId equals the stored value, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContactEntryOperation implements UnaryFunction {
    // 0 merges the given text, any other value deletes the contact entry.
    public final int mode;
    public final String value;

    public ContactEntryOperation(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0: {
                final String t = ((String)input);
                final String current = this.value;
                String result;
                // When PathUtils2.isEmpty reports true for the input, the longer of input and
                // value is returned, and the input wins a tie; otherwise the value is put in front
                // of the input, e.g. value "ab" with input "cd" gives "abcd".
                if (PathUtils2.isEmpty(t)) {
                    if (t.length() >= current.length()) {
                        result = t;
                    }
                    else {
                        result = current;
                    }
                }
                else {
                    result = current + t;
                }
                return result;
            }
            default: {
                final String contactEntryId = this.value;
                final cy5 db = (cy5)input;
                final my5 statement = db.l1("DELETE FROM evrizo_core_contacts WHERE contactEntryId = ?");
                // The statement is closed in finally, so it is released even when a call on it
                // throws.
                try {
                    statement.C(1, contactEntryId);
                    statement.i1();
                }
                finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
