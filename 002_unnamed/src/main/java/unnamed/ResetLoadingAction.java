/*
 * No-argument callback that writes false into the captured Compose MutableState.
 */
package unnamed;

import kotlin.Unit;

public final class ResetLoadingAction implements kotlin.jvm.functions.Function0 {
  public final int caseId;
  
  public ResetLoadingAction(androidx.compose.runtime.MutableState state, int caseId) {
    this.caseId = caseId;
    this.state = state;
  }
  
  public final androidx.compose.runtime.MutableState state;
  
  @Override
  public final Object invoke() {
    int i = this.caseId;
    androidx.compose.runtime.MutableState mutableValue = this.state;
    Boolean bool;
    switch (i) {
      default:
        bool = Boolean.valueOf(false);
        mutableValue.setValue(bool);
        return Unit.INSTANCE;
      case 1:
        bool = Boolean.valueOf(false);
        mutableValue.setValue(bool);
        return Unit.INSTANCE;
      case 0:
        break;
    } 
    bool = Boolean.valueOf(false);
    mutableValue.setValue(bool);
    return Unit.INSTANCE;
  }
}
