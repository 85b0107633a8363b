/*
 * A single Function2 class stands in for several unrelated two-argument lambdas, and the int kind
 * picks one. The lambdas compare two call states by order, render Compose text for chat and
 * profile screens, or read an indexed value. The one-argument constructor fixes kind to 5, so
 * invoke runs the profile divider branch. The (int, byte) constructor keeps the kind that is
 * passed.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.evrizo.mobile.android.rx.services.cti.model.CTICallStateDTO;
import com.evrizo.mobile.android.ui.chat.compose.ChatListUiKt;

import kotlin.Unit;

public final class ChatComposeLambda implements Function2 {
   public final int kind;

   // Always selects the default branch, whatever is passed.
   public ChatComposeLambda(int kind) {
      this.kind = 5;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result;
      switch (kind) {
         case 0: {
            CTICallStateDTO left = (CTICallStateDTO) first;
            CTICallStateDTO right = (CTICallStateDTO) second;
            // Calling getClass on each state only forces a NullPointerException on a null argument
            // before its order is read.
            right.getClass();
            int order = right.getOrder();
            left.getClass();
            // The second state's order is passed first, so the arguments are compared in swapped
            // order.
            result = ComparisonUtils.compare(order, left.getOrder());
            break;
         }
         case 1: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            // The check gets the low bit of changed and whether its low two bits differ from 2.
            // For example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When the
            // check fails, composer.B runs instead of the content.
            if (composer.o(changed & 1, (changed & 3) != 2)) {
               String text = StringResources_androidKt.stringResource(2131952722, composer, 0);
               ChatListUiKt.MessageText(48, composer, SizeModifiers.fill(Modifier.Companion), text);
            } else {
               composer.B();
            }
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.o(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(StringResources_androidKt.stringResource(2131952115, composer, 0), null, ColorResources_androidKt.colorResource(2131101139, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            } else {
               composer.B();
            }
            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (!composer.o(changed & 1, (changed & 3) != 2)) {
               composer.B();
            }
            result = Unit.INSTANCE;
            break;
         }
         case 4:
            // Kind 4 is not Compose code: it casts the first argument to IndexedSource and returns
            // its value at the integer index in the second argument.
            result = ((IndexedSource) first).valueAt((Integer) second);
            break;
         default: {
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            // The changed value is only null-checked, and the divider always gets
            // updateChangedFlags(1).
            ProfileScreenKt.ProfileDivider(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            result = Unit.INSTANCE;
         }
      }

      return result;
   }

   /**
    * The byte marker only tells this overload apart from the one that forces kind 5, and its value
    * is never read.
    */
   public ChatComposeLambda(int kind, byte marker) {
      this.kind = kind;
   }
}
