/*
 * Holds the creation extras for a view model and records whether any were given when the holder
 * was made.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasHolder {
    /**
     * Fixed at construction; later assignments to extras do not update it.
     */
    public final boolean hasExtras;
    public CreationExtras extras;

    public ViewModelExtrasHolder(CreationExtras initialExtras) {
        boolean z;
        if (initialExtras != null) {
            z = true;
        } else {
            z = false;
        }
        this.hasExtras = z;
        this.extras = initialExtras;
    }
}
