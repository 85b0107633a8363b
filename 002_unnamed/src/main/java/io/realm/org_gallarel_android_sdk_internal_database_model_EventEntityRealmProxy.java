/*
 * Backs EventEntity objects stored in a Realm: each realmGet$ or realmSet$ accessor reads or
 * writes one column of the object's row. Column keys come from EventEntityColumnInfo, and the
 * realm and row come from ProxyState. realm$injectObjectContext must fill proxyState and
 * columnInfo from BaseRealm.objectContext before the constructor body or any accessor uses them.
 * Setters behave one way while the object is still under construction and another way afterwards.
 * createExpectedObjectSchemaInfo describes the 19 persisted columns, and the static copy, insert
 * and detach entry points hand their work to SessionRealmModuleMediator.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import org.gallarel.android.sdk.internal.database.model.EventEntity;

/**
 * Proxy of managed EventEntity objects, as Realm's annotation processor writes it (that step doesn't
 * run here): its accessors read and write the object's row; copying, inserting and detaching
 * go through {@link SessionRealmModuleMediator}.
 */
public final class org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy extends EventEntity implements RealmObjectProxy {
  /**
   * Built once, when the class is initialised, and shared by all instances; it describes the
   * schema the EventEntity table is expected to have.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this object's table, taken from the object context in
   * realm$injectObjectContext; every accessor reads a key from it, so it must be set before any
   * accessor runs.
   */
  private EventEntityColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; the early return there depends on that. It holds
   * the owning realm, the row, the default-value flag and the excluded fields.
   */
  private ProxyState<EventEntity> proxyState;

