/*
 * Composable content for the menu tab: each execution collects the fragment view model's uiState,
 * runs an effect keyed by the state's eventId, keeps a saveable flag and passes the state, the
 * flag and fifteen callbacks to MenuTabUiKt.MenuTabScreen. Each callback object is cached among
 * the composer's remembered values and rebuilt only when the fragment instance changes, when the
 * flag state changes for those built on it, or when no value is stored yet. When shouldExecute
 * returns false nothing is built and the group is skipped.
 */
package com.evrizo.mobile.android.ui.fragments;

import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import kotlin.Unit;

import unnamed.BinaryFunction;
import unnamed.ConstantFactory;
import unnamed.DispatchFunction;
import unnamed.EffectRunner;
import unnamed.IteratorFactory;
import unnamed.MenuTabAction;
import unnamed.MenuTabCallback;
import unnamed.MenuTabDispatch;
import unnamed.MenuTabHandler;
import unnamed.MenuTabProducer;
import unnamed.MenuTabSetup;
import unnamed.MenuTabUiActions;
import unnamed.MenuTabUiState;
import unnamed.MenuTabUnary;
import unnamed.MultiActionFunction;
import unnamed.MutableValue;
import unnamed.ObservableValue;
import unnamed.Producer;
import unnamed.RecomposeLambda;
import unnamed.SaveableStore;
import unnamed.SetTrueAction;
import unnamed.StateHolder;
import unnamed.StateSetterAction;
import unnamed.UiCallback;
import unnamed.UiComposer;
import unnamed.UnaryFunction;

public final class MenuTabContent implements BinaryFunction {
    /**
     * Supplies the view model and is the target passed to most callbacks built in invoke.
     */
    public final MenuTabFragment menuTabFragment;

    public MenuTabContent(MenuTabFragment menuTabFragment) {
        this.menuTabFragment = menuTabFragment;
    }

