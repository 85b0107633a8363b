/*
 * Lets the user build a participant list by picking contacts from search results or by typing a
 * phone number or email, with each choice shown as a chip, and hands the list back to the parent
 * fragment. onCreateView inflates the chip form, obtains a JsonListViewModel, restores earlier
 * selections from the arguments, and wires the text watcher, editor action, toolbar and item-click
 * handlers. Typing re-attaches the observer to the view model's results and runs a ContactFilter,
 * whose results refill the adapter. Selections are keyed in selectedParticipants, and the done
 * action returns them as a fragment result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.chip.Chip;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.rx.services.events.model.EventParticipant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ParticipantSearchFragment extends BaseFragment implements AdapterView.OnItemClickListener {

  public JsonListViewModel viewModel;
  public ContactAdapter adapter;
  public ChipFormBinding binding;
  /**
   * Backing list given to the adapter at creation; the observer later replaces adapter.contacts
   * with search results.
   */
  public final ArrayList<Participant2> suggestions = new ArrayList<>();
  /**
   * Selected participants keyed by id, or by display name when the id is empty, so one person is
   * held once; insertion order is kept, so the returned list follows selection order.
   */
  public final LinkedHashMap<String, EventParticipant> selectedParticipants = new LinkedHashMap<>();
  /**
   * Allows typed phone numbers and emails to become participants; onCreateView sets it true unless
   * the arguments override it.
   */
  public boolean matchExternal = false;
  /**
   * When true, participants restored from the arguments get chips without a close icon, so they
   * cannot be removed here.
   */
  public boolean meetStart = false;
  /**
   * Must match the whole trimmed input. The first alternative takes an optional plus-prefixed
   * code, an optional bracketed group and a digit run of at least four characters that may contain
   * dashes, spaces or dots, e.g. '12-34'. The second takes a bare two or three digit number such
   * as '123'.
   */
  public static final Pattern PHONE_PATTERN = Pattern.compile(
      "((\\+[0-9]+[\\- \\.]*)?"
          + "(1?[ ]*\\([0-9]+\\)[\\- \\.]*)?"
          + "([0-9][0-9\\- \\.][0-9\\- \\.]+[0-9]))|([0-9]{2,3})");

  /**
   * Requires a local part of letters, digits, underscore, dash or plus, optional dotted parts, an
   * @, a domain and a final dotted label of at least two letters, so a domain with no dot fails.
   */
  public static final Pattern EMAIL_PATTERN = Pattern.compile(
      "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

  static {
    Pattern.compile("([\\s\\S]*_SPACE_[\\s\\S]*)");
  }

  /**
   * An empty id becomes null, and an empty mobile phone falls back to the business phone, so the
   * participant always carries whichever number the source had.
   */
  public static EventParticipant toParticipant(Participant2 p) {
    EventParticipant participant = new EventParticipant();
    participant.setId(TextUtils.isEmpty(p.getId()) ? null : p.getId());
    participant.setFirstName(p.getFirstName());
    participant.setLastName(p.getLastName());
    participant.setEmail(p.getEmail());
    participant.setBusinessPhone(p.getBusinessPhone());
    participant.setMobilePhone(!TextUtils.isEmpty(p.getMobilePhone()) ? p.getMobilePhone() : p.getBusinessPhone());
    participant.setShowDetailsWithName(p.isShowDetailsWithName());
    return participant;
  }

  /**
   * Pans the window instead of resizing it when the soft keyboard opens.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((Activity) getActivity()).getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  /**
   * One shared instance, so the text watcher can detach and re-attach it; each result list
   * replaces the adapter's contacts and refreshes the dropdown.
   */
  public final Observer<List<Participant2>> observer = new Observer<List<Participant2>>() {

    @Override
    public void onChanged(List<Participant2> list) {
      ContactAdapter k = adapter;
      k.contacts = list;
      k.notifyDataSetChanged();
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = (ChipFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_entry_chips, container, false, null);
    ViewModelStore viewModelStore = getViewModelStore();
    ViewModelProvider.Factory defaultViewModelProviderFactory =
        ((HasDefaultViewModelProviderFactory) this).getDefaultViewModelProviderFactory();
    CreationExtras defaultViewModelCreationExtras =
        ((HasDefaultViewModelProviderFactory) this).getDefaultViewModelCreationExtras();
    // The provider is built from this fragment's store, default factory and extras; the key uses
    // the same prefix as the provider's default lookup, so the instance is shared with default
    // requests for this class.
    ViewModelProvider resolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
        defaultViewModelCreationExtras);
    KClass<JsonListViewModel> modelClass = Reflection.getOrCreateKotlinClass(JsonListViewModel.class);
    String qualifiedName = modelClass.getQualifiedName();
    // A class without a qualified name cannot form the key; failIllegalArgument is called and no
    // view is returned.
    if (qualifiedName == null) {
      MultiPurposeFunction.failIllegalArgument("Local and anonymous classes can not be ViewModels");
      return null;
    }
    viewModel = resolver.get(
        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
    adapter = new ContactAdapter(this, suggestions);

    // The chip area starts hidden and becomes visible once any participant is restored or added.
    binding.scrollView.setVisibility(View.GONE);

    final AutoCompleteTextView inputField = binding.inputField;

    // Threshold 1 opens the dropdown after the first typed character.
    inputField.setThreshold(1);
    inputField.setAdapter(adapter);
    inputField.setOnItemClickListener(this);
    inputField.requestFocus();

    // Shows the keyboard at once, since the input field already holds focus.
    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    inputField.setHint(R.string.text_hint_people_and_groups);
    // Set before the arguments are read, so a missing 'match_external' key leaves external entries
    // allowed.
    matchExternal = true;
    // Contacts permission is requested only when some of it is missing; setup continues without
    // waiting for the answer.
    if (!PermissionsHandler.hasAllPermissions(
        PermissionsHandler.getInstance().contactsPermissions)) {
      PermissionsHandler.getInstance().requestContactsPermission(this);
    }
    Bundle extras = getArguments();
    if (extras != null) {
      if (extras.containsKey("isMeetStart")) {
        meetStart = extras.getBoolean("isMeetStart");
      }
      if (extras.containsKey("match_external")) {
        matchExternal = extras.getBoolean("match_external");
      }
      if (extras.containsKey("listParam")) {
        ArrayList<EventParticipant> selectedContacts = extras
            .getParcelableArrayList("listParam");
        // Restored participants are marked name-only where EventParticipant says so and keyed like
        // any other selection; in meet-start mode their chips are not removable.
        if (selectedContacts != null && selectedContacts.size() > 0) {
          if (selectedContacts.size() > 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
          } else {
            binding.scrollView.setVisibility(View.GONE);
          }
          for (EventParticipant selectedContact : selectedContacts) {
            selectedContact.setShowDetailsWithName(EventParticipant.isNameOnly(selectedContact));
            String key = !TextUtils.isEmpty(selectedContact.getId()) ? selectedContact.getId()
                : selectedContact.getDisplayName();
            selectedParticipants.put(key, selectedContact);
            addChip(selectedContact, !meetStart);
          }
        }
      }
    }
    // Shows the count, e.g. three selections give '3 ' followed by the selected label.
    binding.titleView
        .setText(selectedParticipants.size() + " " + getString(R.string.text_selected));
    inputField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The hint is hidden while text is present and restored when the field is emptied.
        if (s.length() > 0) {
          binding.inputField.setHint("");
        } else {
          binding.inputField.setHint(R.string.text_hint_people_and_groups);
        }
        if (s.length() >= 1) {
          String nameFilter = s.toString();
          if (!TextUtils.isEmpty(nameFilter)) {
            final Observer<List<Participant2>> obs = ParticipantSearchFragment.this.observer;
            // The observer is detached while it is active and then re-attached to this fragment
            // before each filter run, so the results of this filter reach it.
            if (viewModel.resultsLiveData.hasActiveObservers()) {
              viewModel.resultsLiveData.removeObserver(obs);
            }
            viewModel.resultsLiveData.observe(ParticipantSearchFragment.this, obs);
            new ContactFilter(adapter).filter(nameFilter);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go action is handled; any other action returns false so the default handling
        // runs.
        if (actionId == EditorInfo.IME_ACTION_GO) {
          String keyword = binding.inputField.getText().toString().trim();
          Matcher phoneMatcher = PHONE_PATTERN.matcher(keyword);
          Matcher emailMatcher = EMAIL_PATTERN.matcher(keyword);

          Participant2 k = new Participant2();
          // A phone match wins over an email match, and both are ignored when matchExternal is
          // false. Input matching neither is consumed without change. E.g. '12-34' becomes a
          // participant whose mobile phone is the stripped number and whose first name is the raw
          // text.
          if (!phoneMatcher.matches() || !matchExternal) {
            if (!emailMatcher.matches() || !matchExternal) {
              return true;
            } else {
              k.setEmail(keyword);
              k.setFirstName(keyword);
            }
          } else {
            k.setMobilePhone(AppUtils.stripPhoneFormatting(keyword));
            k.setFirstName(keyword);
          }
          String key = !TextUtils.isEmpty(k.getId()) ? k.getId() : k.getDisplayName();
          EventParticipant selectedContact = selectedParticipants.get(key);
          // An entry that is already selected leaves the input text and the count unchanged.
          if (selectedContact == null) {
            EventParticipant galContact = ParticipantSearchFragment.this.toParticipant(k);
            String newKey = !TextUtils.isEmpty(galContact.getId()) ? galContact.getId()
                : galContact.getDisplayName();
            selectedParticipants.put(newKey, galContact);
            addChip(galContact, true);
            binding.inputField.setText("");
            binding.titleView
                .setText(selectedParticipants.size() + " " + getString(R.string.text_selected));
          }
          return true;
        }
        return false;
      }
    });
    ((Toolbar) binding.toolbar).setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // The values go out in insertion order under 'listParam', the same key that carries the
        // initial selection in, before the dialog is dismissed.
        ArrayList<EventParticipant> selectedList = new ArrayList<EventParticipant>(
            ParticipantSearchFragment.this.selectedParticipants.values());
        Bundle result = new Bundle();
        result.putParcelableArrayList("listParam", selectedList);
        getParentFragmentManager().setFragmentResult("participants_req_code", result);
        dismiss();
        return false;
      }
    });

    ((Toolbar) binding.toolbar).setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });

    Menu menu = ((Toolbar) binding.toolbar).getMenu();
    if (menu != null) {
      MenuItem item = menu.findItem(R.id.toolbar_action_done);
      if (item != null) {
        // Alpha 255 draws the done icon fully opaque.
        item.getIcon().setAlpha(255);
      }
    }
    return binding.getRoot();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes adapter.contacts, the list last delivered by the observer. A participant
    // who is already selected is not added again, but the count is refreshed and the input cleared
    // either way.
    Participant2 k = adapter.contacts.get(position);
    if (k != null) {
      String key = !TextUtils.isEmpty(k.getId()) ? k.getId() : k.getDisplayName();
      EventParticipant selectedContact = selectedParticipants.get(key);
      if (selectedContact == null) {
        EventParticipant galContact = ParticipantSearchFragment.this.toParticipant(k);
        selectedParticipants.put(key, galContact);
        addChip(galContact, true);
      }
      binding.titleView
          .setText(selectedParticipants.size() + " " + getString(R.string.text_selected));
      binding.inputField.setText("");
    }
  }

  /**
   * Visibility follows the map size, so callers put the participant into selectedParticipants
   * first. The chip's tag keeps the participant, and only removable chips get a close listener.
   */
  public final void addChip(EventParticipant selectedContact, boolean removable) {
    if (selectedParticipants.size() > 0) {
      binding.scrollView.setVisibility(View.VISIBLE);
    } else {
      binding.scrollView.setVisibility(View.GONE);
    }
    LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    Chip chip = (Chip) inflater.inflate(R.layout.nfe_item_chip_input, null);
    chip.setText(selectedContact.getDisplayName());
    chip.setCloseIconVisible(removable);
    chip.setClickable(removable);
    chip.setCheckable(false);
    chip.setTag(selectedContact);

    ((ViewGroup) binding.chipGroup).addView(chip);

    if (removable) {
      chip.setOnCloseIconClickListener(new ChipCloseClickListener(this, chip, 0));
    }

    // Posting delays the scroll until after the new chip is laid out, so the latest chip comes
    // into view.
    binding.scrollView.post(new Runnable() {
      @Override
      public void run() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
      }
    });
  }
}
