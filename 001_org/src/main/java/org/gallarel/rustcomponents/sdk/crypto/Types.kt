/*
 * Defines the value types exchanged with the native crypto library and the converters that turn
 * them into bytes in a ByteBuffer and back. A converter's read must consume fields in exactly the
 * order its write emits them, and allocationSize must add up the same bytes; otherwise every later
 * field in the buffer is misread. Fixed sizes recur: 4 bytes for an enum or a variant tag, 8 for
 * an object handle, and 1 counted per Boolean. Most error classes go through
 * FfiConverterFlatError, which writes a 4-byte tag and then the message, and each error class's
 * companion ErrorHandler lifts a RustBuffer into that type.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer
import uniffi.matrix_sdk_common.ShieldStateCode
import uniffi.matrix_sdk_crypto.SignatureState

/*
 * The records, enums and errors of matrix_sdk_crypto_ffi that the bindings lift and lower, each
 * with the converter that reads and writes it field by field, in declaration order.
 */

data class BootstrapCrossSigningResult(var uploadKeysRequest: Request?, var uploadSigningKeysRequest: UploadSigningKeysRequest, var uploadSignatureRequest: SignatureUploadRequest)
data class CancelInfo(var reason: String, var cancelCode: String, var cancelledByUs: Boolean)
/**
 * displayName is the only nullable field, and firstTimeSeenTs is an unsigned 64-bit value. The
 * four Booleans (isBlocked, locallyTrusted, crossSigningTrusted, dehydrated) are independent
 * flags; none is derived from another here.
 */
data class Device(var userId: String, var deviceId: String, var keys: Map<String, String>, var algorithms: List<String>, var displayName: String?, var isBlocked: Boolean, var locallyTrusted: Boolean, var crossSigningTrusted: Boolean, var firstTimeSeenTs: ULong, var dehydrated: Boolean)
/**
 * Passed to receiveSyncChanges as deviceChanges; either list may be empty.
 */
data class DeviceLists(var changed: List<String>, var left: List<String>)
/**
 * Given to shareRoomKey. Both rotation limits are ULong, so they cannot be negative, and Kotlin
 * needs literals such as 100UL for them.
 */
data class EncryptionSettings(var algorithm: EventEncryptionAlgorithm, var rotationPeriod: ULong, var rotationPeriodMsgs: ULong, var historyVisibility: HistoryVisibility, var onlyAllowTrustedDevices: Boolean, var errorOnVerifiedUserProblem: Boolean)
data class KeyRequestPair(var cancellation: Request?, var keyRequest: Request)
/**
 * imported and total are signed Long values; keys nests three levels, from string to string to a
 * list of strings.
 */
data class KeysImportResult(var imported: Long, var total: Long, var keys: Map<String, Map<String, List<String>>>)
/**
 * signatures nests two levels of string maps; passphraseInfo is the only optional field.
 */
data class MegolmV1BackupKey(var publicKey: String, var signatures: Map<String, Map<String, String>>, var passphraseInfo: PassphraseInfo?, var backupAlgorithm: String)
/**
 * privateKeyIterations is a signed Int, so it holds at most 2147483647.
 */
data class PassphraseInfo(var privateKeySalt: String, var privateKeyIterations: Int)
/**
 * verification is a VerificationRequest handle object. copy() on this data class copies the
 * reference, so both copies share one native object, which is freed once by destroy(), close() or
 * the cleaner.
 */
data class RequestVerificationResult(var verification: VerificationRequest, var request: OutgoingVerificationRequest)
data class RoomKeyCounts(var total: Long, var backedUp: Long)
/**
 * The element type of SyncChangesResult.roomKeyInfos; all four fields are required strings.
 */
data class RoomKeyInfo(var algorithm: String, var roomId: String, var senderKey: String, var sessionId: String)
/**
 * Returned by getRoomSettings and used as the map value in MigrationData.roomSettings.
 */
data class RoomSettings(var algorithm: EventEncryptionAlgorithm, var onlyAllowTrustedDevices: Boolean)

/**
 * Used by RoomSettings, EncryptionSettings and setRoomAlgorithm; it has two constants.
 */
enum class EventEncryptionAlgorithm { OLM_V1_CURVE25519_AES_SHA2, MEGOLM_V1_AES_SHA2 }

enum class HistoryVisibility { INVITED, JOINED, SHARED, WORLD_READABLE }

/**
 * Has one constant per Request variant, so a Request can be mapped to the type markRequestAsSent
 * expects with an exhaustive when. Adding a variant to one means adding it to the other.
 */
