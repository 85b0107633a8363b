package unnamed;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes MediaCard with the captured arguments.
 */
public final class TextFieldComposable implements ComposeLambda3 {

	public final androidx.compose.ui.b modifier;
	public final Attachment state;
	public final boolean enabled;
	public final Producer onClick;
	public final int changed;

	public TextFieldComposable(androidx.compose.ui.b modifier, Attachment attachment, boolean enabled, Producer onClick, int changed) {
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
		// The incoming changed argument is only null-checked. The stored flags, with the lowest
		// bit set, are passed on instead.
		int mCard = ComposeHashUtils.updateChangedFlags(changed | 1);
		MediaComposables2.MediaCard(modifier, state, enabled, onClick, composer, mCard);
		return Unit.INSTANCE;
	}
}
