/*
 * Dialog click handler with two modes chosen by kind. A non-zero kind reads the tapped adapter
 * item and returns it as a contact number to the search fragment. Kind 0 runs the chosen
 * shortcut's action through the menu tab view model on Rx schedulers, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO;
import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object target;

    public DialogClickListener(int index, Object source, Object target) {
        this.kind = index;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped position and is used directly as the adapter index.
        if (kind != 0) {
            ((ContactSearchFragment) target).returnContactNumber((String)
                    ((ArrayAdapter) source).getItem(which));
            return;
        }

        MenuTabFragment fragment = (MenuTabFragment) source;
        ShortcutDTO shortcut = (ShortcutDTO) target;
        MenuTabViewModel viewModel = fragment.getViewModel();
        String shortcutId = shortcut.getId();
        // A shortcut without an id fails here with NullPointerException before any work is queued.
        java.util.Objects.requireNonNull(shortcutId);
        // The stream is bound to the IO and main schedulers, and its subscription goes into the
        // view model's disposables so it is disposed with them; MenuTabCompletionAction receives
        // the completion.
        viewModel.disposables.b(new ObservableCreate<>(
                new ShortcutActionSource(ShortcutRepository.from(viewModel.shortcutService), shortcutId))
                .h(RxSchedulers.ioScheduler)
                .c(UiSchedulers.main())
                .f(RxCallbacks.onNext, RxErrorHandlers.onError, new MenuTabCompletionAction(viewModel)));
        // Only this branch dismisses the dialog; the contact branch returns earlier without
        // calling dismiss.
        dialog.dismiss();
    }
}
