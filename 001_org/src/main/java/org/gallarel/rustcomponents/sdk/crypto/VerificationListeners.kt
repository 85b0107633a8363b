/*
 * Carries the states of the SAS, QR-code and verification-request flows between Kotlin and the
 * native library. Each sealed state class has a converter that writes a state as a 4-byte tag
 * followed by that variant's fields, and reads it back in the same order. Each listener interface
 * has a converter that swaps a listener object for a Long handle stored in a handle map. The
 * native side reaches a listener through a vtable structure whose onChange slot is a JNA callback
 * that receives that handle and the state encoded in a RustBuffer. Only the tag identifies the
 * variant in the buffer, so read and write must keep the same numbering.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer

// The verification listeners of the bindings: the states the library reports, their converters,
// the listener interfaces and the vtables the library calls them through (as for ProgressListener).

sealed class SasState {
    object Created : SasState()
    object Started : SasState()
    object Accepted : SasState()
    /**
     * emojis is nullable and goes through the optional-sequence converter, so it can be absent,
     * while decimals is a non-null list and is written every time.
     */
    data class KeysExchanged(val emojis: List<Int>?, val decimals: List<Int>) : SasState()
    object Confirmed : SasState()
    object Done : SasState()
    data class Cancelled(val cancelInfo: CancelInfo) : SasState()
}

/**
 * Tags 1 to 6 follow this declaration order in both read and write of FfiConverterTypeQrCodeState,
 * and only Cancelled carries a payload.
 */
sealed class QrCodeState {
    object Started : QrCodeState()
    object Scanned : QrCodeState()
    object Confirmed : QrCodeState()
    object Reciprocated : QrCodeState()
    object Done : QrCodeState()
    data class Cancelled(val cancelInfo: CancelInfo) : QrCodeState()
}

/**
 * Tags 1 to 4 follow this declaration order in FfiConverterTypeVerificationRequestState; Ready
 * carries two string lists and Cancelled carries a CancelInfo.
 */
sealed class VerificationRequestState {
    object Requested : VerificationRequestState()
    /**
     * theirMethods is written and read before ourMethods; both are string sequences, so swapping
     * the order on one side only would silently exchange the two lists.
     */
    data class Ready(val theirMethods: List<String>, val ourMethods: List<String>) : VerificationRequestState()
    object Done : VerificationRequestState()
    data class Cancelled(val cancelInfo: CancelInfo) : VerificationRequestState()
}

