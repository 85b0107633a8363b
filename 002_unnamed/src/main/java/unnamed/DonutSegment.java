package unnamed;

/** A part of a donut chart: a colour and its share, value of total. */
public final class DonutSegment {
    public final int color;
    public final int total;
    public final int value;

    public DonutSegment(int color, int total, int value) {
        this.color = color;
        this.total = total;
        this.value = value;
    }

    /** The part of the ring this segment takes, in degrees. */
    public float sweep() {
        return total == 0 ? 0f : 360f * value / total;
    }
}
