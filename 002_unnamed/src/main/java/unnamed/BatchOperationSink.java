/*
 * Gathers ContentProviderOperations in the order they are added, then applies them through the
 * storage's provider in one applyBatch call when commit runs.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.OperationApplicationException;
import android.os.RemoteException;

import com.evrizo.mobile.android.carddav.ContactsStorageException;

import java.util.ArrayList;

/**
 * Collects provider operations and applies them in one batch.
 */
public final class BatchOperationSink {
    public final ContactsSettingsWriter storage;
    public final ArrayList<ContentProviderOperation> operations = new ArrayList<>();

    public BatchOperationSink(ContactsSettingsWriter storage) {
        this.storage = storage;
    }

    public void add(ContentProviderOperation operation) {
        operations.add(operation);
    }

    /**
     * An empty list returns an empty array without calling the provider. The list is cleared in
     * finally whether applying succeeds or fails, so a failed batch is not sent again by the next
     * commit.
     */
    public ContentProviderResult[] commit() throws ContactsStorageException {
        try {
            return operations.isEmpty() ? new ContentProviderResult[0] : storage.provider.applyBatch(operations);
        } catch (RemoteException | OperationApplicationException e) {
            throw new ContactsStorageException("Couldn't apply batch", e);
        } finally {
            operations.clear();
        }
    }
}
