package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO;

import ezvcard.io.json.JsonValue;

import java.nio.file.Path;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.lang3.ArrayUtils;
import org.jsoup.nodes.Element;

public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    /**
     * Kind selects the mapping; any kind above 3 converts a Path to a string. Each case casts its
     * input, so a wrong type throws.
     */
    public final Object apply(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                return ArrayUtils.n((Integer) obj);
            case 1:
                return ((PresenceDTO) obj).getStatus();
            case 2:
                return ((Element) obj).text();
            case 3:
                return new JsonValue(obj);
            default:
                // A null path becomes the string "null" rather than throwing.
                return Objects.toString((Path) obj);
        }
    }
}
