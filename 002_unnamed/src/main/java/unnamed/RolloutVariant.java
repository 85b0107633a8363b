/*
 * Immutable pair of rollout id and variant id, with equality against any Variant implementation, a
 * matching hash and a text form.
 */
package unnamed;

public final class RolloutVariant extends HistoryEntryModel.HistoryEntryDetails.Event.Rollout.Variant {
    public final String rolloutId;
    public final String variantId;

    /**
     * Neither id is checked here; a null one makes equals and hashCode throw NullPointerException.
     */
    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public final String getRolloutId() {
        return this.rolloutId;
    }

    @Override
    public final String getVariantId() {
        return this.variantId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HistoryEntryModel.HistoryEntryDetails.Event.Rollout.Variant)) {
            return false;
        }
        HistoryEntryModel.HistoryEntryDetails.Event.Rollout.Variant other = (HistoryEntryModel.HistoryEntryDetails.Event.Rollout.Variant) obj;
        return this.rolloutId.equals(other.getRolloutId()) && this.variantId.equals(other.getVariantId());
    }

    @Override
    public final int hashCode() {
        // The rollout hash is XORed with 1000003 and multiplied by it before the variant hash is
        // mixed in, so swapping the two ids normally changes the hash.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RolloutVariant{rolloutId=");
        builder.append(this.rolloutId);
        builder.append(", variantId=");
        // variantId and the closing "}" are passed to CompositeAdapter.appendTwo to finish the
        // text.
        return CompositeAdapter.appendTwo(builder, this.variantId, "}");
    }
}
