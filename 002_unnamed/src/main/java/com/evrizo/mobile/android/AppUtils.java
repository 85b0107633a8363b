/*
 * Static helpers for an Android app: connectivity and power-state checks, a persistent device
 * identifier, timestamp parsing and formatting around the fixed pattern yyyy-MM-dd'T'HH:mm:ss'Z',
 * UI-facing date, time and duration labels, cursor column readers, and text dumps of intents and
 * bundles. Some helpers chain into others: formatRelativeTimestamp uses parseUtcTimestamp and
 * formatRelativeDate, which falls back to getDayName; parseDateInTimeZone goes through
 * convertTimeZone; getScheduledTime ends in formatUtcIso; getVersionLabel appends getApiVersion;
 * intentToString delegates to bundleToString. Two static values are shared across calls: the
 * cached deviceInfo text and SessionIdHolder.sessionId. Many methods reach the application
 * singleton for system services and string resources, so that instance must already exist when
 * they run.
 */
package com.evrizo.mobile.android;

import android.Manifest;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Patterns;

import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.voip.VoipForegroundService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.SessionIdHolder;

public final class AppUtils {
    public static final String tag = "AppUtils";
    /**
     * Cache for getDeviceInfo: built on the first call and reused while it is non-empty.
     */
    public static String deviceInfo;
    /**
     * Used by isValidPhoneNumber with matches(), so the whole string must fit one of the two
     * alternatives in the pattern.
     */
    public static final Pattern PHONE_NUMBER_PATTERN;

    static {
        Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        // First alternative: an optional +country part, an optional bracketed area code that may
        // have a leading 1, then at least four characters that start and end with a digit and may
        // hold dashes, spaces or dots; second alternative: a bare 2- or 3-digit code. For example,
        // "+1 (555) 123-4567" and "911" both match.
        PHONE_NUMBER_PATTERN = Pattern.compile("((\\+[0-9]+[\\- \\.]*)?(1?[ ]*\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.][0-9\\- \\.]+[0-9]))|([0-9]{2,3})");
    }

    /**
     * Shifts the instant by the difference between the two zones' offsets at that instant. For
     * example, from UTC (offset 0) to a zone at +2h, millis - (0 - 7,200,000) moves the instant 2
     * hours later. If any argument is null, the current time is returned.
     */
    public static Date convertTimeZone(Date date, TimeZone fromTZ, TimeZone toTZ) {
        Calendar defaultZoneCal = Calendar.getInstance();
        if (date == null || fromTZ == null || toTZ == null) {
            return defaultZoneCal.getTime();
        }
        Calendar utcCal = Calendar.getInstance();
        utcCal.setTime(date);
        long utcDate = utcCal.getTimeInMillis();
        // Both offsets are evaluated at the source instant, so a daylight-saving change between
        // source and target time is not taken into account.
        defaultZoneCal.setTimeInMillis(utcDate - ((long) fromTZ.getOffset(utcDate) - toTZ.getOffset(utcDate)));
        // Setting the zone changes how calendar fields are read, not the instant, so getTime()
        // returns the shifted value computed above.
        defaultZoneCal.setTimeZone(toTZ);
        return defaultZoneCal.getTime();
    }

    /**
     * Returns a UUID that stays the same across launches: held in SessionIdHolder for the process
     * and persisted in private shared preferences (mode 0) on the first call.
     */
    public static String getDeviceId(EvrizoApplication evrizoApplication) {
        if (SessionIdHolder.sessionId == null) {
            // Double-checked locking on the holder class, so concurrent first calls create and
            // store exactly one UUID.
            synchronized (SessionIdHolder.class) {
                if (SessionIdHolder.sessionId == null) {
                    SharedPreferences pref = evrizoApplication.getSharedPreferences("device_id.xml", 0);
                    String id = pref.getString("device_id", null);
                    if (id != null) {
                        SessionIdHolder.sessionId = UUID.fromString(id);
                    } else {
                        SessionIdHolder.sessionId = UUID.randomUUID();
                        // commit() writes synchronously, so the id is on disk before any caller
                        // can use it.
                        pref.edit().putString("device_id", SessionIdHolder.sessionId.toString()).commit();
                    }
                }
            }
        }
        return SessionIdHolder.sessionId.toString();
    }

