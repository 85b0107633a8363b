/*
 * Value object for a crash signal's name, code and address, with equality, hashing and text built
 * from those three fields.
 */
package unnamed;

public final class CrashSignal extends CrashReport.Session.Event.Application.Execution.CrashSignalBase {
    public final String name;
    public final String code;
    public final long address;

    public CrashSignal(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final long getAddress() {
        return this.address;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to itself, or to any CrashSignalBase whose getters return the same name, code and
        // address; this object's name and code must be non-null, or equals throws
        // NullPointerException.
        boolean result = true;
        if (other != this) {
            if (other instanceof CrashReport.Session.Event.Application.Execution.CrashSignalBase) {
                CrashReport.Session.Event.Application.Execution.CrashSignalBase signal = (CrashReport.Session.Event.Application.Execution.CrashSignalBase)other;
                if (!this.name.equals(signal.getName()) || !this.code.equals(signal.getCode()) || this.address != signal.getAddress()) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        long value = this.address;
        // Folds the address's high 32 bits into the low ones, e.g. 0x100000002 gives 1 ^
        // 0x100000002, truncated to 3, then XORs in the name and code hashes mixed by repeated
        // multiplication.
        return (int)(value >>> 32 ^ value) ^ ((this.name.hashCode() ^ 1000003) * 1000003 ^ this.code.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        // Produces text like Signal{name=..., code=..., address=...}, with the address and closing
        // brace added by the helper call.
        StringBuilder builder = new StringBuilder("Signal{name=");
        builder.append(this.name);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", address=");
        return CallbackAdapter4.appendLongAndString(this.address, "}", builder);
    }
}
