/*
 * Renders one of two composables, chosen by mode. Mode 0 builds a scrolling column holding an
 * outlined name field, its keyboard action and a length counter. Any other mode forwards to
 * GroupEditorScreens.CreateEditGroup. Each constructor fixes the mode and stores its arguments in
 * shared Object fields, which invoke casts back, so the type held in a field depends on the mode
 * that filled it.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.chat.compose.GroupEditorScreens;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class GroupEditorComposable implements ComposeLambda3 {

	// 0: name text field with its length counter, otherwise the whole group editor screen
	public final int mode;
	/**
	 * In mode 0, content holds onValueChange, onDone holds label, state holds fieldState and name
	 * holds text. In mode 1 the same four fields hold the modifier, the group data, onBack and the
	 * view model, in that order. onCancel is used by both modes.
	 */
	public final Object content;
	public final Object onDone;
	public final Object state;
	public final Object name;
	public final Producer onCancel;

	public GroupEditorComposable(FieldState fieldState, String text, UnaryFunction onValueChange, String label, Producer onClear) {
		this.mode = 0;
		this.state = fieldState;
		this.name = text;
		this.content = onValueChange;
		this.onDone = label;
		this.onCancel = onClear;
	}

	/**
	 * The changed argument is not stored; invoke computes flags of its own.
	 */
	public GroupEditorComposable(Producer onCancel, Producer onBack, CreateEditGroupViewModel createEditGroupViewModel, GroupDataWrapper groupDataWrapper, androidx.compose.ui.b modifier, int changed) {
		this.mode = 1;
		this.onCancel = onCancel;
		this.state = onBack;
		this.name = createEditGroupViewModel;
		this.onDone = groupDataWrapper;
		this.content = modifier;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.mode) {
			case 0: {
				FieldState fieldState = (FieldState) this.state;
				String text = (String) this.name;
				UnaryFunction onValueChange = (UnaryFunction) this.content;
				String label = (String) this.onDone;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				// Passes the lowest flag bit and whether the two low bits differ from 2. When this
				// returns false, skipToGroupEnd keeps the previous output.
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					// The column fills the available size and scrolls vertically, with its scroll
					// state remembered. Items are arranged from the top and aligned to the start.
					androidx.compose.ui.b scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.fullSize, ScrollModifiers.rememberScrollState(composer), true);
					ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.Companion.start, composer, 0);
					int hashCode = Long.hashCode(composer.compoundKeyHash());
					LocalMap localMap = composer.currentLocalMap();
					androidx.compose.ui.b materialized = ComposedModifierKt.c(composer, scrollModifier);
					Producer nodeFactory = ComposeUiNode.Companion.b;
					// An applier must exist before a node is created or reused.
					if (composer.applier() == null) {
						ComposeNodes.invalidApplier();
						throw null;
					}
					// Opens the node that endNode closes below. A new node comes from the factory
					// only while inserting; otherwise the current node is reused. In both cases
					// the measure policy, locals, key hash and modifier are then set on it.
					composer.startReusableNode();
					if (composer.inserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeNodes.set(composer, ComposeUiNode.Companion.e, measurePolicy);
					ComposeNodes.set(composer, ComposeUiNode.Companion.d, localMap);
					Integer keyHash = hashCode;
					ComposeNodes.set(composer, ComposeUiNode.Companion.f, keyHash);
					ComposeNodes.init(composer, ComposeUiNode.Companion.g);
					ComposeNodes.set(composer, ComposeUiNode.Companion.c, materialized);
					androidx.compose.ui.b.a baseModifier = androidx.compose.ui.b.a.b;
					// Padding values 16, 32, 16 and 0, at full width.
					androidx.compose.ui.b fieldModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(baseModifier, 16.0F, 32.0F, 16.0F, 0.0F), 1.0F);
					// Colors are read from resources on each composition, and one resource feeds
					// several of the field's color slots.
					long primaryColor = ColorResources.colorResource(composer, 2131100751);
					long surfaceColor1 = ColorResources.colorResource(composer, 2131099673);
					long surfaceColor2 = ColorResources.colorResource(composer, 2131099673);
					long surfaceColor3 = ColorResources.colorResource(composer, 2131099673);
					long textColor = ColorResources.colorResource(composer, 2131101137);
					long hintColor = ColorResources.colorResource(composer, 2131101139);
					TextFieldColors colors = TextFieldStyles.colors(textColor, ColorResources.colorResource(composer, 2131101137), primaryColor, surfaceColor3, surfaceColor2, 0L, surfaceColor1, ColorResources.colorResource(composer, 2131099673), hintColor, composer,
							1474512);
					KeyboardConfig keyboardOptions = new KeyboardConfig(119);
					// Remembers the keyboard action lambda so it keeps the same identity across
					// recompositions. It is rebuilt only when fieldState changes or the slot is
					// still empty.
					boolean stateChanged = composer.changed(fieldState);
					Object rememberedAction = composer.rememberedValue();
					Composer.Companion.EmptyValue empty = Composer.Companion.EMPTY;
					if (stateChanged || rememberedAction == empty) {
						rememberedAction = new StateUpdateLambda(fieldState, 4);
						composer.updateRememberedValue(rememberedAction);
					}
					UnaryFunction onAction = (UnaryFunction) rememberedAction;
					KeyboardActionConfig keyboardActions = new KeyboardActionConfig(62, onAction);
					// Same pattern as above, keyed on onValueChange.
					boolean callbackChanged = composer.changed(onValueChange);
					Object rememberedCallback = composer.rememberedValue();
					if (callbackChanged || rememberedCallback == empty) {
						rememberedCallback = new CallbackLambda(onValueChange, 7);
						composer.updateRememberedValue(rememberedCallback);
					}
					// The label lambda receives label, and the trailing icon receives text and
					// onCancel. Both are memoized under fixed keys.
					TextFields.outlinedTextField(text, (UnaryFunction) rememberedCallback, fieldModifier, false, null, LambdaMemo.rememberLambda(1819502716, new LabelLambda(label, 2), composer),
							LambdaMemo.rememberLambda(1993449535, new TrailingIconLambda(4, text, onCancel), composer), null, keyboardOptions, keyboardActions, 15, 0, null, colors, composer, 806879616);
					// Counts UTF-16 chars, so "abc" shows "3 / 255"; this line only displays the
					// length.
					String counter = text.length() + " / 255";
					// The caption style comes from the typography composition local.
					TextStyleSpec captionStyle = ((AppTypography) composer.consume(TypographyLocals.local)).caption;
					long counterColor = ColorResources.colorResource(composer, 2131101139);
					TextComposables.text(counter, PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), counterColor, 0L, null, 0L, new TextAlignSpec(6), 0L,
							0, false, 0, 0, captionStyle, composer, 48, 0, 65016);
					// Must stay paired with the startReusableNode above.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				// Casts the mode-1 fields back, then passes onCancel first and onBack second.
				Producer onBack = (Producer) this.state;
				CreateEditGroupViewModel viewModel = (CreateEditGroupViewModel) this.name;
				GroupDataWrapper groupData = (GroupDataWrapper) this.onDone;
				androidx.compose.ui.b modifier = (androidx.compose.ui.b) this.content;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				// Flags are derived from the constant 1, and the incoming changed value is only
				// cast.
				int flags = ComposeHashUtils.updateChangedFlags(1);
				GroupEditorScreens.CreateEditGroup(this.onCancel, onBack, viewModel, groupData, modifier, composer, flags);
				return Unit.INSTANCE;
			}
		}
	}
}
