/*
 * Builds a new ProcessInstanceRegistry on every get from the Context held in contextProvider.a and
 * a settingsProvider.get() call made each time; contextProvider.a must hold a Context or the cast
 * fails.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements ld2 {
    public final rd3 contextProvider;
    public final ji5<AppPreferences> settingsProvider;

    public ContextBoundFactory(rd3 contextProvider, ji5 settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new ProcessInstanceRegistry((Context) this.contextProvider.a, this.settingsProvider.get());
    }
}
