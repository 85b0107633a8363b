package unnamed;

import com.evrizo.mobile.android.carddav.ContactsStorageException;

/**
 * A local contact that queues its rows into a batch and can be removed.
 */
public interface ContactsOperationApplier {
    void applyOperations(BatchOperationSink batchOperationSink) throws ContactsStorageException;

    String getFileName();

    void delete() throws ContactsStorageException;
}
