/*
 * Composable lambda that renders one of five bodies chosen by kind. These are a node with two
 * optional slots and a body (0), a content box (1), a themed button for the chat view (2), a
 * full-size node with a progress indicator and chat input (3), and MediaComposables.render for any
 * other kind. The three constructors store the same three objects into firstArg, secondArg and
 * thirdArg in different orders, and each case casts them back, so the constructor used must match
 * the kind.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.chat.compose.ChatInputSubmitHandler;
import com.evrizo.mobile.android.ui.chat.ui.ChatInputKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;

import kotlin.Unit;

// kind selects which composable body invoke() renders
public final class SwitchingComposeLambda implements Function2 {

    /**
     * Values 0 to 3 each select their own case; any other value, including the 4 set by the
     * modifier constructor, falls to the default case.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Sets kind 1 and stores the arguments in declaration order, which matches the casts in case
     * 1.
     */
    public SwitchingComposeLambda(ComposableLambdaImpl resultState, androidx.compose.ui.b effectKey, ComposableLambdaImpl callback, int unused) {
        this.kind = 1;
        this.firstArg = resultState;
        this.secondArg = effectKey;
        this.thirdArg = callback;
    }

    /**
     * Sets kind 4 and stores the modifier in thirdArg, the content lambda in firstArg and the
     * Function2 in secondArg, which is the layout the default case reads back.
     */
    public SwitchingComposeLambda(androidx.compose.ui.b modifier, ComposableLambdaImpl replayEnabled, Function2 dropOldest, int unused) {
        this.kind = 4;
        this.thirdArg = modifier;
        this.firstArg = replayEnabled;
        this.secondArg = dropOldest;
    }

    /**
     * The order is rotated: the first parameter goes to secondArg, the third to thirdArg and the
     * fourth to firstArg. For kind 0, for example, pass the leading Function2, then 0, then the
     * second Function2, then the body lambda.
     */
    public SwitchingComposeLambda(Object firstArg, int kind, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.secondArg = firstArg;
        this.thirdArg = secondArg;
        this.firstArg = thirdArg;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Fields are read into locals once. emptyMarker is the value rememberedValue returns when
        // nothing is stored yet, and companion is the starting modifier for the chains built in
        // cases 0, 2 and 3.
        int kind = this.kind;
        Composer.Companion.EmptyMarker emptyMarker = Composer.Companion.empty;
        // Only case 0 assigns onRetry; it stays null when the second Function2 is null, and
        // twoSlots then receives null for that slot.
        ComposableLambdaImpl onRetry = null;
        androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                {
                    Function2 leadingIcon = (Function2) this.secondArg;
                    Function2 dynamicDefaultColor = (Function2) thirdArg;
                    ComposableLambdaImpl tonalElevation = (ComposableLambdaImpl) firstArg;
                    Composer composableLambda = (Composer) composer;
                    int bodyContent = (Integer) changed;
                    // The case 0 body runs only when the composer accepts the change flags;
                    // otherwise skipToGroupEnd keeps the previous node and its children.
                    if (composableLambda.shouldExecute(bodyContent & 1, (bodyContent & 3) != 2)) {
                        ComposeMeasure otherModifiers = BoxLayouts.columnMeasurePolicy(
                                Placement.top,
                                Alignments.defaults.start,
                                composableLambda,
                                0
                        );
                        // The group index becomes the hash set on the node below. The local map
                        // and the modifier from ComposedModifierKt.c are gathered before startNode
                        // so they can be written right after it.
                        int semantics = composableLambda.currentGroupIndex();
                        CompositionLocalMap outlinedIconRow = composableLambda.localMap();
                        androidx.compose.ui.b verticalArrangement = (androidx.compose.ui.b) ComposedModifierKt.c(composableLambda, companion);
                        Producer typography = ComposeUiNode.Companion.b;
                        // Without an applier no node can be emitted, so invalidApplier is called;
                        // throw null is reached only if that call returns, and it then raises
                        // NullPointerException.
                        if (composableLambda.currentApplier() == null) {
                            ComposeSlots.invalidApplier();
                            throw null;
                        }
                        // startNode must come before createNode or useNode, and the endNode after
                        // the body closes it. On first composition a new node is made from the
                        // producer, and later passes reuse the existing one.
                        composableLambda.startNode();
                        if (composableLambda.isInserting()) {
                            composableLambda.createNode(typography);
                        } else {
                            composableLambda.useNode();
                        }
                        ComposeSlots.updateNode(composableLambda, ComposeUiNode.Companion.e, otherModifiers);
                        ComposeSlots.updateNode(composableLambda, ComposeUiNode.Companion.d, outlinedIconRow);
                        Function2 setViewState = ComposeUiNode.Companion.f;
                        // store the key hash again when inserting or when it changed
                        if (composableLambda.isInserting() || !KotlinIntrinsics.areEqual(composableLambda.rememberedValue(), semantics)) {
                            MultiFunction.setAndBind(semantics, composableLambda, semantics, setViewState);
                        }
                        ComposeSlots.updateNode(composableLambda, ComposeUiNode.Companion.c, verticalArrangement);
                        ComposableLambdaImpl shadowElevation;
                        // The null and non-null branches use different group keys, so switching an
                        // icon between present and absent never matches slot data stored by the
                        // other branch.
                        if (leadingIcon == null) {
                            composableLambda.startReplaceableGroup(-97968969);
                            composableLambda.endReplaceableGroup();
                            shadowElevation = null;
                        } else {
                            composableLambda.startReplaceableGroup(-97968968);
                            ComposableLambdaImpl verticalScroll = ComposableLambdas.composableLambda(1737550099, new FirstSlotContent(leadingIcon, 0), composableLambda);
                            composableLambda.endReplaceableGroup();
                            shadowElevation = verticalScroll;
                        }
                        if (dynamicDefaultColor == null) {
                            composableLambda.startReplaceableGroup(-97547524);
                            composableLambda.endReplaceableGroup();
                        } else {
                            composableLambda.startReplaceableGroup(-97547523);
                            onRetry = ComposableLambdas.composableLambda(1265552690, new SecondSlotContent(dynamicDefaultColor), composableLambda);
                            composableLambda.endReplaceableGroup();
                        }
                        ContentSlots.twoSlots(shadowElevation, onRetry, composableLambda, 6);
                        // The body lambda is invoked inside the node after the two slots, so its
                        // content is emitted as later children of the same node.
                        tonalElevation.invoke(composableLambda, 0);
                        composableLambda.endNode();
                    } else {
                        composableLambda.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposableLambdaImpl exception = (ComposableLambdaImpl) this.firstArg;
                    androidx.compose.ui.b fadeOut = (androidx.compose.ui.b) this.secondArg;
                    ComposableLambdaImpl clipShape = (ComposableLambdaImpl) this.thirdArg;
                    Composer modifier = (Composer) composer;
                    ((Integer) changed).intValue();
                    // Cases 1 and default only forward the captured values; the trailing int comes
                    // from ComposeHashUtils.groupKey and not from changed.
                    ContentBox.show(exception, fadeOut, clipShape, modifier, ComposeHashUtils.groupKey(391));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PaddingValues padding = (PaddingValues) this.secondArg;
                    ChatViewViewModel singleLineTextFormatter = (ChatViewViewModel) this.thirdArg;
                    ThemeState long2Text = (ComposeModifier) this.firstArg;
                    Composer minLines = (Composer) composer;
                    int evrizoCallback = (Integer) changed;
                    if (minLines.shouldExecute(evrizoCallback & 1, (evrizoCallback & 3) != 2)) {
                        // The modifier chain, innermost first, is full width, paddingOf with 10,
                        // offsetOf with 4 in the second position, paddingOf with 40 in the third
                        // position, then the captured PaddingValues. The trailing ints 14, 1 and
                        // 11 are passed through as given.
                        androidx.compose.ui.b group = (androidx.compose.ui.b) Modifiers.withContentPadding(
                                MetadataUtil.paddingOf(
                                        MetadataUtil.offsetOf(
                                                MetadataUtil.paddingOf(
                                                        SizeModifiers.fillMaxWidth(companion, 1.0F),
                                                        10.0F,
                                                        0.0F,
                                                        0.0F,
                                                        0.0F,
                                                        14
                                                ),
                                                0.0F,
                                                4.0F,
                                                1
                                        ),
                                        0.0F,
                                        0.0F,
                                        40.0F,
                                        0.0F,
                                        11
                                ),
                                padding
                        );
                        // The theme local is read twice, for the text colour and for the accent
                        // colour; reading it ties this body to the theme, so it recomposes when
                        // the theme changes.
                        ProvidableCompositionLocal initials = ThemeLocals.localTheme;
                        TextStyle textTableRowTxt = new TextStyle(
                                ((ThemeValues) minLines.consume(initials)).textColor(),
                                Units.sp(18),
                                null,
                                0L,
                                0,
                                0L,
                                16777212
                        );
                        ElevationConfig interactionSource = new ElevationConfig(126);
                        ButtonStyle buttonStyle = (ButtonStyle) long2Text.getValue();
                        ContentColors modalDialog = new ContentColors(((ThemeValues) minLines.consume(initials)).accentColor());
                        // The click handler is rebuilt only on first composition or when the view
                        // model instance differs from the last one; a new long2Text on its own
                        // keeps the old handler.
                        boolean shouldRequire = minLines.changed(singleLineTextFormatter);
                        Object today = minLines.rememberedValue();
                        if (shouldRequire || today == emptyMarker) {
                            today = new ClickHandler(1, singleLineTextFormatter, long2Text);
                            minLines.updateRememberedValue(today);
                        }
                        ButtonKt.Button(
                                buttonStyle,
                                (Function1) today,
                                group,
                                false,
                                textTableRowTxt,
                                interactionSource,
                                null,
                                false,
                                4,
                                0,
                                null,
                                null,
                                null,
                                modalDialog,
                                ComposableLambdas.composableLambda(-1552526556, new ContentLambda(long2Text, 0), minLines),
                                minLines,
                                806879232,
                                196608,
                                15768
                        );
                    } else {
                        minLines.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ChatViewViewModel resultState = (ChatViewViewModel) this.secondArg;
                    ObserverState effectKey = (ObserverState) this.thirdArg;
                    androidx.compose.foundation.lazy.b callback = (androidx.compose.foundation.lazy.b) this.firstArg;
                    Composer replayEnabled = (Composer) composer;
                    int dropOldest = (Integer) changed;
                    // Case 3 emits one full-size node with a top-start measure policy, holding a
                    // progress indicator followed by the chat input.
                    if (replayEnabled.shouldExecute(1 & dropOldest, (dropOldest & 3) != 2)) {
                        androidx.compose.ui.b replayCache = (androidx.compose.ui.b) SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(companion, 1.0F));
                        MeasurePolicy threshold = (MeasurePolicy) BoxDrawer.measurePolicy(Alignments.defaults.topStart, false);
                        // The node hash is Long.hashCode of the current key, which XORs its two
                        // 32-bit halves; a key of 0x100000002 gives 1 ^ 2 = 3.
                        int errorContent = Long.hashCode(replayEnabled.currentKey());
                        CompositionLocalMap loadingContent = replayEnabled.localMap();
                        androidx.compose.ui.b successContent = (androidx.compose.ui.b) ComposedModifierKt.c(replayEnabled, replayCache);
                        Producer currentState = ComposeUiNode.Companion.b;
                        if (replayEnabled.currentApplier() == null) {
                            ComposeSlots.invalidApplier();
                            throw null;
                        }
                        replayEnabled.startNode();
                        if (replayEnabled.isInserting()) {
                            replayEnabled.createNode(currentState);
                        } else {
                            replayEnabled.useNode();
                        }
                        ComposeSlots.updateNode(replayEnabled, ComposeUiNode.Companion.e, threshold);
                        ComposeSlots.updateNode(replayEnabled, ComposeUiNode.Companion.d, loadingContent);
                        Function2 backoffStrategy = ComposeUiNode.Companion.f;
                        // Unlike case 0, the hash is always passed to updateNode here, not only
                        // when it has changed.
                        Integer hashCode = errorContent;
                        ComposeSlots.updateNode(replayEnabled, backoffStrategy, hashCode);
                        ComposeSlots.applyNode(replayEnabled, ComposeUiNode.Companion.g);
                        ComposeSlots.updateNode(replayEnabled, ComposeUiNode.Companion.c, successContent);
                        // The indicator colour follows the theme's isDark flag and picks
                        // ColorModes.onDark or ColorModes.onLight.
                        ProgressIndicators.CircularProgress(
                                null,
                                ((ThemeValues) replayEnabled.consume(ThemeLocals.localTheme)).isDark() ? ColorModes.onDark : ColorModes.onLight,
                                0.5F,
                                8.0F,
                                replayEnabled,
                                3456,
                                1
                        );
                        // The bitwise or makes all three changed checks run every time, because
                        // each one reads and updates its own remembered slot, and a
                        // short-circuiting or would skip slots and misalign later reads. Any
                        // change, or first composition, rebuilds the submit handler.
                        boolean invalid = replayEnabled.changed(resultState) | replayEnabled.changed(effectKey) | replayEnabled.changedInstance(callback);
                        Object onSubmit = replayEnabled.rememberedValue();
                        if (invalid || onSubmit == emptyMarker) {
                            onSubmit = new ChatInputSubmitHandler(resultState, effectKey, callback);
                            replayEnabled.updateRememberedValue(onSubmit);
                        }
                        ChatInputKt.ChatInput(null, resultState, (InputSubmitAction) onSubmit, replayEnabled, 0);
                        replayEnabled.endNode();
                    } else {
                        replayEnabled.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.ui.b bodyContent = (androidx.compose.ui.b) this.thirdArg;
                    ComposableLambdaImpl initialState = (ComposableLambdaImpl) this.firstArg;
                    Function2 minLines = (Function2) this.secondArg;
                    Composer composableLambda = (Composer) composer;
                    ((Integer) changed).getClass();
                    // Same forwarding as case 1, with groupKey(433); the changed value is not
                    // used.
                    MediaComposables.render(bodyContent, initialState, minLines, composableLambda, ComposeHashUtils.groupKey(433));
                    return Unit.INSTANCE;
                }
        }
    }
}
