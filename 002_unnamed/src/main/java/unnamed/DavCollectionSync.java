package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * What one listing of the remote address book gave: the ETag of each vCard file, the files to
 * fetch, the files gone from the server, and the local entries they are compared with.
 */
public class DavCollectionSync {
    public final HashMap<String, String> remoteETags = new HashMap<>();
    public final LinkedList<HttpUrl> pendingHrefs = new LinkedList<>();
    public final HashSet<String> deletedNames = new HashSet<>();
    public Map<String, ContactsOperationApplier> localEntries = new HashMap<>();
}
