/*
 * Records the collection's change markers from a successful CardDAV multistatus response. For each
 * Response, it reads every returned property and copies the getctag value into contactState.ctag
 * and the sync-token value into contactState.syncToken.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.util.Log;

import at.bitfire.dav4jvm.Property;
import at.bitfire.dav4jvm.Response;
import at.bitfire.dav4jvm.property.GetCTag;
import at.bitfire.dav4jvm.property.SyncToken;

import java.util.Iterator;

import kotlin.Unit;

/**
 * Returns Unit.INSTANCE in every case. If a response lists the same property more than once, the
 * later one overwrites the earlier. A response that is not a success leaves both fields unchanged
 * and logs nothing.
 */
public final class CardDavResponseHandler implements Function2 {
    public final ContactSyncState contactState;

    public CardDavResponseHandler(ContactSyncState contactState) {
        this.contactState = contactState;
    }

    @Override
    public final Object invoke(Object rawResponse, Object rawRelation) {
        Response response = (Response) rawResponse;
        Response.HrefRelation relation = (Response.HrefRelation) rawRelation;
        if (response.isSuccess()) {
            Iterator iterator = response.getProperties().iterator();
            while (iterator.hasNext()) {
                Property property = (Property) iterator.next();
                if (property instanceof GetCTag) {
                    this.contactState.ctag = ((GetCTag) property).getCTag();
                } else if (property instanceof SyncToken) {
                    this.contactState.syncToken = ((SyncToken) property).getToken();
                }
            }
            AppLogger.log(Log.INFO, "ExampleCardDav", "Contact -> remote CTAG  " + this.contactState.ctag);
            AppLogger.log(Log.INFO, "ExampleCardDav", "Contact -> remote SyncToken  " + this.contactState.syncToken);
        }
        return Unit.INSTANCE;
    }
}
