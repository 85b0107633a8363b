package unnamed;

import java.io.IOException;

public final class CrashEventEncoder implements ValueEncoder {
    /**
     * Stateless, so one shared instance serves all encodings.
     */
    public static final CrashEventEncoder INSTANCE = new CrashEventEncoder();
    public static final FieldKey THREADS = FieldKey.of("threads");
    public static final FieldKey EXCEPTION = FieldKey.of("exception");
    public static final FieldKey APP_EXIT_INFO = FieldKey.of("appExitInfo");
    public static final FieldKey SIGNAL = FieldKey.of("signal");
    public static final FieldKey BINARIES = FieldKey.of("binaries");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution run = (HistoryEntryModel.HistoryEntryDetails.Event.Application.Execution) value;
        ValueWriter valueWriter = (ValueWriter) writer;
        valueWriter.write(THREADS, run.threads());
        valueWriter.write(EXCEPTION, run.exception());
        valueWriter.write(APP_EXIT_INFO, run.appExitInfo());
        valueWriter.write(SIGNAL, run.signal());
        valueWriter.write(BINARIES, run.binaries());
    }
}
