/*
 * Maps EventAnnotationsSummaryEntity onto a stored row with seven columns: a string primary key
 * eventId, an optional roomId, a list of reaction summaries and four single links to other summary
 * objects. The static schemaInfo and the nested column-info class fix the column names and keys
 * that every getter, setter and writer passes to the row or table. Objects reach storage through
 * copyOrUpdate, which builds proxies and keeps a per-call cache of proxies, or through insert,
 * insertOrUpdate and insertList, which write rows directly and keep a per-call cache of row keys.
 * They leave storage through createDetachedCopy. A proxy takes its realm, row and column keys from
 * the thread's BaseRealm.objectContext, so each creation site sets that context before the
 * constructor and clears it afterwards.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity;

import io.realm.internal.ColumnInfo;
import unnamed.EventAnnotationsSummaryEntityRealmInterface;
import unnamed.ProxyExceptions;
import unnamed.ListHelper;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Proxy that backs EventAnnotationsSummaryEntity with a stored row. Every field read or write goes
 * through proxyState.getRow$realm(), using the column keys held in columnInfo. The Java fields inherited from
 * the entity are not used for storage.
 */
public final class org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy extends EventAnnotationsSummaryEntity implements RealmObjectProxy {
    /**
     * Column keys this proxy reads and writes. It is assigned once, from the object context,
     * inside realm$injectObjectContext, and stays null until then. Every getter and setter indexes
     * the row with one of its fields.
     */
    public EventAnnotationsSummaryEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the accept-default flag and the excluded
     * field names. It is null until realm$injectObjectContext runs, and every method below
     * dereferences it.
     */
    public ProxyState<EventAnnotationsSummaryEntity> proxyState;
    /**
     * Lazily built wrapper of the row's reaction list. It is null until the first
     * realmGet$reactionsSummary, which then returns this same instance on every later call.
     */
    public RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryList;
    
