/*
 * Marks contacts whose vCard data is due for a refresh, and runs per-contact fetches that store
 * the result in the contacts provider. Creating the singleton through getInstance scans the
 * provider once. That scan sets rows stamped more than two days ago, and the personal presence
 * row, to the UPDATING state. syncContact then fetches one contact with its image on the RxJava io
 * scheduler. It announces start, completion or failure through VCARD_SYNC_STATE broadcasts limited
 * to this app's package. The pendingContactIds set is shared between callers and those background
 * callbacks, so a second fetch for the same contact cannot start while one is still pending.
 */
package com.evrizo.mobile.android;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.evrizo.mobile.android.contacts.core.ContactWithImageObservable;
import com.evrizo.mobile.android.contacts.core.ContactsComponent;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import dagger.hilt.android.EntryPointAccessors;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;

import unnamed.RxObserver;

public final class VcardSyncManager {

  /**
   * Lazily created by getInstance, so the constructor's provider scans run only when the instance
   * is first built.
   */
  public static VcardSyncManager instance;
  /**
   * Holds the encoded contact ids (spaces replaced by %20) with a fetch in progress. Every access
   * is inside a synchronized block because the observer callbacks below run on io threads.
   */
  public final HashSet<String> pendingContactIds = new HashSet<>();

  public VcardSyncManager() {
    // The selection excludes rows already in UPDATING, so only rows holding some other value in
    // vcardSync are checked.
    String[] projection1 =
        new String[] {
          "id",
          "vcaver",
          "vcardSync"
        };
    String selection1 = "vcardSync != ?";
    String[] selectionArgs1 = new String[] {ContactsProvider.SyncState.UPDATING.name()};
    Cursor cursor1 =
        EvrizoApplication.getAppContext()
            .getContentResolver()
            .query(ContactsProvider.rawContactsUri, projection1, selection1, selectionArgs1, null);
    if (cursor1 != null) {
      try {
        cursor1.moveToFirst();
        while (!cursor1.isAfterLast()) {
          try {
            // vcardSync holds the last sync time in milliseconds, and 172800000 ms is 48 hours. A
            // row stamped at exactly now minus 172800000 is therefore due and gets marked, because
            // the comparison is <=.
            long lastUpdate =
                cursor1.getLong(
                    cursor1.getColumnIndexOrThrow("vcardSync"));
            // Contacts synced more than two days ago are marked for update
            if (lastUpdate + 172800000L <= System.currentTimeMillis()) {
              ContentValues values = new ContentValues();
              values.put(
                  "vcardSync",
                  ContactsProvider.SyncState.UPDATING.name());
              // The row is addressed by appending its id column to contactsUri.
              EvrizoApplication.getAppContext()
                  .getContentResolver()
                  .update(
                      Uri.withAppendedPath(
                          ContactsProvider.contactsUri,
                          cursor1.getString(
                              cursor1.getColumnIndexOrThrow("id"))),
                      values,
                      null,
                      null);
            }
          } catch (NumberFormatException e) {
            // Reset state
            ContentValues values = new ContentValues();
            // A NumberFormatException while reading the stamp is handled like an expired stamp, so
            // the row is still put into UPDATING.
            values.put(
                "vcardSync",
                ContactsProvider.SyncState.UPDATING.name());
            EvrizoApplication.getAppContext()
                .getContentResolver()
                .update(
                    Uri.withAppendedPath(
                        ContactsProvider.contactsUri,
                        cursor1.getString(
                            cursor1.getColumnIndexOrThrow("id"))),
                    values,
                    null,
                    null);
          }
          // Advanced after both branches, so a row that threw NumberFormatException does not stop
          // the scan.
          cursor1.moveToNext();
        }
      } finally {
        // Closed in finally so the cursor is released even if an update throws.
        cursor1.close();
      }
    }

    // The personal presence row with type "999" keeps its own timestamp in data1, checked against
    // the same two-day window.
    String selection2 = "type = ?";
    String[] selectionArgs2 = new String[] {"999"};
    Cursor cursor2 =
        EvrizoApplication.getAppContext()
            .getContentResolver()
            .query(ContactsProvider.personalPresenceUri, null, selection2, selectionArgs2, null);
    if (cursor2 != null) {
      try {
        // Only the first matching row is read; an empty result changes nothing.
        if (cursor2.getCount() > 0) {
          cursor2.moveToFirst();
          try {
            long lastUpdate =
                cursor2.getLong(
                    cursor2.getColumnIndexOrThrow("data1"));
            if (lastUpdate + 172800000L <= System.currentTimeMillis()) {
              resetSyncState();
            }
          } catch (NumberFormatException e) {
          }
        }
      } finally {
        cursor2.close();
      }
    }
  }

  /**
   * Static so it can run without the singleton. It overwrites, with the UPDATING name, the data1
   * value that the constructor compares as a timestamp.
   */
  public static void resetSyncState() {
    try {
      ContentValues values0 = new ContentValues();
      values0.put(
          "data1", ContactsProvider.SyncState.UPDATING.name());
      EvrizoApplication.getAppContext()
          .getContentResolver()
          .update(
              ContactsProvider.personalPresenceUri,
              values0,
              "type = ?",
              new String[] {"999"});
    } catch (NumberFormatException e) {
    }
  }

  /**
   * The first call creates the instance, which runs the constructor's provider queries and updates
   * on the calling thread.
   */
  public static VcardSyncManager getInstance() {
    if (instance == null) {
      instance = new VcardSyncManager();
    }
    return instance;
  }

