/*
 * Holds one target object, set by the chosen constructor, and serves whichever interface method
 * matches it. The possible uses are offset alignment from a packed-value supplier, national-number
 * matching for phone numbers, reading cached Crashlytics settings from a file, returning a Bounds
 * for an indexed lookup, or a continuation run on app settings. Each method casts target, so a
 * call on an instance built for another purpose throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.i18n.phonenumbers.Phonemetadata$PhoneNumberDesc;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import org.json.JSONObject;

public final class FirebaseSettingsHelper implements SuccessCallback, IndexedSource, ResultChain {

    public final Object target;

    /**
     * Kind 4 builds the object that matchesNationalNumber needs; every other kind gives an
     * AtomicInteger starting at zero.
     */
    public FirebaseSettingsHelper(int kind) {
        switch (kind) {
            case 4:
                target = new com.google.i18n.phonenumbers.internal.a();
                break;
            default:
                target = new AtomicInteger(0);
                break;
        }
    }

    public FirebaseSettingsHelper(Object target) {
        this.target = target;
    }

    /**
     * Only the path inside filesDir is formed here; the file may not exist yet, and
     * loadCachedSettings checks for that.
     */
    public FirebaseSettingsHelper(MarkerDirectory markerDirectory) {
        File settingsFile = new File(markerDirectory.filesDir, "com.crashlytics.settings.json");
        this.target = settingsFile;
    }

    public FirebaseSettingsHelper(float minDragStart, float upperBound) {
        this.target = new Bounds(minDragStart, upperBound, 0.01f);
    }

    @Override
    public long alignOffset(Point point, long size, LayoutDirection layoutDirection, long layoutSize) {
        // packed values hold x in the high 32 bits and y in the low 32 bits
        long packed = ((PackedValue) ((Function0) target).invoke()).value;
        int x = Units.align(point.x + (int) (packed >> 32), (int) (layoutSize >> 32), (int) (size >> 32), layoutDirection == LayoutDirection.Ltr);
        // Masking y to 32 bits stops a negative y from sign-extending over x. For example, x 7 and
        // y 9 pack to 7L<<32 | 9 = 30064771081.
        return Units.align(point.y + (int) (packed & 0xFFFFFFFFL), (int) (layoutSize & 0xFFFFFFFFL), (int) (size & 0xFFFFFFFFL), true) & 0xFFFFFFFFL
                | ((long) x) << 32;
    }

    public boolean matchesNationalNumber(CharSequence phoneNumber, Phonemetadata$PhoneNumberDesc numberDesc) {
        String pattern = numberDesc.getNationalNumberPattern();
        // An empty pattern never matches. Otherwise lookingAt first rejects a number whose start
        // fails, and matches then requires the whole number to fit, so a three-digit pattern
        // against 1234 gives false.
        if (pattern.length() != 0) {
            Matcher m = ((com.google.i18n.phonenumbers.internal.a) target).a(pattern).matcher(phoneNumber);
            if (m.lookingAt()) {
                return m.matches();
            }
            return false;
        }
        return false;
    }

    /**
     * Returns null when the file is missing or when reading or JSON parsing throws. The error
     * message is logged without the isLoggable check used for the other messages. In finally the
     * stream, still null if it was never opened, is handed to CommonUtils.b.
     */
    public JSONObject loadCachedSettings() {
        JSONObject object = null;
        if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
            android.util.Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        FileInputStream fis = null;
        try {
            File settingsFile = (File) target;
            if (!settingsFile.exists()) {
                if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.VERBOSE)) {
                    android.util.Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fis = new FileInputStream(settingsFile);
                String settingsRawJson = CommonUtils.j(fis);
                object = new JSONObject(settingsRawJson);
            }
        } catch (Exception e) {
            android.util.Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            CommonUtils.b(fis, "Error while closing settings cache file.");
        }

        return object;
    }

    /**
     * Every index returns the same Bounds built by the float constructor.
     */
    @Override
    public Value get(int index) {
        return (Bounds) target;
    }

    @Override
    public Task then(Object settings) throws Exception {
        SettingsData appSettings = (SettingsData) settings;
        EventUpdateSubscriber resultState = (EventUpdateSubscriber) target;
        // Null settings only log a warning; otherwise the owner of the target
        // EventUpdateSubscriber is driven as the controller. Both paths return
        // Tasks.forResult(null).
        if (appSettings == null) {
            android.util.Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return (Task) Tasks.forResult(null);
        } else {
            com.google.firebase.crashlytics.internal.common.a controller = (com.google.firebase.crashlytics.internal.common.a) resultState.owner;
            com.google.firebase.crashlytics.internal.common.a.a(controller);

            controller.m.g(null, controller.e.a_4);
            controller.q.d(null);

            return (Task) Tasks.forResult(null);
        }
    }
}
