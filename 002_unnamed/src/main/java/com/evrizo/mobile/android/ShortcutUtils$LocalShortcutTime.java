package com.evrizo.mobile.android;

/**
 * The lengths a presence shortcut offers for its activity, in the order its editor lists them;
 * each with the label the editor shows.
 */
public enum ShortcutUtils$LocalShortcutTime {
    SHORTCUT_15_MIN(R.string.shortcut_time_15_min, 15),
    SHORTCUT_30_MIN(R.string.shortcut_time_30_min, 30),
    SHORTCUT_45_MIN(R.string.shortcut_time_45_min, 45),
    SHORTCUT_1_HRS(R.string.shortcut_time_1_hrs, 60),
    SHORTCUT_90_MIN(R.string.shortcut_time_90_min, 90),
    SHORTCUT_2_HRS(R.string.shortcut_time_2_hrs, 120),
    SHORTCUT_4_HRS(R.string.shortcut_time_4_hrs, 240),
    SHORTCUT_8_HRS(R.string.shortcut_time_8_hrs, 480),
    SHORTCUT_24_HRS(R.string.shortcut_time_24_hrs, 1440),
    SHORTCUT_NEXT_WORKING_DAY(R.string.shortcut_time_next_working_day, -1),
    SHORTCUT_NO_END_TIME(R.string.shortcut_time_no_end_time, -1);

    public final int labelResId;
    /** The length in minutes; -1 where the length is not a number of minutes. */
    public final long minutes;

    ShortcutUtils$LocalShortcutTime(int labelResId, long minutes) {
        this.labelResId = labelResId;
        this.minutes = minutes;
    }
}