  public final void syncContact(String contactId) {

    // Spaces become %20 because the id is appended as a URI path segment; for example "a b"
    // becomes "a%20b". This encoded form is also the dedupe key and the contactId extra.
    String cid = contactId.replace(" ", "%20");
    // Check and add happen under one lock, so two callers with the same id cannot both start a
    // fetch. The id stays in the set until onError or onComplete removes it.
    synchronized (pendingContactIds) {
      if (pendingContactIds.contains(cid)) {
        return;
      }

      pendingContactIds.add(cid);
    }

    // Broadcast state

    Intent intent0 =
        new Intent("VCARD_SYNC_STATE")
            .setPackage(
                EvrizoApplication.getAppContext()
                    .getPackageName());
    // State 256 is sent before the fetch, 257 from onComplete and 258 from onError.
    intent0.putExtra("state", 256);
    // An empty id is sent as a null extra.
    intent0.putExtra("contactId", (TextUtils.isEmpty(cid)) ? null : cid);
    EvrizoApplication.getAppContext().sendBroadcast(intent0);

    // Start sync

    ContactsComponent contactsComponent =
        EntryPointAccessors.fromApplication(
                EvrizoApplication.getAppContext(), ContactsComponent.ContactsComponentFactory.class)
            .create();
    // Wraps ContactWithImageObservable as the emitter source; each item it emits is cast to
    // ContactInfoWithImage in onNext.
    Observable<Object> observable =
        new ObservableCreate<>(new ContactWithImageObservable(contactsComponent, cid, true));
    // Subscription and delivery both use the io scheduler, so all callbacks below run off the main
    // thread.
    Scheduler scheduler = Schedulers.io();
    observable
        .subscribeOn(scheduler)
        .observeOn(scheduler)
        .subscribe(
            new RxObserver() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(Object o) {
                ContactInfoWithImage result = (ContactInfoWithImage) o;
                String displayName = result.getContactInfo().getDisplayName();
                if (!TextUtils.isEmpty(displayName)) {
                  // MobileConfig is created here if it does not exist yet. The display name is
                  // saved only when this contact is the user's own contact id.
                  if (MobileConfig.instance == null) {
                    MobileConfig.instance = new MobileConfig();
                  }
                  MobileConfig config = MobileConfig.instance;
                  if (TextUtils.equals(cid, config.getUserContactId())) {
                    config.setString(MobileConfig.Keys.UserDisplayName, displayName);
                    config.save();
                  }
                }
                if (result.getImage() != null) {
                  Bitmap bitmap = result.getImage();
                  // cid is put first so that, if scaling or compression throws, the update and
                  // insert below still run with only cid in the values.
                  ContentValues values = new ContentValues();
                  values.put("cid", cid);
                  try {
                    // Scaled to a square of contact_image_size pixels on each side, without
                    // filtering and without keeping the aspect ratio. Both the thumbnail and the
                    // full image are stored as JPEG at quality 100.
                    Bitmap bitmapThumb =
                        Bitmap.createScaledBitmap(
                            bitmap,
                            EvrizoApplication.getAppContext()
                                .getResources()
                                .getDimensionPixelSize(R.dimen.contact_image_size),
                            EvrizoApplication.getAppContext()
                                .getResources()
                                .getDimensionPixelSize(R.dimen.contact_image_size),
                            false);
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    bitmapThumb.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    values.put("thumb", output.toByteArray());
                    output = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    values.put("data", output.toByteArray());
                    values.put("type", "avatar");
                  } catch (Exception e1) {
                  }
                  // Update-then-insert: an existing image row for cid is updated, otherwise a new
                  // row is inserted. Observers of that image URI are notified afterwards.
                  int updatedRow =
                      EvrizoApplication.getAppContext()
                          .getContentResolver()
                          .update(
                              Uri.withAppendedPath(ContactsProvider.imageUri, cid),
                              values,
                              null,
                              null);
                  if (updatedRow <= 0) {
                    EvrizoApplication.getAppContext()
                        .getContentResolver()
                        .insert(Uri.withAppendedPath(ContactsProvider.imageUri, cid), values);
                  }
                  EvrizoApplication.getAppContext()
                      .getContentResolver()
                      .notifyChange(Uri.withAppendedPath(ContactsProvider.imageUri, cid), null);
                }
              }

              @Override
              public void onError(Throwable e) {
                ContentValues values = new ContentValues();
                // Failure stamps vcardSync with the current time, so the constructor's scan does
                // not mark this contact again for the next two days.
                values.put("vcardSync", System.currentTimeMillis());
                EvrizoApplication.getAppContext()
                    .getContentResolver()
                    .update(Uri.withAppendedPath(ContactsProvider.contactsUri, cid), values, null, null);

                // Broadcast state

                Intent intent1 =
                    new Intent("VCARD_SYNC_STATE")
                        .setPackage(
                            EvrizoApplication.getAppContext()
                                .getPackageName());
                intent1.putExtra("state", 258);
                intent1.putExtra("contactId", (TextUtils.isEmpty(cid)) ? null : cid);
                EvrizoApplication.getAppContext()
                    .sendBroadcast(intent1);
                // Removing the id last lets a later syncContact call for this contact start a new
                // fetch.
                synchronized (pendingContactIds) {
                  pendingContactIds.remove(cid);
                }
              }

              @Override
              public void onComplete() {

                // Broadcast state

                Intent intent0 =
                    new Intent("VCARD_SYNC_STATE")
                        .setPackage(
                            EvrizoApplication.getAppContext()
                                .getPackageName());
                intent0.putExtra("state", 257);
                intent0.putExtra("contactId", (TextUtils.isEmpty(cid)) ? null : cid);
                EvrizoApplication.getAppContext()
                    .sendBroadcast(intent0);

                // Same release as in onError, done after the 257 broadcast.
                synchronized (pendingContactIds) {
                  pendingContactIds.remove(cid);
                }
              }
            });
  }
}
