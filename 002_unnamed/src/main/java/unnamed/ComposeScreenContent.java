/*
 * Adds the screen's items to a content scope, one item per call, in a fixed order. Each item wraps
 * a composable lambda built from the captured state and callbacks. The order of the calls is the
 * order of the items on screen, and the item before the last appears only when darkTheme is true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ComposeScreenContent implements Function1 {

	public final boolean darkTheme;
	public final MenuTabUiState uiState;
	public final MenuTabItemList callbacks;
	public final boolean showHeader;
	public final boolean showFooter;
	public final boolean showBanner;
	public final int pageIndex;
	public final ComposeTheme theme;
	public final boolean showDivider;

	public ComposeScreenContent(boolean darkTheme, MenuTabUiState uiState, MenuTabItemList callbacks, boolean showHeader, boolean showFooter, boolean showBanner, int pageIndex, ComposeTheme theme, boolean showDivider) {
		this.darkTheme = darkTheme;
		this.uiState = uiState;
		this.callbacks = callbacks;
		this.showHeader = showHeader;
		this.showFooter = showFooter;
		this.showBanner = showBanner;
		this.pageIndex = pageIndex;
		this.theme = theme;
		this.showDivider = showDivider;
	}

	@Override
	public final Object invoke(Object receiver) {
		ContentScope navigableCompose = (ContentScope) receiver;
		// Each new ComposableLambdaImpl carries its own fixed integer key. Null and 3 are passed
		// the same way for every item.
		ContentScope.item(navigableCompose, null, new ComposableLambdaImpl(-1784543169, new MenuTabContentLambda(this.callbacks, this.uiState, this.showHeader), true), 3);
		// Only this item receives pageIndex, theme, showFooter and showBanner.
		ContentScope.item(navigableCompose, null, new ComposableLambdaImpl(1935644712, new MenuTabContentLambda2(this.darkTheme, this.uiState, this.callbacks, this.showFooter, this.showBanner, pageIndex, this.theme), true), 3);
		// Static lambdas from ComposableLambdas2 are reused on every call rather than rebuilt.
		ContentScope.item(navigableCompose, null, ComposableLambdas2.primaryLambda, 3);
		ContentScope.item(navigableCompose, null, new ComposableLambdaImpl(1452250086, new MenuTabComposable(this.callbacks, this.uiState, this.showDivider), true), 3);
		ContentScope.item(navigableCompose, null, ComposableLambdas2.secondaryLambda, 3);
		ContentScope.item(navigableCompose, null, new ComposableLambdaImpl(968855460, new ComposeLambdaContent(1, this.uiState, this.callbacks), true), 3);
		if (this.darkTheme) {
			ContentScope.item(navigableCompose, null, new ComposableLambdaImpl(604823940, new MenuTabContent(this.uiState, this.callbacks), true), 3);
		}
		ContentScope.item(navigableCompose, null, ComposableLambdas2.tertiaryLambda, 3);
		return Unit.INSTANCE;
	}
}
