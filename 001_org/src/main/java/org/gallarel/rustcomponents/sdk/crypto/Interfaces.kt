/*
 * Declares, as plain interfaces, the calls that three native-backed objects accept: a large set on
 * the machine and two small sets for dehydrated devices. Arguments and results are strings, string
 * lists and maps, plus the records, sealed classes and handle objects of Types.kt and Objects.kt.
 * Several signatures chain into one another: outgoingRequests yields the Request values that
 * markRequestAsSent is told about, exportCrossSigningKeys yields the record importCrossSigningKeys
 * takes, and dehydratedDevices leads to create and then keysForUpload. @Throws exposes each call's
 * exception to Java callers as a checked one, and the backticks only quote names.
 */
package org.gallarel.rustcomponents.sdk.crypto

import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.LocalTrust
import unnamed.DecryptionSettings

/** The methods of [OlmMachine] the native object answers. */
interface OlmMachineInterface {
    fun `backupEnabled`() : kotlin.Boolean
    /**
     * Returns Request?, like createEncryptedToDeviceRequest and getMissingSessions; a caller
     * checks for null first, then matches the sealed Request with an exhaustive when over its
     * seven variants.
     */
    @Throws(CryptoStoreException::class) fun `backupRoomKeys`() : Request?
    @Throws(CryptoStoreException::class) fun `bootstrapCrossSigning`() : org.gallarel.rustcomponents.sdk.crypto.BootstrapCrossSigningResult
    @Throws(CryptoStoreException::class) fun `createEncryptedToDeviceRequest`(`userId`: kotlin.String, `deviceId`: kotlin.String, `eventType`: kotlin.String, `content`: kotlin.String, `shareStrategy`: CollectStrategy) : Request?
    fun `crossSigningStatus`() : org.gallarel.rustcomponents.sdk.crypto.CrossSigningStatus
    /**
     * Raises DecryptionException rather than CryptoStoreException. Its two Boolean parameters sit
     * side by side, so named arguments keep handleVerificationEvents and strictShields from being
     * swapped at a call site.
     */
    @Throws(DecryptionException::class) fun `decryptRoomEvent`(`event`: kotlin.String, `roomId`: kotlin.String, `handleVerificationEvents`: kotlin.Boolean, `strictShields`: kotlin.Boolean, `decryptionSettings`: DecryptionSettings) : org.gallarel.rustcomponents.sdk.crypto.DecryptedEvent
    /**
     * The returned DehydratedDevices is the object whose calls DehydratedDevicesInterface lists
     * below.
     */
    fun `dehydratedDevices`() : org.gallarel.rustcomponents.sdk.crypto.DehydratedDevices
    fun `deviceId`() : kotlin.String
    @Throws(CryptoStoreException::class) fun `disableBackup`()
    @Throws(CryptoStoreException::class) fun `discardRoomKey`(`roomId`: kotlin.String)
    /**
     * The only call here that raises DecodeException rather than CryptoStoreException; version is
     * a plain String.
     */
    @Throws(DecodeException::class) fun `enableBackupV1`(`key`: org.gallarel.rustcomponents.sdk.crypto.MegolmV1BackupKey, `version`: kotlin.String)
    @Throws(CryptoStoreException::class) fun `encrypt`(`roomId`: kotlin.String, `eventType`: kotlin.String, `content`: kotlin.String) : kotlin.String
    @Throws(CryptoStoreException::class) fun `exportCrossSigningKeys`() : org.gallarel.rustcomponents.sdk.crypto.CrossSigningKeyExport?
    @Throws(CryptoStoreException::class) fun `exportRoomKeys`(`passphrase`: kotlin.String, `rounds`: kotlin.Int) : kotlin.String
    @Throws(SecretsBundleExportException::class) fun `exportSecretsBundle`() : kotlin.String
    @Throws(CryptoStoreException::class) fun `getBackupKeys`() : org.gallarel.rustcomponents.sdk.crypto.BackupKeys?
    @Throws(CryptoStoreException::class) fun `getDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String, `timeout`: kotlin.UInt) : org.gallarel.rustcomponents.sdk.crypto.Device?
    @Throws(CryptoStoreException::class) fun `getIdentity`(`userId`: kotlin.String, `timeout`: kotlin.UInt) : org.gallarel.rustcomponents.sdk.crypto.UserIdentity?
    @Throws(CryptoStoreException::class) fun `getMissingSessions`(`users`: List<kotlin.String>) : Request?
    @Throws(CryptoStoreException::class) fun `getOnlyAllowTrustedDevices`() : kotlin.Boolean
    @Throws(CryptoStoreException::class) fun `getRoomSettings`(`roomId`: kotlin.String) : org.gallarel.rustcomponents.sdk.crypto.RoomSettings?
    @Throws(CryptoStoreException::class) fun `getUserDevices`(`userId`: kotlin.String, `timeout`: kotlin.UInt) : List<org.gallarel.rustcomponents.sdk.crypto.Device>
    fun `getVerification`(`userId`: kotlin.String, `flowId`: kotlin.String) : org.gallarel.rustcomponents.sdk.crypto.Verification?
    fun `getVerificationRequest`(`userId`: kotlin.String, `flowId`: kotlin.String) : org.gallarel.rustcomponents.sdk.crypto.VerificationRequest?
    fun `getVerificationRequests`(`userId`: kotlin.String) : List<org.gallarel.rustcomponents.sdk.crypto.VerificationRequest>
    fun `identityKeys`() : Map<kotlin.String, kotlin.String>
    /**
     * Failures come as SecretImportException; each of the export's three keys may be null.
     */
    @Throws(SecretImportException::class) fun `importCrossSigningKeys`(`export`: org.gallarel.rustcomponents.sdk.crypto.CrossSigningKeyExport)
    /**
     * importDecryptedRoomKeys, importRoomKeys and importRoomKeysFromBackup share the
     * ProgressListener and the KeysImportResult, differing only in the second String: none here, a
     * passphrase, or a backup version.
     */
    @Throws(KeyImportException::class) fun `importDecryptedRoomKeys`(`keys`: kotlin.String, `progressListener`: ProgressListener) : org.gallarel.rustcomponents.sdk.crypto.KeysImportResult
    @Throws(KeyImportException::class) fun `importRoomKeys`(`keys`: kotlin.String, `passphrase`: kotlin.String, `progressListener`: ProgressListener) : org.gallarel.rustcomponents.sdk.crypto.KeysImportResult
    @Throws(KeyImportException::class) fun `importRoomKeysFromBackup`(`keys`: kotlin.String, `backupVersion`: kotlin.String, `progressListener`: ProgressListener) : org.gallarel.rustcomponents.sdk.crypto.KeysImportResult
    @Throws(CryptoStoreException::class) fun `isIdentityVerified`(`userId`: kotlin.String) : kotlin.Boolean
    @Throws(CryptoStoreException::class) fun `isUserTracked`(`userId`: kotlin.String) : kotlin.Boolean
    /**
     * requestId is the field every Request variant from outgoingRequests carries, and RequestType
     * has one constant per variant (KeysQuery to KEYS_QUERY, RoomMessage to ROOM_MESSAGE and so
     * on), so a caller passes both from the same Request together with responseBody.
     */
    @Throws(CryptoStoreException::class) fun `markRequestAsSent`(`requestId`: kotlin.String, `requestType`: org.gallarel.rustcomponents.sdk.crypto.RequestType, `responseBody`: kotlin.String)
    @Throws(CryptoStoreException::class) fun `outgoingRequests`() : List<org.gallarel.rustcomponents.sdk.crypto.Request>
    @Throws(CryptoStoreException::class) fun `queryMissingSecretsFromOtherSessions`() : kotlin.Boolean
    /**
     * unusedFallbackKeys is the only nullable parameter, and keyCounts maps strings to Int. The
     * result splits into toDeviceEvents, a list of strings, and roomKeyInfos, a list of
     * RoomKeyInfo records.
     */
    @Throws(CryptoStoreException::class) fun `receiveSyncChanges`(`events`: kotlin.String, `deviceChanges`: org.gallarel.rustcomponents.sdk.crypto.DeviceLists, `keyCounts`: Map<kotlin.String, kotlin.Int>, `unusedFallbackKeys`: List<kotlin.String>?, `nextBatchToken`: kotlin.String, `decryptionSettings`: DecryptionSettings) : org.gallarel.rustcomponents.sdk.crypto.SyncChangesResult
    @Throws(CryptoStoreException::class) fun `receiveUnencryptedVerificationEvent`(`event`: kotlin.String, `roomId`: kotlin.String)
    @Throws(CryptoStoreException::class) fun `receiveVerificationEvent`(`event`: kotlin.String, `roomId`: kotlin.String)
    /**
     * The KeyRequestPair always holds a keyRequest, while its cancellation Request may be null;
     * both are ordinary Request values.
     */
    @Throws(DecryptionException::class) fun `requestRoomKey`(`event`: kotlin.String, `roomId`: kotlin.String) : org.gallarel.rustcomponents.sdk.crypto.KeyRequestPair
    /**
     * A non-null result pairs the VerificationRequest handle object with an
     * OutgoingVerificationRequest, ToDevice or InRoom; requestVerificationWithDevice returns the
     * same record.
     */
    @Throws(CryptoStoreException::class) fun `requestSelfVerification`(`methods`: List<kotlin.String>) : org.gallarel.rustcomponents.sdk.crypto.RequestVerificationResult?
    @Throws(CryptoStoreException::class) fun `requestVerification`(`userId`: kotlin.String, `roomId`: kotlin.String, `eventId`: kotlin.String, `methods`: List<kotlin.String>) : org.gallarel.rustcomponents.sdk.crypto.VerificationRequest?
    @Throws(CryptoStoreException::class) fun `requestVerificationWithDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String, `methods`: List<kotlin.String>) : org.gallarel.rustcomponents.sdk.crypto.RequestVerificationResult?
    @Throws(CryptoStoreException::class) fun `roomKeyCounts`() : org.gallarel.rustcomponents.sdk.crypto.RoomKeyCounts
    /**
     * Both key and version accept null; key is a BackupRecoveryKey handle object, not a string.
     */
    @Throws(CryptoStoreException::class) fun `saveRecoveryKey`(`key`: org.gallarel.rustcomponents.sdk.crypto.BackupRecoveryKey?, `version`: kotlin.String?)
    @Throws(CryptoStoreException::class) fun `setLocalTrust`(`userId`: kotlin.String, `deviceId`: kotlin.String, `trustState`: LocalTrust)
    @Throws(CryptoStoreException::class) fun `setOnlyAllowTrustedDevices`(`onlyAllowTrustedDevices`: kotlin.Boolean)
    @Throws(CryptoStoreException::class) fun `setRoomAlgorithm`(`roomId`: kotlin.String, `algorithm`: org.gallarel.rustcomponents.sdk.crypto.EventEncryptionAlgorithm)
    @Throws(CryptoStoreException::class) fun `setRoomOnlyAllowTrustedDevices`(`roomId`: kotlin.String, `onlyAllowTrustedDevices`: kotlin.Boolean)
    /**
     * Returns a list of Request rather than one, so a caller handles each element.
     * EncryptionSettings bundles the algorithm, two ULong rotation limits, history visibility and
     * two Boolean flags.
     */
    @Throws(CryptoStoreException::class) fun `shareRoomKey`(`roomId`: kotlin.String, `users`: List<kotlin.String>, `settings`: org.gallarel.rustcomponents.sdk.crypto.EncryptionSettings) : List<org.gallarel.rustcomponents.sdk.crypto.Request>
    @Throws(CryptoStoreException::class) fun `sign`(`message`: kotlin.String) : Map<kotlin.String, Map<kotlin.String, kotlin.String>>
    /**
     * A non-null StartSasResult holds a Sas handle object and the OutgoingVerificationRequest that
     * goes with it.
     */
    @Throws(CryptoStoreException::class) fun `startSasWithDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String) : org.gallarel.rustcomponents.sdk.crypto.StartSasResult?
    @Throws(CryptoStoreException::class) fun `updateTrackedUsers`(`users`: List<kotlin.String>)
    fun `userId`() : kotlin.String
    @Throws(CryptoStoreException::class) fun `verificationRequestContent`(`userId`: kotlin.String, `methods`: List<kotlin.String>) : kotlin.String?
    @Throws(CryptoStoreException::class) fun `verifyBackup`(`backupInfo`: kotlin.String) : org.gallarel.rustcomponents.sdk.crypto.SignatureVerification
    /**
     * verifyDevice and verifyIdentity raise SignatureException and return a
     * SignatureUploadRequest, a record with one body string.
     */
    @Throws(SignatureException::class) fun `verifyDevice`(`userId`: kotlin.String, `deviceId`: kotlin.String) : org.gallarel.rustcomponents.sdk.crypto.SignatureUploadRequest
    @Throws(SignatureException::class) fun `verifyIdentity`(`userId`: kotlin.String) : org.gallarel.rustcomponents.sdk.crypto.SignatureUploadRequest
}

/** The methods of [DehydratedDevices] the native object answers. */
interface DehydratedDevicesInterface {
    /**
     * create raises DehydrationException, and its DehydratedDevice result is what keysForUpload is
     * called on.
     */
    @Throws(DehydrationException::class) fun `create`() : DehydratedDevice
    @Throws(CryptoStoreException::class) fun `deleteDehydratedDeviceKey`()
    /**
     * May return null; the DehydratedDeviceKey type here is the one saveDehydratedDeviceKey,
     * rehydrate and keysForUpload take as pickleKey.
     */
    @Throws(CryptoStoreException::class) fun `getDehydratedDeviceKey`() : DehydratedDeviceKey?
    @Throws(DehydrationException::class) fun `rehydrate`(`pickleKey`: DehydratedDeviceKey, `deviceId`: kotlin.String, `deviceData`: kotlin.String) : RehydratedDevice
    @Throws(CryptoStoreException::class) fun `saveDehydratedDeviceKey`(`pickleKey`: DehydratedDeviceKey)
}

/** The methods of [DehydratedDevice] the native object answers. */
interface DehydratedDeviceInterface {
    /**
     * Takes a display name and a DehydratedDeviceKey and gives an UploadDehydratedDeviceRequest,
     * which wraps a single body string.
     */
    @Throws(DehydrationException::class) fun `keysForUpload`(`deviceDisplayName`: kotlin.String, `pickleKey`: DehydratedDeviceKey) : UploadDehydratedDeviceRequest
}
