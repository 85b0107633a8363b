/*
 * Composable lambda that draws the chat list for one session and then, only when showLoading is
 * set, the loading view for the same view model. All inputs are fixed at construction.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.ChatListUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel;

import kotlin.Unit;

public final class ChatListContentLambda implements ComposeLambda3 {
   public final ChatListViewModel viewModel;
   public final String sessionId;
   public final ComposeLambda3 topBar;
   public final ComposeLambda3 content;
   public final boolean showLoading;

   public ChatListContentLambda(ChatListViewModel viewModel, String sessionId, ComposeLambda3 topBar, ComposeLambda3 content, boolean showLoading) {
      this.viewModel = viewModel;
      this.sessionId = sessionId;
      this.topBar = topBar;
      this.content = content;
      this.showLoading = showLoading;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int intValue = (Integer) changedArg;
      // The first argument is the low bit of the changed flags, and the second is false only when
      // bits 0–1 equal 2. For changed = 2 the body is skipped and B() runs; for 3 or 0 it renders.
      if (composer.o(intValue & 1, (intValue & 3) != 2)) {
         ChatListViewModel viewModel = this.viewModel;
         ChatListUiKt.ChatList(viewModel, this.sessionId, this.topBar, this.content, composer, 0);

         // Both branches call K with their own key and then D, so the two cases differ only in
         // that key and in the ChatListLoading call.
         if (this.showLoading) {
            composer.K(831456028);
            ChatListUiKt.ChatListLoading(viewModel, composer, 0);
            composer.D();
         } else {
            composer.K(831516571);
            composer.D();
         }
      } else {
         composer.B();
      }
      return Unit.INSTANCE;
   }
}
