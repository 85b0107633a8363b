/*
 * Runs one of several callbacks on a stored target, chosen by the kind number fixed at
 * construction. Each branch casts the target and the argument to the types that branch expects.
 * Kind 0 rebuilds the call-diversion edit screen from its view model: it fills the reason spinner,
 * switches between spinner and read-only text, and shows or hides the alternate-destination
 * widgets. The other branches forward the argument to an animation registry, an input queue, a
 * selection controller, a value holder, a density scaler or a node registry. Most branches return
 * Unit.INSTANCE; kinds 2 and 6 and the default branch return a computed value instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evrizo.mobile.android.rx.services.diversion.model.Diversion;
import com.evrizo.mobile.android.rx.services.diversion.model.UserDiversionLineRules;
import com.evrizo.mobile.android.rx.services.diversion.model.UserDiversionRules;
import com.evrizo.mobile.android.ui.viewmodels.DiversionViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class CallbackAdapter implements ActionCallback {
    /**
     * Selects the branch in invoke; 0 to 6 have their own cases and every other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind expects, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 2, 6 and the default branch return a new object, a scaled float or a Boolean; all
     * other kinds return Unit.INSTANCE after their side effect.
     */
    @Override // unnamed.ActionCallback
    public final Object invoke(Object p0) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                CallDiversionEditFragment callDiversionEditFragment = (CallDiversionEditFragment) target;
                List<?> list = (List<?>) p0;
                // A null list skips the whole screen update but still returns Unit.INSTANCE.
                if (list != null) {
                    DiversionViewModel viewModel = callDiversionEditFragment.viewModel;
                    if (viewModel == null) {
                        // The helper reports the uninitialized viewModel, and the throw after it
                        // ends the branch so no code runs with a null viewModel.
                        ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Stays empty when there is no diversion or it has no line rules, so the
                    // spinner then gets an adapter with no items.
                    ArrayList arrayList = new ArrayList();
                    if (viewModel.diversion != null && !viewModel.getDiversion().getLineRules().isEmpty()) {
                        // In editing mode only the PRIMARY line's rules whose type equals the
                        // edited rule's type are listed. If that line holds three rules of types
                        // A, B and A and the edited rule is type A, two items labelled for A are
                        // added.
                        if (viewModel.isEditing()) {
                            Diversion diversion = viewModel.getDiversion();
                            UserDiversionLineRules.LineType lineType = UserDiversionLineRules.LineType.PRIMARY;
                            lineType.getClass();
                            UserDiversionLineRules userDiversionLineRules = null;
                            // Finds the first line rule whose type is PRIMARY; if none matches,
                            // userDiversionLineRules stays null and nothing is added.
                            Iterator<UserDiversionLineRules> it = diversion.getLineRules().isEmpty() ? null : diversion.getLineRules().iterator();
                            while (true) {
                                if (it == null || !it.hasNext()) {
                                    break;
                                }
                                UserDiversionLineRules next = it.next();
                                if (next.getLineType() == lineType) {
                                    userDiversionLineRules = next;
                                    break;
                                }
                            }
                            if (userDiversionLineRules != null) {
                                for (UserDiversionRules userDiversionRules : userDiversionLineRules.getRules()) {
                                    if (userDiversionRules.getRuleType() == viewModel.getEditedRule().getRuleType()) {
                                        arrayList.add(new DiversionViewModel.ViewModelItem(userDiversionRules.getRuleType(), DiversionRuleHelper.labelFor(userDiversionRules.getRuleType())));
                                    }
                                }
                            }
                        } else {
                            // For a new rule, one item is added per rule type from
                            // availableRuleTypes, in the order it yields them.
                            Iterator it2 = DiversionRuleHelper.availableRuleTypes(viewModel.getDiversion()).iterator();
                            while (it2.hasNext()) {
                                UserDiversionRules.RuleType ruleType = (UserDiversionRules.RuleType) it2.next();
                                arrayList.add(new DiversionViewModel.ViewModelItem(ruleType, DiversionRuleHelper.labelFor(ruleType)));
                            }
                        }
                    }
                    Context requireContext = callDiversionEditFragment.requireContext();
                    ItemArrayAdapter itemArrayAdapter = new ItemArrayAdapter(requireContext, (int) R.layout.row_diversion_reason_layout, arrayList);
                    itemArrayAdapter.setDropDownViewResource(R.layout.row_diversion_reason_dropdown_item_layout);
                    CallDiversionBinding callDiversionBinding = callDiversionEditFragment.binding;
                    // getClass() works here as a null check: it throws NullPointerException if
                    // binding is null before the field access.
                    callDiversionBinding.getClass();
                    callDiversionBinding.reasonSpinner.setAdapter(itemArrayAdapter);
                    DiversionViewModel viewModel2 = callDiversionEditFragment.viewModel;
                    if (viewModel2 == null) {
                        ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // In editing mode the reason cannot change, so the spinner is hidden (8 is
                    // GONE) and the text (0 is VISIBLE) shows the selected item's label. At least
                    // one item is required, because the getClass() check throws when nothing is
                    // selected.
                    if (viewModel2.isEditing()) {
                        CallDiversionBinding callDiversionBinding2 = callDiversionEditFragment.binding;
                        callDiversionBinding2.getClass();
                        callDiversionBinding2.reasonSpinner.setVisibility(8);
                        CallDiversionBinding callDiversionBinding3 = callDiversionEditFragment.binding;
                        callDiversionBinding3.getClass();
                        callDiversionBinding3.reasonText.setVisibility(0);
                        CallDiversionBinding callDiversionBinding4 = callDiversionEditFragment.binding;
                        callDiversionBinding4.getClass();
                        Object selectedItem = callDiversionBinding4.reasonSpinner.getSelectedItem();
                        selectedItem.getClass();
                        DiversionViewModel.ViewModelItem viewModelItem = (DiversionViewModel.ViewModelItem) selectedItem;
                        CallDiversionBinding callDiversionBinding5 = callDiversionEditFragment.binding;
                        callDiversionBinding5.getClass();
                        callDiversionBinding5.reasonText.setText(viewModelItem.label);
                    }
                    DiversionViewModel viewModel3 = callDiversionEditFragment.viewModel;
                    if (viewModel3 == null) {
                        ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    boolean j = viewModel3.hasAlternateDestination();
                    // A single visibility value, VISIBLE or GONE, is shared by the label, the
                    // input and the same-destination row, so all three appear or disappear
                    // together.
                    int i2 = j ? 0 : 8;
                    CallDiversionBinding callDiversionBinding6 = callDiversionEditFragment.binding;
                    callDiversionBinding6.getClass();
                    callDiversionBinding6.alternateDestinationLabel.setVisibility(i2);
                    CallDiversionBinding callDiversionBinding7 = callDiversionEditFragment.binding;
                    callDiversionBinding7.getClass();
                    callDiversionBinding7.alternateDestinationInput.setVisibility(i2);
                    CallDiversionBinding callDiversionBinding8 = callDiversionEditFragment.binding;
                    callDiversionBinding8.getClass();
                    callDiversionBinding8.sameDestinationRow.setVisibility(i2);
                    DiversionViewModel viewModel4 = callDiversionEditFragment.viewModel;
                    if (viewModel4 == null) {
                        ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // When editing, the text fields are filled from the edited rule; for a new
                    // rule only the layout and switch defaults are set.
                    if (viewModel4.isEditing()) {
                        DiversionViewModel viewModel5 = callDiversionEditFragment.viewModel;
                        if (viewModel5 == null) {
                            ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        if (viewModel5.isEditing()) {
                            DiversionViewModel viewModel6 = callDiversionEditFragment.viewModel;
                            if (viewModel6 == null) {
                                ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            if (viewModel6.hasAlternateDestination()) {
                                DiversionViewModel viewModel7 = callDiversionEditFragment.viewModel;
                                if (viewModel7 == null) {
                                    ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                String title = viewModel7.getEditedRule().getDestination();
                                DiversionViewModel viewModel8 = callDiversionEditFragment.viewModel;
                                if (viewModel8 == null) {
                                    ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // TextUtils.equals also returns true when both values are null, so
                                // a rule with neither destination counts as "same destination".
                                boolean equals = TextUtils.equals(title, viewModel8.getEditedRule().getAlternateDestination());
                                ((SwitchCompat) callDiversionEditFragment.binding.sameDestinationSwitch).setChecked(equals);
                                // When both destinations match, the separate alternate layout is
                                // hidden, but both texts are still set so they hold current
                                // values.
                                if (equals) {
                                    callDiversionEditFragment.binding.alternateDestinationLayout.setVisibility(8);
                                    TextView textView = callDiversionEditFragment.binding.destinationText;
                                    DiversionViewModel viewModel9 = callDiversionEditFragment.viewModel;
                                    if (viewModel9 == null) {
                                        ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    textView.setText(viewModel9.getEditedRule().getDestination());
                                    TextView textView2 = callDiversionEditFragment.binding.alternateDestinationText;
                                    DiversionViewModel viewModel10 = callDiversionEditFragment.viewModel;
                                    if (viewModel10 != null) {
                                        textView2.setText(viewModel10.getEditedRule().getAlternateDestination());
                                    } else {
                                        ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                } else {
                                    TextView textView3 = callDiversionEditFragment.binding.destinationText;
                                    DiversionViewModel viewModel11 = callDiversionEditFragment.viewModel;
                                    if (viewModel11 == null) {
                                        ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    textView3.setText(viewModel11.getEditedRule().getDestination());
                                    TextView textView4 = callDiversionEditFragment.binding.alternateDestinationText;
                                    DiversionViewModel viewModel12 = callDiversionEditFragment.viewModel;
                                    if (viewModel12 != null) {
                                        textView4.setText(viewModel12.getEditedRule().getAlternateDestination());
                                    } else {
                                        ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                }
                            } else {
                                // Without an alternate destination, only the main destination text
                                // is filled and the alternate layout stays hidden.
                                callDiversionEditFragment.binding.alternateDestinationLayout.setVisibility(8);
                                TextView textView5 = callDiversionEditFragment.binding.destinationText;
                                DiversionViewModel viewModel13 = callDiversionEditFragment.viewModel;
                                if (viewModel13 != null) {
                                    textView5.setText(viewModel13.getEditedRule().getDestination());
                                } else {
                                    ArgumentChecks.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        // For a new rule the alternate layout starts hidden, and when an alternate
                        // destination applies, the same-destination switch starts checked.
                        callDiversionEditFragment.binding.alternateDestinationLayout.setVisibility(8);
                        if (j) {
                            ((SwitchCompat) callDiversionEditFragment.binding.sameDestinationSwitch).setChecked(true);
                        }
                    }
                    // Runs after every view above has been set, on each non-null list.
                    callDiversionEditFragment.updateMenuItemEnabled();
                }
                return Unit.INSTANCE;
            case 1:
                // Gets the registry fresh from registrySupplier on each call and registers the
                // argument under the name "TargetBasedAnimation".
                AnimationTracker animationTracker = (AnimationTracker) target;
                ((AnimationRegistry) animationTracker.registrySupplier.invoke()).register(new NamedAnimation((TargetAnimation) p0, "TargetBasedAnimation"));
                return Unit.INSTANCE;
            case 2:
                // The argument is ignored; each call returns a new action built from the target
                // with 0.
                return new ContextMenuAction((androidx.compose.foundation.text.contextmenu.provider.a) target, 0);
            case 3:
                ((InputStateHolder) target).updates.offer(((InputUpdate) p0).value);
                return Unit.INSTANCE;
            case 4:
                ((SelectionController) target).update(((PositionedEvent) p0).position, androidx.compose.foundation.text.selection.c.a.a);
                return Unit.INSTANCE;
            case 5:
                View view = (View) p0;
                // Fails with NullPointerException on a null view before it is stored in the
                // target.
                view.getClass();
                ((ViewModelStore2) target).setValue(view);
                return Unit.INSTANCE;
            case 6:
                ((Float) p0).getClass();
                return ((DensityProvider) target).scaledValue(56.0f);
            default:
                // Returns true when the registry has no entry yet for the node's key, false when
                // one exists.
                return Boolean.valueOf(!((NodeRegistry) target).entries.containsKey(((NodeReference) p0).node.key));
        }
    }
}
