package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

import kotlin.Unit

/**
 * Encodes each Request variant as a 4-byte tag from 1 to 7 followed by its fields in declaration
 * order. read, allocationSize and write must agree on both the tag numbers and the field order.
 */
object FfiConverterTypeRequest : FfiConverterRustBuffer<Request> {
    /**
     * Fields are read in the order write puts them. Most fields are Strings, so swapping two of
     * them would still parse but exchange their values.
     */
    override fun read(buf: ByteBuffer): Request =
        when (buf.getInt()) {
            // Tags start at 1, not 0. Any tag outside 1..7 reaches error and throws
            // IllegalStateException.
            1 ->
                Request.ToDevice(
                    requestId = FfiConverterString.read(buf),
                    eventType = FfiConverterString.read(buf),
                    body = FfiConverterString.read(buf),
                )
            2 ->
                Request.KeysUpload(
                    requestId = FfiConverterString.read(buf),
                    body = FfiConverterString.read(buf),
                )
            3 ->
                Request.KeysQuery(
                    requestId = FfiConverterString.read(buf),
                    users = FfiConverterSequenceString.read(buf),
                )
            4 ->
                Request.KeysClaim(
                    requestId = FfiConverterString.read(buf),
                    oneTimeKeys = FfiConverterMapStringMapStringString.read(buf),
                )
            5 ->
                Request.KeysBackup(
                    requestId = FfiConverterString.read(buf),
                    version = FfiConverterString.read(buf),
                    rooms = FfiConverterString.read(buf),
                )
            6 ->
                Request.RoomMessage(
                    requestId = FfiConverterString.read(buf),
                    roomId = FfiConverterString.read(buf),
                    eventType = FfiConverterString.read(buf),
                    content = FfiConverterString.read(buf),
                )
            7 ->
                Request.SignatureUpload(
                    requestId = FfiConverterString.read(buf),
                    body = FfiConverterString.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }

    /**
     * The result must cover what write emits for the same variant: 4 bytes for the tag plus each
     * field's own converter size. For KeysQuery that is 4 + the requestId size + the users
     * sequence size.
     */
    override fun allocationSize(value: Request) =
        when (value) {
            is Request.ToDevice ->
                (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                        FfiConverterString.allocationSize(value.requestId) +
                        FfiConverterString.allocationSize(value.eventType) +
                        FfiConverterString.allocationSize(value.body)
                )
            is Request.KeysUpload ->
                (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                        FfiConverterString.allocationSize(value.requestId) +
                        FfiConverterString.allocationSize(value.body)
                )
            is Request.KeysQuery ->
                (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                        FfiConverterString.allocationSize(value.requestId) +
                        FfiConverterSequenceString.allocationSize(value.users)
                )
            is Request.KeysClaim ->
                (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                        FfiConverterString.allocationSize(value.requestId) +
                        FfiConverterMapStringMapStringString.allocationSize(value.oneTimeKeys)
                )
            is Request.KeysBackup ->
                (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                        FfiConverterString.allocationSize(value.requestId) +
                        FfiConverterString.allocationSize(value.version) +
                        FfiConverterString.allocationSize(value.rooms)
                )
            is Request.RoomMessage ->
                (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                        FfiConverterString.allocationSize(value.requestId) +
                        FfiConverterString.allocationSize(value.roomId) +
                        FfiConverterString.allocationSize(value.eventType) +
                        FfiConverterString.allocationSize(value.content)
                )
            is Request.SignatureUpload ->
                (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                        FfiConverterString.allocationSize(value.requestId) +
                        FfiConverterString.allocationSize(value.body)
                )
        }

    /**
     * Each tag written here must be the one read maps back to the same variant, or a value will
     * not survive a round trip.
     */
    override fun write(
        value: Request,
        buf: ByteBuffer,
    ) {
        // The when is used as an expression and closed by let, so a new Request subclass without a
        // branch here fails to compile instead of writing nothing.
        when (value) {
            is Request.ToDevice -> {
                // Tag 1 pairs with the ToDevice branch in read, and the three Strings follow in
                // the order read expects.
                buf.putInt(1)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.eventType, buf)
                FfiConverterString.write(value.body, buf)
                Unit
            }
            is Request.KeysUpload -> {
                buf.putInt(2)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.body, buf)
                Unit
            }
            is Request.KeysQuery -> {
                buf.putInt(3)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterSequenceString.write(value.users, buf)
                Unit
            }
            is Request.KeysClaim -> {
                buf.putInt(4)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterMapStringMapStringString.write(value.oneTimeKeys, buf)
                Unit
            }
            is Request.KeysBackup -> {
                buf.putInt(5)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.version, buf)
                FfiConverterString.write(value.rooms, buf)
                Unit
            }
            is Request.RoomMessage -> {
                buf.putInt(6)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.roomId, buf)
                FfiConverterString.write(value.eventType, buf)
                FfiConverterString.write(value.content, buf)
                Unit
            }
            is Request.SignatureUpload -> {
                buf.putInt(7)
                FfiConverterString.write(value.requestId, buf)
                FfiConverterString.write(value.body, buf)
                Unit
            }
        }.let { /* this is the exhaustive when thing */ }
    }
}