    /**
     * Binds this proxy to the realm and row held in the thread's object context. It also copies
     * the accept-default flag and the exclude list that the construction-time branches of the
     * setters consult.
     */
    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the existing state, so the proxy never gets rebound to another row.
        if (this.proxyState != null) {
            return;
        }
        // All the state comes from the context object the caller filled right before construction.
        // copyOrUpdate calls realmThreadContext.b(...) immediately before each new org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy() and
        // realmThreadContext.a() right after.
        BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
        // The cast fails with a ClassCastException if the context was filled with the column info
        // of another model class. The creation sites in copyOrUpdate always pass the info for
        // EventAnnotationsSummaryEntity.
        this.columnInfo = (EventAnnotationsSummaryEntityColumnInfo) realmThreadContext.getColumnInfo();
        // The new ProxyState is stored in the field before its realm and row are set, so the next
        // lines work on the same object that getters and setters will read later.
        ProxyState<EventAnnotationsSummaryEntity> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmThreadContext.getRealm());
        this.proxyState.setRow$realm(realmThreadContext.getRow());
        // These two values decide whether a realmSet$ call made while the proxy is still under
        // construction writes to the row or is dropped. Both copyOrUpdate creation sites pass
        // false with an empty list, so such calls are dropped there.
        this.proxyState.setAcceptDefaultValue$realm(realmThreadContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmThreadContext.getExcludeFields());
    }

    /**
     * The constructor dereferences proxyState, so injectObjectContext must have run before this
     * body. Constructing org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy outside a prepared context fails here.
     */
    public org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy() {
        // After this call isUnderConstruction reports false. The setters then take their checked
        // path, and realmSet$eventId throws on every call.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Built once when the class is loaded and shared by all proxies. The names it declares are the
     * ones the column-info constructor looks up by string, so a rename must be made in both
     * places.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // Seven properties are declared: eventId and roomId as strings, reactionsSummary as a
        // list, and four object links. The column keys in EventAnnotationsSummaryEntityColumnInfo
        // must stay in step with these names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventAnnotationsSummaryEntity", false, 7, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // In the library's order the three flags after the type are primary key, indexed and
        // required, so eventId is declared as a required primary key that is not indexed.
        builder.addPersistedProperty("", "eventId", stringType, true, false, true);
        // All three flags are false, so roomId is an optional, non-indexed string. This is why its
        // getter can return null and its setter can write null.
        builder.addPersistedProperty("", "roomId", stringType, false, false, false);
        // Link properties name their target class, so the reaction class and each of the four
        // linked classes must also be part of the same schema.
        builder.addPersistedLinkProperty("", "reactionsSummary", RealmFieldType.LIST, "ReactionAggregatedSummaryEntity");
        RealmFieldType objectType = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "editSummary", objectType, "EditAggregatedSummaryEntity");
        builder.addPersistedLinkProperty("", "referencesSummaryEntity", objectType, "ReferencesAggregatedSummaryEntity");
        builder.addPersistedLinkProperty("", "pollResponseSummary", objectType, "PollResponseAggregatedSummaryEntity");
        builder.addPersistedLinkProperty("", "liveLocationShareAggregatedSummary", objectType, "LiveLocationShareAggregatedSummaryEntity");
        schemaInfo = builder.build();
    }

    /**
     * Other proxies and methods call this to learn which realm and row an object belongs to.
     * copyOrUpdate, the insert methods and the setters use it on their arguments.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Column keys for the seven properties. Every accessor and insert method reads its column
     * through one of these fields.
     */
    public static final class EventAnnotationsSummaryEntityColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key that addColumnDetails returned for the property of the same
         * name. Getters and setters pass these keys straight to the row or table.
         */
        public long reactionsSummaryIndex;
        public long roomIdIndex;
        public long editSummaryIndex;
        public long referencesSummaryEntityIndex;
        public long eventIdIndex;
        public long pollResponseSummaryIndex;
        public long liveLocationShareAggregatedSummaryIndex;

        /**
         * Reserves space for columnCount columns but sets none of the seven keys. They stay 0
         * until copy(source, destination) fills them.
         */
        public EventAnnotationsSummaryEntityColumnInfo(int columnCount, boolean mutable) {
            super(columnCount);
        }

        /**
         * Looks each key up by property name in the object schema of the opened realm. The keys
         * therefore follow the layout of the stored file rather than the order of the field
         * declarations.
         */
        EventAnnotationsSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventAnnotationsSummaryEntity");
            eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            reactionsSummaryIndex = addColumnDetails("reactionsSummary", "reactionsSummary", objectSchemaInfo);
            editSummaryIndex = addColumnDetails("editSummary", "editSummary", objectSchemaInfo);
            referencesSummaryEntityIndex = addColumnDetails("referencesSummaryEntity", "referencesSummaryEntity", objectSchemaInfo);
            pollResponseSummaryIndex = addColumnDetails("pollResponseSummary", "pollResponseSummary", objectSchemaInfo);
            liveLocationShareAggregatedSummaryIndex = addColumnDetails("liveLocationShareAggregatedSummary", "liveLocationShareAggregatedSummary", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class copies its own state first, and then copy(src,
         * this) copies the seven keys into the new instance.
         */
        EventAnnotationsSummaryEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column info holding the same seven keys. The mutable flag goes only to
         * the base constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EventAnnotationsSummaryEntityColumnInfo(this, mutable);
        }

        /**
         * All seven keys must be copied. A field added to the schema but not here keeps a stale
         * key in the destination.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            EventAnnotationsSummaryEntityColumnInfo sourceInfo = (EventAnnotationsSummaryEntityColumnInfo) source;
            EventAnnotationsSummaryEntityColumnInfo destinationInfo = (EventAnnotationsSummaryEntityColumnInfo) destination;
            destinationInfo.eventIdIndex = sourceInfo.eventIdIndex;
            destinationInfo.roomIdIndex = sourceInfo.roomIdIndex;
            destinationInfo.reactionsSummaryIndex = sourceInfo.reactionsSummaryIndex;
            destinationInfo.editSummaryIndex = sourceInfo.editSummaryIndex;
            destinationInfo.referencesSummaryEntityIndex = sourceInfo.referencesSummaryEntityIndex;
            destinationInfo.pollResponseSummaryIndex = sourceInfo.pollResponseSummaryIndex;
            destinationInfo.liveLocationShareAggregatedSummaryIndex = sourceInfo.liveLocationShareAggregatedSummaryIndex;
        }
    }

    /**
     * Copies an entity into realm, or returns an equivalent proxy already there. With update set,
     * a row with the same eventId is reused. Otherwise a new row is created. The list and the four
     * links are copied recursively with the same cache and flags.
     */
    public static EventAnnotationsSummaryEntity copyOrUpdate(Realm realm, EventAnnotationsSummaryEntityColumnInfo columnInfo, EventAnnotationsSummaryEntity entity, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut, so they are always copied into a live row.
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) entity;
            // A proxy whose realm is null skips both checks and is copied like a plain unmanaged
            // object.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A proxy whose Realm differs from the target in this field is rejected with the
                // other-threads message and is not copied.
                if (otherRealm.threadId != realm.threadId) {
                    ProxyExceptions.fail("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    return null;
                }
                // A live proxy from a Realm with the same path is already stored there and is
                // returned unchanged.
                if (otherRealm.getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    return entity;
                }
            }
        }
        // The thread's object context is fetched once here. The update branch reuses it to build
        // the proxy for the row it finds.
        BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it during this copy. A
        // source reached again, through a shared or cyclic reference, returns the same proxy and
        // does not create a second row.
        RealmObjectProxy cachedProxy = cache.get(entity);
        if (cachedProxy != null) {
            return (EventAnnotationsSummaryEntity) cachedProxy;
        }
        boolean updateExisting;
        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy existingProxy;
        // Only with update set is the table searched by eventId. Without it a new row is always
        // attempted, even if one with the same eventId is already stored.
        if (update) {
            Table table = realm.getSchema().getTable(EventAnnotationsSummaryEntity.class);
            // The lookup uses the key from the columnInfo argument, so the caller must pass the
            // column info of this realm's schema. It returns the key of the first row whose
            // eventId equals the source value.
            long rowKey = table.findFirstString(columnInfo.eventIdIndex, ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$eventId());
            // -1 means no row holds this eventId. The call then falls through to the create path
            // even though update was requested.
            if (rowKey == -1L) {
                existingProxy = null;
                updateExisting = false;
            } else {
                // The finally clears the context even if the constructor throws, so the row found
                // here is not handed to the next proxy that is created on this thread.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowKey);
                    List<String> excludeFields = Collections.emptyList();
                    // The context carries the found row with accept-default false and an empty
                    // exclude list. Any setter call made during construction is therefore dropped,
                    // and the stored values stay as they are until the builder writes.
                    realmThreadContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                    existingProxy = new org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy();
                    // The proxy is cached before any child is copied. A child that links back to
                    // this entity then resolves to this proxy instead of recursing.
                    cache.put(entity, existingProxy);
                } finally {
                    realmThreadContext.clear();
                }
                // updateExisting becomes true only when a matching row exists. For example, update
                // true with an eventId that is not stored leaves it false and goes to the create
                // path.
                updateExisting = update;
            }
        } else {
            // Here update is false, so updateExisting is false too and no existing proxy is made.
            updateExisting = update;
            existingProxy = null;
        }
        // Update path: every column is passed to the builder, including absent values. A null link
        // goes through g, and a null list is sent as an empty list, so the stored row reflects the
        // source field by field. The returned object is the proxy of the existing row, not the
        // argument.
        if (updateExisting) {
            // On this path every value is collected in the builder first and written in a single
            // step by updateExistingTopLevelObject, rather than through the proxy's setters.
            RealmSchema mediator = realm.getSchema();
            Table table = mediator.getTable(EventAnnotationsSummaryEntity.class);
            // The caller's import flags travel with the builder, and the same flags are handed to
            // every nested copy below.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.addString(columnInfo.eventIdIndex, ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$eventId());
            osObjectBuilder.addString(columnInfo.roomIdIndex, ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$roomId());
            RealmList<ReactionAggregatedSummaryEntity> reactionsSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$reactionsSummary();
            if (reactionsSummary != null) {
                // A fresh unmanaged list gathers managed elements. The builder later writes all
                // their keys at once, replacing the stored list contents.
                RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryCopy = new RealmList<>();
                for (int i = 0; i < reactionsSummary.size(); i++) {
                    ReactionAggregatedSummaryEntity reaction = reactionsSummary.get(i);
                    // A cache hit means this element was already copied during this call, so its
                    // proxy is reused. For example, the same reaction appearing twice in the
                    // source list yields two entries that point at one row.
                    ReactionAggregatedSummaryEntity cachedReaction = (ReactionAggregatedSummaryEntity) cache.get(reaction);
                    if (cachedReaction != null) {
                        reactionsSummaryCopy.add(cachedReaction);
                    } else {
                        // Reactions that are not yet cached go through the reaction proxy's copy
                        // with the reaction column info and the shared cache, not through
                        // copyOrUpdate.
                        reactionsSummaryCopy.add(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.copy(realm, (org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) mediator.getColumnInfo(ReactionAggregatedSummaryEntity.class), reaction, cache, flags));
                    }
                }
                osObjectBuilder.addObjectList(columnInfo.reactionsSummaryIndex, reactionsSummaryCopy);
            } else {
                // A null source list is written as an empty list rather than skipped.
                osObjectBuilder.addObjectList(columnInfo.reactionsSummaryIndex, new RealmList<>());
            }
            EditAggregatedSummaryEntity editSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$editSummary();
            if (editSummary == null) {
                // addNull clears the stored link, so a source without an editSummary removes any
                // edit summary that the row linked before.
                osObjectBuilder.addNull(columnInfo.editSummaryIndex);
            } else {
                EditAggregatedSummaryEntity cachedEditSummary = (EditAggregatedSummaryEntity) cache.get(editSummary);
                long editSummaryColumnKey = columnInfo.editSummaryIndex;
                if (cachedEditSummary != null) {
                    // A cached value is already a proxy made during this call, so it can be linked
                    // without another copy.
                    osObjectBuilder.addObject(editSummaryColumnKey, cachedEditSummary);
                } else {
                    org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo editColumnInfo = (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) mediator.getColumnInfo(EditAggregatedSummaryEntity.class);
                    // Unlike the reaction, references and poll calls, the edit summary copy is
                    // called without a column info argument.
                    osObjectBuilder.addObject(editSummaryColumnKey, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.copy(realm, editSummary, cache, flags));
                }
            }
            ReferencesAggregatedSummaryEntity referencesSummaryEntity = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$referencesSummaryEntity();
            if (referencesSummaryEntity == null) {
                osObjectBuilder.addNull(columnInfo.referencesSummaryEntityIndex);
            } else {
                ReferencesAggregatedSummaryEntity cachedReferences = (ReferencesAggregatedSummaryEntity) cache.get(referencesSummaryEntity);
                long referencesColumnKey = columnInfo.referencesSummaryEntityIndex;
                if (cachedReferences != null) {
                    osObjectBuilder.addObject(referencesColumnKey, cachedReferences);
                } else {
                    osObjectBuilder.addObject(referencesColumnKey, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.copy(realm, (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) mediator.getColumnInfo(ReferencesAggregatedSummaryEntity.class), referencesSummaryEntity, cache, flags));
                }
            }
            PollResponseAggregatedSummaryEntity pollResponseSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$pollResponseSummary();
            if (pollResponseSummary == null) {
                osObjectBuilder.addNull(columnInfo.pollResponseSummaryIndex);
            } else {
                PollResponseAggregatedSummaryEntity cachedPollResponse = (PollResponseAggregatedSummaryEntity) cache.get(pollResponseSummary);
                long pollResponseColumnKey = columnInfo.pollResponseSummaryIndex;
                if (cachedPollResponse != null) {
                    osObjectBuilder.addObject(pollResponseColumnKey, cachedPollResponse);
                } else {
                    osObjectBuilder.addObject(pollResponseColumnKey, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.copy(realm, (org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) mediator.getColumnInfo(PollResponseAggregatedSummaryEntity.class), pollResponseSummary, cache, flags));
                }
            }
            LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$liveLocationShareAggregatedSummary();
            if (liveLocationShareAggregatedSummary == null) {
                osObjectBuilder.addNull(columnInfo.liveLocationShareAggregatedSummaryIndex);
            } else {
                LiveLocationShareAggregatedSummaryEntity cachedLiveLocation = (LiveLocationShareAggregatedSummaryEntity) cache.get(liveLocationShareAggregatedSummary);
                long liveLocationColumnKey = columnInfo.liveLocationShareAggregatedSummaryIndex;
                if (cachedLiveLocation != null) {
                    osObjectBuilder.addObject(liveLocationColumnKey, cachedLiveLocation);
                } else {
                    // The live-location child goes through copyOrUpdate with update fixed to true,
                    // while the other four child types here go through copy.
                    osObjectBuilder.addObject(liveLocationColumnKey, org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.LiveLocationShareAggregatedSummaryEntityColumnInfo) mediator.getColumnInfo(LiveLocationShareAggregatedSummaryEntity.class), liveLocationShareAggregatedSummary, true, cache, flags));
                }
            }
            // Applies every collected value to the stored row whose primary key matches the
            // eventId added above.
            osObjectBuilder.updateExistingTopLevelObject();
            // existingProxy was made from that row before the write. Because it reads through the
            // row, it shows the values just written.
            return existingProxy;
        }
        RealmObjectProxy cachedProxy2 = cache.get(entity);
        if (cachedProxy2 != null) {
            return (EventAnnotationsSummaryEntity) cachedProxy2;
        }
        RealmSchema mediator = realm.getSchema();
        Table table = mediator.getTable(EventAnnotationsSummaryEntity.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        // Only the primary key and roomId go into the builder before the row is created. The list
        // and the four links are set afterwards through the new proxy, once it exists and is
        // cached.
        osObjectBuilder.addString(columnInfo.eventIdIndex, ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$eventId());
        osObjectBuilder.addString(columnInfo.roomIdIndex, ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$roomId());
        // Writes the row with only eventId and roomId set. The list and the four links keep their
        // defaults until the setters below run.
        UncheckedRow newRow = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmThreadContext2 = BaseRealm.objectContext.get();
        ColumnInfo newColumnInfo = realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class);
        List<String> excludeFields = Collections.emptyList();
        // Accept-default false makes any setter call during construction a no-op, so the eventId
        // and roomId just written are not touched by the constructor.
        realmThreadContext2.set(realm, newRow, newColumnInfo, false, Collections.<String>emptyList());
        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy newProxy = new org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy();
        // Cleared at once, so the next proxy created on this thread gets its own context.
        realmThreadContext2.clear();
        // Cached before the list and links are filled. Children copied below that refer back to
        // this entity get this proxy, not another new row.
        cache.put(entity, newProxy);
        RealmList<ReactionAggregatedSummaryEntity> reactionsSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$reactionsSummary();
        if (reactionsSummary != null) {
            // This is the live list of the new row, so each add below writes directly to storage.
            RealmList<ReactionAggregatedSummaryEntity> proxyReactionsSummary = newProxy.realmGet$reactionsSummary();
            // Cleared first, so the stored list ends up holding exactly the source entries in
            // source order.
            proxyReactionsSummary.clear();
            for (int i = 0; i < reactionsSummary.size(); i++) {
                ReactionAggregatedSummaryEntity reaction = reactionsSummary.get(i);
                ReactionAggregatedSummaryEntity cachedReaction = (ReactionAggregatedSummaryEntity) cache.get(reaction);
                if (cachedReaction != null) {
                    proxyReactionsSummary.add(cachedReaction);
                } else {
                    // An uncached reaction is copied first and its proxy is then appended. The
                    // copy uses the same cache, so a reaction that links back here resolves to
                    // newProxy.
                    proxyReactionsSummary.add(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.copy(realm, (org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) mediator.getColumnInfo(ReactionAggregatedSummaryEntity.class), reaction, cache, flags));
                }
            }
        }
        EditAggregatedSummaryEntity editSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$editSummary();
        if (editSummary == null) {
            // newProxy is past construction here, so this call takes the setter's checked path and
            // clears the link.
            newProxy.realmSet$editSummary(null);
        } else {
            EditAggregatedSummaryEntity cachedEditSummary = (EditAggregatedSummaryEntity) cache.get(editSummary);
            if (cachedEditSummary != null) {
                newProxy.realmSet$editSummary(cachedEditSummary);
            } else {
                org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo editColumnInfo = (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) mediator.getColumnInfo(EditAggregatedSummaryEntity.class);
                newProxy.realmSet$editSummary(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.copy(realm, editSummary, cache, flags));
            }
        }
        // Each link below follows the same three cases: null clears the link, a cached proxy is
        // linked directly, and otherwise the child is copied first and then linked.
        ReferencesAggregatedSummaryEntity referencesSummaryEntity = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$referencesSummaryEntity();
        if (referencesSummaryEntity == null) {
            newProxy.realmSet$referencesSummaryEntity(null);
        } else {
            ReferencesAggregatedSummaryEntity cachedReferences = (ReferencesAggregatedSummaryEntity) cache.get(referencesSummaryEntity);
            if (cachedReferences != null) {
                newProxy.realmSet$referencesSummaryEntity(cachedReferences);
            } else {
                newProxy.realmSet$referencesSummaryEntity(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.copy(realm, (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) mediator.getColumnInfo(ReferencesAggregatedSummaryEntity.class), referencesSummaryEntity, cache, flags));
            }
        }
        PollResponseAggregatedSummaryEntity pollResponseSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$pollResponseSummary();
        if (pollResponseSummary == null) {
            newProxy.realmSet$pollResponseSummary(null);
        } else {
            PollResponseAggregatedSummaryEntity cachedPollResponse = (PollResponseAggregatedSummaryEntity) cache.get(pollResponseSummary);
            if (cachedPollResponse != null) {
                newProxy.realmSet$pollResponseSummary(cachedPollResponse);
            } else {
                newProxy.realmSet$pollResponseSummary(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.copy(realm, (org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) mediator.getColumnInfo(PollResponseAggregatedSummaryEntity.class), pollResponseSummary, cache, flags));
            }
        }
        LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$liveLocationShareAggregatedSummary();
        if (liveLocationShareAggregatedSummary == null) {
            newProxy.realmSet$liveLocationShareAggregatedSummary(null);
            // Returns early when the last link is null. Every earlier field has already been
            // written by then.
            return newProxy;
        }
        LiveLocationShareAggregatedSummaryEntity cachedLiveLocation = (LiveLocationShareAggregatedSummaryEntity) cache.get(liveLocationShareAggregatedSummary);
        if (cachedLiveLocation != null) {
            newProxy.realmSet$liveLocationShareAggregatedSummary(cachedLiveLocation);
            return newProxy;
        }
        // Here the live-location child gets the caller's update flag, whereas the update path
        // above always passes true.
        newProxy.realmSet$liveLocationShareAggregatedSummary(org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.LiveLocationShareAggregatedSummaryEntityColumnInfo) mediator.getColumnInfo(LiveLocationShareAggregatedSummaryEntity.class), liveLocationShareAggregatedSummary, update, cache, flags));
        return newProxy;
    }

    /**
     * Builds an unmanaged copy of a managed entity and of everything it links to. The cache maps
     * each managed source object to a CacheData pair of (minDepth, copy). A source object reached
     * more than once therefore yields a single copy, and cycles end instead of recursing forever.
     */
    public static EventAnnotationsSummaryEntity createDetachedCopy(EventAnnotationsSummaryEntity entity, int currentDepth, HashMap cache) {
        EventAnnotationsSummaryEntity detachedCopy;
        // A null source yields a null copy. This is how an absent link comes out as null in a
        // parent that calls this method.
        if (currentDepth > Integer.MAX_VALUE || entity == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(entity);
        // First visit: a new unmanaged object is cached with its depth before any field is copied,
        // so a cycle that leads back to this entity finds the object being filled.
        if (cacheData == null) {
            EventAnnotationsSummaryEntity newObject = new EventAnnotationsSummaryEntity();
            cache.put(entity, new RealmObjectProxy.CacheData<>(currentDepth, newObject));
            detachedCopy = newObject;
        } else if (currentDepth >= cacheData.minDepth) {
            return (EventAnnotationsSummaryEntity) cacheData.object;
        } else {
            // Already copied, but only at a deeper level: the same object is refilled from this
            // shallower depth and its recorded depth is lowered. For example, first reached at 4
            // and now at 2, minDepth becomes 2 and every field below is copied again.
            EventAnnotationsSummaryEntity cachedObject = (EventAnnotationsSummaryEntity) cacheData.object;
            cacheData.minDepth = currentDepth;
            detachedCopy = cachedObject;
        }
        Realm realm = (Realm) ((RealmObjectProxy) entity).realmGet$proxyState().getRealm$realm();
        ((EventAnnotationsSummaryEntityRealmInterface) detachedCopy).realmSet$eventId(((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$eventId());
        ((EventAnnotationsSummaryEntityRealmInterface) detachedCopy).realmSet$roomId(((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$roomId());
        // At the depth ceiling the reaction list is left null rather than empty. Nothing below
        // this level is copied.
        if (currentDepth == Integer.MAX_VALUE) {
            ((EventAnnotationsSummaryEntityRealmInterface) detachedCopy).realmSet$reactionsSummary(null);
        } else {
            // The source list is read through the managed proxy. The copy gets a new unmanaged
            // list even when the stored list is empty, so only the depth ceiling produces a null
            // list.
            RealmList<ReactionAggregatedSummaryEntity> reactionsSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$reactionsSummary();
            RealmList<ReactionAggregatedSummaryEntity> realmList = new RealmList<>();
            ((EventAnnotationsSummaryEntityRealmInterface) detachedCopy).realmSet$reactionsSummary(realmList);
            // Each list element is one level deeper than this entity. It shares the cache, so an
            // element reached through another path reuses its copy.
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop, and each element is fetched by index from the
            // managed list.
            int size = reactionsSummary.size();
            for (int i = 0; i < size; i++) {
                realmList.add(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.createDetachedCopy(reactionsSummary.get(i), nextDepth, cache));
            }
        }
        EditAggregatedSummaryEntity editSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$editSummary();
        // Each link is copied one level deeper through the linked class's own createDetachedCopy,
        // sharing this cache, so a child reached again elsewhere reuses its copy.
        int nextDepth = currentDepth + 1;
        ((EventAnnotationsSummaryEntityRealmInterface) detachedCopy).realmSet$editSummary(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.createDetachedCopy(editSummary, nextDepth, cache));
        ((EventAnnotationsSummaryEntityRealmInterface) detachedCopy).realmSet$referencesSummaryEntity(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.createDetachedCopy(((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$referencesSummaryEntity(), nextDepth, cache));
        ((EventAnnotationsSummaryEntityRealmInterface) detachedCopy).realmSet$pollResponseSummary(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.createDetachedCopy(((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$pollResponseSummary(), nextDepth, cache));
        ((EventAnnotationsSummaryEntityRealmInterface) detachedCopy).realmSet$liveLocationShareAggregatedSummary(org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.createDetachedCopy(((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$liveLocationShareAggregatedSummary(), nextDepth, cache));
        // The returned object is the one held in the cache, so later visits to this entity receive
        // the same, now filled, copy.
        return detachedCopy;
    }

    /**
     * Two proxies are equal only if they point at the same object key, in a table of the same
     * name, in Realms with the same path, the same K() result and the same version. Two proxies of
     * one row read at different versions are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal before any realm state is read.
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so a plain unmanaged entity is never equal to a proxy,
        // even with identical field values.
        if (obj == null || org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy other = (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Paths are compared null-safely: two null paths count as equal.
        String path = baseRealm.getConfiguration().getPath();
        String otherPath = otherRealm.getConfiguration().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // A frozen proxy and a live proxy of the same row are not equal.
        if (baseRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version check comes before the table and key checks. Two proxies that differ only in
        // version therefore return false here.
        if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Table names are compared null-safely, like the paths.
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Object keys are compared as primitive long values, so the result depends only on the key
        // and not on any field contents.
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Adds entity as a new row and returns its object key. The cache maps entities to row keys
     * (Long), unlike copyOrUpdate, which maps them to proxies.
     */
    public static long insert(Realm realm, EventAnnotationsSummaryEntity entity, HashMap cache) {
        // The schema is fetched first and then serves for the table and column info lookups below.
        RealmSchema mediator = realm.getSchema();
        // A frozen proxy is not treated as already stored, so it goes through the full insert like
        // an unmanaged object.
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) entity;
            // A live proxy already stored at this path is not inserted again. Its existing key is
            // returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Class<EventAnnotationsSummaryEntity> cls = EventAnnotationsSummaryEntity.class;

        // The table and column info come from this realm's schema, not from a caller argument as
        // in copyOrUpdate.
        Table table = mediator.getTable(cls);
        long tableNativePtr = table.getNativePtr();
        EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) mediator.getColumnInfo(cls);
        // The eventId column is the primary key column. It is used both for the duplicate check
        // and for creating the row.
        long pkColumnKey = columnInfo.eventIdIndex;
        String eventId = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$eventId();
        // A row already holding this eventId stops the insert, so insert never overwrites. A null
        // eventId skips the lookup.
        if ((eventId != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, eventId) : -1L) != -1L) {
            // Throws for an eventId that is already stored. For example, inserting two distinct
            // entities with the same eventId in one call sequence fails on the second.
            Table.throwDuplicatePrimaryKeyException(eventId);
            throw null;
        }
        // Creates the row with only its primary key set. The returned object key is both the cache
        // value and this method's result.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, eventId);
        // Cached before children are inserted, so a child linking back here finds this key instead
        // of inserting the entity twice.
        cache.put(entity, createRowWithPrimaryKey);
        String roomId = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$roomId();
        // A fresh row needs no explicit null, so null fields are skipped here. insertOrUpdate has
        // to null them because it may be writing over an existing row.
        if (roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, createRowWithPrimaryKey, roomId, false);
        }
        RealmList<ReactionAggregatedSummaryEntity> reactionsSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$reactionsSummary();
        if (reactionsSummary != null) {
            // An OsList over the new row's list column lets keys be appended without building a
            // proxy.
            OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), columnInfo.reactionsSummaryIndex);
            for (ReactionAggregatedSummaryEntity reaction : reactionsSummary) {
                // This cache holds Long row keys. A reaction already inserted during this call is
                // linked by its key rather than inserted a second time.
                Long reactionKey = (Long) cache.get(reaction);
                if (reactionKey == null) {
                    // A reaction that is not cached is written with the reaction proxy's insert,
                    // not insertOrUpdate, which matches this method's no-overwrite behavior.
                    reactionKey = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insert(realm, reaction, cache);
                }
                osList.addRow(reactionKey);
            }
        }
        EditAggregatedSummaryEntity editSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$editSummary();
        if (editSummary != null) {
            Long cachedKey = (Long) cache.get(editSummary);
            // The cached key is used if there is one, otherwise the child is inserted and its new
            // key is used. For example, two entities sharing one edit summary both link to the
            // single row inserted for the first.
            Long editSummaryKey = cachedKey == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insert(realm, editSummary, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryIndex, createRowWithPrimaryKey, editSummaryKey, false);
        }
        ReferencesAggregatedSummaryEntity referencesSummaryEntity = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$referencesSummaryEntity();
        if (referencesSummaryEntity != null) {
            Long cachedKey = (Long) cache.get(referencesSummaryEntity);
            // Same cached-or-insert step as the edit summary, applied to the references link.
            Long referencesKey = cachedKey == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insert(realm, referencesSummaryEntity, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityIndex, createRowWithPrimaryKey, referencesKey, false);
        }
        PollResponseAggregatedSummaryEntity pollResponseSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$pollResponseSummary();
        if (pollResponseSummary != null) {
            Long cachedKey = (Long) cache.get(pollResponseSummary);
            // Same cached-or-insert step as the edit summary, applied to the poll-response link.
            Long pollResponseKey = cachedKey == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insert(realm, pollResponseSummary, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryIndex, createRowWithPrimaryKey, pollResponseKey, false);
        }
        LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$liveLocationShareAggregatedSummary();
        if (liveLocationShareAggregatedSummary != null) {
            Long cachedKey = (Long) cache.get(liveLocationShareAggregatedSummary);
            // Same cached-or-insert step as the edit summary, applied to the live-location link.
            Long liveLocationKey = cachedKey == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.insert(realm, liveLocationShareAggregatedSummary, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryIndex, createRowWithPrimaryKey, liveLocationKey, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Writes entity to the row with its eventId, creating that row if none exists, and returns its
     * key. Every column is written, so nulls in the source clear the stored values.
     */
    public static long insertOrUpdate(Realm realm, EventAnnotationsSummaryEntity entity, HashMap cache) {
        // A live proxy of this realm returns its key and nothing is written, since its row already
        // holds its values.
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) entity;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        RealmSchema mediator = realm.getSchema();
        Class<EventAnnotationsSummaryEntity> cls = EventAnnotationsSummaryEntity.class;

        Table table = mediator.getTable(cls);
        long tableNativePtr = table.getNativePtr();
        EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(cls);
        long pkColumnKey = columnInfo.eventIdIndex;
        String eventId = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$eventId();
        long nativeFindFirstString;
        // A null eventId skips the lookup, so every such call creates a new row.
        if (eventId != null) {
            nativeFindFirstString = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, eventId);
        } else {
            nativeFindFirstString = -1L;
        }
        // Reuses the found row or creates one. For example, an eventId already stored under key 42
        // gives objectKey 42, and every column below is then overwritten.
        long objectKey = nativeFindFirstString == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, eventId) : nativeFindFirstString;
        // Cached before nested objects are written, so back references resolve to this key.
        cache.put(entity, objectKey);
        String roomId = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$roomId();
        if (roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, objectKey, roomId, false);
        } else {
            // Explicit null is needed because the row may be an existing one with an earlier
            // roomId.
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, objectKey, false);
        }
        // The OsList reads the row's current list so its length can be compared with the source
        // list.
        OsList osList = new OsList(table.getUncheckedRow(objectKey), columnInfo.reactionsSummaryIndex);
        RealmList<ReactionAggregatedSummaryEntity> reactionsSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$reactionsSummary();
        // A null source list or a length mismatch rebuilds the stored list from scratch. A null
        // source leaves the stored list empty.
        if (reactionsSummary == null || reactionsSummary.size() != osList.size()) {
            // For example, a stored list of 3 and a source of 2: the list is emptied and the 2
            // keys are appended in source order.
            osList.removeAll();
            if (reactionsSummary != null) {
                for (ReactionAggregatedSummaryEntity reaction : reactionsSummary) {
                    Long reactionKey = (Long) cache.get(reaction);
                    if (reactionKey == null) {
                        // Children go through insertOrUpdate here, so a reaction that is already
                        // stored may be overwritten rather than duplicated.
                        reactionKey = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reaction, cache);
                    }
                    osList.addRow(reactionKey);
                }
            }
        } else {
            // For example, stored length 2 and source length 2: positions 0 and 1 are set to the
            // source keys and nothing is removed.
            int size = reactionsSummary.size();
            Long reactionKey;
            // The lengths match, so entries are overwritten position by position and the list is
            // not cleared. The key computed in the body is passed to setRowAndNext in the loop's
            // update step, and that call's return value becomes the next index. Keep the body
            // setting reactionKey for every i.
            for (int i = 0; i < size; i = ListHelper.setRowAndNext(reactionKey, osList, i, i, 1)) {
                ReactionAggregatedSummaryEntity reaction = reactionsSummary.get(i);
                reactionKey = (Long) cache.get(reaction);
                if (reactionKey == null) {
                    reactionKey = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reaction, cache);
                }
            }
        }
        EditAggregatedSummaryEntity editSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$editSummary();
        if (editSummary != null) {
            Long cachedKey = (Long) cache.get(editSummary);
            // Cached key if present, otherwise the child is written with insertOrUpdate and its
            // key is linked.
            Long editSummaryKey = cachedKey == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, editSummary, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryIndex, objectKey, editSummaryKey, false);
        } else {
            // Clears a link left by earlier data in a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.editSummaryIndex, objectKey);
        }
        ReferencesAggregatedSummaryEntity referencesSummaryEntity = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$referencesSummaryEntity();
        if (referencesSummaryEntity != null) {
            Long cachedKey = (Long) cache.get(referencesSummaryEntity);
            // Same cached-or-write step as the edit summary, applied to the references link.
            Long referencesKey = cachedKey == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, referencesSummaryEntity, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityIndex, objectKey, referencesKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referencesSummaryEntityIndex, objectKey);
        }
        PollResponseAggregatedSummaryEntity pollResponseSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$pollResponseSummary();
        if (pollResponseSummary != null) {
            Long cachedKey = (Long) cache.get(pollResponseSummary);
            // Same cached-or-write step as the edit summary, applied to the poll-response link.
            Long pollResponseKey = cachedKey == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, pollResponseSummary, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryIndex, objectKey, pollResponseKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollResponseSummaryIndex, objectKey);
        }
        LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$liveLocationShareAggregatedSummary();
        if (liveLocationShareAggregatedSummary != null) {
            Long cachedKey = (Long) cache.get(liveLocationShareAggregatedSummary);
            Long liveLocationKey = cachedKey == null ? Long.valueOf(org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, liveLocationShareAggregatedSummary, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryIndex, objectKey, liveLocationKey, false);
            // Returns early once the last link is set. Every other column has been written by
            // then.
            return objectKey;
        }
        // A null live-location source clears any stored link before the key is returned.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryIndex, objectKey);
        return objectKey;
    }

    /**
     * insertOrUpdate for many entities. The table, column info and primary key column are looked
     * up once, outside the loop.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap cache) {
        // The table, native pointer, column info and key column are looked up once. Each entity
        // from the iterator is then written with the same steps as insertOrUpdate.
        RealmSchema mediator = realm.getSchema();
        Class<EventAnnotationsSummaryEntity> cls = EventAnnotationsSummaryEntity.class;

        Table table = mediator.getTable(cls);
        long tableNativePtr = table.getNativePtr();
        EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) mediator.getColumnInfo(cls);
        long pkColumnKey = columnInfo.eventIdIndex;
        while (iterator.hasNext()) {
            // The cast fails if the iterator yields an object of another type.
            EventAnnotationsSummaryEntity entity = (EventAnnotationsSummaryEntity) iterator.next();
            // An entity already in the cache was handled earlier, either as a repeat in the
            // iterator or as a child of an earlier entity, and is skipped.
            if (cache.containsKey(entity)) {
                continue;
            }
            // A live proxy at this path only has its key recorded. Its row is not rewritten.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) entity;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getConfiguration().getPath().equals(realm.getConfiguration().getPath())) {
                    // Recording the key lets later entities that link to this proxy reuse it
                    // instead of writing it again.
                    cache.put(entity, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Same find-or-create step as insertOrUpdate: a null eventId always creates a new row.
            String eventId = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$eventId();
            long objectKey;
            if (eventId != null) {
                objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, eventId);
            } else {
                objectKey = -1L;
            }
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, eventId);
            }
            // Cached before the list and the links, so children that refer back to this entity
            // resolve to this key.
            cache.put(entity, objectKey);
            String roomId = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$roomId();
            if (roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, objectKey, roomId, false);
            } else {
                // An explicit null clears any roomId left in a reused row.
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, objectKey, false);
            }
            OsList osList = new OsList(table.getUncheckedRow(objectKey), columnInfo.reactionsSummaryIndex);
            RealmList<ReactionAggregatedSummaryEntity> reactionsSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$reactionsSummary();
            // Same null-or-mismatch rebuild as in insertOrUpdate. A null source leaves the stored
            // list empty.
            if (reactionsSummary == null || reactionsSummary.size() != osList.size()) {
                osList.removeAll();
                if (reactionsSummary != null) {
                    for (ReactionAggregatedSummaryEntity reaction : reactionsSummary) {
                        Long reactionKey = (Long) cache.get(reaction);
                        if (reactionKey == null) {
                            reactionKey = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reaction, cache);
                        }
                        osList.addRow(reactionKey);
                    }
                }
            } else {
                int size = reactionsSummary.size();
                Long reactionKey;
                // setRowAndNext runs after each body with the key just computed, which is the same
                // in-place overwrite used in insertOrUpdate.
                for (int i = 0; i < size; i = ListHelper.setRowAndNext(reactionKey, osList, i, i, 1)) {
                    ReactionAggregatedSummaryEntity reaction = reactionsSummary.get(i);
                    reactionKey = (Long) cache.get(reaction);
                    if (reactionKey == null) {
                        reactionKey = org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reaction, cache);
                    }
                }
            }
            EditAggregatedSummaryEntity editSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$editSummary();
            if (editSummary != null) {
                // Each of the four links follows one rule: a non-null child is linked by its
                // cached or newly written key, and a null child nullifies the link.
                Long editSummaryKey = (Long) cache.get(editSummary);
                if (editSummaryKey == null) {
                    editSummaryKey = org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, editSummary, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryIndex, objectKey, editSummaryKey, false);
            } else {
                // Clears an edit summary link left by earlier data in a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.editSummaryIndex, objectKey);
            }
            ReferencesAggregatedSummaryEntity referencesSummaryEntity = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$referencesSummaryEntity();
            if (referencesSummaryEntity != null) {
                Long referencesKey = (Long) cache.get(referencesSummaryEntity);
                if (referencesKey == null) {
                    referencesKey = org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, referencesSummaryEntity, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryEntityIndex, objectKey, referencesKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.referencesSummaryEntityIndex, objectKey);
            }
            PollResponseAggregatedSummaryEntity pollResponseSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$pollResponseSummary();
            if (pollResponseSummary != null) {
                Long pollResponseKey = (Long) cache.get(pollResponseSummary);
                if (pollResponseKey == null) {
                    pollResponseKey = org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, pollResponseSummary, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryIndex, objectKey, pollResponseKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pollResponseSummaryIndex, objectKey);
            }
            LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummary = ((EventAnnotationsSummaryEntityRealmInterface) entity).realmGet$liveLocationShareAggregatedSummary();
            if (liveLocationShareAggregatedSummary != null) {
                Long liveLocationKey = (Long) cache.get(liveLocationShareAggregatedSummary);
                if (liveLocationKey == null) {
                    liveLocationKey = org_gallarel_android_sdk_internal_database_model_livelocation_LiveLocationShareAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, liveLocationShareAggregatedSummary, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryIndex, objectKey, liveLocationKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.liveLocationShareAggregatedSummaryIndex, objectKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Only the path, the table name and the object key are read, never field values, so the
        // hash stays the same while the row's fields change.
        ProxyState<EventAnnotationsSummaryEntity> state = this.proxyState;
        String str = state.getRealm$realm().getConfiguration().getPath();
        String name = state.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // Uses the same path, table name and object key that equals compares, so equal proxies
        // hash alike. The version is left out, which only makes more collisions possible. 527 is
        // 17 * 31. The key folds its high and low halves: 4294967298 (0x100000002) gives
        // 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * A null link reads as null. Otherwise the linked object is looked up by the key stored in the
     * link column. The link getters below follow the same pattern.
     */
    @Override
    public final EditAggregatedSummaryEntity realmGet$editSummary() {
        // checkIfValid runs first, so a closed realm or a call from the wrong thread is reported
        // before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.editSummaryIndex)) {
            return null;
        }
        BaseRealm realm = this.proxyState.getRealm$realm();
        // The link column stores the target's object key, and realm.get turns that key into a
        // proxy of the linked class.
        long link = this.proxyState.getRow$realm().getLink(this.columnInfo.editSummaryIndex);
        List<String> excludeFields = Collections.emptyList();
        // The returned proxy is built with accept-default false and an empty exclude list, like
        // the proxies made in copyOrUpdate.
        return realm.get(EditAggregatedSummaryEntity.class, link, false, java.util.Collections.<String>emptyList());
    }

    @Override
    public final String realmGet$eventId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Read straight from the row without caching, so each call sees the value currently
        // stored.
        return this.proxyState.getRow$realm().getString(this.columnInfo.eventIdIndex);
    }

    @Override
    public final LiveLocationShareAggregatedSummaryEntity realmGet$liveLocationShareAggregatedSummary() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$editSummary, applied to the live-location link column.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.liveLocationShareAggregatedSummaryIndex)) {
            return null;
        }
        BaseRealm realm = this.proxyState.getRealm$realm();
        long link = this.proxyState.getRow$realm().getLink(this.columnInfo.liveLocationShareAggregatedSummaryIndex);
        List<String> excludeFields = Collections.emptyList();
        return realm.get(LiveLocationShareAggregatedSummaryEntity.class, link, false, java.util.Collections.<String>emptyList());
    }

    @Override
    public final PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$editSummary, applied to the poll-response link column.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.pollResponseSummaryIndex)) {
            return null;
        }
        BaseRealm realm = this.proxyState.getRealm$realm();
        long link = this.proxyState.getRow$realm().getLink(this.columnInfo.pollResponseSummaryIndex);
        List<String> excludeFields = Collections.emptyList();
        return realm.get(PollResponseAggregatedSummaryEntity.class, link, false, java.util.Collections.<String>emptyList());
    }

    @Override
    public final RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The RealmList is built once and kept, so repeated calls return the same instance backed
        // by the row's list.
        RealmList<ReactionAggregatedSummaryEntity> realmList = this.reactionsSummaryList;
        if (realmList != null) {
            return realmList;
        }
        // getModelList returns the row's list column. The RealmList wraps it together with this
        // realm, so adds and removes through the wrapper write to storage.
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.reactionsSummaryIndex);
        RealmList<ReactionAggregatedSummaryEntity> realmList2 = new RealmList<>(ReactionAggregatedSummaryEntity.class, modelList, this.proxyState.getRealm$realm());
        // The setter realmSet$reactionsSummary writes to the same column that this cached wrapper
        // reads, so the wrapper reflects those writes.
        this.reactionsSummaryList = realmList2;
        return realmList2;
    }

    @Override
    public final ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$editSummary, applied to the references link column.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.referencesSummaryEntityIndex)) {
            return null;
        }
        BaseRealm realm = this.proxyState.getRealm$realm();
        long link = this.proxyState.getRow$realm().getLink(this.columnInfo.referencesSummaryEntityIndex);
        List<String> excludeFields = Collections.emptyList();
        return realm.get(ReferencesAggregatedSummaryEntity.class, link, false, java.util.Collections.<String>emptyList());
    }

    @Override
    public final String realmGet$roomId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // May return null, because the schema declares roomId optional.
        return this.proxyState.getRow$realm().getString(this.columnInfo.roomIdIndex);
    }

    @Override
    public final void realmSet$editSummary(org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity editSummary) {
        // During construction the value is applied only when defaults are accepted and editSummary
        // is not excluded. Otherwise it is silently ignored. An unmanaged argument is first turned
        // into a managed object through the realm, because a link can only hold a stored row.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("editSummary")) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                if (editSummary != null && !RealmObject.isManaged(editSummary)) {
                    // This link converts an unmanaged argument with copyToRealm, whereas the
                    // live-location setter uses copyToRealmOrUpdate.
                    editSummary = realm.copyToRealm(editSummary);
                }
                ProxyState<EventAnnotationsSummaryEntity> proxy = this.proxyState;
                Row row = proxy.getRow$realm();
                if (editSummary == null) {
                    row.nullifyLink(this.columnInfo.editSummaryIndex);
                    return;
                }
                // checkValidObject runs after any conversion, so it sees the managed object and
                // not the caller's original.
                proxy.checkValidObject(editSummary);
                Table table = row.getTable();
                long columnKey = this.columnInfo.editSummaryIndex;
                long objectKey = row.getObjectKey();
                long targetKey = ((RealmObjectProxy) editSummary).realmGet$proxyState().getRow$realm().getObjectKey();
                // During construction the link is written through the table with the row's own key
                // and the final flag set to true. The roomId construction writes pass true in the
                // same way.
                table.setLink(columnKey, objectKey, targetKey, true);
                return;
            }
            // Defaults refused or editSummary excluded: the argument is dropped without an error,
            // and the link keeps its current value.
            return;
        }
        // After construction, the argument must already be a valid managed object.
        // checkValidObject runs before the link is set.
        this.proxyState.getRealm$realm().checkIfValid();
        ProxyState<EventAnnotationsSummaryEntity> proxy2 = this.proxyState;
        if (editSummary == null) {
            proxy2.getRow$realm().nullifyLink(this.columnInfo.editSummaryIndex);
            return;
        }
        proxy2.checkValidObject(editSummary);
        // The row stores only the target's object key. The argument therefore has to pass
        // checkValidObject before it is cast to RealmObjectProxy for its key.
        this.proxyState.getRow$realm().setLink(this.columnInfo.editSummaryIndex, ((RealmObjectProxy) editSummary).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * eventId is the primary key. It is fixed when the row is created, so a call during
     * construction does nothing and any later call fails.
     */
    @Override
    public final void realmSet$eventId(String str) {
        ProxyState<EventAnnotationsSummaryEntity> state = this.proxyState;
        // During construction the argument is dropped, because the key was already set when the
        // row was created by the builder or by createRowWithPrimaryKey.
        if (!state.isUnderConstruction()) {
            // ProxyExceptions.create builds the exception from this realm and the message, and it
            // is thrown here, so no write is attempted.
            throw ProxyExceptions.create(state.getRealm$realm(), "Primary key field 'eventId' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$liveLocationShareAggregatedSummary(org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummary) {
        // Same pattern as realmSet$editSummary, except that an unmanaged argument goes through
        // copyToRealmOrUpdate, which updates a stored object with the same primary key when one
        // exists.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("liveLocationShareAggregatedSummary")) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                if (liveLocationShareAggregatedSummary != null && !RealmObject.isManaged(liveLocationShareAggregatedSummary)) {
                    liveLocationShareAggregatedSummary = realm.copyToRealmOrUpdate(liveLocationShareAggregatedSummary);
                }
                ProxyState<EventAnnotationsSummaryEntity> proxy = this.proxyState;
                Row row = proxy.getRow$realm();
                if (liveLocationShareAggregatedSummary == null) {
                    row.nullifyLink(this.columnInfo.liveLocationShareAggregatedSummaryIndex);
                    return;
                }
                proxy.checkValidObject(liveLocationShareAggregatedSummary);
                Table table = row.getTable();
                long columnKey = this.columnInfo.liveLocationShareAggregatedSummaryIndex;
                long objectKey = row.getObjectKey();
                long targetKey = ((RealmObjectProxy) liveLocationShareAggregatedSummary).realmGet$proxyState().getRow$realm().getObjectKey();
                table.setLink(columnKey, objectKey, targetKey, true);
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        ProxyState<EventAnnotationsSummaryEntity> proxy2 = this.proxyState;
        if (liveLocationShareAggregatedSummary == null) {
            proxy2.getRow$realm().nullifyLink(this.columnInfo.liveLocationShareAggregatedSummaryIndex);
            return;
        }
        proxy2.checkValidObject(liveLocationShareAggregatedSummary);
        this.proxyState.getRow$realm().setLink(this.columnInfo.liveLocationShareAggregatedSummaryIndex, ((RealmObjectProxy) liveLocationShareAggregatedSummary).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public final void realmSet$pollResponseSummary(org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity pollResponseSummary) {
        // Same pattern as realmSet$editSummary, with copyToRealm for an unmanaged argument.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("pollResponseSummary")) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                if (pollResponseSummary != null && !RealmObject.isManaged(pollResponseSummary)) {
                    pollResponseSummary = realm.copyToRealm(pollResponseSummary);
                }
                ProxyState<EventAnnotationsSummaryEntity> proxy = this.proxyState;
                Row row = proxy.getRow$realm();
                if (pollResponseSummary == null) {
                    row.nullifyLink(this.columnInfo.pollResponseSummaryIndex);
                    return;
                }
                proxy.checkValidObject(pollResponseSummary);
                Table table = row.getTable();
                long columnKey = this.columnInfo.pollResponseSummaryIndex;
                long objectKey = row.getObjectKey();
                long targetKey = ((RealmObjectProxy) pollResponseSummary).realmGet$proxyState().getRow$realm().getObjectKey();
                table.setLink(columnKey, objectKey, targetKey, true);
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        ProxyState<EventAnnotationsSummaryEntity> proxy2 = this.proxyState;
        if (pollResponseSummary == null) {
            proxy2.getRow$realm().nullifyLink(this.columnInfo.pollResponseSummaryIndex);
            return;
        }
        proxy2.checkValidObject(pollResponseSummary);
        this.proxyState.getRow$realm().setLink(this.columnInfo.pollResponseSummaryIndex, ((RealmObjectProxy) pollResponseSummary).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public final void realmSet$reactionsSummary(RealmList<ReactionAggregatedSummaryEntity> realmList) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("reactionsSummary")) {
                // During construction an unmanaged list is converted element by element. Managed
                // or null elements are kept as they are, and unmanaged ones are copied into the
                // realm. Unlike the link setters, this then falls through to write the list below.
                if (!(realmList == null || realmList.isManaged())) {
                    Realm realm = (Realm) this.proxyState.getRealm$realm();
                    RealmList<ReactionAggregatedSummaryEntity> managedList = new RealmList<>();
                    for (ReactionAggregatedSummaryEntity reaction : realmList) {
                        if (reaction == null || RealmObject.isManaged(reaction)) {
                            managedList.add(reaction);
                        } else {
                            managedList.add(realm.copyToRealm(reaction));
                        }
                    }
                    realmList = managedList;
                }
            } else {
                // Defaults refused or reactionsSummary excluded: the method returns before the
                // stored list is touched.
                return;
            }
        }
        // After any conversion, a call made during construction continues into the same validated
        // write that later calls use.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.reactionsSummaryIndex);
        // Same rule as insertOrUpdate: a null list or a length mismatch clears and refills the
        // list, while an equal length overwrites each position in place. Every element must pass
        // checkValidObject before its key is written.
        if (realmList == null || realmList.size() != modelList.size()) {
            modelList.removeAll();
            if (realmList != null) {
                int size = realmList.size();
                for (int i = 0; i < size; i++) {
                    ReactionAggregatedSummaryEntity reaction = realmList.get(i);
                    // Elements are validated one at a time after the list has been emptied. A
                    // failure partway leaves only the keys appended before it.
                    this.proxyState.checkValidObject(reaction);
                    modelList.addRow(((RealmObjectProxy) reaction).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
            return;
        }
        // Equal lengths: positions are overwritten in place. For example, stored [a, b] with new
        // [b, c] becomes [b, c] without clearing the list first.
        int size = realmList.size();
        for (int i = 0; i < size; i++) {
            ReactionAggregatedSummaryEntity reaction = realmList.get(i);
            this.proxyState.checkValidObject(reaction);
            modelList.setRow(i, ((RealmObjectProxy) reaction).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public final void realmSet$referencesSummaryEntity(org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity referencesSummaryEntity) {
        // Same pattern as realmSet$editSummary, applied to the references link column, with
        // copyToRealm for an unmanaged argument.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("referencesSummaryEntity")) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                if (referencesSummaryEntity != null && !RealmObject.isManaged(referencesSummaryEntity)) {
                    referencesSummaryEntity = realm.copyToRealm(referencesSummaryEntity);
                }
                ProxyState<EventAnnotationsSummaryEntity> proxy = this.proxyState;
                Row row = proxy.getRow$realm();
                if (referencesSummaryEntity == null) {
                    row.nullifyLink(this.columnInfo.referencesSummaryEntityIndex);
                    return;
                }
                proxy.checkValidObject(referencesSummaryEntity);
                Table table = row.getTable();
                long columnKey = this.columnInfo.referencesSummaryEntityIndex;
                long objectKey = row.getObjectKey();
                long targetKey = ((RealmObjectProxy) referencesSummaryEntity).realmGet$proxyState().getRow$realm().getObjectKey();
                table.setLink(columnKey, objectKey, targetKey, true);
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        ProxyState<EventAnnotationsSummaryEntity> proxy2 = this.proxyState;
        if (referencesSummaryEntity == null) {
            proxy2.getRow$realm().nullifyLink(this.columnInfo.referencesSummaryEntityIndex);
            return;
        }
        proxy2.checkValidObject(referencesSummaryEntity);
        this.proxyState.getRow$realm().setLink(this.columnInfo.referencesSummaryEntityIndex, ((RealmObjectProxy) referencesSummaryEntity).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public final void realmSet$roomId(String str) {
        // During construction roomId is written through the table only when defaults are accepted.
        // Otherwise the call is ignored. After construction a null clears the column.
        if (this.proxyState.isUnderConstruction()) {
            // Unlike the link and list setters, roomId does not check the exclude list during
            // construction. Only the accept-default flag decides.
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.roomIdIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.roomIdIndex, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            ProxyState<EventAnnotationsSummaryEntity> proxy = this.proxyState;
            if (str == null) {
                // A null is allowed because the schema declares roomId optional, and it replaces
                // any earlier string.
                proxy.getRow$realm().setNull(this.columnInfo.roomIdIndex);
            } else {
                proxy.getRow$realm().setString(this.columnInfo.roomIdIndex, str);
            }
        }
    }

    @Override
    public final String toString() {
        // Linked objects are shown only by type name, and the list only by its size, so printing
        // never walks into linked rows. A proxy that is no longer valid prints "Invalid object"
        // and reads no fields.
        if (RealmObject.isValid(this)) {
            StringBuilder sb = new StringBuilder("EventAnnotationsSummaryEntity = proxy[");
            sb.append("{eventId:");
            // eventId is appended directly, so a null value prints as the text null through
            // StringBuilder.
            sb.append(realmGet$eventId());
            sb.append("}");
            sb.append(",");
            sb.append("{roomId:");
            // roomId is read twice when it is present: once for the null test and once for the
            // value.
            sb.append(realmGet$roomId() != null ? realmGet$roomId() : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{reactionsSummary:");
            sb.append("RealmList<ReactionAggregatedSummaryEntity>[");
            // Only the count is printed. For example, three stored reactions print
            // RealmList<ReactionAggregatedSummaryEntity>[3].
            sb.append(realmGet$reactionsSummary().size());
            sb.append("]");
            sb.append("}");
            sb.append(",");
            sb.append("{editSummary:");
            // Each link getter is called only to test for null, and then only the linked class
            // name is printed.
            sb.append(realmGet$editSummary() != null ? "EditAggregatedSummaryEntity" : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{referencesSummaryEntity:");
            sb.append(realmGet$referencesSummaryEntity() != null ? "ReferencesAggregatedSummaryEntity" : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{pollResponseSummary:");
            sb.append(realmGet$pollResponseSummary() != null ? "PollResponseAggregatedSummaryEntity" : "null");
            sb.append("}");
            sb.append(",");
            sb.append("{liveLocationShareAggregatedSummary:");
            sb.append(realmGet$liveLocationShareAggregatedSummary() != null ? "LiveLocationShareAggregatedSummaryEntity" : "null");
            sb.append("}");
            sb.append("]");
            return sb.toString();
        }
        // Returned when RealmObject.isValid reports false, for example after the row is deleted or
        // the realm is closed.
        return "Invalid object";
    }
}
