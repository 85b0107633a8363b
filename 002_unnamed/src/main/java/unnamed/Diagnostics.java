package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** The app's log file (cache/logs/app.log): AppLogger's lines go to it while the logging setting is on. */
public final class Diagnostics {
    private static Diagnostics instance;
    /** The file's sink while logging is on, else null. */
    public LogSink logWriter;

    public static synchronized Diagnostics getInstance() {
        if (instance == null) {
            instance = new Diagnostics();
        }
        return instance;
    }

    /** Opens the log file in the folder and hands it to AppLogger, or closes it. */
    public synchronized void apply(boolean enabled, File folder) {
        if (enabled && logWriter == null) {
            folder.mkdirs();
            File file = new File(folder, "app.log");
            logWriter = (severity, message) -> {
                try (Writer writer = new FileWriter(file, true)) {
                    writer.write(message + "\n");
                } catch (IOException e) {
                    android.util.Log.w("Diagnostics", e);
                }
            };
            AppLogger.logger = logWriter;
        } else if (!enabled && logWriter != null) {
            AppLogger.logger = null;
            logWriter = null;
        }
    }
}
