/*
 * Adapts a stored set of render arguments to a two-argument Compose callback: each invocation
 * casts the first argument to a Composer and re-renders the same text, flag, count, enabled state
 * and modifier through ComposeFunctions.render.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeActionLambda implements Function2 {

  public final String text;
  public final boolean checked;

  public final int count;

  public final boolean enabled;

  public final Modifier layout;

  public ComposeActionLambda(String text, boolean checked, int count, boolean enabled,
      Modifier layout, int changed) {
    this.text = text;
    this.checked = checked;
    this.count = count;
    this.enabled = enabled;
    this.layout = layout;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // The changed-flags value handed to render is derived from the constant 1 by the runtime
    // helper, not from anything stored in this object.
    int flags = RecomposeScopeImplKt.updateChangedFlags(1);

    ComposeFunctions.render(this.text, this.checked, this.count, this.enabled, this.layout, composer, flags);
    // Unit is returned because the Function2 contract needs an Object result.
    return Unit.INSTANCE;
  }
}
