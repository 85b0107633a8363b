package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.function.Supplier;

/** Supplies a new date format for the log lines, one for each thread. */
public final class FormatSupplier implements Supplier<DateFormat> {
    public final int kind;

    public FormatSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final DateFormat get() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }
}
