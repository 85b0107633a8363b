/*
 * Acts as a two-argument composable lambda that renders menu-tab content with the stored modifier.
 * caseId 0 calls MenuTabComposable.show, and any other value calls MenuTabUiKt.MenuTabContent.
 * Both receive the GroupComposer argument.
 */
package unnamed;

import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Unit;

public final class MenuTabComposable2 implements ComposeLambda3 {
  public final int caseId;
  public final androidx.compose.ui.b modifier;

  public MenuTabComposable2(androidx.compose.ui.b modifier, int i2, int i) {
    caseId = i;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Object obj3;
    switch (caseId) {
      case 0:
        GroupComposer composer = (GroupComposer) obj;
        ((Integer) obj2).intValue();
        // Both branches pass ComposeHashUtils.changedFlags(1) rather than flags taken from the
        // Integer argument, and both return Unit.
        MenuTabComposable.show(this.modifier, composer, ComposeHashUtils.changedFlags(1));
        obj3 = Unit.INSTANCE;
        break;
      default:
        GroupComposer composer2 = (GroupComposer) obj;
        ((Integer) obj2).intValue();
        MenuTabUiKt.MenuTabContent(this.modifier, composer2, ComposeHashUtils.changedFlags(1));
        obj3 = Unit.INSTANCE;
        break;
}

    return obj3;
  }
}
