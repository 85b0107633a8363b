package unnamed;

import java.io.IOException;

/**
 * Writes a ProcessDetails as four named fields: processName, pid, importance, defaultProcess.
 */
public final class ProcessDetailsEncoder implements Encoder {

    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();

    /**
     * Same key names as ProcessInfoEncoder, so both process types encode to matching fields.
     */
    public static final FieldKey PROCESS_NAME =
            FieldKey.of("processName");
    public static final FieldKey PID = FieldKey.of("pid");
    public static final FieldKey IMPORTANCE = FieldKey.of("importance");
    public static final FieldKey DEFAULT_PROCESS = FieldKey.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Each cast throws ClassCastException if given another type.
        HistoryEntryModel.HistoryEntryDetails.Event.Application.ProcessDetails details =
                (HistoryEntryModel.HistoryEntryDetails.Event.Application.ProcessDetails) obj;
        ValueWriter writer = (ValueWriter) obj2;
        writer.add(PROCESS_NAME, details.getProcessName());
        writer.addInt(PID, details.getPid());
        writer.addInt(IMPORTANCE, details.getImportance());
        writer.addBoolean(DEFAULT_PROCESS, details.isDefaultProcess());
    }
}
