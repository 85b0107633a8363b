/*
 * Exposes IptcRecord.a as a ToIntFunction, so IPTC records can go to APIs that take an int
 * extractor.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.commons.imaging.formats.jpeg.iptc.IptcRecord;

public final class IptcRecordKeyFunction implements ToIntFunction {

    @Override
    public final int applyAsInt(Object record) {
        return IptcRecord.a((IptcRecord) record);
    }
}
