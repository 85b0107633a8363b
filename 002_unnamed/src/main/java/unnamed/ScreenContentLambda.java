/*
 * A composable body that draws one of two screens, chosen by kind. Kind 0 lays out a box holding
 * the chat input bar and a floating action button. The input bar is drawn under provided text
 * selection colors, and the button's color and click action follow the editor, message and reply
 * states. Kind 1 builds the create or edit group screen: a progress dialog, a confirmation dialog,
 * and a scaffold with a top bar and content. Both kinds read the same seven fields, which each
 * constructor fills with different roles, and both skip their work when the composer reports there
 * is nothing to run.
 */
package unnamed;

import androidx.compose.material.DrawerValue;
import androidx.compose.runtime.g;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class ScreenContentLambda implements ComposeLambda3 {
    /**
     * 0 comes from the first constructor and 1 from the second; invoke treats any value other than
     * 0 as the group screen.
     */
    public final int kind;

    /**
     * The fields are shared between the two kinds. For kind 1 they hold the view model and six
     * actions, which invoke casts back in the same order the second constructor stored them.
     */
    public final Object state;

    public final Object messageState;

    public final FunctionType drawerState;

    public final Object contactsState;

    public final Object groupViewModel;
    public final Object chatViewModel;

    public final Object replyState;

    /**
     * Kind 0: each field holds the state or view model its name describes.
     */
    public ScreenContentLambda(GroupEditorStateHolder groupEditorStateHolder, ViewModelStore2 messageState, DrawerStateHolder drawerStateHolder, ViewModelStore2 contactsState, GroupViewModel groupViewModel, ChatViewViewModel chatViewViewModel, ViewModelStore2 replyState) {
        this.kind = 0;
        this.state = groupEditorStateHolder;
        this.messageState = messageState;
        this.drawerState = drawerStateHolder;
        this.contactsState = contactsState;
        this.groupViewModel = groupViewModel;
        this.chatViewModel = chatViewViewModel;
        this.replyState = replyState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies every field into a local before the switch, so each branch can cast the copies to
        // its own roles.
        int kind = this.kind;
        UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
        Object chatViewModel = this.chatViewModel;
        Object groupViewModel = this.groupViewModel;
        FunctionType drawerState = this.drawerState;
        Object replyState = this.replyState;
        Object contactsState = this.contactsState;
        Object messageState = this.messageState;
        Object state = this.state;
        switch (kind) {
            case 0: {
                GroupEditorStateHolder editorState = (GroupEditorStateHolder) state;
                ViewModelStore2 message = (ViewModelStore2) messageState;
                DrawerStateHolder drawerStateHolder = (DrawerStateHolder) drawerState;
                ViewModelStore2 contacts = (ViewModelStore2) contactsState;
                GroupViewModel viewModel = (GroupViewModel) groupViewModel;
                ChatViewViewModel chatModel = (ChatViewViewModel) chatViewModel;
                ViewModelStore2 reply = (ViewModelStore2) replyState;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // The body runs only if shouldExecute agrees. changed is the composer's change
                // mask: for changed = 2, the call gets 2 & 1 = 0 and false. Otherwise
                // skipToGroupEnd keeps what was composed before.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A weight of 1 with fill, a minimum height of 42 and a padding of 3 make up
                    // the box's modifier.
                    androidx.compose.ui.b padded = UiFunctions.padding(SizeModifiers.heightIn(new WeightElement(1.0F, true), 42.0F, 2), 0.0F, 0.0F, 3.0F, 0.0F, 11);
                    LayoutMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.Companion.BOX_ALIGNMENT, false);
                    // The node records the composer's key hash and its current local values.
                    int keyHash = Long.hashCode(composer.compoundKeyHash());
                    LocalValueMap localMap = composer.currentLocalMap();
                    androidx.compose.ui.b modifier = ComposedModifierKt.c(composer, padded);
                    Producer factory = ComposeUiNode.Companion.b;
                    // Nodes can only be emitted when an applier is present; without one,
                    // invalidApplier reports the failure.
                    if (composer.applier() == null) {
                        ComposeNodes.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A fresh composition creates the node through the factory; a recomposition
                    // reuses the node already in place.
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, local map, key hash and modifier into the node.
                    // These updates must come after the node is created or reused and before
                    // endNode closes it.
                    ComposeNodes.update(composer, ComposeUiNode.Companion.e, measurePolicy);
                    ComposeNodes.update(composer, ComposeUiNode.Companion.d, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeNodes.update(composer, ComposeUiNode.Companion.f, keyHashValue);
                    ComposeNodes.applyUpdate(composer, ComposeUiNode.Companion.g);
                    ComposeNodes.update(composer, ComposeUiNode.Companion.c, modifier);

                    CompositionLocalKey colors = ColorLocals.SCHEME;

                    // The selection background uses the scheme's base color as it is; the handle
                    // gets the same color with an alpha added.
                    long baseColor = ((AppColors) composer.consume(colors)).baseColor();

                    long handleColor = ((AppColors) composer.consume(colors)).baseColor();
                    long contentColor = ((ColorValue) composer.consume(ContentColorLocals.CONTENT_COLOR)).value;
                    // The alpha is 0.74 when the content color suits the scheme and 0.6 otherwise:
                    // a light scheme wants content luminance above 0.5, a dark one below 0.5. For
                    // example, a light scheme with white content (luminance 1.0) gives 0.74, and
                    // with black content (0.0) gives 0.6.
                    long colorWithAlpha = ColorValue.withAlpha(
                            handleColor,
                            (((AppColors) composer.consume(colors)).isLight()
                                    ? UiFunctions.luminance(contentColor) > 0.5
                                    : UiFunctions.luminance(contentColor) < 0.5) ? 0.74F : 0.6F
                    );

                    SelectionColorPair selectionColors = new SelectionColorPair(baseColor, colorWithAlpha);
                    // The input bar content is composed inside the provider, so it sees these
                    // selection colors; it receives the view model, the chat model and the reply
                    // state.
                    LocalProviders.provide(
                            SelectionColorLocals.SELECTION_COLORS.provides(selectionColors),
                            ComposableLambdas.remember(
                                    -1485783513,
                                    new InputBarContent(viewModel, 2, chatModel, reply),
                                    composer
                            ),
                            composer,
                            56
                    );

                    CornerShape shape = CornerShapes.rounded(8.0F);
                    androidx.compose.material.c elevation = ButtonStyles.elevation(6, 14, composer);
                    androidx.compose.ui.b buttonModifier = SizeModifiers.size(androidx.compose.ui.b.a.b, 36.0F);

                    long buttonColor;
                    // The button gets the base color at 5% alpha when the editor flag is true or
                    // when the message content equals the reply text, and the full base color
                    // otherwise. Both faded branches use replace group key 191679040; the
                    // full-color branch uses 191682704.
                    if ((Boolean) editorState.getValue()) {
                        composer.startReplaceGroup(191679040);
                        long surface = ((AppColors) composer.consume(colors)).baseColor();
                        buttonColor = ColorValue.withAlpha(surface, 0.05F);
                        composer.endReplaceGroup();
                    } else {
                        MessageWrapper messageWrapper = (MessageWrapper) ((SnapshotState) message).getValue();
                        Object messageContent = messageWrapper != null ? messageWrapper.messageContent : null;
                        Object messageString = ((TextInputValue) ((SnapshotState) reply).getValue()).content.text;
                        // A null message compares null with the reply's text, so the button counts
                        // as changed unless that text is also null.
                        boolean z = !Checks.areEqual(messageContent, messageString);
                        if (!z) {
                            composer.startReplaceGroup(191679040);
                            long surface = ((AppColors) composer.consume(colors)).baseColor();
                            buttonColor = ColorValue.withAlpha(surface, 0.05F);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(191682704);
                            buttonColor = ((AppColors) composer.consume(colors)).baseColor();
                            composer.endReplaceGroup();
                        }
                    }

                    // The plain | (not ||) makes all four changed calls run on every pass. The
                    // click action is rebuilt when any of these four states changed or when
                    // nothing has been remembered yet.
                    boolean z2 = composer.changed(editorState) | composer.changed(message) | composer.changed(drawerStateHolder) | composer.changed(contacts);
                    Object onClick = composer.rememberedValue();
                    if (z2 || onClick == empty) {
                        FabClickAction action = new FabClickAction(drawerStateHolder, editorState, message, reply, contacts);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    // A 36-unit button with 8-unit rounded corners and the elevation above; the
                    // remembered click action and FabContentLambda over the message state fill it.
                    ActionButtons.floatingButton(
                            (Producer) onClick,
                            buttonModifier,
                            shape,
                            buttonColor,
                            0L,
                            elevation,
                            ComposableLambdas.remember(1376010089, new FabContentLambda(message, 1), composer),
                            composer,
                            12582960,
                            36
                    );

                    // Closes the node opened by startReusableNode above, after all its updates and
                    // children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // These casts reverse the second constructor's assignments field by field.
                CreateEditGroupViewModel viewModel = (CreateEditGroupViewModel) state;
                Producer closeAction = (Producer) messageState;
                UnaryFunction changeAction = (UnaryFunction) contactsState;
                Producer contentAction = (Producer) replyState;
                Producer secondaryAction = (Producer) drawerState;
                Producer selectAction = (Producer) groupViewModel;
                Producer submitAction = (Producer) chatViewModel;
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The scaffold state starts from a drawer whose value is Closed.
                    ScaffoldStateHolder scaffoldState = Scaffolds.rememberState(DrawerStates.remember(DrawerValue.Closed, composer), composer, 2);
                    ObservableValue dialogVisible = viewModel.confirmDialogVisible;
                    // loading reads false until loadingFlow emits a value.
                    ViewModelStore2 loading = FlowStates.collectAsState(viewModel.loadingFlow, Boolean.FALSE, composer, 48);
                    ViewModelStore2 screenState = g.b(viewModel.screenState, composer);
                    ViewModelStore2 progressVisible = g.b(viewModel.progressVisible, composer);
                    // While progress is visible, a dialog with PROGRESS_CONTENT is shown. Its
                    // dismiss action is created only when the slot is empty and is then kept,
                    // because it takes no inputs that could change.
                    if ((Boolean) ((SnapshotState) progressVisible).getValue()) {
                        composer.startReplaceGroup(-1022948120);
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new ComposeActions(2);
                            composer.updateRememberedValue(onDismiss);
                        }
                        AndroidDialog_androidKt.a((Producer) onDismiss, new DialogSettings(4, false, false), GroupScreenSingletons.PROGRESS_CONTENT, composer, 438, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1022575252);
                        composer.endReplaceGroup();
                    }
                    if ((Boolean) ((FlowState) dialogVisible).getValue()) {
                        composer.startReplaceGroup(-1022531139);
                        // The title, text and confirm label come from string resources.
                        String title = StringResources.get(composer, 2131952046);
                        String text = StringResources.get(composer, 2131952045);
                        String confirmLabel = StringResources.get(composer, 2131951764);
                        boolean z = composer.changed(closeAction);
                        Object onConfirm = composer.rememberedValue();
                        // The confirm action wraps closeAction and is rebuilt only when
                        // closeAction changes.
                        if (z || onConfirm == empty) {
                            onConfirm = new InvokeAction(closeAction, 2);
                            composer.updateRememberedValue(onConfirm);
                        }
                        // The visibility state is passed to the dialog itself, together with the
                        // confirm action.
                        Dialogs.confirmDialog(title, text, confirmLabel, (ViewModelStore2) dialogVisible, (Producer) onConfirm, null, composer, 0, 32);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1022178452);
                        composer.endReplaceGroup();
                    }
                    // The top bar receives the view model, screen state, dialog visibility, close
                    // and change actions, progress state and loading state; the content receives
                    // the view model, four actions and the screen state.
                    Scaffolds.scaffold(null, scaffoldState,
                            ComposableLambdas.remember(732728219, new GroupTopBar(viewModel, screenState, dialogVisible, closeAction, progressVisible, changeAction, loading), composer),
                            null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                            ComposableLambdas.remember(-1267822188, new GroupContent(viewModel, contentAction, secondaryAction, selectAction, submitAction, screenState), composer),
                            composer, 384, 131065);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: drawerState, typed as FunctionType, holds secondaryAction, while groupViewModel and
     * chatViewModel hold the select and submit actions.
     */
    public ScreenContentLambda(CreateEditGroupViewModel viewModel, Producer closeAction, UnaryFunction changeAction, Producer contentAction, Producer secondaryAction, Producer selectAction, Producer submitAction) {
        this.kind = 1;
        this.state = viewModel;
        this.messageState = closeAction;
        this.contactsState = changeAction;
        this.replyState = contentAction;
        this.drawerState = secondaryAction;
        this.groupViewModel = selectAction;
        this.chatViewModel = submitAction;
    }
}
