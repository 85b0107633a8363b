/*
 * Wraps a native conference record and its participant types, and exposes each field as a getter
 * and setter. Each accessor goes to enginesdkJNI with the record's native address. Text fields
 * travel as Java strings, timeouts as longs, and the repeat frequency as the integer code of a
 * Frequency constant. Nested records come back as unowned wrappers that do not free native memory.
 * Objects built with the no-argument constructors are owned and are freed by delete or finalize.
 * Organizer extends Participant and holds two addresses for one native object: its own, and the
 * base address obtained by upcasting. Both levels share one own flag.
 */
package com.evrizo.engine;

public class Conference {
  /**
   * Native address of this conference; zero after delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Conference(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Conference obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The owned flag is cleared before delete, so the pointer is returned unfreed. A null argument
   * gives 0, and an unowned object throws RuntimeException.
   */
  public static long swigRelease(Conference obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  /**
   * Frees only when owned and clears the flag first, so a second call or the finalizer frees
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_Conference(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getBinderId() {
    return enginesdkJNI.Conference_getBinderId(swigCPtr, this);
  }

  public StringVector getDialInNumbers() {
    // The returned StringVector is unowned, so deleting it does not free the native vector.
    return new StringVector(enginesdkJNI.Conference_getDialInNumbers(swigCPtr, this), false);
  }

  public String getEndTime() {
    return enginesdkJNI.Conference_getEndTime(swigCPtr, this);
  }

  public Conference.Frequency getFrequency() {
    // An unknown native value throws IllegalArgumentException.
    return Conference.Frequency.swigToEnum(enginesdkJNI.Conference_getFrequency(swigCPtr, this));
  }

  public String getId() {
    return enginesdkJNI.Conference_getId(swigCPtr, this);
  }

  public String getMeetId() {
    return enginesdkJNI.Conference_getMeetId(swigCPtr, this);
  }

  public String getMeetingNote() {
    return enginesdkJNI.Conference_getMeetingNote(swigCPtr, this);
  }

  public String getName() {
    return enginesdkJNI.Conference_getName(swigCPtr, this);
  }

  public Conference.Organizer getOrganizer() {
    // Unowned Organizer wrapper; its constructor derives the base Participant address from this
    // same native address.
    return new Organizer(enginesdkJNI.Conference_getOrganizer(swigCPtr, this), false);
  }

  public Participants getParticipants() {
    // Unowned wrapper, so dropping it does not free the native participant list.
    return new Participants(enginesdkJNI.Conference_getParticipants(swigCPtr, this), false);
  }

  public String getPincode() {
    return enginesdkJNI.Conference_getPincode(swigCPtr, this);
  }

  public long getReminderTimeout() {
    return enginesdkJNI.Conference_getReminderTimeout(swigCPtr, this);
  }

  public long getSMSTimeout() {
    return enginesdkJNI.Conference_getSMSTimeout(swigCPtr, this);
  }

  public String getStartTime() {
    return enginesdkJNI.Conference_getStartTime(swigCPtr, this);
  }

  public String getTimezone() {
    return enginesdkJNI.Conference_getTimezone(swigCPtr, this);
  }

  public String getWebMeetAllowed() {
    return enginesdkJNI.Conference_getWebMeetAllowed(swigCPtr, this);
  }

  public void setBinderId(String binder_id) {
    enginesdkJNI.Conference_setBinderId(swigCPtr, this, binder_id);
  }

  public void setDialInNumbers(StringVector dial_in_numbers) {
    // A null vector is sent as address 0 through getCPtr.
    enginesdkJNI.Conference_setDialInNumbers(swigCPtr, this, StringVector.getCPtr(dial_in_numbers), dial_in_numbers);
  }

  public void setEndTime(String end_time) {
    enginesdkJNI.Conference_setEndTime(swigCPtr, this, end_time);
  }

  public void setFrequency(Conference.Frequency frequency) {
    // A null frequency throws NullPointerException in swigValue before the native call.
    enginesdkJNI.Conference_setFrequency(swigCPtr, this, frequency.swigValue());
  }

  public void setId(String conference_id) {
    enginesdkJNI.Conference_setId(swigCPtr, this, conference_id);
  }

  public void setMeetId(String meet_id) {
    enginesdkJNI.Conference_setMeetId(swigCPtr, this, meet_id);
  }

  public void setMeetingNote(String conference_notes) {
    enginesdkJNI.Conference_setMeetingNote(swigCPtr, this, conference_notes);
  }

  public void setName(String conference_name) {
    enginesdkJNI.Conference_setName(swigCPtr, this, conference_name);
  }

  public void setOrganizer(Conference.Organizer organizer) {
    // Organizer.getCPtr sends the Organizer address, not the upcast base address held by
    // Participant.
    enginesdkJNI.Conference_setOrganizer(swigCPtr, this, Organizer.getCPtr(organizer), organizer);
  }

  public void setParticipants(Participants participants) {
    // A null participants list is sent as address 0.
    enginesdkJNI.Conference_setParticipants(swigCPtr, this, Participants.getCPtr(participants), participants);
  }

  public void setPincode(String pincode) {
    enginesdkJNI.Conference_setPincode(swigCPtr, this, pincode);
  }

  public void setReminderTimeout(long reminder_timeout) {
    enginesdkJNI.Conference_setReminderTimeout(swigCPtr, this, reminder_timeout);
  }

  public void setSmsTimeout(long sms_timeout) {
    enginesdkJNI.Conference_setSmsTimeout(swigCPtr, this, sms_timeout);
  }

  public void setStartTime(String start_time) {
    enginesdkJNI.Conference_setStartTime(swigCPtr, this, start_time);
  }

  public void setTimezone(String timezones) {
    enginesdkJNI.Conference_setTimezone(swigCPtr, this, timezones);
  }

  public void setWebMeetAllowed(String web_meet_allowed) {
    enginesdkJNI.Conference_setWebMeetAllowed(swigCPtr, this, web_meet_allowed);
  }

  public Conference() {
    // Allocates an owned native conference, freed once by delete or finalize.
    this(enginesdkJNI.new_Conference(), true);
  }

  /**
   * Each constant takes its code from the no-argument constructor in declaration order: Never 0,
   * Daily 1, Weekly 2, Biweekly 3, Monthly 4.
   */
  public enum Frequency {
    Never,
    Daily,
    Weekly,
    Biweekly,
    Monthly;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path indexes by the value when it matches the constant's position; otherwise a
     * linear scan runs. An unknown value throws IllegalArgumentException.
     */
    public static Conference.Frequency swigToEnum(int swigValue) {
      // Example: 2 is in range and Weekly at index 2 has code 2, so Weekly returns at once. For 7
      // the range test fails, the scan finds no match, and the exception follows.
      Conference.Frequency[] swigValues = Conference.Frequency.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Conference.Frequency swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Conference.Frequency.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Frequency() {
      // Reads the shared counter and then increments it, so each constant gets the next code
      // starting at 0.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Frequency(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Frequency(Conference.Frequency swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holds the counter outside the enum because an enum constructor may not read the enum's own
     * non-constant static fields.
     */
    public static class SwigNext {
      /**
       * Next code to hand out; it reaches 5 once all five constants are built.
       */
      private static int next = 0;

      private SwigNext() {}
    }
  }


  public static class Organizer extends Participant {
    /**
     * Organizer's own address, kept separately from the upcast address stored in Participant.
     */
    private transient long swigCPtr;

    public Organizer(long cPtr, boolean cMemoryOwn) {
      // The base part gets the upcast address and the same own flag. This class keeps the original
      // address for getCPtr and its own native delete.
      super(enginesdkJNI.Conference_Organizer_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    public static long getCPtr(Conference.Organizer obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
      delete();
    }

    /**
     * Returns the Organizer address. Clearing the shared flag first keeps both levels of delete
     * from freeing.
     */
    public static long swigRelease(Conference.Organizer obj) {
      if (obj != null) {
        if (obj.swigCMemOwn) {
          long ptr = obj.swigCPtr;
          obj.swigCMemOwn = false;
          obj.delete();
          return ptr;
        }
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      return 0;
    }

    @Override
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          enginesdkJNI.delete_Conference_Organizer(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    public Organizer() {
      // Allocates an owned native Organizer; its delete frees it once through the Organizer entry.
      this(enginesdkJNI.new_Conference_Organizer(), true);
    }

  }

  public static class Participant {
    private transient long swigCPtr;
    /**
     * Protected so that Organizer's delete and swigRelease clear the same flag this class checks.
     */
    protected transient boolean swigCMemOwn;

    public Participant(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(Conference.Participant obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
      delete();
    }

    /**
     * Given an Organizer, this reads the base address, and the overriding delete runs with the
     * flag already cleared, so nothing is freed.
     */
    public static long swigRelease(Conference.Participant obj) {
      if (obj != null) {
        if (obj.swigCMemOwn) {
          long ptr = obj.swigCPtr;
          obj.swigCMemOwn = false;
          obj.delete();
          return ptr;
        }
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      return 0;
    }

    /**
     * When reached from Organizer.delete the flag is already false, so only the base address is
     * zeroed.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          enginesdkJNI.delete_Conference_Participant(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public String getBusinessPhone() {
      return enginesdkJNI.Conference_Participant_getBusinessPhone(swigCPtr, this);
    }

    public String getEmail() {
      return enginesdkJNI.Conference_Participant_getEmail(swigCPtr, this);
    }

    public String getFirstName() {
      return enginesdkJNI.Conference_Participant_getFirstName(swigCPtr, this);
    }

    public String getId() {
      return enginesdkJNI.Conference_Participant_getId(swigCPtr, this);
    }

    public String getLastName() {
      return enginesdkJNI.Conference_Participant_getLastName(swigCPtr, this);
    }

    public String getMobilePhone() {
      return enginesdkJNI.Conference_Participant_getMobilePhone(swigCPtr, this);
    }

    public void setBusinessPhone(String business_phone) {
      enginesdkJNI.Conference_Participant_setBusinessPhone(swigCPtr, this, business_phone);
    }

    public void setEmail(String email) {
      enginesdkJNI.Conference_Participant_setEmail(swigCPtr, this, email);
    }

    public void setFirstName(String first_name) {
      enginesdkJNI.Conference_Participant_setFirstName(swigCPtr, this, first_name);
    }

    public void setId(String id) {
      enginesdkJNI.Conference_Participant_setId(swigCPtr, this, id);
    }

    public void setLastName(String last_name) {
      enginesdkJNI.Conference_Participant_setLastName(swigCPtr, this, last_name);
    }

    public void setMobilePhone(String mobile_phone) {
      enginesdkJNI.Conference_Participant_setMobilePhone(swigCPtr, this, mobile_phone);
    }

    public Participant() {
      // Allocates an owned native participant, freed once by delete or finalize.
      this(enginesdkJNI.new_Conference_Participant(), true);
    }

  }

}
