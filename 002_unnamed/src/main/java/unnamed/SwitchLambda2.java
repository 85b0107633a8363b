/*
 * Bundles four two-argument functions chosen by caseId. Cases 0 and 1 are composable bodies with
 * no content that may only ask the composer to skip the group. Case 2 is a fold step that adds one
 * coroutine context element to an accumulated context. The default returns the value held by a
 * ResultHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class SwitchLambda2 implements Function2 {
  public final int caseId;
  public SwitchLambda2(int i) {
    caseId = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (caseId) {
      case 0: {
        GroupComposer composer = (GroupComposer) obj;
        int flags = (Integer) obj2;
        // E.g. flags 2 gives (2 & 3) != 2 as false and flags & 1 as 0; when shouldExecute then
        // returns false, the group is skipped.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
      case 1: {
        GroupComposer composer2 = (GroupComposer) obj;
        int flags2 = (Integer) obj2;
        if (!composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
      case 2: {
        CoroutineContext acc = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        CoroutineContext result;
        if (element instanceof CopyableContextElement) {
            // A CopyableContextElement adds the result of copyForChild to the context in place of
            // the element itself.
            result = acc.plus((CoroutineContext) ((CopyableContextElement) element).copyForChild());
        } else {
            result = acc.plus(element);
        }
        return result;
    }
      default:
        // the cast only checks the receiver's type
        ResultScope scope = (ResultScope) obj;
        return ((ResultHolder) obj2).value;
}
  }
}
