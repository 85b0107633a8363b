/*
 * Maps a fixed set of constants to integer codes and back, so values can cross to and from native
 * code as plain ints. Each constant takes its code at construction from the shared counter in
 * SwigNext, and swigToEnum turns a code back into its constant.
 */
package com.evrizo.engine;

public enum AnswerPlace {
  AnswerPlaceAll,
  AnswerPlaceMobile,
  AnswerPlaceSoftphone,
  AnswerPlaceDesktop,
  AnswerPlaceFxs,
  AnswerPlaceExternalPbx,
  AnswerPlaceUnknown,
  AnswerPlaceFax;

  public final int swigValue() {
    return swigValue;
  }

  public static AnswerPlace swigToEnum(int swigValue) {
    AnswerPlace[] swigValues = AnswerPlace.class.getEnumConstants();
    // Fast path: when codes match ordinals, the code is used directly as an index. For example, 2
    // gives AnswerPlaceSoftphone. The loop below covers constants built with explicit codes.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AnswerPlace swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AnswerPlace.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AnswerPlace() {
    // Every constant here uses this constructor, so the codes run 0 to 7 in declaration order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AnswerPlace(int swigValue) {
    this.swigValue = swigValue;
    // Moving the counter past an explicit code makes later implicit constants continue numbering
    // after it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AnswerPlace(AnswerPlace swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
