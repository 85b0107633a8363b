/*
 * Runs three tests, each on its own realm file limited to the session module. The first inserts a
 * room summary linked to a timeline event and its root event, renames it in a second transaction,
 * and reads the chain back through a new instance. The second registers a change listener on a
 * live query and checks the insert notification once the main looper has run. The third creates a
 * thread list page keyed by room id, with one summary, in a single transaction and checks that the
 * key cannot be changed.
 */
package org.gallarel.android.sdk.internal.database;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadListPageEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.realm.OrderedCollectionChangeSet;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;

/** A room's summary linking its latest event, written to a session realm and read back. */
@RunWith(RobolectricTestRunner.class)
public class SessionRealmStoreTest {
  @Test
  public void roomSummaryAndItsLatestEventAreStored() {
    Realm.init(RuntimeEnvironment.getApplication());
    // Each test names a different realm file, so one test's writes cannot change another test's
    // counts.
    RealmConfiguration config = new RealmConfiguration.Builder().name("session-test.realm").modules(new SessionRealmModule())
        .allowWritesOnUiThread(true).allowQueriesOnUiThread(true).build();
    EventEntity event = new EventEntity();
    event.setEventId("$e1");
    event.setRoomId("!room:example.org");
    event.setType("m.room.message");
    event.setContent("{\"body\":\"hello\"}");
    TimelineEventEntity timelineEvent = new TimelineEventEntity();
    timelineEvent.setEventId("$e1");
    timelineEvent.setRoomId("!room:example.org");
    timelineEvent.setRoot(event);
    RoomSummaryEntity summary = new RoomSummaryEntity();
    summary.setRoomId("!room:example.org");
    summary.setDisplayName("Team");
    summary.setLatestPreviewableEvent(timelineEvent);
    try (Realm realm = Realm.getInstance(config)) {
      // insertOrUpdate on the summary also stores the objects it links to. That is why the
      // timeline event and its root can be queried later without inserting them separately.
      realm.executeTransaction(r -> r.insertOrUpdate(summary));
      // The second transaction edits the managed object that the query finds. Reading back "Team
      // room" shows the update was committed over the inserted name.
      realm.executeTransaction(r -> r.where(RoomSummaryEntity.class).equalTo("roomId", "!room:example.org").findFirst().setDisplayName("Team room"));
    }
    try (Realm realm = Realm.getInstance(config)) {
      RoomSummaryEntity read = realm.where(RoomSummaryEntity.class).equalTo("roomId", "!room:example.org").findFirst();
      assertEquals("Team room", read.getDisplayName());
      // Reading through getLatestPreviewableEvent and getRoot checks that both links were kept,
      // not just the summary row.
      assertEquals("{\"body\":\"hello\"}", read.getLatestPreviewableEvent().getRoot().getContent());
      assertEquals(1, realm.where(RoomSummaryEntity.class).count());
      // "root.type" queries across the link into the root event's type field.
      assertEquals(1, realm.where(TimelineEventEntity.class).equalTo("root.type", "m.room.message").count());
    }
  }

  @Test
  public void liveQueryIsNotifiedOfANewRoom() {
    Realm.init(RuntimeEnvironment.getApplication());
    RealmConfiguration config = new RealmConfiguration.Builder().name("live-test.realm").modules(new SessionRealmModule())
        .allowWritesOnUiThread(true).allowQueriesOnUiThread(true).build();
    List<OrderedCollectionChangeSet> changes = new ArrayList<>();
    try (Realm realm = Realm.getInstance(config)) {
      // findAll returns live results that Realm refreshes after each commit. Their listener fires
      // only when the looper delivers the change.
      RealmResults<RoomSummaryEntity> rooms = realm.where(RoomSummaryEntity.class).equalTo("isDirect", false).findAll();
      rooms.addChangeListener((results, changeSet) -> changes.add(changeSet));
      RoomSummaryEntity summary = new RoomSummaryEntity();
      summary.setRoomId("!new:example.org");
      realm.executeTransaction(r -> r.insertOrUpdate(summary));
      // Robolectric keeps the main looper paused, so the change notification runs only when it is
      // idled here. Without this step, changes would still be empty.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(1, changes.size());
      // The new summary is the only match, so it is inserted at index 0 of the results, which were
      // empty before.
      assertArrayEquals(new int[] {0}, changes.get(0).getInsertions());
      assertEquals("!new:example.org", rooms.first().getRoomId());
    }
  }

  @Test
  public void threadListPageStoresItsSummariesAndKeepsItsRoomId() {
    Realm.init(RuntimeEnvironment.getApplication());
    RealmConfiguration config = new RealmConfiguration.Builder().name("threads-test.realm").modules(new SessionRealmModule())
        .allowWritesOnUiThread(true).allowQueriesOnUiThread(true).build();
    try (Realm realm = Realm.getInstance(config)) {
      realm.executeTransaction(r -> {
        // The room id is passed as the primary key value, which fixes the key when the object is
        // created.
        ThreadListPageEntity page = r.createObject(ThreadListPageEntity.class, "!room:example.org");
        ThreadSummaryEntity summary = r.createObject(ThreadSummaryEntity.class);
        summary.setRootThreadEventId("$root");
        // Wraps the managed summary in a new list and assigns it to the managed page, which links
        // the summary into the page's stored list.
        page.setThreadSummaries(new RealmList<>(summary));
        // Realm refuses to change a primary key once an object exists and throws RealmException,
        // so the page keeps its first room id.
        assertThrows(RealmException.class, () -> page.setRoomId("!other:example.org"));
      });
      // No filter is used here. The check relies on the page created above being the only one in
      // this file.
      ThreadListPageEntity read = realm.where(ThreadListPageEntity.class).findFirst();
      assertEquals("!room:example.org", read.getRoomId());
      assertEquals(1, read.getThreadSummaries().size());
      assertEquals("$root", read.getThreadSummaries().first().getRootThreadEventId());
    }
  }
}
