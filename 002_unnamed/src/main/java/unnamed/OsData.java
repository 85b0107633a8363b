/*
 * Immutable value describing the operating system. The constructor reads the release and codename
 * from Build.VERSION once and stores them with the rooted flag passed in. Equality, hashing and
 * the text form all derive from those three fields.
 */
package unnamed;

import android.os.Build;

public final class OsData extends SessionInfo.OsInfo {
    public final String osCodeName;
    public final String osRelease;
    public final boolean rootedDevice;

    public OsData(boolean rooted) {
        String release = Build.VERSION.RELEASE;
        String codeName = Build.VERSION.CODENAME;
        // Both values must be non-null. For a null one, ErrorHelper.throwNullPointer gets the
        // message, and the throw null after it raises NullPointerException should the helper
        // return.
        if (release != null) {
            this.osRelease = release;
            if (codeName != null) {
                this.osCodeName = codeName;
                this.rootedDevice = rooted;
                return;
            }
            ErrorHelper.throwNullPointer("Null osCodeName");
            throw null;
        }
        ErrorHelper.throwNullPointer("Null osRelease");
        throw null;
    }

    @Override
    public final boolean isRooted() {
        return this.rootedDevice;
    }

    @Override
    public final String getOsCodeName() {
        return this.osCodeName;
    }

    @Override
    public final String getOsRelease() {
        return this.osRelease;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any OsInfo implementation can be equal, not only OsData, since its fields are compared
        // through the getters.
        if (!(obj instanceof SessionInfo.OsInfo)) {
            return false;
        }
        SessionInfo.OsInfo other = (SessionInfo.OsInfo) obj;
        return this.osRelease.equals(other.getOsRelease()) && this.osCodeName.equals(other.getOsCodeName()) && this.rootedDevice == other.isRooted();
    }

    @Override
    public final int hashCode() {
        // Each field hash is mixed by XOR with 1000003 and multiplying by it. The flag adds 1231
        // or 1237, the values Boolean.hashCode gives for true and false.
        return ((((this.osRelease.hashCode() ^ 1000003) * 1000003) ^ this.osCodeName.hashCode()) * 1000003) ^ (this.rootedDevice ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OsData{osRelease=");
        builder.append(this.osRelease);
        builder.append(", osCodeName=");
        builder.append(this.osCodeName);
        builder.append(", isRooted=");
        // The flag and the closing "}" are passed to MixedUtilityAdapter.appendBoolAndString to
        // finish the text.
        return MixedUtilityAdapter.appendBoolAndString("}", this.rootedDevice, builder);
    }
}
