/*
 * A single Function whose behaviour is chosen by the id given at construction. apply casts its
 * argument to the type that id expects and returns the result of one conversion or call. Ids 0 to
 * 13 each have their own branch; any other id, including negative ones, falls through to
 * ObjectUtils.toString.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO;
import com.google.common.collect.ImmutableListMultimap;

import ezvcard.io.json.JsonValue;
import ezvcard.property.Agent;
import ezvcard.util.ListMultimap;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.text.StrBuilder;
import org.jsoup.nodes.Element;
import org.jsoup.parser.TokenQueue;
import org.sqlite.util.OSInfo;
import org.sqlite.util.QueryUtils;

public final class MappingFunction implements Function {
    public final int id;

    public MappingFunction(int id) {
        this.id = id;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An argument of the wrong type throws ClassCastException. Id 4 lowercases using the
        // default locale. Id 1 returns the byte order mark's length boxed as an Integer. Id 13
        // turns a null path into the string null.
        return switch (this.id) {
            case 0 -> Agent.d((Map.Entry) obj);
            case 1 -> ((ByteOrderMark) obj).length();
            case 2 -> ((ImmutableListMultimap.a) obj).e();
            case 3 -> TokenQueue.escapeCssIdentifier((String) obj);
            case 4 -> ((String) obj).toLowerCase();
            case 5 -> ListMultimap.a(obj);
            case 6 -> OSInfo.b((Path) obj);
            case 7 -> QueryUtils.b((List) obj);
            case 8 -> StrBuilder.b((Integer) obj);
            case 9 -> ArrayUtils.n((Integer) obj);
            case 10 -> ((PresenceDTO) obj).getStatus();
            case 11 -> ((Element) obj).text();
            case 12 -> new JsonValue(obj);
            case 13 -> Objects.toString((Path) obj);
            default -> ObjectUtils.toString(obj);
        };
    }

}
