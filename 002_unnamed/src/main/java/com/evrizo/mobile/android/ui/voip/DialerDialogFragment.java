package com.evrizo.mobile.android.ui.voip;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.evrizo.mobile.android.R;

import unnamed.DialerDialogBinding;

/**
 * The dial pad: keys type into the number field, the call button places the call (through
 * EvrizoCallsManager) and closes the dialer unless keepOpen.
 */
public final class DialerDialogFragment extends DialogFragment {
    public DialerDialogBinding binding;
    /** Stays open after a call or a close button (the dial pad of a call in progress). */
    public boolean keepOpen;

    public static DialerDialogFragment newInstance(boolean keepOpen) {
        DialerDialogFragment fragment = new DialerDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("keepOpen", keepOpen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        keepOpen = getArguments() != null && getArguments().getBoolean("keepOpen");
        binding = new DialerDialogBinding(null, inflater.inflate(R.layout.dialer_dialog, container, false));
        binding.setListener(new DialerPresenter(this));
        binding.setActive(keepOpen);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /** What the dialer's buttons do. */
    public static final class DialerPresenter {
        public final DialerDialogFragment fragment;

        public DialerPresenter(DialerDialogFragment fragment) {
            this.fragment = fragment;
        }

        /** Types the key's character at the cursor (over the selection). */
        public void pressKey(char key) {
            Editable text = fragment.binding.numberInput.getText();
            int start = Math.max(fragment.binding.numberInput.getSelectionStart(), 0);
            int end = Math.max(fragment.binding.numberInput.getSelectionEnd(), 0);
            text.replace(Math.min(start, end), Math.max(start, end), String.valueOf(key));
            fragment.binding.numberInput.setCursorVisible(true);
        }

        /** The buttons of a call in progress (transfer, record, back) hand back to the call screen. */
        public void handleAction() {
            fragment.dismiss();
        }
    }
}
