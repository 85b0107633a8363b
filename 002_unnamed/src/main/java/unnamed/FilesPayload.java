/*
 * Value class holding a list of attachment builders and an organization id. Its equals and
 * hashCode compare against any HistoryAttachments through its getters, not only against other
 * FilesPayload objects.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends HistoryEntryModel.HistoryAttachments {
    public final List<HistoryEntryModel.HistoryAttachments.AttachmentBuilderBase> files;
    public final String orgId;

    public FilesPayload(List<AttachmentBuilderBase> items, String organization) {
        files = items;
        orgId = organization;
    }

    @Override
    public List<AttachmentBuilderBase> getFiles() {
        return files;
    }

    @Override
    public String getOrgId() {
        return orgId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HistoryEntryModel.HistoryAttachments) {
            HistoryEntryModel.HistoryAttachments that = (HistoryEntryModel.HistoryAttachments) o;
            // The files list is compared without a null check, so it must not be null. A null
            // orgId matches only a null orgId.
            return this.files.equals(that.getFiles())
                    && (this.orgId == null ? that.getOrgId() == null
                    : this.orgId.equals(that.getOrgId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and mixes in each field after multiplying by 1000003. A null orgId
        // adds 0, so two objects that are equal by the rules above also get the same hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.files.hashCode();
        h$ *= 1000003;
        h$ ^= (orgId == null) ? 0 : orgId.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return StringBuilderSuffix.appendAndBuild(
                new StringBuilder("FilesPayload{files=").append(files).append(", orgId="), orgId, "}");
    }

    public FilesPayload() {
        // Stub constructor: always fails.
        throw null;
    }
}
