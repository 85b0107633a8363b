/*
 * Forwards the stored modifier, attachment, enabled flag and click callback unchanged to
 * MediaComposables2.MediaCard, using the composer supplied when the function is invoked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextFieldComposable implements Function2 {

	public final Modifier modifier;
	public final Attachment state;
	public final boolean enabled;
	public final Function0 onClick;
	public final int changed;

	public TextFieldComposable(Modifier modifier, Attachment attachment, boolean enabled, Function0 onClick, int changed) {
		this.modifier = modifier;
		this.state = attachment;
		this.enabled = enabled;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// Sets bit 0 of the stored flags before updating them, so 6 becomes 7. The changedArg
		// received is only cast.
		int mCard = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		MediaComposables2.MediaCard(modifier, state, enabled, onClick, composer, mCard);
		return Unit.INSTANCE;
	}
}
