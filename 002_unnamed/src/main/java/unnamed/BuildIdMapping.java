/*
 * Immutable value holding an architecture, a library name and a build id, with equality, hashing
 * and text all built from those three fields. The getters return the fields unchanged.
 */
package unnamed;

public final class BuildIdMapping extends ParticipantNameBase {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final String getArch() {
        return this.arch;
    }

    @Override
    public final String getBuildId() {
        return this.buildId;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this){
            return true;
        }else{
            // Any ParticipantNameBase can compare equal, because its values are read through the
            // getters. A different subclass with the same three strings is therefore equal to this
            // one. A null field in this object throws NullPointerException here.
            if (other instanceof ParticipantNameBase) {
                ParticipantNameBase mapping = (ParticipantNameBase)other;
                if (this.arch.equals(mapping.getArch()) && this.libraryName.equals(mapping.getLibraryName()) && this.buildId.equals(mapping.getBuildId())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts with arch's hash XORed with 1000003, then for libraryName and then buildId
        // multiplies by 1000003 and XORs in that field's hash. Field order changes the result.
        return ((this.arch.hashCode() ^ 1000003) * 1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        // The builder stops after "buildId=", and the id and "}" are handed to
        // CompositeAdapter.appendTwo to finish the text.
        return CompositeAdapter.appendTwo(new StringBuilder("BuildIdMappingForArch{arch=").append(this.arch).append(", libraryName=").append(this.libraryName).append(", buildId="), this.buildId, "}");
    }
}
