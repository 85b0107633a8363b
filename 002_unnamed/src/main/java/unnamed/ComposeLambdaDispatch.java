/*
 * Routes one two-argument callback to one of five behaviours, picked by the stored case index and
 * applied to the stored target. Cases 0, 2 and 3 are compose bodies: they take a Composer and an
 * Integer of flags, either render a screen or call skip(), and return Unit. Case 1 merges two
 * RectF values into one result. Any other index hands the composer to a TextLinkScope. The cases
 * share no state, and each casts target and both arguments to the types its branch needs.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.foundation.text.TextLinkScope;

import com.evrizo.mobile.android.ui.chat.ChatListFragment;
import com.evrizo.mobile.android.ui.chat.compose.AddParticipantsViewUiKt;
import com.evrizo.mobile.android.ui.chat.compose.ChatListUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

public final class ComposeLambdaDispatch implements ComposableFunction {
    /**
     * Chooses the branch in invoke; 0 to 3 have their own cases, and any other value falls to the
     * default branch, which casts target to TextLinkScope.
     */
    public final int caseIndex;
    /**
     * The receiver for the chosen branch; a target whose runtime type does not match that branch's
     * cast ends in a ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * The index argument is not read here; caseIndex is set to 4, which no case matches, so every
     * object built by this constructor takes the default TextLinkScope branch.
     */
    public ComposeLambdaDispatch(TextLinkScope target, int index) {
        this.caseIndex = 4;
        this.target = target;
    }

    public ComposeLambdaDispatch(Object obj, int index) {
        this.caseIndex = index;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cached values are compared by identity against this marker to tell a slot that holds
        // nothing from one that holds a stored callback.
        Composer.Markers.Empty emptyMarker = Composer.Markers.EMPTY;
        switch (this.caseIndex) {
            case 0:
                ConfirmFragment confirmFragment = (ConfirmFragment) this.target;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Passes bit 0 of the flags and whether the two low bits differ from 2: flags 2
                // gives (0, false), flags 3 gives (1, true), flags 0 gives (0, true); when it
                // returns false the branch calls skip() and renders nothing.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ChatViewModel chatViewModel = confirmFragment.viewModel;
                    // Rendering needs the fragment's view model; when it was never set, the helper
                    // reports the field name, and the trailing throw null keeps the code from
                    // going on to render if the helper returns.
                    if (chatViewModel == null) {
                        ArgumentChecks.throwUninitialized("viewModel");
                        throw null;
                    }
                    boolean changedA = composer.changed(confirmFragment);
                    Object cachedA = composer.rememberedValue();
                    // A callback is built only when the composer reports the fragment as changed
                    // or nothing is cached yet; otherwise the stored instance is reused, so the
                    // screen keeps receiving the same callback objects between passes.
                    if (changedA || cachedA == emptyMarker) {
                        cachedA = new ChatCallbackA(confirmFragment, 0);
                        composer.updateRememberedValue(cachedA);
                    }
                    Provider callbackA = (Provider) cachedA;
                    boolean changedB = composer.changed(confirmFragment);
                    Object cachedB = composer.rememberedValue();
                    if (changedB || cachedB == emptyMarker) {
                        cachedB = new ChatCallbackB(confirmFragment, 0);
                        composer.updateRememberedValue(cachedB);
                    }
                    Provider callbackB = (Provider) cachedB;
                    boolean changedC = composer.changed(confirmFragment);
                    Object cachedC = composer.rememberedValue();
                    if (changedC || cachedC == emptyMarker) {
                        cachedC = new ChatCallbackC(confirmFragment, 0);
                        composer.updateRememberedValue(cachedC);
                    }
                    Provider callbackC = (Provider) cachedC;
                    boolean changedD = composer.changed(confirmFragment);
                    Object cachedD = composer.rememberedValue();
                    if (changedD || cachedD == emptyMarker) {
                        cachedD = new ChatCallbackD(confirmFragment, 0);
                        composer.updateRememberedValue(cachedD);
                    }
                    // The four callbacks are passed in the order they were remembered, A, B, C
                    // then D; D is cast inline because it is used only here.
                    AddParticipantsViewUiKt.AddParticipantsViewUi(chatViewModel, callbackA, callbackB, callbackC, (Provider) cachedD, composer, 0);
                } else {
                    composer.skip();
                }
                return Unit.INSTANCE;
            case 1:
                RectCombiner rectCombiner = (RectCombiner) this.target;
                RectF first = (RectF) obj;
                RectF second = (RectF) obj2;
                // Each RectF is converted by ErrorReporter.toRect before combining, and the
                // combiner's result is returned as is, not Unit.
                return rectCombiner.combine(ErrorReporter.toRect(first), ErrorReporter.toRect(second));
            case 2:
                ChatListFragment chatListFragment = (ChatListFragment) this.target;
                Composer listComposer = (Composer) obj;
                int listFlags = (Integer) obj2;
                if (listComposer.shouldCompose(listFlags & 1, (listFlags & 3) != 2)) {
                    ChatListViewModel listViewModel = chatListFragment.getViewModel();
                    boolean changedLambda = listComposer.changed(chatListFragment);
                    Object cachedLambda = listComposer.rememberedValue();
                    // Same reuse rule as in case 0: a new ChatListLambda is made only on a
                    // reported change or an empty slot.
                    if (changedLambda || cachedLambda == emptyMarker) {
                        cachedLambda = new ChatListLambda(chatListFragment, 0);
                        listComposer.updateRememberedValue(cachedLambda);
                    }
                    boolean changedCallback = listComposer.changed(chatListFragment);
                    Object cachedCallback = listComposer.rememberedValue();
                    if (changedCallback || cachedCallback == emptyMarker) {
                        cachedCallback = new ChatListCallback(chatListFragment, 2);
                        listComposer.updateRememberedValue(cachedCallback);
                    }
                    // The view model comes from getViewModel() on each composing pass rather than
                    // being remembered; the empty string, false, 48 and 4 are passed as fixed
                    // literals.
                    ChatListUiKt.ChatListUi(listViewModel, "", false, (ComposableFunction) cachedLambda, (ComposableFunction) cachedCallback, listComposer, 48, 4);
                } else {
                    listComposer.skip();
                }
                return Unit.INSTANCE;
            case 3:
                UriHost uriHost = (UriHost) this.target;
                Composer uriComposer = (Composer) obj;
                int uriFlags = (Integer) obj2;
                if (uriComposer.shouldCompose(uriFlags & 1, (uriFlags & 3) != 2)) {
                    boolean changedUri = uriComposer.changed(uriHost);
                    Object cachedUri = uriComposer.rememberedValue();
                    if (changedUri || cachedUri == emptyMarker) {
                        cachedUri = new UriCallback(uriHost, 1);
                        uriComposer.updateRememberedValue(cachedUri);
                    }
                    Provider uriCallback = (Provider) cachedUri;
                    boolean changedChat = uriComposer.changed(uriHost);
                    Object cachedChat = uriComposer.rememberedValue();
                    if (changedChat || cachedChat == emptyMarker) {
                        cachedChat = new ChatCallbackA(uriHost, 2);
                        uriComposer.updateRememberedValue(cachedChat);
                    }
                    Provider chatCallback = (Provider) cachedChat;
                    boolean changedAction = uriComposer.changed(uriHost);
                    Object cachedAction = uriComposer.rememberedValue();
                    if (changedAction || cachedAction == emptyMarker) {
                        cachedAction = new UriActionLambda(uriHost, 3);
                        uriComposer.updateRememberedValue(cachedAction);
                    }
                    // Three remembered callbacks plus the host's current uiState go to the
                    // renderer, whose first argument is always null here.
                    UriLauncher.render(null, uriCallback, chatCallback, (UnaryFunction) cachedAction, uriHost.uiState, uriComposer, 0);
                } else {
                    uriComposer.skip();
                }
                return Unit.INSTANCE;
            default:
                TextLinkScope textLinkScope = (TextLinkScope) this.target;
                Composer linkComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                textLinkScope.a(linkComposer, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
