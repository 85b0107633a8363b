package unnamed;

import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject;
import com.evrizo.mobile.android.rx.services.diversion.model.Diversion;

import java.util.ArrayList;
import java.util.List;

/** The diversion codes (reasons) the back end offers that no rule of the user uses yet. */
public final class DiversionOptions {
    private DiversionOptions() {
    }

    public static List<String> availableOptions(Diversion diversion) {
        List<String> options = new ArrayList<>(diversion.codes);
        for (CallDiversionViewObject rule : diversion.rules) {
            options.remove(rule.code);
        }
        return options;
    }
}
