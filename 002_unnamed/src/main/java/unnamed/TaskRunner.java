/*
 * Runnable whose kind picks one of three tasks. Kind 0 sets a custom key-value attribute on the
 * Crashlytics core behind a crash reporter. Kind 1 passes a renderer, a latch and a render
 * listener to EglRenderer.b. Any other kind replaces the caller ID card in a menu tab view model's
 * UI state with a new label and primary value. The three captured objects are cast according to
 * kind.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.flow.StateFlowImpl;

import org.webrtc.EglRenderer;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public TaskRunner(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                CrashReporter reporter = (CrashReporter) first;
                String key = (String) second;
                String value = (String) third;
                com.google.firebase.crashlytics.internal.common.a core = reporter.core;
                core.getClass();

                try {
                    core.d.d.a(key, value);
                } catch (IllegalArgumentException e) {
                    Context context = core.a_4;
                    // Rethrow only in debuggable builds
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    // Outside debuggable builds the attribute is dropped and only an error line is
                    // logged, with no throwable attached.
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                return;
            case 1:
                EglRenderer.b((EglRenderer) first, (CountDownLatch) second, (EglRenderer.RenderListener) third);
                return;
            default:
                MenuTabViewModel viewModel = (MenuTabViewModel) first;
                String label = (String) second;
                String primaryValue = (String) third;
                StateFlowImpl uiStateFlow = viewModel.uiStateFlow;
                MenuTabUiState state = (MenuTabUiState) uiStateFlow.getValue();
                MenuInfoCardUi card = ((MenuTabUiState) uiStateFlow.getValue()).callerIdCard;
                // The new card keeps the old secondary value and all three badge flags; only the
                // label and primary value change, under a fixed title resource.
                String secondaryValue = card.secondaryValue;
                boolean showPrimaryBadge = card.showPrimaryBadge;
                boolean showSecondaryBadge = card.showSecondaryBadge;
                boolean showTopSecondaryBadge = card.showTopSecondaryBadge;
                MenuInfoCardUi newCard = new MenuInfoCardUi(2131951803, label, primaryValue, secondaryValue, showPrimaryBadge, showSecondaryBadge, showTopSecondaryBadge);
                // Builds a copy of the current state that carries newCard as its caller ID card.
                MenuTabUiState newState = MenuTabUiState.copy$default(state, null, null, null, null, null, null, null, false, null, null, newCard, false, false, false, null, null, null, false, false, false, false, false, null, 16775167);
                uiStateFlow.l(null, newState);
        }
    }

}
