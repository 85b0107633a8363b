/*
 * A single Function2 whose kind picks the behaviour. Kind 0 renders the wrapped composable under a
 * content alpha chosen from the current content colour. Kind 1 checks and copies a list produced
 * by the wrapped function for saving. Any other kind opens a chat on the target fragment. The
 * target is cast to the type each kind needs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.chat.ChatListFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ChatListCallback implements Function2 {
    public final int kind;
    public final Object target;

    public ChatListCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = 0;
        switch (this.kind) {
            case 0:
                Function2 composeLambda3 = (Function2) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bits of the changed flags decide whether to run; otherwise the group is
                // skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ProvidableLocal providableLocal = ContentAlphaLocals.LOCAL_CONTENT_ALPHA;
                    long color = ((ColorValue) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
                    float f = 0.87f;
                    // Alpha is 1.0 when the colour's luminance lies on the palette's side of 0.5,
                    // otherwise 0.87. With a light palette, luminance 0.7 gives 1.0 and 0.3 gives
                    // 0.87; a dark palette reverses this.
                    if (((ColorPalette) composer.consume(ColorsLocals.LOCAL_COLORS)).isLight() ? MetadataUtil.luminance(color) > 0.5d : MetadataUtil.luminance(color) < 0.5d) {
                        f = 1.0f;
                    }
                    LocalProvider.provide(providableLocal.provides(f), ComposableLambdaKt.rememberComposableLambda(-1654653485, true, new SwitchingComposable(composeLambda3, 0), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Function2 composeLambda32 = (Function2) this.target;
                SaveScope saveScope = (SaveScope) obj;
                List list = (List) composeLambda32.invoke(saveScope, obj2);
                int size = list.size();
                while (index < size) {
                    Object obj3 = list.get(index);
                    // Null items pass; any other item the scope cannot save throws, and the
                    // message names its index.
                    if (obj3 != null && !saveScope.canBeSaved(obj3)) {
                        throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + obj3).toString());
                    }
                    index++;
                }
                // An empty list yields null rather than an empty copy.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            default:
                ((ChatListFragment) this.target).openChat((String) obj, (ContactDTO) obj2);
                return Unit.INSTANCE;
        }
    }
}
