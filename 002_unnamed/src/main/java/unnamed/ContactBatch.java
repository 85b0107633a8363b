package unnamed;

import android.content.ContentProviderOperation;

import java.util.ArrayList;
import java.util.List;

/**
 * The operations queued for one applyBatch call.
 */
public final class ContactBatch {
    public final List<ContentProviderOperation> operations = new ArrayList<>();
}
