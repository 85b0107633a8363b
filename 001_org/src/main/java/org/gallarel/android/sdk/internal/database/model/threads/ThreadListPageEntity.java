package org.gallarel.android.sdk.internal.database.model.threads;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.ThreadListPageInterface;

/**
 * Realm entity of the table "ThreadListPageEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class ThreadListPageEntity extends RealmObject implements ThreadListPageInterface {
  @PrimaryKey
  private String roomId = "";
  private RealmList<ThreadSummaryEntity> threadSummaries = new RealmList<>();

  public ThreadListPageEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$roomId() {
    return roomId;
  }

  public void realmSet$roomId(String value) {
    roomId = value;
  }

  public String getRoomId() {
    return realmGet$roomId();
  }

  public void setRoomId(String value) {
    realmSet$roomId(value);
  }

  public RealmList<ThreadSummaryEntity> realmGet$threadSummaries() {
    return threadSummaries;
  }

  public void realmSet$threadSummaries(RealmList<ThreadSummaryEntity> value) {
    threadSummaries = value;
  }

  public RealmList<ThreadSummaryEntity> getThreadSummaries() {
    return realmGet$threadSummaries();
  }

  public void setThreadSummaries(RealmList<ThreadSummaryEntity> value) {
    realmSet$threadSummaries(value);
  }
}
