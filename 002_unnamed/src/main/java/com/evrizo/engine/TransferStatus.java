package com.evrizo.engine;

/**
 * Status of <b>Blind</b> or <b>Attendant</b> call transfer.
 *
 * <pre>
 * These values define the call transfer statuses.
 *
 * TransferSucceeded: The blind or attended call transfer is successful. The \
 * call is transferred to the transfer target.
 * TransferFailed: The blind or attended call transfer is not successful. \
 * The call transfer failed.
 *
 *
 */
public enum TransferStatus {
    TransferSucceeded,
    TransferFailed;

    public final int swigValue() {
        return swigValue;
    }

    /**
     * Fast path: index by position when the value matches it. Otherwise search linearly. Unknown
     * values throw IllegalArgumentException.
     */
    public static TransferStatus swigToEnum(int swigValue) {
        TransferStatus[] swigValues = TransferStatus.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (TransferStatus swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + TransferStatus.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private TransferStatus() {
        // Constants without an explicit value number on from the previous one, so
        // TransferSucceeded is 0 and TransferFailed is 1.
        this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private TransferStatus(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue + 1;
    }

    @SuppressWarnings("unused")
    private TransferStatus(TransferStatus swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue + 1;
    }

    private final int swigValue;

    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {
        }
    }
}
