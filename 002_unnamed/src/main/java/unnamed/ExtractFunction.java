/*
 * Maps one value to another by the kind given at construction: 0 returns a Map.Entry's value as a
 * String, 1 passes a Node to Element.c, and any other kind returns a PresenceDTO's presence; an
 * input of the wrong type makes the cast throw.
 */
package unnamed;

import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO;

import java.util.Map;
import java.util.function.Function;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public final class ExtractFunction implements Function {
    public final int kind;

    public ExtractFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (String) ((Map.Entry) obj).getValue();
            case 1:
                return Element.c((Node) obj);
            default:
                return ((PresenceDTO) obj).getPresence();
        }
    }
}
