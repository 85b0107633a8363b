/*
 * Turns a serialized composite key into a primitive that pairs a cipher with a MAC.
 * createPrimitive first builds a one-entry manager table for CipherPrimitive and creates the
 * cipher from the key's cipher part. It then repeats the same table setup for MacPrimitive using
 * the MAC part. Finally it wraps both in a TagAppendingCipher, using the tag size from the MAC
 * parameters. A missing manager or a duplicate registration is reported through the
 * illegal-argument helpers.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CompositeKeyTypeManager extends KeyTypeManager {
    @Override
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.w serializedKeyOrg) throws GeneralSecurityException {
        KeyProto serializedKey = (KeyProto) serializedKeyOrg;
        KeyTypeManager manager0 = new HashKeyManager(CipherPrimitive.class);
        KeyTypeManager[] primitiveManagers = new KeyTypeManager[] { manager0 };
        HashMap<Class, KeyTypeManager> factories = new HashMap<>();
        // The table is keyed by primitive class, and a second manager for the same class is
        // rejected instead of silently replacing the first.
        for (KeyTypeManager keyManager : primitiveManagers) {
            if (factories.containsKey(keyManager.primitiveClass)) {
                Class class1 = keyManager.primitiveClass;
                MultiPurposeFunction.failIllegalArgument(DispatchFunction5.appendCanonicalName(class1, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                return null;
            }
            factories.put(keyManager.primitiveClass, keyManager);
        }
        if (primitiveManagers.length > 0) {
            Class canonicalName = primitiveManagers[0].primitiveClass;
        }
        // Lookups go through a read-only view, so the table cannot change after registration.
        Map<Class, KeyTypeManager> factoriesView = Collections.unmodifiableMap(factories);
        KeyData keyData = serializedKey.getCipherKey();
        KeyTypeManager keyPrimitiveTypeManager = factoriesView.get(CipherPrimitive.class);

        if (keyPrimitiveTypeManager != null) {
            // The cipher is created before the MAC table is even set up, so a bad cipher key fails
            // before any MAC work is done.
            CipherPrimitive keyPrimitive = (CipherPrimitive) keyPrimitiveTypeManager.createPrimitive(keyData);
            KeyTypeManager manager1 = new KeyManagerAdapter(MacPrimitive.class);
            KeyTypeManager[] primitiveManagers2 = new KeyTypeManager[] { manager1 };
            HashMap<Class, KeyTypeManager> factories2 = new HashMap<>();
            for (KeyTypeManager keyManager : primitiveManagers2) {
                if (factories2.containsKey(keyManager.primitiveClass)) {
                    Class class1 = keyManager.primitiveClass;
                    MultiPurposeFunction.failIllegalArgument(DispatchFunction5.appendCanonicalName(class1,
                            new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                    return null;
                }
                factories2.put(keyManager.primitiveClass, keyManager);
            }
            if (primitiveManagers2.length > 0) {
                Class canonicalName = primitiveManagers2[0].primitiveClass;
            }
            Map<Class, KeyTypeManager> factoriesView2 = Collections.unmodifiableMap(factories2);
            // getMacKey is read twice: once here for the key data and once below for its tag size.
            MacKeyData macKeyData = serializedKey.getMacKey();
            KeyTypeManager macPrimitiveTypeManager = factoriesView2.get(MacPrimitive.class);
            if (macPrimitiveTypeManager != null) {
                MacPrimitive macPrimitive = (MacPrimitive) macPrimitiveTypeManager.createPrimitive(macKeyData);
                // The tag size is taken from the same MAC key whose data built macPrimitive.
                int tagSize = serializedKey.getMacKey().getParams().getTagSize();
                return new TagAppendingCipher(keyPrimitive, macPrimitive, tagSize);
            } else {
                // This is reached only when the map has no MacPrimitive entry; null is returned if
                // the helper does not throw.
                MultiFunctionAdapter.throwIllegalArgument("Requested primitive class ", MacPrimitive.class.getCanonicalName(), " not supported.");
                return null;
            }
        } else {
            MultiFunctionAdapter.throwIllegalArgument("Requested primitive class ", CipherPrimitive.class.getCanonicalName(), " not supported.");
            return null;
        }
    }

    public CompositeKeyTypeManager(Class cls) {
        super(cls);
    }
}
