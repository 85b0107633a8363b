/*
 * Tests PresenceDayMapper.buildDayMap on presences parsed by PresenceJson.parsePresenceList. The
 * result is a TreeMap from day of month to a list of DayEntry, and each test checks which days
 * appear and which flags an entry carries. The default time zone is UTC during each test and is
 * restored after it, so the UTC timestamps fall on the days the assertions name.
 */
package com.evrizo.mobile.android.presence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How the schedule spreads presences over the days of the month shown. */
@RunWith(RobolectricTestRunner.class)
public class PresenceDayMapperTest {
    /**
     * The default zone in force before the test. restore puts it back so later tests run under it.
     */
    private TimeZone zone;

    @Before
    public void utc() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    /**
     * Wraps the given presence objects in a presence array, parses them and maps them onto the
     * given month and year with a new mapper whose dayMap is set first. Month is zero-based, as
     * the tests show: presences in the third month are requested with 2, and those in the fourth
     * with 3.
     */
    private static TreeMap days(String presence, int month, int year) {
        PresenceDayMapper mapper = new PresenceDayMapper();
        mapper.dayMap = new TreeMap();
        ArrayList<PresenceEvent> events = PresenceJson.parsePresenceList("{\"presence\":[" + presence + "]}");
        return mapper.buildDayMap(events, RuntimeEnvironment.getApplication(), month, year);
    }

    @SuppressWarnings("unchecked")
    private static PresenceDayMapper.DayEntry on(TreeMap map, int day) {
        // Each test places at most one presence on a day, so the first entry of a day's list is
        // the one under test.
        return ((List<PresenceDayMapper.DayEntry>) map.get(day)).get(0);
    }

    /** Three days in one month: one entry a day, marked where it starts and where it ends. */
    @Test
    public void multiDayPresenceInOneMonth() {
        TreeMap map = days("{\"presenceId\":\"a\",\"name\":\"Trip\",\"source\":\"INTERNAL\","
                + "\"dt-start\":\"2031-03-10T09:00:00Z\",\"dt-end\":\"2031-03-12T17:00:00Z\"}", 2, 2031);
        // A presence from the 10th to the 12th gives one key for each day, listed in order because
        // the map is sorted.
        assertEquals("[10, 11, 12]", map.keySet().toString());
        assertTrue(on(map, 10).startsOnThisDay && on(map, 10).spansMultipleDays);
        assertFalse(on(map, 11).startsOnThisDay || on(map, 11).endsOnThisDay);
        assertTrue(on(map, 12).endsOnThisDay);
        // A middle day's dateRange holds the presence's end day in year-month-day form.
        assertEquals("2031-03-12", on(map, 11).dateRange);
    }

    /** A presence that began last month shows from the 1st up to its end, which it marks. */
    @Test
    public void presenceFromThePreviousMonth() {
        TreeMap map = days("{\"presenceId\":\"b\",\"name\":\"Leave\",\"source\":\"INTERNAL\","
                + "\"dt-start\":\"2031-03-30T09:00:00Z\",\"dt-end\":\"2031-04-02T17:00:00Z\"}", 3, 2031);
        // Asked for the fourth month, a presence that starts on the 30th of the month before and
        // ends on the 2nd gives only the 1st and the 2nd.
        assertEquals("[1, 2]", map.keySet().toString());
        assertFalse(on(map, 1).endsOnThisDay);
        assertTrue(on(map, 2).endsOnThisDay);
    }

    /** Of a repeating presence, the instances the user removed are left out; 24 h from 0:00 is all day. */
    @Test
    public void repeatingPresenceSkipsRemovedInstances() {
        TreeMap map = days("{\"presenceId\":\"c\",\"name\":\"Home office\",\"source\":\"EXCHANGE\","
                + "\"dt-start\":\"2031-03-03T00:00:00Z\",\"dt-end\":\"2031-03-04T00:00:00Z\",\"recur\":{\"freq\":\"WEEKLY\",\"byday\":\"MO\"},"
                + "\"instances\":[{\"dt-start\":\"2031-03-03T00:00:00Z\",\"dt-end\":\"2031-03-04T00:00:00Z\"},"
                + "{\"dt-start\":\"2031-03-10T00:00:00Z\",\"dt-end\":\"2031-03-11T00:00:00Z\",\"deleted\":true},"
                + "{\"dt-start\":\"2031-03-17T00:00:00Z\",\"dt-end\":\"2031-03-18T00:00:00Z\"}]}", 2, 2031);
        // A weekly Monday series yields the 3rd, 10th and 17th. The 10th's instance is marked
        // deleted, so only 3 and 17 remain. The EXCHANGE source gives isExternal, and a start and
        // an end at midnight one day apart give allDay.
        assertEquals("[3, 17]", map.keySet().toString());
        assertTrue(on(map, 17).allDay && on(map, 17).hasRecurrence && on(map, 17).isExternal);
    }
}
