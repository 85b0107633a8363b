/*
 * Compose restart function that calls ComposeFunctions.render again with the captured id, enabled
 * flag and mask, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RecomposeAction implements Function2 {
	public final boolean enabled;
	public final int flags;
	public final int id;
	public final int mask;

	public RecomposeAction(int id, int flags, int mask, boolean enabled) {
		this.id = id;
		this.enabled = enabled;
		this.flags = flags;
		this.mask = mask;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer)composerArg;
		((Integer)changedArg).intValue();
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		ComposeFunctions.render(this.id, this.enabled, composer, updatedFlags, this.mask);
		return Unit.INSTANCE;
	}
}
