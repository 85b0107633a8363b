/*
 * A Function2 that takes a Composer and calls one of two composable functions again, with
 * arguments captured at construction. Which constructor was used fixes kind. Kind 0 stores a
 * producer, a modifier, a flag, a shape, colors, a scope and content. Kind 1 stores three strings,
 * a flag and three callbacks. The shared Object fields hold different types for each kind, so
 * invoke casts them back according to kind and never uses its second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ComposeLambda4 implements Function2 {
    public final int kind;
    public final Function0 scope;
    /**
     * Holds the Modifier for kind 0 but the first String for kind 1. Title, subtitle, content and
     * composable change type in the same way, so read them only through invoke's casts.
     */
    public final Object modifier;
    public final boolean enabled;
    public final Object title;
    public final Object subtitle;
    public final Object content;
    public final kotlin.Function composable;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier bVar = (Modifier) this.modifier;
                ShimmerShape shimmerShape = (ShimmerShape) this.title;
                ColorSet colorSet = (ColorSet) this.subtitle;
                ComposeScope composeScope = (ComposeScope) this.content;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.composable;
                Composer composeContext = (Composer) obj;
                // The changed mask passed on comes from a fixed constant for each kind (805306417
                // here, 1 in the other branch), not from the caller's flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(805306417);
                androidx.compose.material3.a.b(this.scope, bVar, this.enabled, shimmerShape, colorSet, composeScope, composableLambdaImpl, composeContext, changed);
                return Unit.INSTANCE;
            // Any kind other than 0 renders the info row. In practice that is kind 1, which the
            // second constructor sets.
            default:
                String str = (String) this.modifier;
                String str2 = (String) this.title;
                String str3 = (String) this.subtitle;
                Function2 composeLambda3 = (Function2) this.content;
                Function1 unaryFunction = (Function1) this.composable;
                Composer composeContext2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                InfoRow.content(str, str2, str3, this.enabled, composeLambda3, unaryFunction, this.scope, composeContext2, changed2);
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda4(Function0 producer, Modifier bVar, boolean z, ShimmerShape shimmerShape, ColorSet colorSet, ComposeScope composeScope, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 0;
        this.scope = producer;
        this.modifier = bVar;
        this.enabled = z;
        this.title = shimmerShape;
        this.subtitle = colorSet;
        this.content = composeScope;
        this.composable = composableLambdaImpl;
    }

    /**
     * Stores the strings in modifier, title and subtitle, the Function2 in content and the
     * Function1 in composable. This layout matches the casts in invoke's default branch.
     */
    public ComposeLambda4(String str, String str2, String str3, boolean z, Function2 composeLambda3, Function1 unaryFunction, Function0 producer, int i) {
        this.kind = 1;
        this.modifier = str;
        this.title = str2;
        this.subtitle = str3;
        this.enabled = z;
        this.content = composeLambda3;
        this.composable = unaryFunction;
        this.scope = producer;
    }
}
