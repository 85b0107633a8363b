/*
 * Reacts to the switch on the call-diversion edit screen by rewriting the fragment's line rows,
 * then has the fragment recompute whether its menu item is enabled. When checked, it hides the
 * secondary-line rows, sets the number field's keyboard action to Done and shows a fixed selected
 * label in the primary row. When unchecked, it shows the secondary rows, sets the action to Next
 * and fills both rows from the view model's line rules.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.evrizo.mobile.android.rx.services.diversion.model.UserDiversionLineRules;
import com.evrizo.mobile.android.ui.viewmodels.DiversionViewModel;

import java.util.Locale;

public final class DiversionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CallDiversionEditFragment fragment;

    public DiversionSwitchListener(CallDiversionEditFragment callDiversionEditFragment) {
        this.fragment = callDiversionEditFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        compoundButton.getClass();
        CallDiversionEditFragment this$0 = this.fragment;
        if (isChecked) {
            this$0.binding.getClass();
            // Visibility 8 is View.GONE, so the hidden rows also give up their layout space; the
            // unchecked branch uses 0, View.VISIBLE.
            this$0.binding.secondaryLineText.setVisibility(8);
            this$0.binding.getClass();
            this$0.binding.secondaryLineLabel.setVisibility(8);
            this$0.binding.getClass();
            this$0.binding.secondaryLineDivider.setVisibility(8);
            this$0.binding.getClass();
            // IME option 6 is EditorInfo.IME_ACTION_DONE; the unchecked branch uses 5,
            // EditorInfo.IME_ACTION_NEXT.
            this$0.binding.numberInput.setImeOptions(6);
            this$0.binding.getClass();
            // All-zero resource ids remove every drawable from the primary label.
            this$0.binding.primaryLineText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this$0.binding.getClass();
            this$0.binding.primaryLineText.setText(this$0.getString(R.string.registered_call_diversions_selected_label));
        } else {
            this$0.binding.getClass();
            this$0.binding.secondaryLineText.setVisibility(0);
            this$0.binding.getClass();
            this$0.binding.secondaryLineLabel.setVisibility(0);
            this$0.binding.getClass();
            this$0.binding.secondaryLineDivider.setVisibility(0);
            this$0.binding.getClass();
            this$0.binding.numberInput.setImeOptions(5);
            this$0.binding.getClass();
            this$0.binding.secondaryLineText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_alt_line_secondary_line, 0, 0, 0);
            this$0.binding.getClass();
            TextView textView = this$0.binding.secondaryLineText;
            DiversionViewModel diversionViewModel = this$0.viewModel;
            String str = "";
            // A null viewModel never reaches the text update, because throwUninitialized or the
            // throw null after it raises an exception.
            if (diversionViewModel == null) {
                KotlinChecks.throwUninitialized("viewModel");
                throw null;
            }
            String phoneNumberString = "";
            // The text stays empty unless the view model is multi-line and has a rule of this line
            // type. For example, number 5550100 with toCountryCode returning gb gives 5550100
            // (GB).
            if (diversionViewModel.isMultiLine()) {
                UserDiversionLineRules rule = DiversionUtils.findRule(diversionViewModel.getLineRules(), UserDiversionLineRules.LineType.SECONDARY);
                if (rule != null) {
                    String lineNumber = rule.getNumber();
                    String code = DiversionUtils.toCountryCode(rule.getCountry());
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    // Uppercasing uses the default locale, so the code shown depends on the
                    // device's locale setting.
                    String code2 = code.toUpperCase(locale);
                    code2.getClass();
                    phoneNumberString = lineNumber + " (" + code2 + ")";
                }
            }
            textView.setText(phoneNumberString);
            this$0.binding.getClass();
            this$0.binding.primaryLineText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_alt_line_primary_line, 0, 0, 0);
            this$0.binding.getClass();
            TextView textView2 = this$0.binding.primaryLineText;
            DiversionViewModel diversionViewModel2 = this$0.viewModel;
            if (diversionViewModel2 == null) {
                KotlinChecks.throwUninitialized("viewModel");
                throw null;
            }
            // The primary row repeats the same lookup with LineType.PRIMARY and writes into str,
            // which likewise stays empty when nothing matches.
            if (diversionViewModel2.isMultiLine()) {
                UserDiversionLineRules rule2 = DiversionUtils.findRule(diversionViewModel2.getLineRules(), UserDiversionLineRules.LineType.PRIMARY);
                if (rule2 != null) {
                    String lineNumber2 = rule2.getNumber();
                    String code3 = DiversionUtils.toCountryCode(rule2.getCountry());
                    Locale locale2 = Locale.getDefault();
                    locale2.getClass();
                    String code4 = code3.toUpperCase(locale2);
                    code4.getClass();
                    str = lineNumber2 + " (" + code4 + ")";
                }
            }
            textView2.setText(str);
        }
        // Runs in both switch states, after all the view changes are made.
        this$0.updateMenuItemEnabled();
    }
}
