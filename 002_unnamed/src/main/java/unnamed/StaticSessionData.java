/*
 * Value object that holds the app, OS and device data of a session, and builds its equality, hash
 * and text form from those three parts.
 */
package unnamed;

public final class StaticSessionData extends SessionData {
    public final AppData appData;
    public final OsData osData;
    public final DeviceData deviceData;

    public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final SessionData.AppInfo getAppData() {
        return this.appData;
    }

    @Override
    public final SessionData.DeviceInfo getDeviceData() {
        return this.deviceData;
    }

    @Override
    public final SessionData.OsInfo getOsData() {
        return this.osData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any SessionData through its getters, not only against this class; a
        // null field here makes equals throw.
        if (obj instanceof SessionData) {
            SessionData other = (SessionData) obj;
            if (this.appData.equals(other.getAppData()) && this.osData.equals(other.getOsData()) && this.deviceData.equals(other.getDeviceData())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in field order with the multiplier 1000003, and int overflow
        // simply wraps; for hashes a, o and d the result is ((a^1000003)*1000003^o)*1000003^d, so
        // equal objects always hash alike.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        // Gives a form like StaticSessionData{appData=…, osData=…, deviceData=…} built from each
        // part's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("StaticSessionData{appData=");
        sb.append(this.appData);
        sb.append(", osData=");
        sb.append(this.osData);
        sb.append(", deviceData=");
        sb.append(this.deviceData);
        sb.append("}");
        return sb.toString();
    }
}
