/*
 * Writes an exception record into a ValueWriter as five named fields: type, reason, frames,
 * causedBy and overflowCount.
 */
package unnamed;

import java.io.IOException;

public final class CrashStackEncoder implements Encoder {
   /**
    * Holds no state, so the one shared instance can serve every call.
    */
   public static final CrashStackEncoder INSTANCE = new CrashStackEncoder();
   public static final FieldKey TYPE_KEY = FieldKey.of("type");
   public static final FieldKey REASON_KEY = FieldKey.of("reason");
   public static final FieldKey FRAMES_KEY = FieldKey.of("frames");
   public static final FieldKey CAUSED_BY_KEY = FieldKey.of("causedBy");
   public static final FieldKey OVERFLOW_COUNT_KEY = FieldKey.of("overflowCount");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // value and context must be an ExceptionInfo and a ValueWriter; other types fail with
      // ClassCastException.
      CrashReport.Session.Event.Application.Execution.ExceptionInfo exception = (CrashReport.Session.Event.Application.Execution.ExceptionInfo)value;
      ValueWriter writer = (ValueWriter)context;
      writer.add(TYPE_KEY, exception.getType());
      writer.add(REASON_KEY, exception.getReason());
      writer.add(FRAMES_KEY, exception.getFrames());
      writer.add(CAUSED_BY_KEY, exception.getCausedBy());
      // overflowCount goes through addInt, while the other four go through add with their objects
      // as returned.
      writer.addInt(OVERFLOW_COUNT_KEY, exception.getOverflowCount());
   }
}
