/*
 * Runs one of three Compose content bodies, chosen by kind, each casting the four captured values
 * differently and treating the invoke arguments as a Composer and an int change mask. Kind 0 emits
 * a layout node with a box measure policy, composes a captured composable inside it, and passes a
 * remembered producer to a menu provider. Kind 1 shows empty-query content or chat search results,
 * depending on whether the query is blank. Any other kind renders a layout with two composable
 * slots built from the captured callbacks and Uri. The four-argument constructor fixes kind to 2,
 * so only the five-argument constructor reaches branches 0 and 1.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import android.net.Uri;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.evrizo.mobile.android.ui.chat.compose.ChatListUiKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel;

import kotlin.Unit;

public final class ComposeContentLambda3 implements Function2 {
    /**
     * Selects the invoke branch: 0 and 1 have their own cases, and every other value falls into
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final FunctionBase third;
    public final Object fourth;

    /**
     * Sets kind to 2, which lands in the default branch, whose casts expect exactly these
     * parameter types.
     */
    public ComposeContentLambda3(Function0 first, Function0 second, Function1 third, Uri fourth) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int i = kind;
        Object fourthValue = fourth;
        FunctionBase thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        // Never reassigned, so in the default branch the ternary yields false whenever the mask's
        // low two bits equal 2.
        boolean bottomBarState = false;
        switch (i) {
            case 0: {
                Modifier modifier = (Modifier) firstValue;
                ComposeModifier content = (ComposeModifier) secondValue;
                ComposableLambdaImpl uriContent = (ComposableLambdaImpl) thirdValue;
                androidx.compose.foundation.text.contextmenu.provider.a cursorAnchorMenuProvider = (androidx.compose.foundation.text.contextmenu.provider.a) fourthValue;
                Composer $composer = (Composer) arg0;
                int $changed = ((Number) arg1).intValue();
                // The low two bits of the mask decide whether to run; for example, a mask of 6
                // gives 6 & 3 = 2, so the first argument is false and the composer may skip, while
                // bit 0 is passed along separately.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The remembered slot holds EMPTY only on first composition; the function is
                    // created then and stored, so later recompositions reuse the same instance
                    // instead of allocating a new one.
                    Object rememberedValue = $composer.rememberedValue();
                    Composer.Companion.Empty composerEmptyMarker = Composer.Companion.EMPTY;
                    if (rememberedValue == composerEmptyMarker) {
                        rememberedValue = new ComposeModifierFunction(content, 0);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    final Function1 function1 = (Function1) rememberedValue;
                    final Modifier composed = MetadataUtil.modifierWith(modifier, function1);
                    MeasurePolicy rememberBoxMeasurePolicy = BoxDrawer.rememberMeasurePolicy(BoxAlignment.Companion.DEFAULT, true);
                    // The 64-bit compound key is folded to an int with Long.hashCode and later
                    // stored on the node through setter f.
                    int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
                    CompositionLocalValues currentCompositionLocalMap = $composer.currentCompositionLocals();
                    final Modifier materialized = ComposedModifierKt.c($composer, composed);
                    Function0 factory = ComposeUiNode.Companion.b;
                    // Node emission needs an applier; if reportInvalidApplier returns, the
                    // following throw null still stops this branch with a NullPointerException.
                    if ($composer.getApplier() == null) {
                        ComposeSlots.reportInvalidApplier();
                        throw null;
                    }
                    $composer.startReusableNode();
                    // While inserting, the node is created from the factory; on recomposition the
                    // existing node is reused instead.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // Properties must be set while the node is open, after startReusableNode and
                    // before its children are composed.
                    ComposeSlots.setProperty($composer, ComposeUiNode.Companion.e, rememberBoxMeasurePolicy);
                    ComposeSlots.setProperty($composer, ComposeUiNode.Companion.d, currentCompositionLocalMap);
                    Integer hash = Integer.valueOf(currentCompositeKeyHash);
                    ComposeSlots.setProperty($composer, ComposeUiNode.Companion.f, hash);
                    ComposeSlots.applyUpdate($composer, ComposeUiNode.Companion.g);
                    ComposeSlots.setProperty($composer, ComposeUiNode.Companion.c, materialized);
                    Composer $composer2 = $composer;
                    // Composed between the node's start and endNode so its output becomes a child
                    // of this node; moving it after endNode would attach it elsewhere.
                    uriContent.invoke($composer2, 0);
                    Object rememberedValue2 = $composer2.rememberedValue();
                    if (rememberedValue2 == composerEmptyMarker) {
                        rememberedValue2 = new ComposeModifierProducer(content, 0);
                        $composer2.updateRememberedValue(rememberedValue2);
                    }
                    final Function0 function12 = (Function0) rememberedValue2;
                    // Receives the remembered producer, so the provider sees a stable function
                    // object across recompositions.
                    cursorAnchorMenuProvider.b(function12, $composer2, 6);
                    $composer2.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String currentQuery = (String) firstValue;
                ChatListViewModel viewModel = (ChatListViewModel) secondValue;
                Function2 searchResultsStats = (Function2) thirdValue;
                Function2 filterTabs = (Function2) fourthValue;
                Composer $composer3 = (Composer) arg0;
                int $dirty = ((Number) arg1).intValue();
                if ($composer3.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    // Each alternative sits in a replace group with its own key, so switching
                    // between a blank and a non-blank query replaces the content rather than
                    // reusing the other's slots.
                    if (StringUtils2.isBlank(currentQuery)) {
                        $composer3.startReplaceGroup(871314683);
                        EmptyQueryContent.render($composer3, 0);
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(871369460);
                        ChatListUiKt.SearchResults(viewModel, currentQuery, false, searchResultsStats, filterTabs, $composer3, 384, 0);
                        $composer3.endReplaceGroup();
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 productNameContent = (Function0) firstValue;
                Function0 authorNameContent = (Function0) secondValue;
                Function1 onAuthorClick = (Function1) thirdValue;
                Uri productHref = (Uri) fourthValue;
                Composer $composer4 = (Composer) arg0;
                int $changed2 = ((Number) arg1).intValue();
                if ($composer4.shouldExecute(($changed2 & 3) != 2 ? true : bottomBarState, $changed2 & 1)) {
                    final Function0 function02 = productNameContent;
                    // Wraps the product and author name callbacks in a keyed composable lambda;
                    // the fixed key lets the composer match it across recompositions.
                    ComposableLambdaImpl composableLambdaImpl = ComposableLambdas.create(-261448215, new ComposeLambda2(3, function02, authorNameContent), $composer4);
                    final Function1 unaryFunction = onAuthorClick;
                    final Uri uri = productHref;
                    // The second slot captures the click handler and the Uri, and is passed as a
                    // later argument to the render call.
                    ComposableLambdaImpl composableLambdaImpl2 = ComposableLambdas.create(868506704, new UriComposableLambda(unaryFunction, uri), $composer4);
                    ComposeLayouts.render(Modifier.Companion, null, composableLambdaImpl, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, composableLambdaImpl2, $composer4, 384, 131066);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The caller picks kind and must supply values whose types match that branch's casts, or
     * invoke fails with a ClassCastException.
     */
    public ComposeContentLambda3(Object first, Object second, Function2 third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

}
