/*
 * Describes a recurrence day pattern as a collection of weekday names plus an optional week
 * position. The nested WeekName enum holds each day's index from 1 for Sunday to 7 for Saturday,
 * its two-letter code, a three-letter schedule name and whether it is a weekday or a weekend day.
 * A static block fills two lookup maps from these constants: index to two-letter code, and
 * two-letter code to three-letter name. getByDay turns a Week into a string. It puts the ordinal
 * of the week position first, then adds the two-letter codes separated by commas.
 */
package com.evrizo.mobile.android.rx.services.events.model;

import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;


public class Week {

    private Collection<String> weekNames;
    private String weekPos;

    /**
     * getWeekNames
     *
     * @return Collection<String> - week names list
     */
    public final Collection<String> getWeekNames() {
        return weekNames;
    }

    /**
     * getWeekPos
     *
     * @return String - week position
     */
    public final String getWeekPos() {
        return weekPos;
    }

    public enum WeekName {

        SUNDAY(1, "SU", "SUN", DayType.WEEKEND_DAY), MONDAY(2, "MO", "MON",
                                                            DayType.WEEK_DAY),
        TUESDAY(3,
                "TU", "TUE", DayType.WEEK_DAY), WEDNESDAY(
                4, "WE", "WED",
                DayType.WEEK_DAY), THURSDAY(
                5, "TH", "THU",
                DayType.WEEK_DAY), FRIDAY(6,
                                          "FR", "FRI",
                                          DayType.WEEK_DAY), SATURDAY(7,
                                                                      "SA", "SAT",
                                                                      DayType.WEEKEND_DAY);


        public enum DayType {

            WEEK_DAY, WEEKEND_DAY;

            /** getWeekDays */
            public static String getWeekDays(DayType aDayType) {

                // EnumSet iterates in declaration order. WEEKEND_DAY gives "SU,SA" and WEEK_DAY
                // gives "MO,TU,WE,TH,FR". If nothing matches, the result is an empty string.
                StringBuilder builder = new StringBuilder();
                for (WeekName weekName : EnumSet.allOf(WeekName.class)) {

                    if (aDayType.equals(weekName.getDayType())) {
                        builder
                                .append(weekName.getName())
                                .append(",");
                    }
                }


                String result = builder.toString();

                return result.endsWith(",") ? result.substring(0, result.length() - 1) :
                       result;


            }
        }


        /**
         * Both maps are filled once by the static block below. Enum constants are built before
         * static initializers run, so the constructor cannot read these maps.
         */
        private static final Map<Integer, String> indexMap = new HashMap<>();
        private static final Map<String, String> nameMap = new HashMap<>();
        private int dayIndex;
        private String name;
        private String scheduleName;
        /**
         * The default is always overwritten by the constructor, since every constant passes a
         * DayType.
         */
        private DayType dayType = DayType.WEEK_DAY;

        WeekName(int aDayIndex, String aName, String aScheduleName,
                 DayType aDayType) {
            dayIndex = aDayIndex;
            name = aName;
            scheduleName = aScheduleName;
            dayType = aDayType;
        }

        static {
            for (WeekName weekName : EnumSet.allOf(WeekName.class)) {
                indexMap.put(weekName.dayIndex, weekName.name);
                nameMap.put(weekName.name, weekName.scheduleName);
            }
        }

        /**
         * findDayIndexByName
         *
         * @param aValue String - day name
         * @return Integer - day index
         */
        public static Integer findDayIndexByName(String aValue) {
            // Scans the map and compares case-insensitively, so "mo" gives 2. An unknown code
            // gives null. Since each code is unique, the map's iteration order does not affect the
            // result.
            for (Integer aKey : indexMap.keySet()) {
                if (indexMap.get(aKey).equalsIgnoreCase(aValue)) {
                    return aKey;
                }
            }
            return null;
        }


        /**
         * findNameByDayIndex
         *
         * @param aDayIndex int
         * @return String - day name
         */
        public static String findNameByDayIndex(int aDayIndex) {
            // An index outside 1 to 7 gives null.
            return indexMap.get(aDayIndex);
        }


        /**
         * findScheduleNameByName
         *
         * @param aValue String
         * @return String - schedule name
         */
        public static String findScheduleNameByName(String aValue) {
            // Lookup is exact and case-sensitive, so "MO" gives "MON" but "mo" gives null.
            return nameMap.get(aValue);
        }

        public int getDayIndex() {
            return dayIndex;
        }

        public String getName() {
            return name;
        }

        public String getScheduleName() {
            return scheduleName;
        }

        public DayType getDayType() {
            return dayType;
        }

        /**
         * weekNames must hold full enum constant names in any case. For example,
         * ["monday","friday"] gives "MO,FR". A code such as "MO" makes valueOf throw
         * IllegalArgumentException, and a null collection throws NullPointerException.
         */
        public static String getByDay(Week aWeek) {
            String result = "";

            if (aWeek.getWeekPos() != null) {
                // The week position must name a WeekPosition constant, or valueOf throws. Its
                // ordinal is put directly in front of the day codes with no separator.
                result = result.concat(WeekPosition.valueOf(aWeek.getWeekPos().toUpperCase()).ordinal() + "");
            }

            StringBuilder sb = new StringBuilder();
            for (String weekName : aWeek.getWeekNames()) {

                sb.append(valueOf(weekName.toUpperCase()).getName()).append(",");
            }

            String strMonth = sb.toString();
            // Removes the trailing comma left by the loop. An empty weekNames adds nothing, so the
            // result is just the position prefix or an empty string.
            result = result.concat(strMonth.endsWith(",") ?
                                   strMonth.substring(0, strMonth.length() - 1) :
                                   strMonth);
            return result;
        }


    }
}
