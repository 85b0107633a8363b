/*
 * Writes one crash-report stack frame into a ValueWriter as five named fields: pc, symbol, file,
 * offset and importance. The single shared INSTANCE holds no state, so one object can serve every
 * frame.
 */
package unnamed;

import java.io.IOException;

public final class CrashFrameEncoder implements Encoder {

    public static final CrashFrameEncoder INSTANCE = new CrashFrameEncoder();

    public static final FieldKey pcKey = FieldKey.of("pc");
    public static final FieldKey symbolKey = FieldKey.of("symbol");
    public static final FieldKey fileKey = FieldKey.of("file");
    public static final FieldKey offsetKey = FieldKey.of("offset");
    public static final FieldKey importanceKey = FieldKey.of("importance");

    @Override
    public final void encode(Object obj, Object writerObj) throws IOException {
        CrashReport.Session.Event.Application.Execution.ThreadInfo.Frame frame =
                (CrashReport.Session.Event.Application.Execution.ThreadInfo.Frame) obj;
        ValueWriter writer = (ValueWriter) writerObj;

        // Fields are added in this order. pc and offset go through addLong, importance through
        // addInt, and symbol and file through addObject, matching the types the frame getters
        // return.
        writer.addLong(pcKey, frame.getPc());
        writer.addObject(symbolKey, frame.getSymbol());
        writer.addObject(fileKey, frame.getFile());
        writer.addLong(offsetKey, frame.getOffset());
        writer.addInt(importanceKey, frame.getImportance());
    }
}
