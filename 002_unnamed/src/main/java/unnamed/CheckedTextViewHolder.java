/*
 * An abstract data-binding class for a layout with two CheckedTextView widgets. Subclasses
 * implement bindSelection to set the Participant2 that the layout binds to.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckedTextView;

public abstract class CheckedTextViewHolder extends ViewDataBinding {
    public final CheckedTextView firstCheckBox;
    public final CheckedTextView secondCheckBox;
    public Participant2 selection;

    public CheckedTextViewHolder(Object bindingComponent, View rootView, CheckedTextView firstCheckBox, CheckedTextView secondCheckBox){
        // ViewDataBinding takes the count of locally observed fields as its third argument, so
        // passing 0 registers no observables.
        super(bindingComponent, rootView, 0);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    public abstract void bindSelection(Participant2 participant2);
}
