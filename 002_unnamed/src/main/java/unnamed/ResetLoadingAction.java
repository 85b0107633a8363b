package unnamed;

import kotlin.Unit;

/**
 * Clears a loading flag: every caseId sets the state to false and returns Unit.
 */
public final class ResetLoadingAction implements NoArgFunction {
  public final int caseId;
  
  public ResetLoadingAction(MutableValue state, int caseId) {
    this.caseId = caseId;
    this.state = state;
  }
  
  public final MutableValue state;
  
  @Override
  public final Object invoke() {
    int i = this.caseId;
    MutableValue mutableValue = this.state;
    Boolean bool;
    // All branches behave the same, whatever the caseId.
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