    /**
     * composerArg must be a UiComposer and changedArg an Integer of change flags, or the casts
     * throw; the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        // Passes bit 0 of the flags and whether the low two bits differ from 2; on a false result
        // skipToGroupEnd runs instead of the body.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Object[] saveableInputs = new Object[0];
            // The flag's initialiser is itself remembered, so rememberSaveable receives the same
            // StateHolder object on later executions instead of a new one each time.
            Object stateInit = composer.rememberedValue();
            if (stateInit == UiComposer.Companion.EMPTY) {
                stateInit = new StateHolder(5);
                composer.updateRememberedValue(stateInit);
            }
            MutableValue savedFlagState = (MutableValue) SaveableStore.rememberSaveable(saveableInputs, (Producer) stateInit, composer);
            MenuTabFragment menuTabFragment = this.menuTabFragment;
            // Collects the view model's uiState for this composer; its current value is read
            // twice, once for the effect key and once for the screen.
            final ObservableValue uiState = androidx.lifecycle.compose.a.a(menuTabFragment.getViewModel().uiState, composer);
            final Integer num = ((MenuTabUiState) uiState.getValue()).eventId;
            // The effect lambda is rebuilt when the collected state object or the fragment
            // changes, so it refers to the current pair.
            boolean uiStateChanged = composer.changed(uiState);
            boolean fragmentChanged = composer.changedInstance(menuTabFragment);
            Object effect = composer.rememberedValue();
            if (uiStateChanged || fragmentChanged || effect == UiComposer.Companion.EMPTY) {
                effect = new MenuTabFragment$onCreateView$1$1$1(uiState, menuTabFragment, null);
                composer.updateRememberedValue(effect);
            }
            // eventId is passed as the effect key, and a null eventId is passed as is.
            EffectRunner.runEffect(composer, (BinaryFunction) effect, num);
            MenuTabUiState menuTabUiState = (MenuTabUiState) uiState.getValue();
            // The flag is cast to Boolean and unboxed, so a null value would throw here.
            boolean savedFlag = ((Boolean) ((ObservableValue) savedFlagState).getValue()).booleanValue();
            // Every remembered block below is unconditional, so each execution makes the same
            // sequence of rememberedValue calls; the numeric constructor arguments are passed
            // through unchanged.
            boolean menuTabProducerChanged = composer.changedInstance(menuTabFragment);
            Object menuTabProducerValue = composer.rememberedValue();
            if (menuTabProducerChanged || menuTabProducerValue == UiComposer.Companion.EMPTY) {
                menuTabProducerValue = new MenuTabProducer(menuTabFragment, 7);
                composer.updateRememberedValue(menuTabProducerValue);
            }
            Producer menuTabProducer = (Producer) menuTabProducerValue;
            boolean uiCallbackChanged = composer.changedInstance(menuTabFragment);
            Object uiCallbackValue = composer.rememberedValue();
            if (uiCallbackChanged || uiCallbackValue == UiComposer.Companion.EMPTY) {
                uiCallbackValue = new UiCallback(menuTabFragment, 4);
                composer.updateRememberedValue(uiCallbackValue);
            }
            UnaryFunction uiCallback = (UnaryFunction) uiCallbackValue;
            // Built on savedFlagState rather than the fragment, so it is rebuilt when that state
            // object changes.
            boolean setTrueActionChanged = composer.changed(savedFlagState);
            Object setTrueActionValue = composer.rememberedValue();
            if (setTrueActionChanged || setTrueActionValue == UiComposer.Companion.EMPTY) {
                setTrueActionValue = new SetTrueAction(savedFlagState, 2);
                composer.updateRememberedValue(setTrueActionValue);
            }
            Producer setTrueAction = (Producer) setTrueActionValue;
            boolean menuTabSetupChanged = composer.changedInstance(menuTabFragment);
            Object menuTabSetupValue = composer.rememberedValue();
            if (menuTabSetupChanged || menuTabSetupValue == UiComposer.Companion.EMPTY) {
                menuTabSetupValue = new MenuTabSetup(menuTabFragment, 4);
                composer.updateRememberedValue(menuTabSetupValue);
            }
            Producer menuTabSetup = (Producer) menuTabSetupValue;
            boolean menuTabActionChanged = composer.changedInstance(menuTabFragment);
            Object menuTabActionValue = composer.rememberedValue();
            if (menuTabActionChanged || menuTabActionValue == UiComposer.Companion.EMPTY) {
                menuTabActionValue = new MenuTabAction(menuTabFragment, 4);
                composer.updateRememberedValue(menuTabActionValue);
            }
            Producer menuTabAction = (Producer) menuTabActionValue;
            boolean menuTabHandlerChanged = composer.changedInstance(menuTabFragment);
            Object menuTabHandlerValue = composer.rememberedValue();
            if (menuTabHandlerChanged || menuTabHandlerValue == UiComposer.Companion.EMPTY) {
                menuTabHandlerValue = new MenuTabHandler(menuTabFragment, 7);
                composer.updateRememberedValue(menuTabHandlerValue);
            }
            Producer menuTabHandler = (Producer) menuTabHandlerValue;
            boolean menuTabCallbackChanged = composer.changedInstance(menuTabFragment);
            Object menuTabCallbackValue = composer.rememberedValue();
            if (menuTabCallbackChanged || menuTabCallbackValue == UiComposer.Companion.EMPTY) {
                menuTabCallbackValue = new MenuTabCallback(menuTabFragment, 10);
                composer.updateRememberedValue(menuTabCallbackValue);
            }
            Producer menuTabCallback = (Producer) menuTabCallbackValue;
            boolean dispatchFunctionChanged = composer.changedInstance(menuTabFragment);
            Object dispatchFunctionValue = composer.rememberedValue();
            if (dispatchFunctionChanged || dispatchFunctionValue == UiComposer.Companion.EMPTY) {
                dispatchFunctionValue = new DispatchFunction(menuTabFragment, 5);
                composer.updateRememberedValue(dispatchFunctionValue);
            }
            UnaryFunction dispatchFunction = (UnaryFunction) dispatchFunctionValue;
            boolean multiActionFunctionChanged = composer.changedInstance(menuTabFragment);
            Object multiActionFunctionValue = composer.rememberedValue();
            if (multiActionFunctionChanged || multiActionFunctionValue == UiComposer.Companion.EMPTY) {
                multiActionFunctionValue = new MultiActionFunction(menuTabFragment, 4);
                composer.updateRememberedValue(multiActionFunctionValue);
            }
            UnaryFunction multiActionFunction = (UnaryFunction) multiActionFunctionValue;
            boolean menuTabUnaryChanged = composer.changedInstance(menuTabFragment);
            Object menuTabUnaryValue = composer.rememberedValue();
            if (menuTabUnaryChanged || menuTabUnaryValue == UiComposer.Companion.EMPTY) {
                menuTabUnaryValue = new MenuTabUnary(menuTabFragment, 4);
                composer.updateRememberedValue(menuTabUnaryValue);
            }
            UnaryFunction menuTabUnary = (UnaryFunction) menuTabUnaryValue;
            boolean iteratorFactoryChanged = composer.changedInstance(menuTabFragment);
            Object iteratorFactoryValue = composer.rememberedValue();
            if (iteratorFactoryChanged || iteratorFactoryValue == UiComposer.Companion.EMPTY) {
                iteratorFactoryValue = new IteratorFactory(menuTabFragment, 3);
                composer.updateRememberedValue(iteratorFactoryValue);
            }
            UnaryFunction iteratorFactory = (UnaryFunction) iteratorFactoryValue;
            boolean menuTabDispatchChanged = composer.changedInstance(menuTabFragment);
            Object menuTabDispatchValue = composer.rememberedValue();
            if (menuTabDispatchChanged || menuTabDispatchValue == UiComposer.Companion.EMPTY) {
                menuTabDispatchValue = new MenuTabDispatch(menuTabFragment, 5);
                composer.updateRememberedValue(menuTabDispatchValue);
            }
            Producer menuTabDispatch = (Producer) menuTabDispatchValue;
            boolean constantFactoryChanged = composer.changedInstance(menuTabFragment);
            Object constantFactoryValue = composer.rememberedValue();
            if (constantFactoryChanged || constantFactoryValue == UiComposer.Companion.EMPTY) {
                constantFactoryValue = new ConstantFactory(menuTabFragment, 4);
                composer.updateRememberedValue(constantFactoryValue);
            }
            Producer constantFactory = (Producer) constantFactoryValue;
            // Second action built on the flag state, cached the same way as SetTrueAction.
            boolean stateSetterActionChanged = composer.changed(savedFlagState);
            Object stateSetterActionValue = composer.rememberedValue();
            if (stateSetterActionChanged || stateSetterActionValue == UiComposer.Companion.EMPTY) {
                stateSetterActionValue = new StateSetterAction(savedFlagState, 1);
                composer.updateRememberedValue(stateSetterActionValue);
            }
            Producer stateSetterAction = (Producer) stateSetterActionValue;
            // Depends on both the fragment and the flag state and is rebuilt when either changes.
            boolean recomposeFragmentChanged = composer.changedInstance(menuTabFragment);
            boolean recomposeStateChanged = composer.changed(savedFlagState);
            Object recomposeLambdaValue = composer.rememberedValue();
            if (recomposeFragmentChanged || recomposeStateChanged || recomposeLambdaValue == UiComposer.Companion.EMPTY) {
                recomposeLambdaValue = new RecomposeLambda(5, menuTabFragment, savedFlagState);
                composer.updateRememberedValue(recomposeLambdaValue);
            }
            // The callbacks go into MenuTabUiActions in this fixed positional order, and 0 is
            // passed as the change flags of the screen call.
            MenuTabUiKt.MenuTabScreen(menuTabUiState, savedFlag, new MenuTabUiActions(menuTabProducer, uiCallback, setTrueAction, menuTabSetup, menuTabAction, menuTabHandler, menuTabCallback, dispatchFunction, multiActionFunction, menuTabUnary, iteratorFactory, menuTabDispatch, constantFactory, stateSetterAction, (UnaryFunction) recomposeLambdaValue), composer, 0);
        } else {
            // Skipping builds nothing and does not call MenuTabScreen.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
