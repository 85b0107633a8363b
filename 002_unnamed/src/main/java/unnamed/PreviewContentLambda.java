/*
 * Composable content for a tooling preview: it emits one layout node with top-start alignment and
 * the scope's padding, and inside it calls the named preview composable with one argument picked
 * from args by the shared index state. It follows the usual generated Compose order: settle the
 * changed flags, skip when allowed, otherwise create or reuse the node, set its measure policy,
 * locals, key hash and modifier, run the content and end the node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;

public final class PreviewContentLambda implements Function3 {
    public final String previewName;
    public final String groupName;
    public final Object[] args;
    public final IndexState argIndex;

    public PreviewContentLambda(String previewName, String groupName, Object[] args, IndexState argIndex) {
        this.previewName = previewName;
        this.groupName = groupName;
        this.args = args;
        this.argIndex = argIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int previewState = PreviewActivity.b;
        // When the caller has not stated the scope's change state in these bits, the composer
        // decides: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(composeScope) ? 4 : 2;
        }
        // Skipping is possible only when changed & 19 is exactly 18, which needs the scope
        // reported unchanged (2, not 4); the low bit is passed so the composer can still force
        // execution.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            Modifier modifier = MetadataUtil.padding(Modifier.Companion, composeScope);
            MeasurePolicy measurePolicy = BoxDrawer.measurePolicy(Alignments.Companion.topStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocals locals = composer.getCurrentLocals();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ((Object) ComposeUiNode.q).getClass();
            Function0 producer = ComposeUiNode.Companion.b;
            // A missing applier aborts before any node is started.
            if (composer.getApplier() == null) {
                NodeUpdater.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During insertion a new node is built from the factory; otherwise the node already at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(producer);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.e, measurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.d, locals);
            Integer keyHashValue = keyHash;
            ComposableFunctionLambda setKeyHash = ComposeUiNode.Companion.f;
            // The key hash is written only when the node is new.
            if (composer.getInserting()) {
                composer.apply(keyHashValue, setKeyHash);
            }
            NodeUpdater.init(composer, ComposeUiNode.Companion.g);
            NodeUpdater.set(composer, ComposeUiNode.Companion.c, materialized);
            Object[] previewArgs = new Object[1];
            // The index is read at composition time, so a change in the index state picks a
            // different argument; an index outside args throws.
            int r = this.argIndex.getIndex();
            previewArgs[0] = this.args[r];
            StreamUtils.invokeComposable(this.previewName, this.groupName, composer, previewArgs);
            composer.endNode();
        } else {
            // A skipped pass leaves the earlier node content as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
