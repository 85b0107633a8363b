/*
 * Exercises ContactDao's suspend functions from Java: each call runs inside
 * BuildersKt.runBlocking, and the lambda's continuation c is passed on as the DAO call's last
 * argument. The first test upserts, observes, looks up by number and deletes; the second checks
 * that upsertFromContactDTO updates the row of its own id when another row's id equals its number.
 */
package com.evrizo.mobile.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.evrizo.mobile.android.database.dao.ContactDao;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContactEntity;

@RunWith(RobolectricTestRunner.class)
public class ContactDaoTest {

    /**
     * Builds an entity from the four values the tests vary; every other constructor argument gets
     * null, false or 0.
     */
    private static ContactEntity contact(String id, String number, String name, Boolean starred) {
        return new ContactEntity(id, number, name, null, null, null, null, null, null, null, null, false, false, false, false,
                null, 0, 0L, null, null, false, starred, 0, false, null, null, null, null, false, null, null, null, null);
    }

    @Test
    public void upsertsThenListsAndObservesContacts() throws Exception {
        EvrizoDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), EvrizoDatabase.class, "evrizo-database").build();
        ContactDao dao = db.contactDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsertAllContact(contact("9", "+4930", "Ann", null), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsertAllContact(contact("10", "+4931", "Bob", true), c));
        // A null id is skipped.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsertAllContact(contact(null, "+4932", "Eve", null), c));

        // FlowKt.first takes the flow's first emission, the table as it stands; it holds Ann and
        // Bob, with Bob (id "10", starred) listed first.
        List<ContactEntity> all = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.observeAllContacts(), c));
        assertEquals(2, all.size());
        assertEquals("10", all.get(0).getId());
        assertEquals("Ann", all.get(1).getName());
        // The follow-up update stores a null starred as false.
        assertEquals(Boolean.FALSE, all.get(1).getStarred());
        // getContactByNumber finds Bob by his number "+4931", not by his id "10".
        ContactEntity byNumber = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getContactByNumber("+4931", c));
        assertEquals("Bob", byNumber.getName());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteContactById("10", c));
        // After the delete, findContactById answers null for the same id.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.findContactById("10", c)));
        db.close();
    }

    /** A contact whose id is not its number updates its own row, not the row whose id is that number. */
    @Test
    public void aContactsFollowUpUpdateKeepsToItsOwnRow() throws Exception {
        EvrizoDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), EvrizoDatabase.class, "evrizo-database").build();
        ContactDao dao = db.contactDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsertContact(contact("+4930", "+4930", "Caller", null), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsertFromContactDTO(contact("ann@example.test", "+4930", "Ann", null), c));
        // The caller's row keeps its name, while Ann's row gets an updatedAt value from the
        // follow-up.
        assertEquals("Caller", ((ContactEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.findContactById("+4930", c))).getName());
        assertNotNull(((ContactEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.findContactById("ann@example.test", c))).getUpdatedAt());
        db.close();
    }
}
