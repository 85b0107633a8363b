/*
 * Handles one response from a WebDAV listing and updates shared sync state on the owner. It
 * records each name's ETag in remoteETags. It adds names that returned 404 to deletedNames. It
 * queues hrefs in pendingHrefs when the entry is missing locally or its ETag differs from the
 * local one.
 */
package unnamed;

import android.text.TextUtils;

import at.bitfire.dav4jvm.PropStat;
import at.bitfire.dav4jvm.Property;
import at.bitfire.dav4jvm.Response;
import at.bitfire.dav4jvm.property.GetETag;

import java.util.HashMap;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DavResponseHandler implements Function2<Object, Object, Unit> {

    public final DavCollectionSync owner;

    public DavResponseHandler(DavCollectionSync owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object first, Object second) {
        Response response = (Response) first;
        Response.HrefRelation relation = (Response.HrefRelation) second;
        // An unsuccessful response changes no state at all.
        if (response.isSuccess()) {
            String eTag = null;
            // If several GetETag properties appear, the last one wins; if none appears, null is
            // stored.
            for (Property property : response.getProperties()) {
                if (property instanceof GetETag) {
                    eTag = ((GetETag) property).getETag();
                }
            }
            String name = response.hrefName();
            DavCollectionSync sync = this.owner;
            HashMap<String, String> remoteETags = sync.remoteETags;
            LinkedList pendingHrefs = sync.pendingHrefs;
            // The ETag is recorded before the status check, so 404 and other non-200 names also
            // get an entry.
            remoteETags.put(name, eTag);
            // Only the first propstat's status is used, so the propstat list must be non-empty.
            int code = response.getPropstat().get(0).getStatus().code;
            // Codes other than 200 and 404 only leave the ETag record behind.
            if (code != 200) {
                if (code == 404) {
                    response.hrefName();
                    sync.deletedNames.add(name);
                }
            } else if (!TextUtils.isEmpty(name)) {
                // queue entries that are unknown locally or whose ETag changed
                BaseContactsOperation entry = (GroupMembershipSync) sync.localEntries.get(name);
                // A missing local entry means the item is unknown locally and must be fetched.
                if (entry != null) {
                    // The contains checks keep pendingHrefs free of duplicate hrefs.
                    if (!(TextUtils.equals(eTag, entry.eTag) || pendingHrefs.contains(response.getHref()))) {
                        pendingHrefs.add(response.getHref());
                    }
                } else if (!pendingHrefs.contains(response.getHref())) {
                    pendingHrefs.add(response.getHref());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