    /**
     * True only when the active network is cellular, READ_PHONE_STATE is granted (0 is
     * PERMISSION_GRANTED) and the reported radio type is one of those listed below. Any other
     * type, such as GPRS or EDGE, gives false.
     */
    public static boolean hasFastCellularNetwork(ContextWrapper contextMethods) {
        TelephonyManager telephonyManager;
        if (contextMethods != null && isCellularConnected(contextMethods)) {
            telephonyManager = (TelephonyManager) contextMethods.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(contextMethods, Manifest.permission.READ_PHONE_STATE) == 0) {
                int networkType = telephonyManager.getNetworkType();
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_UMTS /*3*/:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0 /*5*/:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A /*6*/:
                    case TelephonyManager.NETWORK_TYPE_HSDPA /*8*/:
                    case TelephonyManager.NETWORK_TYPE_HSUPA /*9*/:
                    case TelephonyManager.NETWORK_TYPE_HSPA /*10*/:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B /*12*/:
                    case TelephonyManager.NETWORK_TYPE_LTE /*13*/:
                    case TelephonyManager.NETWORK_TYPE_EHRPD /*14*/:
                    case TelephonyManager.NETWORK_TYPE_HSPAP /*15*/:
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null for a null intent; otherwise the intent's own description followed by its
     * extras in bundleToString form.
     */
    public static String intentToString(Intent intent) {
        if (intent != null) {
            return intent.toString() + " " + bundleToString(intent.getExtras());
        }
        return null;
    }

    /**
     * False on a null context, a missing connectivity service, no active network or no
     * capabilities. True only when the active network uses the cellular transport.
     */
    public static boolean isCellularConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * Status 3 is RESTRICT_BACKGROUND_STATUS_ENABLED: true only when Data Saver is on for this app
     * and the active network is metered.
     */
    public static boolean isDataSaverRestricted(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        if (connectivityManager.getRestrictBackgroundStatus() == 3 && connectivityManager.isActiveNetworkMetered()) {
            return true;
        }
        return false;
    }

    /**
     * A null context is treated as usable (true), unlike the other connectivity checks. Otherwise
     * the active network must report both internet capability and validation.
     */
    public static boolean isNetworkUsable(Context context) {
        NetworkCapabilities networkCapabilities = null;
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            Network network = manager.getActiveNetwork();
            if (network != null) {
                networkCapabilities = manager.getNetworkCapabilities(network);
            }
        }
        if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return false;
        }
        return true;
    }

    /**
     * Requires both a device that is not locked and an interactive (screen-on) power state.
     */
    public static boolean isScreenActiveAndUnlocked() {
        PowerManager powerManager = (PowerManager) EvrizoApplication.Companion.getInstance().getSystemService(Context.POWER_SERVICE);
        return !((KeyguardManager) EvrizoApplication.Companion.getInstance().getSystemService(Context.KEYGUARD_SERVICE)).isDeviceLocked()
                && powerManager.isInteractive();
    }