  /**
   * proxyState has to be set already when this body runs, or the call throws NullPointerException.
   * A field without an initializer keeps any value it was given while the superclass constructor
   * ran. Marking construction finished switches every setter from the default-value path to the
   * validated row path.
   */
  org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Runs at most once per instance, because the non-null check returns at once on any later call.
   * It copies column info, realm, row, default-value flag and excluded fields from the current
   * object context into a new ProxyState. The cast to EventEntityColumnInfo fails with
   * ClassCastException if the context holds column info for some other class.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (EventEntityColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<EventEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Every getter calls checkIfValid before touching the row, so a read on an invalid realm fails
   * there. localId is a required column, so it is read straight as a primitive long with no null
   * check.
   */
  @Override
  public long realmGet$localId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.localIdColKey);
  }

  /**
   * While under construction, a false default-value flag turns every assigned value into a no-op
   * and the row keeps what it already holds. Otherwise the value is written through the table, and
   * the trailing true marks it as a default-value write. After construction the realm is validated
   * first and then the row is written directly. Example: realmSet$localId(5) under construction
   * with the flag false returns at once, and nothing is written.
   */
  @Override
  public void realmSet$localId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.localIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.localIdColKey, value);
  }

  /**
   * Returns whatever string the row holds, which may be null because the schema does not make
   * eventId required.
   */
  @Override
  public String realmGet$eventId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
  }

  /**
   * Nullable string setters branch on null because a null cannot be passed to setString; the null
   * case goes to setNull instead. The same two-step shape appears in both the construction path
   * and the normal path.
   */
  @Override
  public void realmSet$eventId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.eventIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
  }

  /**
   * Reads the roomId column of this object's row; it is nullable, so a missing room id comes back
   * as null.
   */
  @Override
  public String realmGet$roomId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.roomIdColKey);
  }

  /**
   * Same shape as the other string setters: a skip when defaults are not accepted, a
   * default-flagged table write during construction, and a validated row write afterwards.
   */
  @Override
  public void realmSet$roomId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.roomIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.roomIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.roomIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.roomIdColKey, value);
  }

  /**
   * Reads the type column as a nullable string, with no conversion.
   */
  @Override
  public String realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.typeColKey);
  }

  /**
   * A null type clears the column with setNull, while any other string, including an empty one, is
   * stored as given.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.typeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
  }

  /**
   * content is stored as one nullable string column; this proxy does no parsing of it.
   */
  @Override
  public String realmGet$content() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.contentColKey);
  }

  /**
   * Writes content with the usual construction and validation split; the order matters, because
   * checkIfValid is only called on the normal path.
   */
  @Override
  public void realmSet$content(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.contentColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
  }

  /**
   * prevContent is a separate nullable string column from content, and each has its own column
   * key.
   */
  @Override
  public String realmGet$prevContent() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.prevContentColKey);
  }

  /**
   * Same null handling as the content setter, writing to the prevContent column key instead.
   */
  @Override
  public void realmSet$prevContent(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.prevContentColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.prevContentColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.prevContentColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.prevContentColKey, value);
  }

  /**
   * isUseless is required, so it is read as a primitive boolean; the row cannot hold null for it.
   */
  @Override
  public boolean realmGet$isUseless() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isUselessColKey);
  }

  /**
   * A primitive parameter leaves no null branch. Under construction the value is written with the
   * default flag, or skipped when defaults are not accepted.
   */
  @Override
  public void realmSet$isUseless(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isUselessColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isUselessColKey, value);
  }

  /**
   * Reads the nullable stateKey string from the row.
   */
  @Override
  public String realmGet$stateKey() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.stateKeyColKey);
  }

  /**
   * stateKey follows the same null-to-setNull rule as the other string setters.
   */
  @Override
  public void realmSet$stateKey(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.stateKeyColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.stateKeyColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.stateKeyColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.stateKeyColKey, value);
  }

  /**
   * Nullable INTEGER column mapped to a boxed Long. isNull is checked first because getLong
   * returns a primitive and cannot express a missing value. Example: a row whose originServerTs
   * was set with setNull returns null here, not 0.
   */
  @Override
  public Long realmGet$originServerTs() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.originServerTsColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getLong(columnInfo.originServerTsColKey);
  }

  /**
   * The null check must come before setLong, because passing a null Long there would fail when it
   * is unboxed. A non-null value such as 1700 is unboxed and stored as the long 1700.
   */
  @Override
  public void realmSet$originServerTs(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.originServerTsColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.originServerTsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.originServerTsColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.originServerTsColKey, value);
  }

  /**
   * Reads the nullable sender string from the row.
   */
  @Override
  public String realmGet$sender() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.senderColKey);
  }

  /**
   * Same split as the other string setters, writing to senderColKey.
   */
  @Override
  public void realmSet$sender(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.senderColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.senderColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.senderColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.senderColKey, value);
  }

  /**
   * Like originServerTs, age is an optional integer, so null and 0 stay distinct: isNull is
   * checked before getLong.
   */
  @Override
  public Long realmGet$age() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.ageColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getLong(columnInfo.ageColKey);
  }

  /**
   * Example: realmSet$age(null) during construction with defaults accepted calls setNull with the
   * default flag, and realmGet$age then returns null through its isNull check.
   */
  @Override
  public void realmSet$age(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ageColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.ageColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ageColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.ageColKey, value);
  }

  /**
   * unsignedData is kept as a single nullable string column.
   */
  @Override
  public String realmGet$unsignedData() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.unsignedDataColKey);
  }

  /**
   * Writes unsignedData, choosing setNull or setString from the argument.
   */
  @Override
  public void realmSet$unsignedData(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.unsignedDataColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.unsignedDataColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.unsignedDataColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.unsignedDataColKey, value);
  }

  /**
   * Reads the nullable redacts string from the row.
   */
  @Override
  public String realmGet$redacts() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.redactsColKey);
  }

  /**
   * Same split as the other string setters, writing to redactsColKey.
   */
  @Override
  public void realmSet$redacts(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.redactsColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.redactsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.redactsColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.redactsColKey, value);
  }

  /**
   * Returns the decryptionResultJson column as a raw nullable string; this proxy does no decoding.
   */
  @Override
  public String realmGet$decryptionResultJson() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.decryptionResultJsonColKey);
  }

  /**
   * Stores the string exactly as given, or null, through the same construction and validation
   * split.
   */
  @Override
  public void realmSet$decryptionResultJson(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.decryptionResultJsonColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.decryptionResultJsonColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.decryptionResultJsonColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.decryptionResultJsonColKey, value);
  }

  /**
   * decryptionErrorCode and decryptionErrorReason are two separate nullable string columns.
   */
  @Override
  public String realmGet$decryptionErrorCode() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.decryptionErrorCodeColKey);
  }

  /**
   * Writes decryptionErrorCode; passing null clears the column.
   */
  @Override
  public void realmSet$decryptionErrorCode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.decryptionErrorCodeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.decryptionErrorCodeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.decryptionErrorCodeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.decryptionErrorCodeColKey, value);
  }

  /**
   * Reads the nullable decryptionErrorReason string from the row.
   */
  @Override
  public String realmGet$decryptionErrorReason() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.decryptionErrorReasonColKey);
  }

  /**
   * Writes decryptionErrorReason using the same pattern as the other nullable string setters.
   */
  @Override
  public void realmSet$decryptionErrorReason(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.decryptionErrorReasonColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.decryptionErrorReasonColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.decryptionErrorReasonColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.decryptionErrorReasonColKey, value);
  }

  /**
   * sendStateStr is held as a plain nullable string.
   */
  @Override
  public String realmGet$sendStateStr() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.sendStateStrColKey);
  }

  /**
   * Writes sendStateStr as given, or null; no string value is checked against an allowed set.
   */
  @Override
  public void realmSet$sendStateStr(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.sendStateStrColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.sendStateStrColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.sendStateStrColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.sendStateStrColKey, value);
  }

  /**
   * Reads the nullable threadId string from the row.
   */
  @Override
  public String realmGet$threadId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.threadIdColKey);
  }

  /**
   * Same split as the other string setters, writing to threadIdColKey.
   */
  @Override
  public void realmSet$threadId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.threadIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.threadIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.threadIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.threadIdColKey, value);
  }

  /**
   * Optional integer read through a boxed Long, with the same isNull-before-getLong order as age
   * and originServerTs.
   */
  @Override
  public Long realmGet$ageLocalTs() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.ageLocalTsColKey)) {
      return null;
    }
    return proxyState.getRow$realm().getLong(columnInfo.ageLocalTsColKey);
  }

  /**
   * Last setter; it follows the boxed Long pattern, where null goes to setNull and any other value
   * is unboxed into setLong.
   */
  @Override
  public void realmSet$ageLocalTs(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ageLocalTsColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.ageLocalTsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.ageLocalTsColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.ageLocalTsColKey, value);
  }

  /**
   * The 19 given to the builder equals the number of addPersistedProperty calls below, and
   * EventEntityColumnInfo uses the same count. The trailing booleans are primary key, indexed and
   * required: no column is a primary key or indexed, and only localId and isUseless are required,
   * which is why only their accessors use primitives. Adding a column here means adding a key
   * field, an addColumnDetails call, a copy line and accessors as well.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventEntity", false, 19, 0);
    builder.addPersistedProperty("", "localId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "prevContent", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isUseless", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "stateKey", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "originServerTs", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "sender", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "age", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "unsignedData", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "redacts", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "decryptionResultJson", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "decryptionErrorCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "decryptionErrorReason", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "sendStateStr", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "threadId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ageLocalTs", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  /**
   * The columnInfo argument is not used here; copying, and updating when update is true, is done
   * entirely by SessionRealmModuleMediator.copy with the same cache and flags.
   */
  public static EventEntity copyOrUpdate(Realm realm, EventEntityColumnInfo columnInfo, EventEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    return SessionRealmModuleMediator.copy(realm, object, update, cache, flags);
  }

  /**
   * Differs from insertOrUpdate only in the final false passed to insertObject; the returned long
   * is whatever insertObject returns.
   */
  public static long insert(Realm realm, EventEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, false);
  }

  /**
   * Same call as insert, with true as the final argument.
   */
  public static long insertOrUpdate(Realm realm, EventEntity object, Map<RealmModel, Long> cache) {
    return SessionRealmModuleMediator.insertObject(realm, object, cache, true);
  }

  /**
   * Passes Integer.MAX_VALUE as the maximum depth, so this entry point sets no depth limit of its
   * own; currentDepth and the cache are passed through unchanged.
   */
  public static EventEntity createDetachedCopy(EventEntity object, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    return SessionRealmModuleMediator.detach(object, currentDepth, Integer.MAX_VALUE, cache);
  }

  /**
   * Maps each persisted property to its column key in the EventEntity table, one long field per
   * column; the accessors above read these keys on every call.
   */
  public static final class EventEntityColumnInfo extends ColumnInfo {
    public long localIdColKey;
    public long eventIdColKey;
    public long roomIdColKey;
    public long typeColKey;
    public long contentColKey;
    public long prevContentColKey;
    public long isUselessColKey;
    public long stateKeyColKey;
    public long originServerTsColKey;
    public long senderColKey;
    public long ageColKey;
    public long unsignedDataColKey;
    public long redactsColKey;
    public long decryptionResultJsonColKey;
    public long decryptionErrorCodeColKey;
    public long decryptionErrorReasonColKey;
    public long sendStateStrColKey;
    public long threadIdColKey;
    public long ageLocalTsColKey;

    /**
     * Looks up the EventEntity object schema by name and records each property's column key
     * through addColumnDetails. super(19) sizes the column details to match the 19 properties
     * declared in createExpectedObjectSchemaInfo.
     */
    EventEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(19);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventEntity");
      localIdColKey = addColumnDetails("localId", "localId", objectSchemaInfo);
      eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
      roomIdColKey = addColumnDetails("roomId", "roomId", objectSchemaInfo);
      typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
      contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
      prevContentColKey = addColumnDetails("prevContent", "prevContent", objectSchemaInfo);
      isUselessColKey = addColumnDetails("isUseless", "isUseless", objectSchemaInfo);
      stateKeyColKey = addColumnDetails("stateKey", "stateKey", objectSchemaInfo);
      originServerTsColKey = addColumnDetails("originServerTs", "originServerTs", objectSchemaInfo);
      senderColKey = addColumnDetails("sender", "sender", objectSchemaInfo);
      ageColKey = addColumnDetails("age", "age", objectSchemaInfo);
      unsignedDataColKey = addColumnDetails("unsignedData", "unsignedData", objectSchemaInfo);
      redactsColKey = addColumnDetails("redacts", "redacts", objectSchemaInfo);
      decryptionResultJsonColKey = addColumnDetails("decryptionResultJson", "decryptionResultJson", objectSchemaInfo);
      decryptionErrorCodeColKey = addColumnDetails("decryptionErrorCode", "decryptionErrorCode", objectSchemaInfo);
      decryptionErrorReasonColKey = addColumnDetails("decryptionErrorReason", "decryptionErrorReason", objectSchemaInfo);
      sendStateStrColKey = addColumnDetails("sendStateStr", "sendStateStr", objectSchemaInfo);
      threadIdColKey = addColumnDetails("threadId", "threadId", objectSchemaInfo);
      ageLocalTsColKey = addColumnDetails("ageLocalTs", "ageLocalTs", objectSchemaInfo);
    }

    /**
     * Calls super with the source and the mutability flag, then copies every key field with
     * copy(src, this), so the new instance starts with the same column keys.
     */
    EventEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new column info built with the copy constructor, carrying this instance's keys and
     * the requested mutability.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new EventEntityColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to EventEntityColumnInfo, so passing column info of any other class
     * throws ClassCastException. Every key field has to be listed here: a long field that is left
     * out keeps its default of 0 in the copy.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final EventEntityColumnInfo src = (EventEntityColumnInfo) rawSrc;
      final EventEntityColumnInfo dst = (EventEntityColumnInfo) rawDst;
      dst.localIdColKey = src.localIdColKey;
      dst.eventIdColKey = src.eventIdColKey;
      dst.roomIdColKey = src.roomIdColKey;
      dst.typeColKey = src.typeColKey;
      dst.contentColKey = src.contentColKey;
      dst.prevContentColKey = src.prevContentColKey;
      dst.isUselessColKey = src.isUselessColKey;
      dst.stateKeyColKey = src.stateKeyColKey;
      dst.originServerTsColKey = src.originServerTsColKey;
      dst.senderColKey = src.senderColKey;
      dst.ageColKey = src.ageColKey;
      dst.unsignedDataColKey = src.unsignedDataColKey;
      dst.redactsColKey = src.redactsColKey;
      dst.decryptionResultJsonColKey = src.decryptionResultJsonColKey;
      dst.decryptionErrorCodeColKey = src.decryptionErrorCodeColKey;
      dst.decryptionErrorReasonColKey = src.decryptionErrorReasonColKey;
      dst.sendStateStrColKey = src.sendStateStrColKey;
      dst.threadIdColKey = src.threadIdColKey;
      dst.ageLocalTsColKey = src.ageLocalTsColKey;
    }
  }
}
