/*
 * A value object that pairs a file name with its byte contents and is compared by value. equals
 * accepts any AttachmentBuilderBase with the same name and byte-for-byte equal contents, and
 * hashCode mixes both fields so equal objects hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class NamedBytes extends HistoryEntryModel.HistoryAttachments.AttachmentBuilderBase {

    public final String filename;
    public final byte[] contents;

    /**
     * The array is stored as passed, so later changes by the caller show through getContents,
     * equals and hashCode. filename must be non-null, since equals and hashCode dereference it.
     */
    public NamedBytes(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final byte[] getContents(){
        return contents;
    }

    @Override
    public final String getFilename(){
        return filename;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HistoryEntryModel.HistoryAttachments.AttachmentBuilderBase) {
            HistoryEntryModel.HistoryAttachments.AttachmentBuilderBase that = (HistoryEntryModel.HistoryAttachments.AttachmentBuilderBase) obj;
            if (!this.filename.equals(that.getFilename()))
                return false;

            byte[] thisContents = contents;
            byte[] thatContents;
            // When the other object is also a NamedBytes, its field is read directly. Any other
            // subclass is asked through getContents.
            if (that instanceof NamedBytes) {
                thatContents = ((NamedBytes) that).contents;
            } else {
                thatContents = that.getContents();
            }
            if (Arrays.equals(thisContents, thatContents))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs each field in turn: h = ((1 * 1000003) ^
        // filename.hashCode()) * 1000003 ^ Arrays.hashCode(contents).
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.filename.hashCode();
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(contents);
        return h$;
    }

    @Override
    public final String toString() {
        return "File{"
                + "filename=" + filename + ", "
                + "contents=" + Arrays.toString(contents)
                + "}";
    }
}