enum class RequestType { KEYS_QUERY, KEYS_CLAIM, KEYS_UPLOAD, TO_DEVICE, SIGNATURE_UPLOAD, KEYS_BACKUP, ROOM_MESSAGE }

/**
 * Every variant carries a requestId. Payloads are Strings except KeysQuery's user list and
 * KeysClaim's two-level map, and because the class is sealed, a when over it needs no else branch.
 */
sealed class Request {
    data class ToDevice(val requestId: String, val eventType: String, val body: String) : Request()
    data class KeysUpload(val requestId: String, val body: String) : Request()
    data class KeysQuery(val requestId: String, val users: List<String>) : Request()
    data class KeysClaim(val requestId: String, val oneTimeKeys: Map<String, Map<String, String>>) : Request()
    data class KeysBackup(val requestId: String, val version: String, val rooms: String) : Request()
    data class RoomMessage(val requestId: String, val roomId: String, val eventType: String, val content: String) : Request()
    data class SignatureUpload(val requestId: String, val body: String) : Request()
}

/**
 * ToDevice and InRoom have the same fields as Request.ToDevice and Request.RoomMessage but are
 * distinct types. One is never an instance of the other, so converting means copying fields.
 */
sealed class OutgoingVerificationRequest {
    data class ToDevice(val requestId: String, val eventType: String, val body: String) : OutgoingVerificationRequest()
    data class InRoom(val requestId: String, val roomId: String, val eventType: String, val content: String) : OutgoingVerificationRequest()
}

data class CrossSigningStatus(var hasMaster: Boolean, var hasSelfSigning: Boolean, var hasUserSigning: Boolean)
/**
 * All three keys are nullable, so a partial set can be held. This record is also the crossSigning
 * field of MigrationData.
 */
data class CrossSigningKeyExport(var masterKey: String?, var selfSigningKey: String?, var userSigningKey: String?)
data class SignatureUploadRequest(var body: String)
data class UploadSigningKeysRequest(var masterKey: String, var selfSigningKey: String, var userSigningKey: String)
data class UploadDehydratedDeviceRequest(var body: String)
data class SyncChangesResult(var toDeviceEvents: List<String>, var roomKeyInfos: List<RoomKeyInfo>)
/**
 * otherDevicesSignatures maps strings to SignatureState. trusted is a Boolean stored beside the
 * three signature states and is not computed from them here.
 */
data class SignatureVerification(var deviceSignature: SignatureState, var userIdentitySignature: SignatureState, var otherDevicesSignatures: Map<String, SignatureState>, var trusted: Boolean)
data class StartSasResult(var sas: Sas, var request: OutgoingVerificationRequest)

/**
 * The ordinals are RED 0, GREY 1 and NONE 2, which FfiConverterEnum writes as 1, 2 and 3.
 */
enum class ShieldColor { RED, GREY, NONE }
/**
 * code and message are both optional, while color is always present.
 */
data class ShieldState(var color: ShieldColor, var code: ShieldStateCode?, var message: String?)
/**
 * claimedEd25519Key is the only nullable field; forwardingCurve25519Chain is a list that may be
 * empty.
 */
data class DecryptedEvent(var clearEvent: String, var senderCurve25519Key: String, var claimedEd25519Key: String?, var forwardingCurve25519Chain: List<String>, var shieldState: ShieldState)

/**
 * Own has trustsOurOwnDevice and userSigningKey, which Other lacks; FfiConverterTypeUserIdentity
 * tags the two variants 1 and 2.
 */
sealed class UserIdentity {
    data class Own(val userId: String, val trustsOurOwnDevice: Boolean, val masterKey: String, val selfSigningKey: String, val userSigningKey: String, val hasVerificationViolation: Boolean) : UserIdentity()
    data class Other(val userId: String, val masterKey: String, val selfSigningKey: String, val hasVerificationViolation: Boolean) : UserIdentity()
}

/**
 * Each variant wraps a handle object, Sas or QrCode, and is tagged 1 or 2 on the wire.
 */
sealed class Verification {
    data class SasV1(val sas: Sas) : Verification()
    data class QrCodeV1(val qrcode: QrCode) : Verification()
}

