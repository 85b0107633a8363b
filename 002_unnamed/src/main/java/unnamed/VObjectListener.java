/*
 * Callbacks for vinnie parsing events. They cover the start and end of each named component, each
 * property, the version, and warnings with the property and exception involved; every callback
 * also receives the parser's Context.
 */
package unnamed;

import com.github.mangstadt.vinnie.VObjectProperty;
import com.github.mangstadt.vinnie.io.Context;
import com.github.mangstadt.vinnie.io.Warning;

public interface VObjectListener {
    void onComponentBegin(String str, Context context);

    void onComponentEnd(String str, Context context);

    void onProperty(VObjectProperty vObjectProperty, Context context);

    void onVersion(String str, Context context);

    void onWarning(Warning warning, VObjectProperty vObjectProperty, Exception exc, Context context);
}
