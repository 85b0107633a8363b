/*
 * Subclass of ContactGroupRecord that adds no behavior. Each constructor passes its arguments to
 * the matching superclass constructor.
 */
package unnamed;

public final class LongKeyedTask extends ContactGroupRecord {
    public LongKeyedTask(ContactsStorage contactsStorage, long id) {
        super(contactsStorage, id);
    }

    public LongKeyedTask(ContactsSettingsWriter contactsSettingsWriter, ContactGroupData contactGroupData) {
        super(contactsSettingsWriter, contactGroupData);
    }
}
