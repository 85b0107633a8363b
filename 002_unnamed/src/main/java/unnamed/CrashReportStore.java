/*
 * Stores Firebase Crashlytics session events as UTF-8 files in per-session directories and lists
 * stored report and session files. persistEvent encodes an event and writes it under a
 * counter-numbered name. It then trims the session's event files to the limit read from the
 * settings provider, deleting from the front of EventFileComparator order. readFile and writeFile
 * are whole-file UTF-8 helpers that the other methods build on.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashReportStore {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final int MAX_STORED_SESSIONS = 15;

    public final MarkerDirectory fileStore;
    public final com.google.firebase.crashlytics.internal.settings.a settingsProvider;
    public final EventLogger logger;

    /**
     * This counter is shared across calls and threads; getAndIncrement gives each persisted event
     * a distinct number for the lifetime of this instance.
     */
    public final AtomicInteger fileCounter = new AtomicInteger(0);


    public CrashReportStore(
            MarkerDirectory fileStore,
            com.google.firebase.crashlytics.internal.settings.a settingsProvider,
            EventLogger logger) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.logger = logger;
    }

    /**
     * Reports and native reports are merged and sorted as one group. Session-begin files are
     * sorted separately and appended after them, so they always come last.
     */
    public ArrayList listAllFiles() {
        ArrayList listAll = new ArrayList();
        final List<File>
                reportFiles = MarkerDirectory.toList(fileStore.reportsDir.listFiles());
        final List<File>
                nativeReportFiles = MarkerDirectory.toList(fileStore.nativeReportsDir.listFiles());
        listAll.addAll(reportFiles);
        listAll.addAll(nativeReportFiles);
        listAll.sort(MODIFIED_TIME_COMPARATOR);
        final List<File>
                sessionFiles = MarkerDirectory.toList(fileStore.sessionBeginDir.listFiles());
        sessionFiles.sort(MODIFIED_TIME_COMPARATOR);
        listAll.addAll(sessionFiles);
        return listAll;
    }

    public static final ModeComparator MODIFIED_TIME_COMPARATOR =
            new ModeComparator(1);


    public NavigableSet listSessionIds() {
        final List<String>
                sessionIds = MarkerDirectory.toList(fileStore.sessionsDir.list());
        // The TreeSet removes duplicate names, and the session ids come back in reverse natural
        // string order.
        return new TreeSet(sessionIds).descendingSet();
    }

    public void persistEvent(CrashReport.Session.Event event, String sessionId, boolean par) {
        final MarkerDirectory fileStore = this.fileStore;
        // The event limit is read from the current settings on every call.
        int maxSavedEventFiles = settingsProvider.b().a.a;
        serializer.getClass();
        String serializedEvent = EventEncoder.ENCODER.encode(event);

        // The file name parts are "event", the counter zero-padded to ten digits, and an
        // underscore only when par is true. For example, counter 42 with par true gives "event",
        // "0000000042" and "_".
        final String fileName =
                MultiFunctionAdapter.concatThree(

                        "event",
                        String.format(Locale.US, "%010d", fileCounter.getAndIncrement()),
                        par ? "_" : "");

        // A failed write is logged and not rethrown, and the trimming below still runs.
        try {
            writeFile(fileStore.getSessionFile(sessionId, fileName), serializedEvent);
        } catch (IOException ex) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }

        final SessionEventFilter
                eventFilesFilter = new SessionEventFilter();

        fileStore.getClass();
        final File session =
                new File(fileStore.sessionsDir, sessionId);
        // The session directory is created if it is missing, before it is listed.
        session.mkdirs();
        final List<File>
                eventFiles = MarkerDirectory.toList(session.listFiles(eventFilesFilter));
        Collections.sort(eventFiles, new EventFileComparator());

        // Files are deleted from the front of the sorted list until at most the limit remain. For
        // example, 130 event files with a limit of 128 lose the first two.
        int numEventsToKeep = eventFiles.size();
        for (final File eventFile : eventFiles) {
            if (numEventsToKeep <= maxSavedEventFiles) {
                break;
            }

            MarkerDirectory.deleteFile(eventFile);
            numEventsToKeep--;
        }
    }

    public static void deleteFiles(List files) {
        for (File file : (List<File>) files) {
            // The result of delete is ignored, so a file that cannot be deleted is skipped
            // silently.
            file.delete();
        }
    }

    public static final EventFileFilter SESSION_FILTER =
            new EventFileFilter();


    public static final EventEncoder serializer = new EventEncoder();

    public static String readFile(File file) throws IOException {
        final byte[] buffer = new byte[8192];
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try (final FileInputStream fis = new FileInputStream(file)) {
            int n = 0;
            // The file is read in 8 KB chunks until read signals the end, and all bytes are
            // decoded at once. A multi-byte UTF-8 character split across two chunks therefore
            // still decodes correctly.
            while ((n = fis.read(buffer)) > 0) {
                bos.write(buffer, 0, n);
            }
            return new String(bos.toByteArray(), UTF_8);
        }
    }

    public static void writeFile(File file, String contents) throws IOException {
        // Any existing content is replaced. try-with-resources closes the writer even when write
        // throws.
        try (OutputStreamWriter writer =
                     new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            writer.write(contents);
        }
    }

}
