package unnamed;

import com.evrizo.mobile.android.rx.services.cti.model.CTICallStateDTO;
import com.evrizo.mobile.android.ui.chat.compose.ChatListUiKt;

import kotlin.Unit;

public final class ChatComposeLambda implements ComposeLambda3 {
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
            right.getClass();
            int order = right.getOrder();
            left.getClass();
            result = ComparisonUtils.compare(order, left.getOrder());
            break;
         }
         case 1: {
            e11 composer = (e11) first;
            int changed = (Integer) second;
            if (composer.o(changed & 1, (changed & 3) != 2)) {
               String text = ComposeStrings.resolve(composer, 2131952722);
               ChatListUiKt.MessageText(48, composer, SizeModifiers.fill(androidx.compose.ui.b.a.b), text);
            } else {
               composer.B();
            }
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            e11 composer = (e11) first;
            int changed = (Integer) second;
            if (composer.o(changed & 1, (changed & 3) != 2)) {
               TextComposables.text(ComposeStrings.resolve(composer, 2131952115), null, ComposeColors.resolveColor(composer, 2131101139), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            } else {
               composer.B();
            }
            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            e11 composer = (e11) first;
            int changed = (Integer) second;
            if (!composer.o(changed & 1, (changed & 3) != 2)) {
               composer.B();
            }
            result = Unit.INSTANCE;
            break;
         }
         case 4:
            result = ((IndexedSource) first).valueAt((Integer) second);
            break;
         default: {
            e11 composer = (e11) first;
            ((Integer) second).getClass();
            ProfileScreenKt.ProfileDivider(composer, ComposeHashUtils.changedFlags(1));
            result = Unit.INSTANCE;
         }
      }

      return result;
   }

   public ChatComposeLambda(int kind, byte marker) {
      this.kind = kind;
   }
}