/** An enum lowered as its ordinal + 1 in four bytes. */
open class FfiConverterEnum<E : Enum<E>>(private val values: Array<E>) : FfiConverterRustBuffer<E> {
    /**
     * Reads a 4-byte value and subtracts one: for ShieldColor, 2 gives values[1], which is GREY.
     */
    override fun read(buf: ByteBuffer): E = try {
        values[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Reached when the index falls outside the array, such as 0 (index -1) or 4 for
        // ShieldColor's three constants. The ArrayIndexOutOfBoundsException Kotlin throws there is
        // an IndexOutOfBoundsException, so this catch applies.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }
    /**
     * Every constant takes 4 bytes, whatever its ordinal.
     */
    override fun allocationSize(value: E) = 4UL
    override fun write(value: E, buf: ByteBuffer) {
        // Adding one makes the first constant 1, so reordering or inserting constants changes the
        // numbers of all later ones; the declaration order has to match the native side.
        buf.putInt(value.ordinal + 1)
    }
}

/**
 * values() returns the constants in declaration order, which is the order read indexes into.
 */
object FfiConverterTypeShieldColor : FfiConverterEnum<ShieldColor>(ShieldColor.values())

/**
 * The same scheme for SignatureState, an enum from uniffi.matrix_sdk_crypto, so its declaration
 * order there sets its wire numbers.
 */
object FfiConverterTypeSignatureState : FfiConverterEnum<SignatureState>(SignatureState.values())

object FfiConverterTypeCrossSigningStatus : FfiConverterRustBuffer<CrossSigningStatus> {
    /**
     * Reads three Booleans in the order write emits them: hasMaster, hasSelfSigning,
     * hasUserSigning.
     */
    override fun read(buf: ByteBuffer) = CrossSigningStatus(FfiConverterBoolean.read(buf), FfiConverterBoolean.read(buf), FfiConverterBoolean.read(buf))
    /**
     * 3 bytes: one counted per Boolean.
     */
    override fun allocationSize(value: CrossSigningStatus) = 3UL
    override fun write(value: CrossSigningStatus, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.hasMaster, buf)
        FfiConverterBoolean.write(value.hasSelfSigning, buf)
        FfiConverterBoolean.write(value.hasUserSigning, buf)
    }
}

object FfiConverterTypeCrossSigningKeyExport : FfiConverterRustBuffer<CrossSigningKeyExport> {
    override fun read(buf: ByteBuffer) = CrossSigningKeyExport(FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf))
    /**
     * Sums the three optional sizes, so the total changes with which keys are null.
     */
    override fun allocationSize(value: CrossSigningKeyExport) = FfiConverterOptionalString.allocationSize(value.masterKey) +
            FfiConverterOptionalString.allocationSize(value.selfSigningKey) + FfiConverterOptionalString.allocationSize(value.userSigningKey)
    override fun write(value: CrossSigningKeyExport, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.masterKey, buf)
        FfiConverterOptionalString.write(value.selfSigningKey, buf)
        FfiConverterOptionalString.write(value.userSigningKey, buf)
    }
}


object FfiConverterTypeSignatureUploadRequest : FfiConverterRustBuffer<SignatureUploadRequest> {
    /**
     * A single string field, so this record's size and bytes are exactly those of body;
     * FfiConverterTypeUploadDehydratedDeviceRequest below works the same way.
     */
    override fun read(buf: ByteBuffer) = SignatureUploadRequest(FfiConverterString.read(buf))
    override fun allocationSize(value: SignatureUploadRequest) = FfiConverterString.allocationSize(value.body)
    override fun write(value: SignatureUploadRequest, buf: ByteBuffer) = FfiConverterString.write(value.body, buf)
}

object FfiConverterTypeUploadDehydratedDeviceRequest : FfiConverterRustBuffer<UploadDehydratedDeviceRequest> {
    override fun read(buf: ByteBuffer) = UploadDehydratedDeviceRequest(FfiConverterString.read(buf))
    override fun allocationSize(value: UploadDehydratedDeviceRequest) = FfiConverterString.allocationSize(value.body)
    override fun write(value: UploadDehydratedDeviceRequest, buf: ByteBuffer) = FfiConverterString.write(value.body, buf)
}

object FfiConverterTypeUploadSigningKeysRequest : FfiConverterRustBuffer<UploadSigningKeysRequest> {
    /**
     * Unlike CrossSigningKeyExport, all three keys here are required strings, read in the order
     * master, self-signing, user-signing.
     */
    override fun read(buf: ByteBuffer) = UploadSigningKeysRequest(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))
    override fun allocationSize(value: UploadSigningKeysRequest) = FfiConverterString.allocationSize(value.masterKey) +
            FfiConverterString.allocationSize(value.selfSigningKey) + FfiConverterString.allocationSize(value.userSigningKey)
    override fun write(value: UploadSigningKeysRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.masterKey, buf)
        FfiConverterString.write(value.selfSigningKey, buf)
        FfiConverterString.write(value.userSigningKey, buf)
    }
}


