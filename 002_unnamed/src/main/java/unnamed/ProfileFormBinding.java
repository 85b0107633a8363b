/*
 * Holds typed references to the views of a form layout for data binding: text inputs, dropdowns
 * with their TextInputLayouts, three radio buttons with dividers, seven weekday toggles, a view
 * Group and a toolbar. The constructor only calls the ViewDataBinding constructor and assigns each
 * view to its field. The class stays abstract because it implements none of ViewDataBinding's
 * abstract members, so a subclass must supply them.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * nameEditText and notesEditText each have a TextInputLayout field with the same prefix. The
	 * email, phone and address inputs have none.
	 */
	public final TextInputEditText nameEditText;
	public final TextInputLayout nameLayout;
	public final TextView titleLabel;
	/**
	 * Each dropdown is an AutoCompleteTextView paired with a TextInputLayout of the same prefix,
	 * except countryDropdown, which has none.
	 */
	public final AutoCompleteTextView categoryDropdown;
	public final TextInputLayout categoryLayout;
	public final AutoCompleteTextView typeDropdown;
	public final TextInputLayout typeLayout;
	public final TextInputEditText emailEditText;
	/**
	 * maleRadio, femaleRadio and otherRadio are MaterialRadioButtons, while genderDivider,
	 * femaleDivider and otherDivider are plain Views.
	 */
	public final MaterialRadioButton maleRadio;
	public final TextView genderLabel;
	public final View genderDivider;
	public final TextInputEditText phoneEditText;
	public final MaterialRadioButton femaleRadio;
	public final View femaleDivider;
	public final MaterialRadioButton otherRadio;
	public final View otherDivider;
	public final TextInputEditText addressEditText;
	public final View addressDivider;
	public final AutoCompleteTextView countryDropdown;
	/**
	 * One ToggleButton per weekday, from Monday through Sunday.
	 */
	public final ToggleButton mondayToggle;
	public final ToggleButton tuesdayToggle;
	public final ToggleButton wednesdayToggle;
	public final ToggleButton thursdayToggle;
	public final ToggleButton fridayToggle;
	public final ToggleButton saturdayToggle;
	public final ToggleButton sundayToggle;
	/**
	 * A ConstraintLayout Group applies visibility to all the views it references at once.
	 */
	public final Group optionsGroup;
	public final TextInputEditText notesEditText;
	public final TextInputLayout notesLayout;
	public final View notesDivider;
	public final AutoCompleteTextView stateDropdown;
	public final TextInputLayout stateLayout;
	public final AutoCompleteTextView cityDropdown;
	public final TextInputLayout cityLayout;
	public final AutoCompleteTextView zipDropdown;
	public final TextInputLayout zipLayout;
	public final AutoCompleteTextView districtDropdown;
	public final TextInputLayout districtLayout;
	public final AutoCompleteTextView regionDropdown;
	public final TextInputLayout regionLayout;
	public final MaterialToolbar toolbar;

	/**
	 * Parameters are assigned by position, so callers must pass the views in exactly this order.
	 * Swapping two parameters of the same type still compiles but binds the wrong views.
	 */
	public ProfileFormBinding(Object bindingComponent, View root, TextInputEditText nameEditText,
			TextInputLayout nameLayout, TextView titleLabel, AutoCompleteTextView categoryDropdown,
			TextInputLayout categoryLayout, AutoCompleteTextView typeDropdown, TextInputLayout typeLayout,
			TextInputEditText emailEditText, MaterialRadioButton maleRadio, TextView genderLabel, View genderDivider,
			TextInputEditText phoneEditText, MaterialRadioButton femaleRadio, View femaleDivider,
			MaterialRadioButton otherRadio, View otherDivider, TextInputEditText addressEditText, View addressDivider,
			AutoCompleteTextView countryDropdown, ToggleButton mondayToggle, ToggleButton tuesdayToggle,
			ToggleButton wednesdayToggle, ToggleButton thursdayToggle, ToggleButton fridayToggle,
			ToggleButton saturdayToggle, ToggleButton sundayToggle, Group optionsGroup,
			TextInputEditText notesEditText, TextInputLayout notesLayout, View notesDivider,
			AutoCompleteTextView stateDropdown, TextInputLayout stateLayout, AutoCompleteTextView cityDropdown,
			TextInputLayout cityLayout, AutoCompleteTextView zipDropdown, TextInputLayout zipLayout,
			AutoCompleteTextView districtDropdown, TextInputLayout districtLayout, AutoCompleteTextView regionDropdown,
			TextInputLayout regionLayout, MaterialToolbar toolbar) {
		// The third argument is the number of observable local fields the binding tracks, so 0
		// means none.
		super(bindingComponent, root, 0);
		// Each field is set once here without a null check, so a null view stays null for the
		// binding's lifetime.
		this.nameEditText = nameEditText;
		this.nameLayout = nameLayout;
		this.titleLabel = titleLabel;
		this.categoryDropdown = categoryDropdown;
		this.categoryLayout = categoryLayout;
		this.typeDropdown = typeDropdown;
		this.typeLayout = typeLayout;
		this.emailEditText = emailEditText;
		this.maleRadio = maleRadio;
		this.genderLabel = genderLabel;
		this.genderDivider = genderDivider;
		this.phoneEditText = phoneEditText;
		this.femaleRadio = femaleRadio;
		this.femaleDivider = femaleDivider;
		this.otherRadio = otherRadio;
		this.otherDivider = otherDivider;
		this.addressEditText = addressEditText;
		this.addressDivider = addressDivider;
		this.countryDropdown = countryDropdown;
		this.mondayToggle = mondayToggle;
		this.tuesdayToggle = tuesdayToggle;
		this.wednesdayToggle = wednesdayToggle;
		this.thursdayToggle = thursdayToggle;
		this.fridayToggle = fridayToggle;
		this.saturdayToggle = saturdayToggle;
		this.sundayToggle = sundayToggle;
		this.optionsGroup = optionsGroup;
		this.notesEditText = notesEditText;
		this.notesLayout = notesLayout;
		this.notesDivider = notesDivider;
		this.stateDropdown = stateDropdown;
		this.stateLayout = stateLayout;
		this.cityDropdown = cityDropdown;
		this.cityLayout = cityLayout;
		this.zipDropdown = zipDropdown;
		this.zipLayout = zipLayout;
		this.districtDropdown = districtDropdown;
		this.districtLayout = districtLayout;
		this.regionDropdown = regionDropdown;
		this.regionLayout = regionLayout;
		this.toolbar = toolbar;
	}
}
