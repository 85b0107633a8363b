/*
 * Applies one of two behaviours chosen by kind. For 0 the held object is a contact and the input a
 * Bitmap, saved through MediaUtil with the application instance under a name built from the
 * contact id, so id 42 gives "profile_42.png", and the save result is returned. Any other kind
 * casts the input to an Enum and passes it to the held Function, returning its result.
 */
package unnamed;

import android.graphics.Bitmap;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.chat.util.MediaUtil;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;

import java.util.function.Function;

/**
 * Function that either saves a contact's profile bitmap or delegates to another function, selected by {@code kind}.
 */
public final class ProfileImageFunction implements Function {

    public final int kind;

    public final Object runnable;

    public ProfileImageFunction(final Object runnable, final int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public Object apply(final Object input) {
        return switch (kind) {
            case 0 -> {
                final ContactDTO item = (ContactDTO) runnable;
                final Bitmap bitmap = (Bitmap) input;
                yield MediaUtil.saveProfileImage(EvrizoApplication.Companion.getInstance(), bitmap, "profile_" + item.getId() + ".png");
            }
            default -> ((Function) runnable).apply((Enum) input);
        };
    }
}