object FfiConverterTypeSyncChangesResult : FfiConverterRustBuffer<SyncChangesResult> {
    /**
     * Reads the list of to-device event strings first, then the RoomKeyInfo list; write keeps the
     * same order.
     */
    override fun read(buf: ByteBuffer) = SyncChangesResult(FfiConverterSequenceString.read(buf), FfiConverterSequenceTypeRoomKeyInfo.read(buf))
    override fun allocationSize(value: SyncChangesResult) = FfiConverterSequenceString.allocationSize(value.toDeviceEvents) +
            FfiConverterSequenceTypeRoomKeyInfo.allocationSize(value.roomKeyInfos)
    override fun write(value: SyncChangesResult, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.toDeviceEvents, buf)
        FfiConverterSequenceTypeRoomKeyInfo.write(value.roomKeyInfos, buf)
    }
}

object FfiConverterTypeSignatureVerification : FfiConverterRustBuffer<SignatureVerification> {
    override fun read(buf: ByteBuffer) = SignatureVerification(FfiConverterTypeSignatureState.read(buf), FfiConverterTypeSignatureState.read(buf),
            FfiConverterMapStringTypeSignatureState.read(buf), FfiConverterBoolean.read(buf))
    /**
     * 8 covers the two SignatureState enums at 4 bytes each, then comes the map's own size, then 1
     * for trusted. With an empty map the total is 9 plus that map's size.
     */
    override fun allocationSize(value: SignatureVerification) = 8UL + FfiConverterMapStringTypeSignatureState.allocationSize(value.otherDevicesSignatures) + 1UL
    override fun write(value: SignatureVerification, buf: ByteBuffer) {
        FfiConverterTypeSignatureState.write(value.deviceSignature, buf)
        FfiConverterTypeSignatureState.write(value.userIdentitySignature, buf)
        FfiConverterMapStringTypeSignatureState.write(value.otherDevicesSignatures, buf)
        FfiConverterBoolean.write(value.trusted, buf)
    }
}

object FfiConverterTypeStartSasResult : FfiConverterRustBuffer<StartSasResult> {
    /**
     * The Sas comes first, then the request; write keeps this order.
     */
    override fun read(buf: ByteBuffer) = StartSasResult(FfiConverterTypeSas.read(buf), FfiConverterTypeOutgoingVerificationRequest.read(buf))
    /**
     * Counts 8 bytes for the Sas plus the request's size.
     */
    override fun allocationSize(value: StartSasResult) = 8UL + FfiConverterTypeOutgoingVerificationRequest.allocationSize(value.request)
    override fun write(value: StartSasResult, buf: ByteBuffer) {
        FfiConverterTypeSas.write(value.sas, buf)
        FfiConverterTypeOutgoingVerificationRequest.write(value.request, buf)
    }
}

/**
 * The optional form of the converter above, matching a StartSasResult? value.
 */
object FfiConverterOptionalTypeStartSasResult : FfiConverterOptional<StartSasResult>(FfiConverterTypeStartSasResult)

object FfiConverterTypeShieldState : FfiConverterRustBuffer<ShieldState> {
    override fun read(buf: ByteBuffer) = ShieldState(FfiConverterTypeShieldColor.read(buf), FfiConverterOptionalTypeShieldStateCode.read(buf), FfiConverterOptionalString.read(buf))
    /**
     * 4 for the color enum, plus the sizes of the optional code and the optional message.
     */
    override fun allocationSize(value: ShieldState) = 4UL + FfiConverterOptionalTypeShieldStateCode.allocationSize(value.code) + FfiConverterOptionalString.allocationSize(value.message)
    override fun write(value: ShieldState, buf: ByteBuffer) {
        FfiConverterTypeShieldColor.write(value.color, buf)
        FfiConverterOptionalTypeShieldStateCode.write(value.code, buf)
        FfiConverterOptionalString.write(value.message, buf)
    }
}

object FfiConverterTypeDecryptedEvent : FfiConverterRustBuffer<DecryptedEvent> {
    /**
     * The order is clearEvent, senderCurve25519Key, claimedEd25519Key, forwardingCurve25519Chain,
     * then the nested ShieldState; write and allocationSize follow the same five fields.
     */
    override fun read(buf: ByteBuffer) = DecryptedEvent(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterOptionalString.read(buf),
            FfiConverterSequenceString.read(buf), FfiConverterTypeShieldState.read(buf))
    override fun allocationSize(value: DecryptedEvent) = FfiConverterString.allocationSize(value.clearEvent) + FfiConverterString.allocationSize(value.senderCurve25519Key) +
            FfiConverterOptionalString.allocationSize(value.claimedEd25519Key) + FfiConverterSequenceString.allocationSize(value.forwardingCurve25519Chain) +
            FfiConverterTypeShieldState.allocationSize(value.shieldState)
    override fun write(value: DecryptedEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.clearEvent, buf)
        FfiConverterString.write(value.senderCurve25519Key, buf)
        FfiConverterOptionalString.write(value.claimedEd25519Key, buf)
        FfiConverterSequenceString.write(value.forwardingCurve25519Chain, buf)
        FfiConverterTypeShieldState.write(value.shieldState, buf)
    }
}

