/*
 * Comparator that orders IptcRecord objects by passing each pair to IptcParser; arguments of any
 * other type fail the cast.
 */
package unnamed;

import java.util.Comparator;

import org.apache.commons.imaging.formats.jpeg.iptc.IptcParser;
import org.apache.commons.imaging.formats.jpeg.iptc.IptcRecord;

public final class IptcRecordComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return IptcParser.a((IptcRecord)o1,(IptcRecord) o2);
    }
}