/** Each state is a 4-byte tag from 1, then its fields in declaration order. */
object FfiConverterTypeSasState : FfiConverterRustBuffer<SasState> {
    /**
     * Reads the 4-byte tag, then only that variant's fields, in the order write puts them; a tag
     * outside 1 to 7 throws a RuntimeException after the tag has been consumed.
     */
    override fun read(buf: ByteBuffer): SasState = when (buf.getInt()) {
        1 -> SasState.Created
        2 -> SasState.Started
        3 -> SasState.Accepted
        // The optional emoji list comes before the decimals, matching the order in write.
        4 -> SasState.KeysExchanged(FfiConverterOptionalSequenceInt.read(buf), FfiConverterSequenceInt.read(buf))
        5 -> SasState.Confirmed
        6 -> SasState.Done
        7 -> SasState.Cancelled(FfiConverterTypeCancelInfo.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * The result must equal what write emits for the same value: 4 bytes for the tag plus the
     * encoded fields. For example, Done needs just 4 bytes, while Cancelled needs 4 plus whatever
     * the CancelInfo converter reports.
     */
    override fun allocationSize(value: SasState): ULong = 4UL + when (value) {
        is SasState.KeysExchanged -> FfiConverterOptionalSequenceInt.allocationSize(value.emojis) + FfiConverterSequenceInt.allocationSize(value.decimals)
        is SasState.Cancelled -> FfiConverterTypeCancelInfo.allocationSize(value.cancelInfo)
        else -> 0UL
    }

    override fun write(value: SasState, buf: ByteBuffer) {
        when (value) {
            // Tag-only variants write 4 bytes and nothing else; Created goes out as tag 1.
            SasState.Created -> buf.putInt(1)
            SasState.Started -> buf.putInt(2)
            SasState.Accepted -> buf.putInt(3)
            is SasState.KeysExchanged -> {
                buf.putInt(4)
                FfiConverterOptionalSequenceInt.write(value.emojis, buf)
                FfiConverterSequenceInt.write(value.decimals, buf)
            }
            SasState.Confirmed -> buf.putInt(5)
            SasState.Done -> buf.putInt(6)
            is SasState.Cancelled -> {
                buf.putInt(7)
                FfiConverterTypeCancelInfo.write(value.cancelInfo, buf)
            }
        }
    }
}

object FfiConverterTypeQrCodeState : FfiConverterRustBuffer<QrCodeState> {
    override fun read(buf: ByteBuffer): QrCodeState = when (buf.getInt()) {
        1 -> QrCodeState.Started
        2 -> QrCodeState.Scanned
        3 -> QrCodeState.Confirmed
        4 -> QrCodeState.Reciprocated
        5 -> QrCodeState.Done
        6 -> QrCodeState.Cancelled(FfiConverterTypeCancelInfo.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * For example, Scanned takes 4 bytes, and Cancelled takes 4 plus the CancelInfo size; no other
     * variant has fields.
     */
    override fun allocationSize(value: QrCodeState): ULong =
            4UL + if (value is QrCodeState.Cancelled) FfiConverterTypeCancelInfo.allocationSize(value.cancelInfo) else 0UL

    override fun write(value: QrCodeState, buf: ByteBuffer) {
        when (value) {
            QrCodeState.Started -> buf.putInt(1)
            QrCodeState.Scanned -> buf.putInt(2)
            QrCodeState.Confirmed -> buf.putInt(3)
            QrCodeState.Reciprocated -> buf.putInt(4)
            QrCodeState.Done -> buf.putInt(5)
            is QrCodeState.Cancelled -> {
                buf.putInt(6)
                FfiConverterTypeCancelInfo.write(value.cancelInfo, buf)
            }
        }
    }
}

object FfiConverterTypeVerificationRequestState : FfiConverterRustBuffer<VerificationRequestState> {
    override fun read(buf: ByteBuffer): VerificationRequestState = when (buf.getInt()) {
        1 -> VerificationRequestState.Requested
        2 -> VerificationRequestState.Ready(FfiConverterSequenceString.read(buf), FfiConverterSequenceString.read(buf))
        3 -> VerificationRequestState.Done
        4 -> VerificationRequestState.Cancelled(FfiConverterTypeCancelInfo.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Ready adds the sizes of both method lists to the 4-byte tag, and Cancelled adds the size of
     * its CancelInfo; every other variant is 4 bytes.
     */
    override fun allocationSize(value: VerificationRequestState): ULong = 4UL + when (value) {
        is VerificationRequestState.Ready -> FfiConverterSequenceString.allocationSize(value.theirMethods) + FfiConverterSequenceString.allocationSize(value.ourMethods)
        is VerificationRequestState.Cancelled -> FfiConverterTypeCancelInfo.allocationSize(value.cancelInfo)
        else -> 0UL
    }

    override fun write(value: VerificationRequestState, buf: ByteBuffer) {
        when (value) {
            VerificationRequestState.Requested -> buf.putInt(1)
            is VerificationRequestState.Ready -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.theirMethods, buf)
                FfiConverterSequenceString.write(value.ourMethods, buf)
            }
            VerificationRequestState.Done -> buf.putInt(3)
            is VerificationRequestState.Cancelled -> {
                buf.putInt(4)
                FfiConverterTypeCancelInfo.write(value.cancelInfo, buf)
            }
        }
    }
}

interface SasListener {
    fun onChange(state: SasState)
}

interface QrCodeListener {
    fun onChange(state: QrCodeState)
}

interface VerificationRequestListener {
    fun onChange(state: VerificationRequestState)
}

/**
 * Lowering a listener inserts it into handleMap and hands the native side the returned Long, and
 * lifting looks the object up again by that handle. Because write goes through lower, each write
 * inserts the listener again rather than reusing an earlier handle.
 */
object FfiConverterTypeSasListener : FfiConverter<SasListener, Long> {
    internal val handleMap = UniffiHandleMap<SasListener>()

    override fun lower(value: SasListener): Long = handleMap.insert(value)
    override fun lift(value: Long): SasListener = handleMap.get(value)
    override fun read(buf: ByteBuffer): SasListener = lift(buf.getLong())
    /**
     * Eight bytes, because the listener travels as its Long handle.
     */
    override fun allocationSize(value: SasListener) = 8UL
    override fun write(value: SasListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

object FfiConverterTypeQrCodeListener : FfiConverter<QrCodeListener, Long> {
    internal val handleMap = UniffiHandleMap<QrCodeListener>()

    override fun lower(value: QrCodeListener): Long = handleMap.insert(value)
    override fun lift(value: Long): QrCodeListener = handleMap.get(value)
    override fun read(buf: ByteBuffer): QrCodeListener = lift(buf.getLong())
    override fun allocationSize(value: QrCodeListener) = 8UL
    override fun write(value: QrCodeListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

object FfiConverterTypeVerificationRequestListener : FfiConverter<VerificationRequestListener, Long> {
    internal val handleMap = UniffiHandleMap<VerificationRequestListener>()

    override fun lower(value: VerificationRequestListener): Long = handleMap.insert(value)
    override fun lift(value: Long): VerificationRequestListener = handleMap.get(value)
    override fun read(buf: ByteBuffer): VerificationRequestListener = lift(buf.getLong())
    override fun allocationSize(value: VerificationRequestListener) = 8UL
    override fun write(value: VerificationRequestListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/**
 * JNA signature of the onChange slot: the native library passes the listener's handle, the state
 * encoded in a RustBuffer, a pointer for a return value and a call status for reporting failure.
 */
internal interface UniffiCallbackInterfaceSasListenerMethod0 : Callback {
    fun callback(uniffiHandle: Long, state: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceQrCodeListenerMethod0 : Callback {
    fun callback(uniffiHandle: Long, state: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceVerificationRequestListenerMethod0 : Callback {
    fun callback(uniffiHandle: Long, state: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * JNA lays the fields out in this order, so the order must match the native vtable; reordering it
 * would make the native side call the wrong slot.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
internal open class UniffiVTableCallbackInterfaceSasListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onChange: UniffiCallbackInterfaceSasListenerMethod0? = null,
) : Structure() {
    /**
     * Same fields, marked Structure.ByValue so JNA passes the struct by value instead of by
     * pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceSasListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSasListener(uniffiFree, uniffiClone, onChange), Structure.ByValue
}

/**
 * Same slot layout as the SAS vtable, with onChange typed for QR-code states.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
internal open class UniffiVTableCallbackInterfaceQrCodeListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onChange: UniffiCallbackInterfaceQrCodeListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceQrCodeListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceQrCodeListener(uniffiFree, uniffiClone, onChange), Structure.ByValue
}

/**
 * Same slot layout as the other two vtables, with onChange typed for verification-request states.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
internal open class UniffiVTableCallbackInterfaceVerificationRequestListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onChange: UniffiCallbackInterfaceVerificationRequestListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceVerificationRequestListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceVerificationRequestListener(uniffiFree, uniffiClone, onChange), Structure.ByValue
}
