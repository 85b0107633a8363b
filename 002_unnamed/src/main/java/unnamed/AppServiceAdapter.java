/*
 * Holds a kind tag and one value whose type depends on the constructor: a string, or a
 * SqliteConnectionConfig. apply merges a second contact list into the first behind header rows.
 * openDriver checks a requested name against the config before opening its database. parseSettings
 * turns an HTTP settings response into JSON or null. Each method casts value to the type it needs,
 * and static helpers build query parameters and request headers from AppInfo.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactsDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class AppServiceAdapter implements ThrowingBiFunction, SqlDriverProvider {
    public final int kind;
    public final Object value;

    public AppServiceAdapter(SqliteConnectionConfig config) {
        this.kind = 3;
        this.value = config;
    }

    public AppServiceAdapter(String str) {
        this.kind = 2;
        this.value = str;
    }

    public AppServiceAdapter(int kind, String str, Object extra) {
        this.kind = kind;
        this.value = str;
    }

    @Override
    public final Object apply(Object first, Object second) {
        ContactsDTO contactsDTO = (ContactsDTO) first;
        ContactsDTO otherContactsDTO = (ContactsDTO) second;
        contactsDTO.getClass();
        otherContactsDTO.getClass();
        // The merge runs only when value is a non-empty string; otherwise the first DTO comes back
        // untouched. Example: first [A, B] and second [C] give [header_one, A, B, header_two, C],
        // while first empty and second [C] give [header_two, C].
        if (!TextUtils.isEmpty((String) this.value)) {
            List<ContactDTO> contacts = contactsDTO.getContacts();
            contacts.getClass();
            if (!((Collection) contacts).isEmpty()) {
                // A blank ContactDTO is given a fixed id and the header type. contains uses
                // ContactDTO equality, so an equal header already present is not added again.
                ContactDTO firstHeader = new ContactDTO(null, false, null, null, null, null, 0, false, false, null, null, null, null, 0, null, null, null, null, null, null, false, null, null, null, null, 33554431, null);
                firstHeader.setId("header_one");
                firstHeader.setType("header");
                if (!contactsDTO.getContacts().contains(firstHeader)) {
                    contactsDTO.getContacts().add(0, firstHeader);
                }
            }
            List<ContactDTO> otherContacts = otherContactsDTO.getContacts();
            otherContacts.getClass();
            if (!((Collection) otherContacts).isEmpty()) {
                ContactDTO secondHeader = new ContactDTO(null, false, null, null, null, null, 0, false, false, null, null, null, null, 0, null, null, null, null, null, null, false, null, null, null, null, 33554431, null);
                secondHeader.setId("header_two");
                secondHeader.setType("header");
                // The second header is checked against and appended to the first DTO's list, never
                // the second list.
                if (!contactsDTO.getContacts().contains(secondHeader)) {
                    contactsDTO.getContacts().add(secondHeader);
                }
                // Unlike the headers, these entries are appended without a contains check.
                contactsDTO.getContacts().addAll(otherContactsDTO.getContacts());
            }
        }
        // The first DTO is changed in place and returned.
        return contactsDTO;
    }

    public final DatabaseConnection openDriver(String fileName) {
        fileName.getClass();
        SqliteConnectionConfig sqliteConnectionConfig = (SqliteConnectionConfig) this.value;
        String databaseName = sqliteConnectionConfig.getDatabaseName();
        // A null database name means an in-memory config. Only ':memory:' is accepted, and any
        // other name is reported through ErrorLog and yields null.
        if (databaseName == null) {
            if (!fileName.equals(":memory:")) {
                ErrorLog.report(MultiFunctionAdapter.concatThree("This driver is configured to open an in-memory database but a file-based named '", fileName, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(fileName) && !StringUtils2.substringAfterLast('/', databaseName, databaseName).equals(StringUtils2.substringAfterLast('/', fileName, fileName))) {
            throw new IllegalArgumentException(("This driver is configured to open a database named '" + sqliteConnectionConfig.getDatabaseName() + "' but '" + fileName + "' was requested.").toString());
        }
        return new androidx.sqlite.driver.a(sqliteConnectionConfig.getDatabase());
    }

    public final boolean isEnabled() {
        return true;
    }

    public final JSONObject parseSettings(LabeledCode labeledCode) {
        // value serves only as the URL in log messages. Status 200 to 203 parse the body, so 201
        // with '{}' gives an empty JSONObject, while 204, 500 or an unparsable body give null.
        String url = (String) this.value;
        int code = labeledCode.code;
        ComposeSlots logger = ComposeSlots.instance;
        logger.debug("Settings response code was: " + code);
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            String body = labeledCode.label;
            try {
                return new JSONObject(body);
            } catch (Exception e) {
                logger.error("Failed to parse settings JSON from ".concat(url), e);
                logger.error("Settings response " + body, null);
                return null;
            }
        }
        String message = "Settings request failed; (status: " + code + ") from " + url;
        // The failure is written to Android's error log (priority 6) only when the logger allows
        // that level.
        if (logger.isLoggable(6)) {
            Log.e("FirebaseCrashlytics", message, null);
        }
        return null;
    }

    @Override
    public final String toString() {
        // Kind 2 wraps the value in angle brackets, so 'abc' gives '<abc>'.
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append('<');
                sb.append((String) this.value);
                sb.append('>');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Source is stored as decimal text, and the instance entry is added only when the id is
     * non-empty.
     */
    public static HashMap buildQueryParams(AppInfo appInfo) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", appInfo.buildVersion);
        hashMap.put("display_version", appInfo.displayVersion);
        hashMap.put("source", Integer.toString(appInfo.source));
        String instanceId = appInfo.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            hashMap.put("instance", instanceId);
        }
        return hashMap;
    }

    public static void applyHeaders(HttpGetRequest httpGetRequest, AppInfo appInfo) {
        // Optional headers are added only when non-null and the rest always. The installation id
        // is fetched from the provider on each call.
        String googleAppId = appInfo.googleAppId;
        if (googleAppId != null) {
            httpGetRequest.addHeader("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId);
        }
        httpGetRequest.addHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        httpGetRequest.addHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.6");
        httpGetRequest.addHeader("Accept", "application/json");
        httpGetRequest.addHeader("X-CRASHLYTICS-DEVICE-MODEL", appInfo.deviceModel);
        String osBuildVersion = appInfo.osBuildVersion;
        if (osBuildVersion != null) {
            httpGetRequest.addHeader("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion);
        }
        String osDisplayVersion = appInfo.osDisplayVersion;
        if (osDisplayVersion != null) {
            httpGetRequest.addHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion);
        }
        String installationId = appInfo.installIdProvider.getInstallIds().installationId;
        if (installationId != null) {
            httpGetRequest.addHeader("X-CRASHLYTICS-INSTALLATION-ID", installationId);
        }
    }
}
