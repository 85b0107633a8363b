package com.evrizo.mobile.android.presence;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.evrizo.mobile.android.AppUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;

import unnamed.StringFormat;

/**
 * Builds, for one viewed month, a map from day of month to the list of entries shown on that day.
 * The map is shared and is refilled on every build.
 */
public final class PresenceDayMapper {
  public static PresenceDayMapper instance;
  public Context context;
  public TreeMap dayMap;
  public DayEntry current;
  
  /**
   * Spreads one event occurrence over the days of currMonth it covers. startCalendar is
   * overwritten for each displayed day, so the caller's value does not survive the call.
   */
  public void addDaysToMap(Calendar startCalendar, Calendar endCalendar, 
      			PresenceEvent presenceEvent, int currMonth, int currYear) {
    TreeMap currentDayMap = dayMap;
    int startDay = 0;
    int endDay;
    boolean eventEndsInDifferentMonth = false;
    boolean eventBeginsInDifferentMonth = false;
    
    int startMonth = startCalendar.get(Calendar.MONTH);
    int endMonth = endCalendar.get(Calendar.MONTH);

    startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
    endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
    // currMonth is consulted only when start and end months differ. A same-month occurrence keeps
    // its own start and end days.
    if (startMonth != endMonth) {
      if (startMonth == currMonth || endMonth == currMonth) {
        if (startMonth == currMonth) {
          // The event starts in the currently viewed month
          startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
          Calendar tempCal = Calendar.getInstance();
          // Clearing drops the current date and time from getInstance, so getActualMaximum depends
          // only on month and year. For example, February 2024 gives 29.
          tempCal.clear();
          tempCal.set(Calendar.MONTH, currMonth);
          // The year is taken from the end calendar, not from currYear.
          tempCal.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR));
          endDay = tempCal.getActualMaximum(Calendar.DAY_OF_MONTH);
          eventEndsInDifferentMonth = true;
          } else if (endMonth == currMonth) {
          // The event ends in the currently viewed month
          startDay = 1;
          endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
          eventBeginsInDifferentMonth = true;
        }
      } else {
        // The event touches the currently viewed month but begins and ends
        // in different months, so it is shown on every day of the month
        startDay = 1;
        Calendar tempCal = Calendar.getInstance();
        tempCal.clear();
        tempCal.set(Calendar.MONTH, currMonth);
        tempCal.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR));
        endDay = tempCal.getActualMaximum(Calendar.DAY_OF_MONTH);
        eventBeginsInDifferentMonth = true;
        eventEndsInDifferentMonth = true;
      }
    }

    // Add an entry to the map for each day on which the current event is displayed
    for (int currentDay = startDay; currentDay <= endDay; currentDay++) {
      // Add this day to the day map. If the day already contains an entry, the
      // new entry will be added to the list at the current index.
      TreeMap treeMap = currentDayMap;
      ArrayList<DayEntry> dateInfoList = null;
      // A day that already has entries reuses its list, so several events on one day share one
      // list.
      if (!treeMap.containsKey(currentDay)) {
        // If the day is not in the tree map yet, create a new ArrayList
        // object to be added to the map with the current day as key.
        dateInfoList = new ArrayList<DayEntry>();
      } else {
        // The current day is already in the day map. Retrieve the ArrayList
        // containing the entries for this day.
        dateInfoList = (ArrayList<DayEntry>) treeMap
          .get(currentDay);
      }
      
      // Create a DayEntry object containing all relevant information
      DayEntry dayEntry = new DayEntry();
      dayEntry.spansMultipleDays = false;
      dayEntry.endsOnThisDay = false;
      dayEntry.startsOnThisDay = false;
      dayEntry.allDay = false;
      dayEntry.hasActivity = false;
      dayEntry.hasRecurrence = false;
      dayEntry.isExternal = false;
      dayEntry.isToday = false;
      // Moves startCalendar onto the displayed day in currYear and currMonth, keeping its time of
      // day. Every later read of startCalendar sees this day, not the original start.
      startCalendar.set(Calendar.YEAR, currYear);
      startCalendar.set(Calendar.DAY_OF_MONTH, currentDay);
      startCalendar.set(Calendar.MONTH, currMonth);
      final String[] localizedDate = DateFormatSymbols.getInstance().getMonths();
      final String monthString = localizedDate[currMonth];
      // Weekday and month names come from the default locale's symbols. Upper-casing uses the
      // configuration locale of the context.
      dayEntry.dayLabel = 
        (DateFormatSymbols.getInstance().getWeekdays()[startCalendar.get(Calendar.DAY_OF_WEEK)] + " " +
         (currentDay < 10 ? StringFormat.concat(currentDay, "0") : StringFormat.concat(currentDay, "")) + " " +
         monthString).toUpperCase(context.getResources().getConfiguration().locale);
      dayEntry.isToday = DateUtils.isToday(startCalendar.getTimeInMillis());
      dayEntry.activity = presenceEvent.getActivity();
      dayEntry.role = presenceEvent.getRole();
      dayEntry.note = presenceEvent.getNote();
      dayEntry.name = presenceEvent.getName();
      dayEntry.presenceId = presenceEvent.getPresenceId();
      dayEntry.dateKey = AppUtils.formatUtcIso(startCalendar.getTime());
      
      // The duration runs from the displayed day's start time to the real end, so it shrinks on
      // later days of a multi-day event.
      long duration = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
      // An occurrence that starts and ends at 0:00 with zero duration never gets an entry, because
      // the add below sits inside this block.
      if (duration != 0 || 
          startCalendar.get(Calendar.HOUR_OF_DAY) != 0 ||
          startCalendar.get(Calendar.MINUTE) != 0 ||
          endCalendar.get(Calendar.HOUR_OF_DAY) != 0 ||
          endCalendar.get(Calendar.MINUTE) != 0) {
        // We assume that if an event with a duration of 24h starts at 0:00, 
        // it is an all-day event.
        if (duration == 24 * 60 * 60 * 1000 &&
          startCalendar.get(Calendar.HOUR_OF_DAY) == 0 &&
          startCalendar.get(Calendar.MINUTE) == 0) {
          // Exactly 24 * 60 * 60 * 1000 = 86,400,000 ms, starting at 0:00.
          dayEntry.allDay = true;
        } else if (startDay != endDay || 
            eventEndsInDifferentMonth || eventBeginsInDifferentMonth) {
          dayEntry.spansMultipleDays = true;
          // When the occurrence both begins and ends outside the viewed month, neither
          // startsOnThisDay nor endsOnThisDay is set on any day.
          if (!eventEndsInDifferentMonth || !eventBeginsInDifferentMonth) {
            if (eventBeginsInDifferentMonth) {
              if (currentDay == endDay) {
                dayEntry.endsOnThisDay = true;
              }
            } else if (eventEndsInDifferentMonth) {
              if (currentDay == startDay) {
                dayEntry.startsOnThisDay = true;
              }
            } else if (currentDay == startDay) {
              dayEntry.startsOnThisDay = true;
            } else if (currentDay == endDay) {
              dayEntry.endsOnThisDay = true;
            }
          } 
          
          // Pre-format the end date of the event as yyyy-MM-dd
          Date endDate = endCalendar.getTime();
          Calendar rangeEndCalendar = Calendar.getInstance();
          rangeEndCalendar.setTime(endDate);
          int year = rangeEndCalendar.get(Calendar.YEAR);
          int day = rangeEndCalendar.get(Calendar.DAY_OF_MONTH);
          // Calendar.MONTH is zero-based, so March (2) is written as 3.
          int month = rangeEndCalendar.get(Calendar.MONTH) + 1;
          dayEntry.dateRange = year + "-";
          dayEntry.dateRange += month < 10 ? StringFormat.concat(month, "0") : month;
          dayEntry.dateRange += "-";
          dayEntry.dateRange += day < 10 ? StringFormat.concat(day, "0") : day;
          
        }
        
        // Also do some formatting of the time range for the activity
        dayEntry.startTime = AppUtils.formatTime(
            startCalendar.getTime(), context);
        dayEntry.endTime = AppUtils.formatTime(
            endCalendar.getTime(), context);
        
        if (!TextUtils.isEmpty(dayEntry.activity)) {
          dayEntry.hasActivity = true;
        }
        if (presenceEvent.getRecur() != null) {
          dayEntry.hasRecurrence = true;
        }
        // Source must be non-null here. Only the stored value is upper-cased before it is compared
        // with INTERNAL.
        if (!presenceEvent.getSource().toUpperCase(Locale.ROOT).equals(PresenceEvent.INTERNAL)) {
          dayEntry.isExternal = true;
        }
        
        // The put is harmless for an existing day because the same list instance is stored again.
        dateInfoList.add(dayEntry);
        // Update the tree map
        treeMap.put(currentDay, dateInfoList);
      }
    }
    
  }
  
  /**
   * Clears and refills the shared dayMap and returns that same instance, so a map returned earlier
   * changes too. dayMap must already be set. The context is kept for the label and time formatting
   * in addDaysToMap.
   */
  public TreeMap buildDayMap(ArrayList<PresenceEvent> presenceEvents, 
      Context passedContext, int currMonth, int currYear) {
    context = passedContext;
    final TreeMap currentDayMap = this.dayMap;
    currentDayMap.clear();
    
    Iterator<PresenceEvent> it = presenceEvents.iterator();
    while (it.hasNext()) {
      PresenceEvent presenceEvent = it.next();

      // These calendars are reused for every instance. setTime resets them before each call
      // because addDaysToMap moves startCalendar.
      Calendar startCalendar = Calendar.getInstance();
      Calendar endCalendar = Calendar.getInstance();
      ArrayList<PresenceInstance> recurrenceInstances = 
        presenceEvent.getRecurrenceInstances();
      // Without an instance list, only non-recurring events are shown. A recurring event with a
      // null list contributes nothing. Deleted events are skipped in both branches.
      if (recurrenceInstances == null) {
        if (presenceEvent.getRecur() == null && !presenceEvent.deleted) {
          startCalendar.setTime(AppUtils.parseUtcTimestamp(presenceEvent.getStartDate()));
          endCalendar.setTime(AppUtils.parseUtcTimestamp(presenceEvent.getEndDate()));
          addDaysToMap(startCalendar, endCalendar, presenceEvent, currMonth, currYear);
        }
      } else {
        final Iterator<PresenceInstance> iterator = 
          recurrenceInstances.iterator();
        while (iterator.hasNext()) {
          final PresenceInstance recurrenceInstance = iterator.next();
          if (!recurrenceInstance.isExcluded() && !presenceEvent.deleted) {
            startCalendar.setTime(AppUtils.parseUtcTimestamp(recurrenceInstance.getStartDate()));
            endCalendar.setTime(AppUtils.parseUtcTimestamp(recurrenceInstance.getEndDate()));
            addDaysToMap(startCalendar, endCalendar, presenceEvent, currMonth, currYear);
          }
        }
      }
    }
    return dayMap;
  }
  
  /**
   * Inner, non-static class, so each entry holds a reference to its PresenceDayMapper.
   */
  public final class DayEntry {
    public boolean spansMultipleDays;
    public boolean endsOnThisDay;
    public boolean startsOnThisDay;
    public String dateRange;
    public String startTime;
    public String endTime;
    public String summary;
    public boolean allDay;
    public boolean hasActivity;
    public boolean hasRecurrence;
    public boolean isExternal;
    public boolean isToday;
    public String activity;
    public String name;
    public String role;
    public String note;
    public String presenceId;
    public String dayLabel;
    public String dateKey;
  }  
}