object FfiConverterTypeUserIdentity : FfiConverterRustBuffer<UserIdentity> {
    /**
     * A 4-byte tag picks the variant, 1 for Own and 2 for Other; any other tag throws.
     */
    override fun read(buf: ByteBuffer): UserIdentity = when (buf.getInt()) {
        // Own's six fields come in declaration order, with the two Booleans in second and last
        // place.
        1 -> UserIdentity.Own(FfiConverterString.read(buf), FfiConverterBoolean.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf),
                FfiConverterString.read(buf), FfiConverterBoolean.read(buf))
        2 -> UserIdentity.Other(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterBoolean.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
    /**
     * Own counts 4 for the tag and 1 for each of its two Booleans, so 6 plus its four string
     * sizes. Other counts 4 plus 1, so 5 plus its three string sizes.
     */
    override fun allocationSize(value: UserIdentity): ULong = when (value) {
        is UserIdentity.Own -> 4UL + FfiConverterString.allocationSize(value.userId) + 1UL + FfiConverterString.allocationSize(value.masterKey) +
                FfiConverterString.allocationSize(value.selfSigningKey) + FfiConverterString.allocationSize(value.userSigningKey) + 1UL
        is UserIdentity.Other -> 4UL + FfiConverterString.allocationSize(value.userId) + FfiConverterString.allocationSize(value.masterKey) +
                FfiConverterString.allocationSize(value.selfSigningKey) + 1UL
    }
    override fun write(value: UserIdentity, buf: ByteBuffer) {
        when (value) {
            is UserIdentity.Own -> {
                // Tag 1 must match read's branch for Own.
                buf.putInt(1)
                FfiConverterString.write(value.userId, buf)
                FfiConverterBoolean.write(value.trustsOurOwnDevice, buf)
                FfiConverterString.write(value.masterKey, buf)
                FfiConverterString.write(value.selfSigningKey, buf)
                FfiConverterString.write(value.userSigningKey, buf)
                FfiConverterBoolean.write(value.hasVerificationViolation, buf)
            }
            is UserIdentity.Other -> {
                buf.putInt(2)
                FfiConverterString.write(value.userId, buf)
                FfiConverterString.write(value.masterKey, buf)
                FfiConverterString.write(value.selfSigningKey, buf)
                FfiConverterBoolean.write(value.hasVerificationViolation, buf)
            }
        }
    }
}

object FfiConverterOptionalTypeUserIdentity : FfiConverterOptional<UserIdentity>(FfiConverterTypeUserIdentity)

object FfiConverterTypeVerification : FfiConverterRustBuffer<Verification> {
    /**
     * Tag 1 reads a Sas and tag 2 a QrCode; in each case a handle follows the tag.
     */
    override fun read(buf: ByteBuffer): Verification = when (buf.getInt()) {
        1 -> Verification.SasV1(FfiConverterTypeSas.read(buf))
        2 -> Verification.QrCodeV1(FfiConverterTypeQrCode.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
    /**
     * 12 for either variant: the 4-byte tag plus 8 for the handle, the size FfiConverterHandle
     * gives QrCode.
     */
    override fun allocationSize(value: Verification) = 12UL
    override fun write(value: Verification, buf: ByteBuffer) {
        when (value) {
            is Verification.SasV1 -> {
                buf.putInt(1)
                FfiConverterTypeSas.write(value.sas, buf)
            }
            is Verification.QrCodeV1 -> {
                buf.putInt(2)
                FfiConverterTypeQrCode.write(value.qrcode, buf)
            }
        }
    }
}

/**
 * Optional forms matching Verification? and VerificationRequest? values.
 */
object FfiConverterOptionalTypeVerification : FfiConverterOptional<Verification>(FfiConverterTypeVerification)
object FfiConverterOptionalTypeVerificationRequest : FfiConverterOptional<VerificationRequest>(FfiConverterTypeVerificationRequest)

/** An error of the native side: a tag (1 for the first variant), then its message. */
open class FfiConverterFlatError<E : Exception>(private val variants: List<(String) -> E>, private val tagOf: (E) -> Int) : FfiConverterRustBuffer<E> {
    override fun read(buf: ByteBuffer): E {
        val tag = buf.getInt()
        // Tag 1 selects the first constructor in variants: for FfiConverterTypeCryptoStoreError,
        // tag 3 builds Serialization. Tag 0 (index -1), or a tag above the list size, makes
        // getOrNull return null, and the call throws.
        val make = variants.getOrNull(tag - 1) ?: throw RuntimeException("invalid error enum value, something is very wrong!!")
        // The message string follows the tag and is passed to the chosen constructor.
        return make(FfiConverterString.read(buf))
    }
    /**
     * A null message is replaced by "" in both allocationSize and write, so the counted size
     * matches what is written.
     */
    override fun allocationSize(value: E) = 4UL + FfiConverterString.allocationSize(value.message ?: "")
    override fun write(value: E, buf: ByteBuffer) {
        // tagOf has to number variants the same way the variants list is ordered, or a written
        // error reads back as a different variant.
        buf.putInt(tagOf(value))
        FfiConverterString.write(value.message ?: "", buf)
    }
}

/**
 * Five variants, each carrying only a message; tags 1 to 5 follow the order listed here.
 */
sealed class CryptoStoreException(message: String) : Exception(message) {
    class CryptoStore(message: String) : CryptoStoreException(message)
    class OlmException(message: String) : CryptoStoreException(message)
    class Serialization(message: String) : CryptoStoreException(message)
    class Identifier(message: String) : CryptoStoreException(message)
    class InvalidUserId(message: String) : CryptoStoreException(message)

    /**
     * Lifts an error RustBuffer into one of these variants through
     * FfiConverterTypeCryptoStoreError; each other error class's companion also lifts through a
     * converter for its own type.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CryptoStoreException> {
        override fun lift(error_buf: RustBuffer.ByValue): CryptoStoreException = FfiConverterTypeCryptoStoreError.lift(error_buf)
    }
}

/**
 * The constructor list and the tagOf when must stay in the same order: CryptoStore 1, OlmException
 * 2, Serialization 3, Identifier 4, InvalidUserId 5.
 */
object FfiConverterTypeCryptoStoreError : FfiConverterFlatError<CryptoStoreException>(
        listOf(CryptoStoreException::CryptoStore, CryptoStoreException::OlmException, CryptoStoreException::Serialization,
                CryptoStoreException::Identifier, CryptoStoreException::InvalidUserId),
        { e -> when (e) { is CryptoStoreException.CryptoStore -> 1; is CryptoStoreException.OlmException -> 2; is CryptoStoreException.Serialization -> 3
            is CryptoStoreException.Identifier -> 4; is CryptoStoreException.InvalidUserId -> 5 } })

sealed class DecryptionException(message: String) : Exception(message) {
    class Identifier(message: String) : DecryptionException(message)
    class Megolm(message: String) : DecryptionException(message)
    class MissingRoomKey(message: String) : DecryptionException(message)
    class Store(message: String) : DecryptionException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DecryptionException> {
        override fun lift(error_buf: RustBuffer.ByValue): DecryptionException = FfiConverterTypeDecryptionError.lift(error_buf)
    }
}

/**
 * Identifier 1, Megolm 2, MissingRoomKey 3, Store 4, in both the list and tagOf.
 */
object FfiConverterTypeDecryptionError : FfiConverterFlatError<DecryptionException>(
        listOf(DecryptionException::Identifier, DecryptionException::Megolm, DecryptionException::MissingRoomKey, DecryptionException::Store),
        { e -> when (e) { is DecryptionException.Identifier -> 1; is DecryptionException.Megolm -> 2; is DecryptionException.MissingRoomKey -> 3; is DecryptionException.Store -> 4 } })

sealed class SignatureException(message: String) : Exception(message) {
    class Signature(message: String) : SignatureException(message)
    class Identifier(message: String) : SignatureException(message)
    class UnknownDevice(message: String) : SignatureException(message)
    class UnknownUserIdentity(message: String) : SignatureException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SignatureException> {
        /**
         * Builds a fresh FfiConverterFlatError on each lift rather than using a named object; the
         * tags are Signature 1, Identifier 2, UnknownDevice 3, UnknownUserIdentity 4.
         */
        override fun lift(error_buf: RustBuffer.ByValue): SignatureException = FfiConverterFlatError<SignatureException>(
                listOf(SignatureException::Signature, SignatureException::Identifier, SignatureException::UnknownDevice, SignatureException::UnknownUserIdentity),
                { e -> when (e) { is Signature -> 1; is Identifier -> 2; is UnknownDevice -> 3; is UnknownUserIdentity -> 4 } }).lift(error_buf)
    }
}

sealed class SecretImportException(message: String) : Exception(message) {
    class Import(message: String) : SecretImportException(message)
    class CryptoStore(message: String) : SecretImportException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SecretImportException> {
        /**
         * Import is 1 and everything else is 2, which with two variants means CryptoStore.
         */
        override fun lift(error_buf: RustBuffer.ByValue): SecretImportException = FfiConverterFlatError<SecretImportException>(
                listOf(SecretImportException::Import, SecretImportException::CryptoStore), { e -> if (e is Import) 1 else 2 }).lift(error_buf)
    }
}

sealed class SecretsBundleExportException(message: String) : Exception(message) {
    class CryptoStore(message: String) : SecretsBundleExportException(message)
    class Export(message: String) : SecretsBundleExportException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SecretsBundleExportException> {
        /**
         * Here CryptoStore is 1 and Export 2, the reverse position from SecretImportException,
         * where CryptoStore is 2.
         */
        override fun lift(error_buf: RustBuffer.ByValue): SecretsBundleExportException = FfiConverterFlatError<SecretsBundleExportException>(
                listOf(SecretsBundleExportException::CryptoStore, SecretsBundleExportException::Export), { e -> if (e is CryptoStore) 1 else 2 }).lift(error_buf)
    }
}

sealed class DecodeException(message: String) : Exception(message) {
    class Decode(message: String) : DecodeException(message)
    class CryptoStore(message: String) : DecodeException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DecodeException> {
        /**
         * Decode is 1, CryptoStore 2.
         */
        override fun lift(error_buf: RustBuffer.ByValue): DecodeException = FfiConverterFlatError<DecodeException>(
                listOf(DecodeException::Decode, DecodeException::CryptoStore), { e -> if (e is Decode) 1 else 2 }).lift(error_buf)
    }
}

sealed class KeyImportException(message: String) : Exception(message) {
    class Export(message: String) : KeyImportException(message)
    class CryptoStore(message: String) : KeyImportException(message)
    class Json(message: String) : KeyImportException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<KeyImportException> {
        override fun lift(error_buf: RustBuffer.ByValue): KeyImportException = FfiConverterTypeKeyImportError.lift(error_buf)
    }
}

/**
 * qr is a QrCode handle object; request may be null.
 */
data class ScanResult(var qr: QrCode, var request: OutgoingVerificationRequest?)
data class ConfirmVerificationResult(var requests: List<OutgoingVerificationRequest>, var signatureRequest: SignatureUploadRequest?)

object FfiConverterTypeScanResult : FfiConverterRustBuffer<ScanResult> {
    private val request = FfiConverterOptional(FfiConverterTypeOutgoingVerificationRequest)
    override fun read(buf: ByteBuffer) = ScanResult(FfiConverterTypeQrCode.read(buf), request.read(buf))
    /**
     * 8 bytes for the QrCode handle, plus the optional request's size.
     */
    override fun allocationSize(value: ScanResult) = 8UL + request.allocationSize(value.request)
    override fun write(value: ScanResult, buf: ByteBuffer) {
        FfiConverterTypeQrCode.write(value.qr, buf)
        request.write(value.request, buf)
    }
}

object FfiConverterTypeConfirmVerificationResult : FfiConverterRustBuffer<ConfirmVerificationResult> {
    /**
     * Private sequence and optional converters are built once, when the object is initialized, and
     * reused by read, write and allocationSize.
     */
    private val requests = FfiConverterSequence(FfiConverterTypeOutgoingVerificationRequest)
    private val signatureRequest = FfiConverterOptional(FfiConverterTypeSignatureUploadRequest)
    override fun read(buf: ByteBuffer) = ConfirmVerificationResult(requests.read(buf), signatureRequest.read(buf))
    override fun allocationSize(value: ConfirmVerificationResult) = requests.allocationSize(value.requests) + signatureRequest.allocationSize(value.signatureRequest)
    override fun write(value: ConfirmVerificationResult, buf: ByteBuffer) {
        requests.write(value.requests, buf)
        signatureRequest.write(value.signatureRequest, buf)
    }
}

/** The data of an account stored by an older crypto store, to move into the machine's store. */
data class PickledAccount(var userId: String, var deviceId: String, var pickle: String, var shared: Boolean, var uploadedSignedKeyCount: Long)
/**
 * creationTime and lastUseTime are unsigned 64-bit values, 8 bytes each in the converter.
 */
data class PickledSession(var pickle: String, var senderKey: String, var createdUsingFallbackKey: Boolean, var creationTime: ULong, var lastUseTime: ULong)
data class PickledInboundGroupSession(var pickle: String, var senderKey: String, var signingKey: Map<String, String>, var roomId: String,
        var forwardingChains: List<String>, var imported: Boolean, var backedUp: Boolean)

/**
 * Built with no message; Generic supplies one by overriding message.
 */
sealed class MigrationException : Exception() {
    class Generic(val errorMessage: String) : MigrationException() {
        /**
         * Prefixes the text: an errorMessage of "bad pickle" gives "errorMessage=bad pickle".
         */
        override val message get() = "errorMessage=$errorMessage"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MigrationException> {
        override fun lift(error_buf: RustBuffer.ByValue): MigrationException = FfiConverterTypeMigrationError.lift(error_buf)
    }
}

object FfiConverterTypePickledAccount : FfiConverterRustBuffer<PickledAccount> {
    override fun read(buf: ByteBuffer) = PickledAccount(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf), FfiConverterLong.read(buf))
    /**
     * 1 for shared and 8 for the Long uploadedSignedKeyCount, added to the three string sizes.
     */
    override fun allocationSize(value: PickledAccount) = FfiConverterString.allocationSize(value.userId) + FfiConverterString.allocationSize(value.deviceId) +
            FfiConverterString.allocationSize(value.pickle) + 1UL + 8UL
    override fun write(value: PickledAccount, buf: ByteBuffer) {
        FfiConverterString.write(value.userId, buf)
        FfiConverterString.write(value.deviceId, buf)
        FfiConverterString.write(value.pickle, buf)
        FfiConverterBoolean.write(value.shared, buf)
        FfiConverterLong.write(value.uploadedSignedKeyCount, buf)
    }
}

object FfiConverterTypePickledSession : FfiConverterRustBuffer<PickledSession> {
    override fun read(buf: ByteBuffer) = PickledSession(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf), FfiConverterULong.read(buf))
    /**
     * 1 for createdUsingFallbackKey plus 16 for the two ULong times.
     */
    override fun allocationSize(value: PickledSession) = FfiConverterString.allocationSize(value.pickle) + FfiConverterString.allocationSize(value.senderKey) + 1UL + 16UL
    override fun write(value: PickledSession, buf: ByteBuffer) {
        FfiConverterString.write(value.pickle, buf)
        FfiConverterString.write(value.senderKey, buf)
        FfiConverterBoolean.write(value.createdUsingFallbackKey, buf)
        FfiConverterULong.write(value.creationTime, buf)
        FfiConverterULong.write(value.lastUseTime, buf)
    }
}

object FfiConverterTypePickledInboundGroupSession : FfiConverterRustBuffer<PickledInboundGroupSession> {
    /**
     * Seven fields in declaration order, with signingKey as a string map and forwardingChains as a
     * string list.
     */
    override fun read(buf: ByteBuffer) = PickledInboundGroupSession(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterMapStringString.read(buf),
            FfiConverterString.read(buf), FfiConverterSequenceString.read(buf), FfiConverterBoolean.read(buf), FfiConverterBoolean.read(buf))
    /**
     * 2 counts the two trailing Booleans, imported and backedUp.
     */
    override fun allocationSize(value: PickledInboundGroupSession) = FfiConverterString.allocationSize(value.pickle) + FfiConverterString.allocationSize(value.senderKey) +
            FfiConverterMapStringString.allocationSize(value.signingKey) + FfiConverterString.allocationSize(value.roomId) +
            FfiConverterSequenceString.allocationSize(value.forwardingChains) + 2UL
    override fun write(value: PickledInboundGroupSession, buf: ByteBuffer) {
        FfiConverterString.write(value.pickle, buf)
        FfiConverterString.write(value.senderKey, buf)
        FfiConverterMapStringString.write(value.signingKey, buf)
        FfiConverterString.write(value.roomId, buf)
        FfiConverterSequenceString.write(value.forwardingChains, buf)
        FfiConverterBoolean.write(value.imported, buf)
        FfiConverterBoolean.write(value.backedUp, buf)
    }
}

/**
 * The sequence converter matching List<PickledInboundGroupSession>.
 */
object FfiConverterSequenceTypePickledInboundGroupSession : FfiConverterSequence<PickledInboundGroupSession>(FfiConverterTypePickledInboundGroupSession)

/**
 * pickleKey is a ByteArray, so the generated equals and hashCode compare that field by reference:
 * two instances with equal key bytes in separate arrays are not equal. backupVersion and
 * backupRecoveryKey are the only nullable fields.
 */
data class MigrationData(var account: PickledAccount, var sessions: List<PickledSession>, var inboundGroupSessions: List<PickledInboundGroupSession>,
        var pickleKey: ByteArray, var backupVersion: String?, var backupRecoveryKey: String?, var crossSigning: CrossSigningKeyExport,
        var trackedUsers: List<String>, var roomSettings: Map<String, RoomSettings>)
