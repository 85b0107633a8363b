/*
 * Writes a Firebase sessions ProcessDetails object into an ObjectEncoderContext as four fields
 * named processName, pid, importance and defaultProcess. These are the same names the Crashlytics
 * process encoder uses, so both produce the same shape for their own types.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * A shared instance is enough because encode keeps no state between calls.
     */
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    public static final com.google.firebase.encoders.FieldDescriptor PROCESS_NAME =
            com.google.firebase.encoders.FieldDescriptor.of("processName");
    public static final com.google.firebase.encoders.FieldDescriptor PID = com.google.firebase.encoders.FieldDescriptor.of("pid");
    public static final com.google.firebase.encoders.FieldDescriptor IMPORTANCE = com.google.firebase.encoders.FieldDescriptor.of("importance");
    public static final com.google.firebase.encoders.FieldDescriptor DEFAULT_PROCESS = com.google.firebase.encoders.FieldDescriptor.of("defaultProcess");

    /**
     * Casts its arguments without checks, so a wrong object type fails with ClassCastException
     * before any field is written.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        com.google.firebase.sessions.ProcessDetails processInfo = (com.google.firebase.sessions.ProcessDetails) obj;
        com.google.firebase.encoders.ObjectEncoderContext writer = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        writer.add(PROCESS_NAME, processInfo.getProcessName());
        writer.add(PID, processInfo.getPid());
        writer.add(IMPORTANCE, processInfo.getImportance());
        writer.add(DEFAULT_PROCESS, processInfo.isDefaultProcess());
    }
}
