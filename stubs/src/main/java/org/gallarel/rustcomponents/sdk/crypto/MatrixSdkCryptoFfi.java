/*
 * Implements in Java the native functions that the crypto bindings call through JNA. Results are
 * written into JNA memory, kept in a map by address until freed, and objects live in a handle
 * table. Methods that act on the machine first look it up by handle, which also drops that handle.
 * They then read or update its tracked users, outdated users, pending keys queries and room
 * settings. outgoing_requests and mark_request_as_sent work as a pair: a request is handed out
 * again until it is marked sent.
 */
package org.gallarel.rustcomponents.sdk.crypto;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the native crypto library matrix_sdk_crypto_ffi (loaded through JNA where it can be
 * had; it can't be here). It implements the library's functions that the bindings call, in Java:
 * buffers are JNA memory it hands out and takes back, objects are handles in a table. Its machine
 * holds no Olm account (its identity keys are random, unsigned bytes) and knows no room key: its
 * outgoing requests are the upload of its device keys (until the homeserver took them) and a keys
 * query for the tracked users whose devices it doesn't know yet or that a sync said changed (it
 * keeps no device of theirs). It passes the to-device events of a sync through as they
 * came, claims no one-time keys and shares no room key (it can't build an Olm session), and reports
 * every encrypted event as undecryptable for a missing room key. It keeps the tracked users and the
 * room settings it is given. Functions that need real cryptography (encrypt, sign, export, import,
 * verification, backup, dehydration) fail as a native panic would.
 */
public final class MatrixSdkCryptoFfi implements org.gallarel.rustcomponents.sdk.crypto.UniffiLib, uniffi.matrix_sdk_crypto.UniffiLib {

    private final String componentName;
    private final Map<Long, Memory> buffers = new ConcurrentHashMap<>();
    private final Map<Long, Object> objects = new ConcurrentHashMap<>();
    private final AtomicLong nextHandle = new AtomicLong(1);

    public MatrixSdkCryptoFfi(String componentName) {
        this.componentName = componentName;
    }

    /** An OlmMachine of the stand-in: who it is, its identity keys and what it was told. */
    static final class Machine {
        final String userId;
        final String deviceId;
        final Map<String, String> identityKeys = new LinkedHashMap<>();
        final Set<String> trackedUsers = ConcurrentHashMap.newKeySet();
        final Map<String, byte[]> roomSettings = new ConcurrentHashMap<>();
        volatile boolean onlyAllowTrustedDevices;
        /** Whether the homeserver took this device's keys. */
        volatile boolean keysUploaded;
        /** Tracked users whose devices are to be (re)queried. */
        final Set<String> outdatedUsers = ConcurrentHashMap.newKeySet();
        /** Users of each keys query sent and not yet answered, by request id. */
        final Map<String, List<String>> pendingQueries = new ConcurrentHashMap<>();
        final AtomicLong nextRequest = new AtomicLong(1);

        /** The device keys of this device, as the homeserver takes them. */
        String deviceKeysJson() {
            JSONObject keys = new JSONObject();
            try {
                keys.put("user_id", userId);
                keys.put("device_id", deviceId);
                keys.put("algorithms", new JSONArray().put("m.olm.v1.curve25519-aes-sha2").put("m.megolm.v1.aes-sha2"));
                JSONObject keyMap = new JSONObject();
                for (Map.Entry<String, String> key : identityKeys.entrySet()) {
                    keyMap.put(key.getKey() + ":" + deviceId, key.getValue());
                }
                keys.put("keys", keyMap);
                return new JSONObject().put("device_keys", keys).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        Machine(String userId, String deviceId) {
            this.userId = userId;
            this.deviceId = deviceId;
            SecureRandom random = new SecureRandom();
            for (String algorithm : new String[] { "curve25519", "ed25519" }) {
                byte[] key = new byte[32];
                random.nextBytes(key);
                identityKeys.put(algorithm, Base64.getEncoder().withoutPadding().encodeToString(key));
            }
        }
    }

    private long register(Object object) {
        long handle = nextHandle.getAndIncrement();
        objects.put(handle, object);
        return handle;
    }

    /** A clone is a new handle to the same object, freed on its own. */
    private long cloneHandle(long handle, UniffiRustCallStatus status) {
        Object object = objects.get(handle);
        if (object == null) {
            panic(status, "no object for handle " + handle);
            return 0;
        }
        long clone = nextHandle.getAndIncrement();
        objects.put(clone, object);
        return clone;
    }

    private void release(long handle) {
        objects.remove(handle);
    }

    private Machine machine(long handle) {
        Object object = objects.get(handle);
        if (!(object instanceof Machine)) {
            throw new IllegalStateException("no OlmMachine for handle " + handle);
        }
        // The bindings hand each call a clone of the handle: the call owns it and it ends with the call.
        objects.remove(handle);
        return (Machine) object;
    }

    // Buffers

    private RustBuffer.ByValue buffer(byte[] bytes) {
        Memory memory = new Memory(Math.max(1, bytes.length));
        memory.write(0, bytes, 0, bytes.length);
        buffers.put(Pointer.nativeValue(memory), memory);
        RustBuffer.ByValue buf = new RustBuffer.ByValue();
        buf.capacity = bytes.length;
        buf.len = bytes.length;
        buf.data = memory;
        return buf;
    }

    private byte[] bytes(Pointer data, long len) {
        return data == null ? new byte[0] : data.getByteArray(0, (int) len);
    }

    private void freeMemory(Pointer data) {
        if (data != null) {
            buffers.remove(Pointer.nativeValue(data));
        }
    }

    /** Reads an argument buffer (it is the library's from then on) and frees it. */
    private byte[] take(RustBuffer buf) {
        byte[] bytes = bytes(buf.data, buf.len);
        freeMemory(buf.data);
        return bytes;
    }

    private void free(RustBuffer buf) {
        freeMemory(buf.data);
    }

    private void freeCrypto(uniffi.matrix_sdk_crypto.RustBuffer buf) {
        freeMemory(buf.data);
    }

    private String string(RustBuffer buf) {
        return new String(take(buf), StandardCharsets.UTF_8);
    }

    /** Sets the call's status to an error of the function's error type: its variant tag and message. */
    private RustBuffer.ByValue error(UniffiRustCallStatus status, int tag, String message) {
        status.code = 1;
        status.error_buf = new Writer().putInt(tag).putString(message).buffer();
        return null;
    }

    private void panic(UniffiRustCallStatus status, String message) {
        status.code = 2;
        status.error_buf = buffer(message.getBytes(StandardCharsets.UTF_8));
    }

    private RustBuffer.ByValue unsupported(UniffiRustCallStatus status, String function) {
        panic(status, function + ": not available in the stand-in of the crypto library");
        return null;
    }

    /** Writes values the way the bindings' converters read them (big-endian, strings length-prefixed). */
    private final class Writer {
        private ByteBuffer out = ByteBuffer.allocate(256).order(ByteOrder.BIG_ENDIAN);

        private Writer room(int n) {
            if (out.remaining() < n) {
                ByteBuffer bigger = ByteBuffer.allocate(Math.max(out.capacity() * 2, out.position() + n)).order(ByteOrder.BIG_ENDIAN);
                out.flip();
                bigger.put(out);
                out = bigger;
            }
            return this;
        }

        Writer putByte(int b) {
            room(1).out.put((byte) b);
            return this;
        }

        Writer putInt(int i) {
            room(4).out.putInt(i);
            return this;
        }

        Writer putLong(long l) {
            room(8).out.putLong(l);
            return this;
        }

        Writer putString(String s) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            room(4 + b.length).out.putInt(b.length);
            out.put(b);
            return this;
        }

        RustBuffer.ByValue buffer() {
            byte[] b = new byte[out.position()];
            out.flip();
            out.get(b);
            return MatrixSdkCryptoFfi.this.buffer(b);
        }
    }

    /** Reads an argument buffer the way the bindings' converters wrote it. */
    private final class Reader {
        private final ByteBuffer in;

        Reader(RustBuffer buf) {
            in = ByteBuffer.wrap(take(buf)).order(ByteOrder.BIG_ENDIAN);
        }

        int getInt() {
            return in.getInt();
        }

        String getString() {
            byte[] b = new byte[in.getInt()];
            in.get(b);
            return new String(b, StandardCharsets.UTF_8);
        }

        List<String> getStrings() {
            int n = in.getInt();
            List<String> list = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                list.add(getString());
            }
            return list;
        }
    }

    // The library's buffer functions, for both crates

    @Override public RustBuffer.ByValue ffi_matrix_sdk_crypto_ffi_rustbuffer_alloc(long size, UniffiRustCallStatus status) {
        // A new buffer holds size zero bytes (its length is its size until the caller sets it).
        return buffer(new byte[(int) size]);
    }

    @Override public void ffi_matrix_sdk_crypto_ffi_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status) {
        free(buf);
    }

    @Override public uniffi.matrix_sdk_crypto.RustBuffer.ByValue ffi_matrix_sdk_crypto_rustbuffer_alloc(long size, uniffi.matrix_sdk_crypto.UniffiRustCallStatus status) {
        RustBuffer.ByValue mine = buffer(new byte[(int) size]);
        uniffi.matrix_sdk_crypto.RustBuffer.ByValue buf = new uniffi.matrix_sdk_crypto.RustBuffer.ByValue();
        buf.data = mine.data;
        buf.capacity = mine.capacity;
        buf.len = mine.len;
        return buf;
    }

    @Override public void ffi_matrix_sdk_crypto_rustbuffer_free(uniffi.matrix_sdk_crypto.RustBuffer.ByValue buf, uniffi.matrix_sdk_crypto.UniffiRustCallStatus status) {
        freeCrypto(buf);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_progresslistener(UniffiVTableCallbackInterfaceProgressListener vtable) {
        // No key import runs here, so the progress listeners are never called back.
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_saslistener(UniffiVTableCallbackInterfaceSasListener vtable) {
        // No verification runs here, so the verification listeners are never called back.
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_qrcodelistener(UniffiVTableCallbackInterfaceQrCodeListener vtable) {
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_verificationrequestlistener(UniffiVTableCallbackInterfaceVerificationRequestListener vtable) {
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevice(long handle, UniffiRustCallStatus status) {
        return cloneHandle(handle, status);
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevices(long handle, UniffiRustCallStatus status) {
        return cloneHandle(handle, status);
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_clone_olmmachine(long handle, UniffiRustCallStatus status) {
        return cloneHandle(handle, status);
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_constructor_olmmachine_new(RustBuffer.ByValue a0, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        String userId = string(a0), deviceId = string(a1);
        // The store path is read and dropped, and the passphrase buffer is freed unread. Nothing
        // is persisted, so each new machine gets fresh random identity keys, unlike the real
        // library, which opens its store at that path and keeps the account it finds there.
        string(a2);
        free(a3);
        return register(new Machine(userId, deviceId));
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevice(long handle, UniffiRustCallStatus status) {
        release(handle);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevices(long handle, UniffiRustCallStatus status) {
        release(handle);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_free_olmmachine(long handle, UniffiRustCallStatus status) {
        release(handle);
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevice_keys_for_upload(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return unsupported(status, "method_dehydrateddevice_keys_for_upload");
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_create(long handle, UniffiRustCallStatus status) {
        unsupported(status, "method_dehydrateddevices_create");
        return 0;
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_delete_dehydrated_device_key(long handle, UniffiRustCallStatus status) {
        unsupported(status, "method_dehydrateddevices_delete_dehydrated_device_key");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_get_dehydrated_device_key(long handle, UniffiRustCallStatus status) {
        return unsupported(status, "method_dehydrateddevices_get_dehydrated_device_key");
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_rehydrate(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        unsupported(status, "method_dehydrateddevices_rehydrate");
        return 0;
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_save_dehydrated_device_key(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        unsupported(status, "method_dehydrateddevices_save_dehydrated_device_key");
    }

    @Override public byte uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_enabled(long handle, UniffiRustCallStatus status) {
        // Always false here, since no backup can be enabled; the real library reports whether one
        // is.
        machine(handle);
        return 0;
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_backup_room_keys(long handle, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_backup_room_keys");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_bootstrap_cross_signing(long handle, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_bootstrap_cross_signing");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_create_encrypted_to_device_request(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, uniffi.matrix_sdk_crypto.RustBuffer.ByValue a5, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_create_encrypted_to_device_request");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_cross_signing_status(long handle, UniffiRustCallStatus status) {
        machine(handle);
        // Three false flags, as no cross-signing key is ever held here, whereas the real library
        // reports which of its keys it has.
        return new Writer().putByte(0).putByte(0).putByte(0).buffer();
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_decrypt_room_event(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, byte a3, byte a4, uniffi.matrix_sdk_crypto.RustBuffer.ByValue a5, UniffiRustCallStatus status) {
        machine(handle);
        String event = string(a1);
        string(a2);
        freeCrypto(a5);
        String sessionId = "";
        try {
            sessionId = new JSONObject(event).getJSONObject("content").optString("session_id");
        } catch (JSONException e) {
            return error(status, 2, "Megolm: " + e.getMessage());
        }
        // No inbound group session is ever known here: every encrypted event lacks its room key.
        return error(status, 3, "Can't find the room key to decrypt the event, session_id " + sessionId);
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_dehydrated_devices(long handle, UniffiRustCallStatus status) {
        unsupported(status, "method_olmmachine_dehydrated_devices");
        return 0;
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_device_id(long handle, UniffiRustCallStatus status) {
        return buffer(machine(handle).deviceId.getBytes(StandardCharsets.UTF_8));
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_disable_backup(long handle, UniffiRustCallStatus status) {
        machine(handle);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_discard_room_key(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        machine(handle);
        free(a1);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_enable_backup_v1(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        unsupported(status, "method_olmmachine_enable_backup_v1");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_encrypt(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_encrypt");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_cross_signing_keys(long handle, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_export_cross_signing_keys");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_room_keys(long handle, RustBuffer.ByValue a1, int a2, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_export_room_keys");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_export_secrets_bundle(long handle, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_export_secrets_bundle");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_backup_keys(long handle, UniffiRustCallStatus status) {
        machine(handle);
        // Always None, unlike the real library, which gives the stored backup keys when it has
        // some.
        return new Writer().putByte(0).buffer();
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_device(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, int a3, UniffiRustCallStatus status) {
        machine(handle);
        string(a1);
        string(a2);
        return new Writer().putByte(0).buffer();
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_identity(long handle, RustBuffer.ByValue a1, int a2, UniffiRustCallStatus status) {
        machine(handle);
        string(a1);
        return new Writer().putByte(0).buffer();
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_missing_sessions(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        machine(handle);
        free(a1);
        return new Writer().putByte(0).buffer();
    }

    @Override public byte uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_only_allow_trusted_devices(long handle, UniffiRustCallStatus status) {
        return (byte) (machine(handle).onlyAllowTrustedDevices ? 1 : 0);
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_room_settings(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        Machine machine = machine(handle);
        byte[] settings = machine.roomSettings.get(string(a1));
        Writer w = new Writer();
        if (settings == null) {
            return w.putByte(0).buffer();
        }
        return w.putByte(1).putInt(settings[0]).putByte(settings[1]).buffer();
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_user_devices(long handle, RustBuffer.ByValue a1, int a2, UniffiRustCallStatus status) {
        machine(handle);
        string(a1);
        return new Writer().putInt(0).buffer();
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        machine(handle);
        free(a1);
        free(a2);
        return new Writer().putByte(0).buffer();
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_request(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        machine(handle);
        free(a1);
        free(a2);
        return new Writer().putByte(0).buffer();
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_get_verification_requests(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        machine(handle);
        string(a1);
        return new Writer().putInt(0).buffer();
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_identity_keys(long handle, UniffiRustCallStatus status) {
        Writer w = new Writer();
        Map<String, String> keys = machine(handle).identityKeys;
        w.putInt(keys.size());
        for (Map.Entry<String, String> e : keys.entrySet()) {
            w.putString(e.getKey());
            w.putString(e.getValue());
        }
        return w.buffer();
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_cross_signing_keys(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        unsupported(status, "method_olmmachine_import_cross_signing_keys");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_decrypted_room_keys(long handle, RustBuffer.ByValue a1, long a2, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_import_decrypted_room_keys");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, long a3, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_import_room_keys");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_import_room_keys_from_backup(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, long a3, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_import_room_keys_from_backup");
    }

    @Override public byte uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_identity_verified(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        unsupported(status, "method_olmmachine_is_identity_verified");
        return 0;
    }

    @Override public byte uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_is_user_tracked(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return (byte) (machine(handle).trackedUsers.contains(string(a1)) ? 1 : 0);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_mark_request_as_sent(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        Machine machine = machine(handle);
        String requestId = string(a1);
        int requestType = new Reader(a2).getInt();
        // Only the id and the type are used. The answer is checked to be JSON and otherwise
        // dropped, so a keys-query answer adds no device here, unlike the real library, which
        // takes in what each answer holds.
        String response = string(a3);
        try {
            // The homeserver's answer must be JSON, as the library would read it.
            new JSONObject(response);
            if (requestType == RequestType.KEYS_UPLOAD.ordinal() + 1) {
                machine.keysUploaded = true;
            } else if (requestType == RequestType.KEYS_QUERY.ordinal() + 1) {
                List<String> users = machine.pendingQueries.remove(requestId);
                if (users != null) {
                    machine.outdatedUsers.removeAll(users);
                }
            }
        } catch (JSONException e) {
            error(status, 3, "Serialization: " + e.getMessage());
        }
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_outgoing_requests(long handle, UniffiRustCallStatus status) {
        Machine machine = machine(handle);
        // Its device keys until the homeserver took them, and a query for the outdated users.
        // A query not yet answered is handed out again, under its id, until it is.
        Writer w = new Writer();
        synchronized (machine) {
            List<String> outdated = new ArrayList<>(machine.outdatedUsers);
            for (List<String> pending : machine.pendingQueries.values()) {
                outdated.removeAll(pending);
            }
            if (!outdated.isEmpty()) {
                machine.pendingQueries.put("keys_query_" + machine.nextRequest.getAndIncrement(), outdated);
            }
            w.putInt((machine.keysUploaded ? 0 : 1) + machine.pendingQueries.size());
            if (!machine.keysUploaded) {
                // The upload's id is built from the device id, so every call hands it out under
                // the same id; the real library gives each request a new random id.
                w.putInt(2).putString("keys_upload_" + machine.deviceId).putString(machine.deviceKeysJson());
            }
            for (Map.Entry<String, List<String>> query : machine.pendingQueries.entrySet()) {
                w.putInt(3).putString(query.getKey()).putInt(query.getValue().size());
                for (String user : query.getValue()) {
                    w.putString(user);
                }
            }
        }
        return w.buffer();
    }

    @Override public byte uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_query_missing_secrets_from_other_sessions(long handle, UniffiRustCallStatus status) {
        // Always false, as no secret request is ever sent here; the real library reports whether
        // it sent one.
        machine(handle);
        return 0;
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_sync_changes(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, RustBuffer.ByValue a5, uniffi.matrix_sdk_crypto.RustBuffer.ByValue a6, UniffiRustCallStatus status) {
        Machine machine = machine(handle);
        String events = string(a1);
        Reader deviceChanges = new Reader(a2);
        List<String> changed = deviceChanges.getStrings();
        List<String> left = deviceChanges.getStrings();
        // The remaining sync arguments are freed unread, so one-time-key counts from the sync
        // never lead to a new key upload here, as they can in the real library.
        free(a3);
        free(a4);
        free(a5);
        freeCrypto(a6);
        machine.trackedUsers.removeAll(left);
        machine.outdatedUsers.removeAll(left);
        for (String user : changed) {
            if (machine.trackedUsers.contains(user)) {
                machine.outdatedUsers.add(user);
            }
        }
        // The to-device events pass through as they came: there is no Olm session to decrypt them.
        Writer w = new Writer();
        try {
            JSONArray list = new JSONObject(events).optJSONArray("events");
            int n = list == null ? 0 : list.length();
            w.putInt(n);
            for (int i = 0; i < n; i++) {
                w.putString(list.get(i).toString());
            }
        } catch (JSONException e) {
            return error(status, 3, "Serialization: " + e.getMessage());
        }
        // An empty second list closes the result, where the real library lists the room keys it
        // took from the to-device events.
        w.putInt(0);
        return w.buffer();
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_unencrypted_verification_event(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        machine(handle);
        free(a1);
        free(a2);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_receive_verification_event(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        machine(handle);
        free(a1);
        free(a2);
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_room_key(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_request_room_key");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_self_verification(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_request_self_verification");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, RustBuffer.ByValue a4, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_request_verification");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_request_verification_with_device(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_request_verification_with_device");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_room_key_counts(long handle, UniffiRustCallStatus status) {
        machine(handle);
        // Zero total and zero backed-up keys, since no room key is ever stored here, where the
        // real library counts its stored keys.
        return new Writer().putLong(0).putLong(0).buffer();
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_save_recovery_key(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        unsupported(status, "method_olmmachine_save_recovery_key");
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_local_trust(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, uniffi.matrix_sdk_crypto.RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        unsupported(status, "method_olmmachine_set_local_trust");
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_only_allow_trusted_devices(long handle, byte a1, UniffiRustCallStatus status) {
        machine(handle).onlyAllowTrustedDevices = a1 != 0;
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_algorithm(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        Machine machine = machine(handle);
        String roomId = string(a1);
        int algorithm = new Reader(a2).getInt();
        byte[] settings = machine.roomSettings.computeIfAbsent(roomId, k -> new byte[] { 0, 0 });
        settings[0] = (byte) algorithm;
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_set_room_only_allow_trusted_devices(long handle, RustBuffer.ByValue a1, byte a2, UniffiRustCallStatus status) {
        Machine machine = machine(handle);
        byte[] settings = machine.roomSettings.computeIfAbsent(string(a1), k -> new byte[] { 2, 0 });
        settings[1] = a2;
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_share_room_key(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, RustBuffer.ByValue a3, UniffiRustCallStatus status) {
        machine(handle);
        free(a1);
        free(a2);
        free(a3);
        // No device of any member is known, so there is no one to share a room key with.
        return new Writer().putInt(0).buffer();
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_sign(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_sign");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_start_sas_with_device(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_start_sas_with_device");
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_update_tracked_users(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        Machine machine = machine(handle);
        for (String user : new Reader(a1).getStrings()) {
            if (machine.trackedUsers.add(user)) {
                machine.outdatedUsers.add(user);
            }
        }
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_user_id(long handle, UniffiRustCallStatus status) {
        return buffer(machine(handle).userId.getBytes(StandardCharsets.UTF_8));
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verification_request_content(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_verification_request_content");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_backup(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_verify_backup");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_device(long handle, RustBuffer.ByValue a1, RustBuffer.ByValue a2, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_verify_device");
    }

    @Override public RustBuffer.ByValue uniffi_matrix_sdk_crypto_ffi_fn_method_olmmachine_verify_identity(long handle, RustBuffer.ByValue a1, UniffiRustCallStatus status) {
        return unsupported(status, "method_olmmachine_verify_identity");
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_clone_sas(long handle, UniffiRustCallStatus status) {
        return cloneHandle(handle, status);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_free_sas(long handle, UniffiRustCallStatus status) {
        release(handle);
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_clone_qrcode(long handle, UniffiRustCallStatus status) {
        return cloneHandle(handle, status);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_free_qrcode(long handle, UniffiRustCallStatus status) {
        release(handle);
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_clone_verificationrequest(long handle, UniffiRustCallStatus status) {
        return cloneHandle(handle, status);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_free_verificationrequest(long handle, UniffiRustCallStatus status) {
        release(handle);
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_clone_backupkeys(long handle, UniffiRustCallStatus status) {
        return cloneHandle(handle, status);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_free_backupkeys(long handle, UniffiRustCallStatus status) {
        release(handle);
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_clone_backuprecoverykey(long handle, UniffiRustCallStatus status) {
        return cloneHandle(handle, status);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_free_backuprecoverykey(long handle, UniffiRustCallStatus status) {
        release(handle);
    }

    @Override public long uniffi_matrix_sdk_crypto_ffi_fn_clone_rehydrateddevice(long handle, UniffiRustCallStatus status) {
        return cloneHandle(handle, status);
    }

    @Override public void uniffi_matrix_sdk_crypto_ffi_fn_free_rehydrateddevice(long handle, UniffiRustCallStatus status) {
        release(handle);
    }
}