    /**
     * Accepts text that parses as either a JSON object or a JSON array; the array is tried only
     * after the object parse fails.
     */
    public static boolean isJsonValid(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            try {
                new JSONArray(json);
            } catch (JSONException e2) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasContactsPermission() {
        return PermissionsHandler.hasAllPermissions(PermissionsHandler.getInstance().contactsPermissions);
    }

    /**
     * Scans every running service (the limit is Integer.MAX_VALUE) and logs each one. True only if
     * the VoIP foreground service is listed and flagged as foreground.
     */
    public static boolean isCallServiceInForeground(Context context) {
        for (ActivityManager.RunningServiceInfo service : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            AppLogger.log(3, "isServiceRunningInForeground", "Name: " + service.service.getClassName() + " , " + service.foreground);
            if (VoipForegroundService.class.getName().equals(service.service.getClassName()) && service.foreground) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidPhoneNumber(String phone) {
        return PHONE_NUMBER_PATTERN.matcher(phone).matches();
    }

    public static boolean isValidWebUrl(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Uri input = Uri.parse(url);
        String scheme = input.getScheme();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return false;
        }
        String host = input.getHost();
        if (host == null || host.isEmpty() || !Patterns.DOMAIN_NAME.matcher(host).matches()) {
            return false;
        }
        if (input.getUserInfo() != null) {
            return false;
        }
        return true;
    }

    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Lowercase hex MD5 of the string's default-charset bytes, always 32 characters long when the
     * algorithm is available, and "" when it is not.
     */
    public static String md5Hex(String md5) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(md5.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : md.digest()) {
                // Masking with 255 turns the signed byte into 0..255. For example, byte -1 becomes
                // "ff".
                String h = Integer.toHexString(b & 255);
                // Pads single-digit values so each byte is two chars. For example, 0x0a gives "a",
                // which becomes "0a".
                while (h.length() < 2) {
                    h = "0" + h;
                }
                stringBuffer.append(h);
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Removes brackets, whitespace and dashes but keeps plus signs and dots. For example, "(555)
     * 123-4567" becomes "5551234567".
     */
    public static String stripPhoneFormatting(String phoneNumber) {
        return phoneNumber.replaceAll("[()\\s-]+", "");
    }

    /**
     * Parses the text as a wall-clock time in the device's default zone (the formatter has no zone
     * set and 'Z' is a literal), then shifts it from UTC to the client zone through
     * convertTimeZone. Text that fails to parse leaves the date null, so the current time is
     * returned.
     */
    public static Calendar parseDateInTimeZone(String date, String clientTimeZoneId) {
        TimeZone clientTimeZone = TimeZone.getTimeZone(clientTimeZoneId);
        TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
        Date utcTimeDate = null;
        try {
            utcTimeDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(date);
        } catch (Exception e) {
        }
        Date clientTimeDate = convertTimeZone(utcTimeDate, utcTimeZone, clientTimeZone);
        Calendar clientTimeCal = Calendar.getInstance();
        clientTimeCal.setTime(clientTimeDate);
        return clientTimeCal;
    }

    /**
     * Today's timestamps show only the time (DateUtils flag 1 shows time). Other days get
     * formatRelativeDate's label followed by the time. The input must parse, because
     * parseUtcTimestamp returns null otherwise.
     */
    public static String formatRelativeTimestamp(Context context, String utcTime) {
        long utcMillis = parseUtcTimestamp(utcTime).getTime();
        if (DateUtils.isToday(utcMillis)) {
            return DateUtils.formatDateTime(context, utcMillis, 1);
        }
        return formatRelativeDate(parseUtcTimestamp(utcTime), false, true) + " " + DateUtils.formatDateTime(context, utcMillis, 1);
    }

    /**
     * Reads the 'Z'-suffixed pattern as UTC and returns null on any parse failure, including null
     * input.
     */
    public static Date parseUtcTimestamp(String utcTimestamp) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sdf.parse(utcTimestamp);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the text in the device default zone, then adds the target zone's offset. For example,
     * with a +3h zone the result is 3 hours after the parsed instant. Returns null on any failure.
     */
    public static Date parseTimestampWithZone(String timestamp, String timeZoneId) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            Date nonUtcDate = new Date(sdf.parse(timestamp).getTime());
            TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
            return new Date(nonUtcDate.getTime() + ((long) timeZone.getOffset(nonUtcDate.getTime())));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The output is 8 px wider and taller than the source: a circle of the given colour, with
     * radius half the new width, centred behind the source, which is drawn at (4,4) so a 4 px ring
     * shows around it. For example, 100x100 gives 108x108 with radius 54.
     */
    public static Bitmap makeRoundedBitmap(Bitmap bitmap, int color) {
        Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth() + 8, bitmap.getHeight() + 8, bitmap.getConfig());
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawCircle(((float) roundedBitmap.getWidth()) / 2.0f, ((float) roundedBitmap.getHeight()) / 2.0f, ((float) roundedBitmap.getWidth()) / 2.0f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 4.0f, 4.0f, null);
        return roundedBitmap;
    }

    /**
     * Produces "Bundle[key=value, ...]" in keySet order, or "Bundle[null]". Arrays go through
     * Arrays.toString, because their default toString shows only type and hash, and nested bundles
     * are rendered recursively.
     */
    public static String bundleToString(Bundle bundle) {
        StringBuilder out = new StringBuilder("Bundle[");
        if (bundle == null) {
            out.append("null");
        } else {
            boolean first = true;
            for (String key : bundle.keySet()) {
                // The flag keeps a separator off the first entry, so one key gives "Bundle[a=1]"
                // with no leading comma.
                if (!first) {
                    out.append(", ");
                }
                out.append(key);
                out.append('=');
                Object value = bundle.get(key);
                if (value instanceof int[]) {
                    out.append(Arrays.toString((int[]) value));
                } else if (value instanceof byte[]) {
                    out.append(Arrays.toString((byte[]) value));
                } else if (value instanceof boolean[]) {
                    out.append(Arrays.toString((boolean[]) value));
                } else if (value instanceof short[]) {
                    out.append(Arrays.toString((short[]) value));
                } else if (value instanceof long[]) {
                    out.append(Arrays.toString((long[]) value));
                } else if (value instanceof float[]) {
                    out.append(Arrays.toString((float[]) value));
                } else if (value instanceof double[]) {
                    out.append(Arrays.toString((double[]) value));
                } else if (value instanceof String[]) {
                    out.append(Arrays.toString((String[]) value));
                } else if (value instanceof CharSequence[]) {
                    out.append(Arrays.toString((CharSequence[]) value));
                } else if (value instanceof Parcelable[]) {
                    out.append(Arrays.toString((Parcelable[]) value));
                } else if (value instanceof Bundle) {
                    out.append(bundleToString((Bundle) value));
                } else {
                    out.append(value);
                }
                first = false;
            }
        }
        out.append("]");
        return out.toString();
    }

    /**
     * Clears hour-of-day (11), minute (12), second (13) and millisecond (14) in place, leaving the
     * date unchanged. A null calendar is ignored.
     */
    public static void resetTimeToMidnight(Calendar calendar) {
        if (calendar != null) {
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
        }
    }

    /**
     * Picks a 24-hour or 12-hour pattern from the user's system setting for the given context.
     */
    public static String formatTime(Date date, Context context) {
        return DateFormat.format(DateFormat.is24HourFormat(context) ? "kk:mm" : "h:mm aa", date).toString();
    }

    /**
     * Same calendar day (matching year, field 1, and day of year, field 6) shows only the time.
     * Any other day shows "MMM dd, " before the time, with the 24/12-hour choice from the system
     * setting.
     */
    public static String formatDateOrTime(Date date, ContextWrapper context) {
        boolean is24 = true;
        String format;
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);
        Calendar todayCal = Calendar.getInstance();
        if (dateCal.get(1) == todayCal.get(1) && dateCal.get(6) == todayCal.get(6)) {
            if (!DateFormat.is24HourFormat(context)) {
                is24 = false;
            }
            format = is24 ? "kk:mm" : "h:mm aa";
        } else {
            if (!DateFormat.is24HourFormat(context)) {
                is24 = false;
            }
            format = is24 ? "MMM dd, kk:mm" : "MMM dd, h:mm aa";
        }
        return DateFormat.format(format, date).toString();
    }

    /**
     * Formats in the device default zone with a literal Z, so the text shows local wall-clock time
     * with a UTC marker.
     */
    public static String formatCalendarIso(Calendar cal) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).format(new Date(cal.getTimeInMillis()));
    }

    public static String formatDateIso(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return formatCalendarIso(cal);
    }

    /**
     * Subtracts the zone's offset before formatting in the default zone. For example, with zone
     * "+2h" and local 14:00 the text reads 12:00.
     */
    public static String formatCalendarInZone(Calendar localCal, String zone) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(localCal.getTimeInMillis() - ((long) TimeZone.getTimeZone(zone).getOffset(localCal.getTimeInMillis()))));
    }

    /**
     * Formats in UTC, unlike formatCalendarIso, so the trailing Z matches the actual zone.
     */
    public static String formatUtcIso(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        sdf.format(date);
        return sdf.format(date);
    }

    /**
     * Today shows only the time. A future date before today's midnight plus 7 days gets a day
     * label, and any other date, past or further ahead, gets the locale's short date plus the
     * time.
     */
    public static String formatChatTimestamp(Date date, Context context) {
        Calendar now = Calendar.getInstance();
        if (DateUtils.isToday(date.getTime())) {
            return DateUtils.formatDateTime(context, date.getTime(), 1);
        }
        Calendar messageDate = Calendar.getInstance();
        messageDate.setTime(date);
        boolean inThisWeek = false;
        if (messageDate.after(now)) {
            // Within the next seven days counted from today's midnight
            Calendar today = (Calendar) now.clone();
            today.set(11, 0);
            today.set(12, 0);
            today.set(13, 0);
            today.set(14, 0);
            // Field 6 is day of year: seven days are added to today's midnight.
            today.add(6, 7);
            inThisWeek = messageDate.before(today);
        }
        if (inThisWeek) {
            String toDateString = DateUtils.formatDateTime(context, date.getTime(), 1);
            Calendar tomorrow = (Calendar) now.clone();
            tomorrow.add(6, 1);
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(date);
            // Tomorrow is matched by year and day of year. Its label is the platform's abbreviated
            // relative span (flag 524288) at day resolution, lowercased in the default locale.
            if (dateCal.get(1) == tomorrow.get(1) && dateCal.get(6) == tomorrow.get(6)) {
                return DateUtils.getRelativeTimeSpanString(date.getTime(), now.getTimeInMillis(), 86400000L, 524288).toString().toLowerCase(Locale.getDefault()) + " " + toDateString;
            }
            // Any other day within the week gets the abbreviated weekday name from getDayName.
            return getDayName(date, true) + " " + toDateString;
        }
        String toDateString = DateFormat.getDateFormat(context).format(Long.valueOf(date.getTime()));
        String timeFormat = DateFormat.is24HourFormat(context) ? "kk:mm" : "h:mm aa";
        return new StringBuilder(toDateString).append(" ").append(DateFormat.format(timeFormat, date).toString()).toString();
    }

    /**
     * Returns "versionName [apiVersion]". If the package lookup fails the version is still "", so
     * "" is returned.
     */
    public static String getVersionLabel() {
        String version = "";
        try {
            version = EvrizoApplication.Companion.getInstance().getPackageManager().getPackageInfo(EvrizoApplication.Companion.getInstance().getPackageName(), 0).versionName;
            return version.concat(" [" + getApiVersion() + "]");
        } catch (PackageManager.NameNotFoundException e) {
            return version;
        }
    }

    /**
     * Result is in UTC ISO form. For example, at minute 12 with minutes=10: 5 - 2 + 10 = 13 gives
     * minute 25. At minute 15: 5 - 0 + 10 = 15 gives minute 30, so an exact mark still moves ahead
     * five minutes.
     */
    public static String getScheduledTime(int minutes) {
        Calendar result = Calendar.getInstance();
        // Moves to the next five-minute mark, then adds the given minutes
        result.add(12, 5 - result.get(12) % 5 + minutes);
        // Only seconds are cleared; milliseconds are not, but the output pattern has no
        // millisecond field.
        result.set(13, 0);
        return formatUtcIso(result.getTime());
    }

    /**
     * Maps the DAY_OF_WEEK field (7), which runs from 1 for Sunday to 7 for Saturday, to a
     * localized string resource, short or full. Any other value gives "".
     */
    public static String getDayName(Date forDate, boolean abbreviated) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(forDate);
        switch (cal.get(7)) {
            case 1:
                if (abbreviated) {
                    return EvrizoApplication.Companion.getInstance().getString(R.string.sunday_abbr);
                }
                return EvrizoApplication.Companion.getInstance().getString(R.string.sunday_full);
            case 2:
                if (abbreviated) {
                    return EvrizoApplication.Companion.getInstance().getString(R.string.monday_abbr);
                }
                return EvrizoApplication.Companion.getInstance().getString(R.string.monday_full);
            case 3:
                if (abbreviated) {
                    return EvrizoApplication.Companion.getInstance().getString(R.string.tuesday_abbr);
                }
                return EvrizoApplication.Companion.getInstance().getString(R.string.tuesday_full);
            case 4:
                if (abbreviated) {
                    return EvrizoApplication.Companion.getInstance().getString(R.string.wednesday_abbr);
                }
                return EvrizoApplication.Companion.getInstance().getString(R.string.wednesday_full);
            case 5:
                if (abbreviated) {
                    return EvrizoApplication.Companion.getInstance().getString(R.string.thursday_abbr);
                }
                return EvrizoApplication.Companion.getInstance().getString(R.string.thursday_full);
            case 6:
                if (abbreviated) {
                    return EvrizoApplication.Companion.getInstance().getString(R.string.friday_abbr);
                }
                return EvrizoApplication.Companion.getInstance().getString(R.string.friday_full);
            case 7:
                if (abbreviated) {
                    return EvrizoApplication.Companion.getInstance().getString(R.string.saturday_abbr);
                }
                return EvrizoApplication.Companion.getInstance().getString(R.string.saturday_full);
            default:
                return "";
        }
    }

    /**
     * Single-line label built from the manufacturer, model and Android release.
     */
    public static String getDeviceDescription() {
        return new StringBuilder("Acme on ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL)
                .append(" (Android ").append(Build.VERSION.RELEASE).append(")").toString();
    }

    /**
     * Builds a multi-line report of app version, server version from the mobile config and build
     * properties, one "LABEL : value" per line, then caches it in deviceInfo so later calls return
     * the same text.
     */
    public static String getDeviceInfo() {
        if (TextUtils.isEmpty(deviceInfo)) {
            String NEW_LINE = System.lineSeparator();
            StringBuilder deviceInfoString = new StringBuilder("App Version : 7.0.1.11088").append(NEW_LINE).append("Server Version : ");
            // Creates the shared config instance if none exists yet, so a missing instance does
            // not stop the report. The server version defaults to "".
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig config = MobileConfig.instance;
            deviceInfoString.append(config.getString(MobileConfig.Keys.ServerVersion, ""));
            deviceInfoString.append(NEW_LINE);
            deviceInfoString.append("OS : ");
            deviceInfoString.append(Build.VERSION.BASE_OS).append(NEW_LINE).append("RELEASE : ");
            deviceInfoString.append(Build.VERSION.RELEASE).append(NEW_LINE).append("DEVICE : ");
            deviceInfoString.append(Build.DEVICE).append(NEW_LINE).append("MODEL : ");
            deviceInfoString.append(Build.MODEL).append(NEW_LINE).append("PRODUCT : ");
            deviceInfoString.append(Build.PRODUCT).append(NEW_LINE).append("MANUFACTURER : ");
            deviceInfoString.append(Build.MANUFACTURER).append(NEW_LINE).append("BRAND : ");
            deviceInfoString.append(Build.BRAND).append(NEW_LINE).append("ABIs : ");
            deviceInfoString.append(Arrays.toString(Build.SUPPORTED_ABIS)).append(NEW_LINE).append("HARDWARE : ");
            deviceInfoString.append(Build.HARDWARE).append(NEW_LINE).append("DISPLAY : ");
            deviceInfoString.append(Build.DISPLAY).append(NEW_LINE).append("ID : ");
            deviceInfo = deviceInfoString.append(Build.ID).append(NEW_LINE).toString();
        }
        return deviceInfo;
    }

    /**
     * Returns "" when the engine manager has no engine yet, so callers such as getVersionLabel
     * still get a label.
     */
    public static String getApiVersion() {
        if (EvrizoApplication.Companion.getInstance().getEngineManager().engine != null) {
            return EvrizoApplication.Companion.getInstance().getEngineManager().engine.getVersion().GetApiVersion();
        }
        return "";
    }

    /**
     * Returns -1 for a null cursor, an empty column name or a column that is not in the result
     * set.
     */
    public static int getIntColumn(Cursor cursor, String columnName) {
        if (cursor == null || TextUtils.isEmpty(columnName)) {
            return -1;
        }
        try {
            return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    /**
     * Reads the "time" column of the cursor's current row as a long, and returns 0 when the column
     * is missing.
     */
    public static long getTimeColumn(Cursor cursor) {
        if (TextUtils.isEmpty("time")) {
            return 0;
        }
        try {
            return cursor.getLong(cursor.getColumnIndexOrThrow("time"));
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * In 24-hour mode the label is fixed at "00:00". Otherwise today's midnight is formatted with
     * "h:mm aa" in the default locale, for example "12:00 AM" in English.
     */
    public static String getMidnightLabel() {
        if (DateFormat.is24HourFormat(EvrizoApplication.Companion.getInstance())) {
            return "00:00";
        }
        Calendar cal = Calendar.getInstance();
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        return new SimpleDateFormat("h:mm aa", Locale.getDefault()).format(cal.getTime());
    }

    /**
     * Choices are tried in order. A date earlier than six days back (field 5 is day of month) gets
     * the platform relative span, today gets the time, yesterday gets the abbreviated relative
     * span when relative is true, and anything else gets the weekday name.
     */
    public static String formatRelativeDate(Date forDate, boolean abbreviated, boolean relative) {
        long forDateMillis = forDate.getTime();
        Calendar today = Calendar.getInstance();
        today.add(5, -6);
        if (today.getTime().compareTo(forDate) > 0) {
            return DateUtils.getRelativeTimeSpanString(EvrizoApplication.Companion.getInstance(), forDateMillis).toString();
        }
        if (DateUtils.isToday(forDateMillis)) {
            return DateUtils.formatDateTime(EvrizoApplication.Companion.getInstance(), forDateMillis, 1);
        }
        // Adding one day (86,400,000 ms) and landing on today identifies yesterday.
        if (relative && DateUtils.isToday(forDate.getTime() + 86400000L)) {
            return DateUtils.getRelativeTimeSpanString(forDateMillis, System.currentTimeMillis(), 86400000L, 524288).toString();
        }
        return getDayName(forDate, abbreviated);
    }

    /**
     * Spanish locales in the listed Latin American or Caribbean countries, or in the US, map to
     * "es_419". Anything else returns the locale string with extensions removed; for example
     * "es_ES" stays "es_ES", and "es" with no country stays "es".
     */
    public static String getNormalizedLocale() {
        Locale locale = Locale.getDefault().stripExtensions();
        if (locale.getLanguage().equals(new Locale("es").getLanguage())) {
            String country = locale.getCountry();
            if (!country.isEmpty()) {
                boolean latinAmerican = false;
                if (!TextUtils.isEmpty(country)) {
                    ArrayList<String> latinAmericanCountries = new ArrayList<>(Arrays.asList(new String[]{"AR", "BO", "BV", "BR", "CL", "CO", "EC", "FK", "GS", "GF", "GY", "PY", "PE", "SR", "UY", "VE", "BZ", "CR", "SV", "GT", "HN", "MX", "NI", "PA"}));
                    latinAmerican = latinAmericanCountries.contains(country.toUpperCase());
                }
                boolean caribbean = false;
                // The Caribbean list is checked only when the Latin American lookup has not
                // already matched.
                if (!latinAmerican && !TextUtils.isEmpty(country)) {
                    ArrayList<String> caribbeanCountries = new ArrayList<>(Arrays.asList(new String[]{"AG", "BS", "BB", "VG", "KY", "CU", "DM", "DO", "GD", "GP", "HT", "JM", "MQ", "MS", "CW", "AW", "SX", "BQ", "PR", "BL", "KN", "AI", "LC", "MF", "VC", "TT", "TC", "VI"}));
                    caribbean = caribbeanCountries.contains(country.toUpperCase());
                }
                // Latin American Spanish for the Americas, the Caribbean and the US
                if (latinAmerican || caribbean || TextUtils.equals(country.toUpperCase(), "US")) {
                    return "es_419";
                }
            }
        }
        return locale.toString();
    }

    /**
     * Returns "" for a null cursor, an empty name, a missing column or an SQL NULL value, so
     * callers never get null from a missing or empty column.
     */
    public static String getStringColumn(Cursor cursor, String columnName) {
        if (cursor == null || TextUtils.isEmpty(columnName)) {
            return "";
        }
        try {
            int columnIndex = cursor.getColumnIndexOrThrow(columnName);
            return !cursor.isNull(columnIndex) ? cursor.getString(columnIndex) : "";
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * Splits seconds into zero-padded H:M:S. For example, 3725 gives 1 h, 125 s left, which gives
     * 2 min 5 s, so "01:02:05". Hours above 99 keep all their digits, for example 360000 gives
     * "100:00:00".
     */
    public static String formatDuration(int duration) {
        int hours = duration / 3600;
        int totalSecs = duration % 3600;
        int minutes = totalSecs / 60;
        int seconds = totalSecs % 60;
        return (hours < 10 ? "0" : "") + hours + ":"
                + (minutes < 10 ? "0" : "") + minutes + ":"
                + (seconds < 10 ? "0" : "") + seconds;
    }

    /** A typed phone number without its separators (spaces, dashes, brackets): digits and a leading +. */
    public static String normalizeNumber(String number) {
        // Delegates to the platform phone utility, so letters and other characters are handled by
        // its rules, not by stripPhoneFormatting.
        return android.telephony.PhoneNumberUtils.normalizeNumber(number);
    }
}
