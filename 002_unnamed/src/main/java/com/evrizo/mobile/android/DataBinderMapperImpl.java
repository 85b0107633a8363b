/*
 * Creates data-binding objects for a set of app layouts, and answers reverse lookups from tag
 * strings and variable ids. getDataBinder turns an R.layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's plain tag against the marker string for
 * that layout. It then either hands the root to a binding constructor or builds the binding
 * itself. To build it, BaseFormBinding.mapBindings gathers the layout's views into an Object
 * array, the binding takes views out of that array, the plain tags are cleared, the binding is
 * stored on the root under R.id.dataBinding, and invalidateAll runs. getLayoutId and
 * convertBrIdToString read two static tables held in nested classes. Failed lookups give 0 or null
 * rather than a value.
 */
package com.evrizo.mobile.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.ConfCallRowHolder;
import unnamed.ContactItemBinding;
import unnamed.ContactPresenceBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.EventItemBinding;
import unnamed.ViewIdBinding;
import unnamed.CallControllerBinding2;
import unnamed.ConfHeaderListItemBinding;
import unnamed.RoundedListFooterBinding;
import unnamed.EventViewHolderBinding;
import unnamed.IncludedLayoutBinding;
import unnamed.MultiPurposeFunction;
import unnamed.VoipControlBinding;
import unnamed.ChatSettingsBinding;
import unnamed.DialerDialogBinding;
import unnamed.DialerToolbarBinding;
import unnamed.DialerFullscreenBinding;
import unnamed.GroupDetailBinding;
import unnamed.ParticipantListItemBinding;
import unnamed.AgentSelectItemBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.DialpadBindingImpl;
import unnamed.SearchBinding;
import unnamed.CallDiversionItemBinding;
import unnamed.CallRecordingItemBinding;
import unnamed.ContactsListItemBinding;
import unnamed.ContactDetailsBinding;
import unnamed.ContactHeaderBinding;
import unnamed.BaseFormBinding;
import unnamed.ConferenceCallRowBindingImpl;
import unnamed.MeetingRecurrenceBinding;
import unnamed.UserActivityDataBinding;
import unnamed.VoipActionbarBinding;
import unnamed.VoipConfCallRowBinding;
import unnamed.VoipPanelBinding;
import unnamed.CallControllerBinding;
import unnamed.DialerLayoutHolder;

/**
 * The class has no instance fields; all of its state is static and filled in class initializers,
 * so every instance answers the same way. The nested lookup classes are initialized by the JVM
 * only when their sKeys is first read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constants from 1 upward number the layouts for the switch in getDataBinder. They must stay
   * above 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats any
   * value that is not above 0 as an unknown layout.
   */
  private static final int LAYOUT_AGENTSELECTDIALOG = 1;

  private static final int LAYOUT_AGENTSELECTITEM = 2;

  private static final int LAYOUT_CALLDIVERSIONITEM = 3;

  private static final int LAYOUT_CALLRECORDINGITEM = 4;

  private static final int LAYOUT_COMHISTLISTITEM = 5;

  private static final int LAYOUT_CONTACTSLISTITEMRX2 = 6;

  private static final int LAYOUT_CONTACTSLISTPERMISSIONITEM = 7;

  private static final int LAYOUT_CREATEEVENTFRAGMENT = 8;

  private static final int LAYOUT_CTICALLRECORDINGITEM = 9;

  private static final int LAYOUT_EVENTDETAILSFRAGMENT = 10;

  private static final int LAYOUT_EVENTITEMHEADER = 11;

  private static final int LAYOUT_EVENTITEMVIEW = 12;

  private static final int LAYOUT_FRAGMENTENTRYCHIPS = 13;

  private static final int LAYOUT_MEETINGRECURRENCELAYOUT = 14;

  private static final int LAYOUT_MODALSBOTTOMBAR = 15;

  private static final int LAYOUT_PARTICIPANTLISTITEM = 16;

  private static final int LAYOUT_PICKCONTACTLISTITEM = 17;

  private static final int LAYOUT_ROUNDEDLISTFOOTER = 18;

  private static final int LAYOUT_USERACTIVITYDATABINDING = 19;

  private static final int LAYOUT_VOIPACTIONBAR = 20;

  private static final int LAYOUT_VOIPCALLROW = 21;

  private static final int LAYOUT_VOIPCONFCALLROW = 22;

  private static final int LAYOUT_VOIPCONFHEADERLISTITEM = 23;

  private static final int LAYOUT_VOIPCONFHEADERLISTITEM2 = 24;

  private static final int LAYOUT_VOIPCONTROL = 25;

  private static final int LAYOUT_VOIPDIALERCONTENT = 26;

  private static final int LAYOUT_VOIPDIALERFULLSCREEN = 27;

  private static final int LAYOUT_VOIPDIALERTOOLBAR = 28;

  private static final int LAYOUT_VOIPDIALPAD = 29;

  private static final int LAYOUT_VOIPINCALL = 30;

  private static final int LAYOUT_VOIPSEARCH = 31;

  private static final int LAYOUT_VOIPSEARCHROW = 32;

  private static final int LAYOUT_VOIPSECONDCALLROW = 33;

  /**
   * Maps generated R.layout resource ids to the local ids above. The capacity of 33 only presizes
   * the backing arrays. The field is public and mutable, so a put from elsewhere changes which
   * layouts getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put joins one layout resource to one switch case. A layout needs both an entry here and
    // a matching case below; with either one missing, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agent_select_dialog, LAYOUT_AGENTSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agent_select_item, LAYOUT_AGENTSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_diversion_item, LAYOUT_CALLDIVERSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_recording_item, LAYOUT_CALLRECORDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comhist_list_item, LAYOUT_COMHISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_list_item_rx2, LAYOUT_CONTACTSLISTITEMRX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_list_permission_item, LAYOUT_CONTACTSLISTPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_event_fragment, LAYOUT_CREATEEVENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_details_fragment, LAYOUT_EVENTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item_header, LAYOUT_EVENTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item_view, LAYOUT_EVENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entry_chips, LAYOUT_FRAGMENTENTRYCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_recurrence_layout, LAYOUT_MEETINGRECURRENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modals_bottom_bar, LAYOUT_MODALSBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_list_item, LAYOUT_PARTICIPANTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_contact_list_item, LAYOUT_PICKCONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rounded_list_footer, LAYOUT_ROUNDEDLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_data_binding, LAYOUT_USERACTIVITYDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_actionbar, LAYOUT_VOIPACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_call_row, LAYOUT_VOIPCALLROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_conf_call_row, LAYOUT_VOIPCONFCALLROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_conf_header_list_item, LAYOUT_VOIPCONFHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_conf_header_list_item_2, LAYOUT_VOIPCONFHEADERLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_control, LAYOUT_VOIPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_dialer_content, LAYOUT_VOIPDIALERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_dialer_fullscreen, LAYOUT_VOIPDIALERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_dialer_toolbar, LAYOUT_VOIPDIALERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_dialpad, LAYOUT_VOIPDIALPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_incall, LAYOUT_VOIPINCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_search, LAYOUT_VOIPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_search_row, LAYOUT_VOIPSEARCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voip_second_call_row, LAYOUT_VOIPSECONDCALLROW);
  }

  /**
   * Returns a new one-element list holding the base-adapters mapper from the androidx data binding
   * library. This lets the framework consult that mapper as well as this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root. It returns null when the layout id is unknown,
   * when the root has no tag, when the tag does not match and the failure helper returns, or when
   * the local id has no case in the switch.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with no entry yields 0. For example, a resource id that was never put above
    // fails the check below, and the method returns null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // This reads the plain tag, not a keyed tag. It is read once, and every case compares this
      // same value against its layout's marker string.
      final Object tag = view.getTag();
      if(tag == null) {
        // The message goes to MultiPurposeFunction.failRuntime. If that call returns, control
        // skips the switch and reaches the final return null.
        MultiPurposeFunction.failRuntime("view must have a tag");
      } else {
      // Each case has the same shape: an exact string match on the marker "layout/<name>_0" builds
      // and returns a binding. A mismatch passes the received tag to failIllegalArgument and
      // breaks out to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_AGENTSELECTDIALOG: {
          // equals is called on the literal, so a non-String tag simply fails the match instead of
          // throwing.
          if ("layout/agent_select_dialog_0".equals(tag)) {
            // mapBindings fills a six-slot array from the view tree, and slot 0 is the root
            // RelativeLayout. The constructor takes the RecyclerView from slot 4, the TextView
            // from slot 1 and the toolbar from slot 3. A slot holding a different view type makes
            // its cast throw ClassCastException here.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 6, null, GroupDetailBinding.viewIds);
            GroupDetailBinding binding = new GroupDetailBinding(component, view, (RecyclerView) bindings[4],
                (TextView) bindings[1], (MaterialToolbar) bindings[3]);
            // -1L has all 64 bits set, so every bit of the binding's flag word starts out set.
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // The plain tags of the root and the title are cleared only after the binding holds
            // those views. The keyed R.id.dataBinding tag stored next lives in separate storage,
            // so clearing the plain tag does not affect it.
            binding.titleView.setTag(null);
            // the root view keeps a reference to its binding
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll is called last, after the flags are set and the binding is attached to
            // the root, so it runs on a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the root's tag is set but is not this layout's marker. The received value
          // is put into the message.
          MultiPurposeFunction.failIllegalArgument("The tag for agent_select_dialog is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_AGENTSELECTITEM: {
          if ("layout/agent_select_item_0".equals(tag)) {
            // Here the constructor gets only the component and the root. This branch sets no
            // flags, clears no tags and stores nothing under R.id.dataBinding itself.
            return new AgentSelectItemBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for agent_select_item is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_CALLDIVERSIONITEM: {
          if ("layout/call_diversion_item_0".equals(tag)) {
            // The array has ten slots, and the views for the constructor come from slots 1 to 5,
            // in the order of its parameters.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 10, null, CallDiversionItemBinding.viewsWithIds);
            CallDiversionItemBinding binding = new CallDiversionItemBinding(component, view, (TextView) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[2], (ImageView) bindings[5], (TextView) bindings[4]);
            binding.dirtyFlags = -1L;
            // The root and every view reached through the binding's fields get their plain tags
            // cleared before the binding is attached.
            binding.titleView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.firstIcon.setTag(null);
            binding.firstText.setTag(null);
            binding.secondIcon.setTag(null);
            binding.secondText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for call_diversion_item is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_CALLRECORDINGITEM: {
          if ("layout/call_recording_item_0".equals(tag)) {
            return new CallRecordingItemBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for call_recording_item is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_COMHISTLISTITEM: {
          if ("layout/comhist_list_item_0".equals(tag)) {
            // The array has 27 slots, but only 18 views are passed on. Their order must follow the
            // constructor's parameter list exactly, because positional casts are the only check. A
            // swapped slot of the same type would pass silently.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 27, null, ContactDetailsBinding.VIEWS_WITH_IDS);
            ContactDetailsBinding binding = new ContactDetailsBinding(component, view, (TextView) bindings[10],
                (TextView) bindings[6], (TextView) bindings[9], (LinearLayout) bindings[7], (View) bindings[12],
                (TextView) bindings[22], (TextView) bindings[19], (CircleImageView) bindings[5],
                (ImageView) bindings[11], (LinearLayout) bindings[18], (ImageView) bindings[24],
                (ImageView) bindings[23], (ImageView) bindings[25], (ImageView) bindings[13],
                (DiscreteSeekBar) bindings[20], (LinearLayout) bindings[14], (ImageView) bindings[8],
                (TextView) bindings[3]);
            // Of all the views passed in, only the root at slot 0 gets its tag cleared in this
            // branch.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for comhist_list_item is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_CONTACTSLISTITEMRX2: {
          if ("layout/contacts_list_item_rx2_0".equals(tag)) {
            // The constructor takes over all mapping and attachment for this layout.
            return new ContactsListItemBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for contacts_list_item_rx2 is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_CONTACTSLISTPERMISSIONITEM: {
          if ("layout/contacts_list_permission_item_0".equals(tag)) {
            // The array has seven slots, but none of them goes to the constructor. The array is
            // kept only so that the root at slot 0 can have its tag cleared.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 7, null, ViewIdBinding.VIEW_IDS);
            ViewIdBinding binding = new ViewIdBinding(component, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for contacts_list_permission_item is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_EVENTITEMHEADER: {
          if ("layout/event_item_header_0".equals(tag)) {
            // No include table and no id table are passed. The two slots hold the root at 0 and
            // the title TextView at 1.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 2, null, null);
            EventItemBinding binding = new EventItemBinding(component, view, (TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.titleView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for event_item_header is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_EVENTITEMVIEW: {
          if ("layout/event_item_view_0".equals(tag)) {
            return new EventViewHolderBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for event_item_view is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_FRAGMENTENTRYCHIPS: {
          if ("layout/fragment_entry_chips_0".equals(tag)) {
            // The array has eight slots. The constructor takes the ChipGroup, the text field, the
            // ScrollView, the toolbar and a TextView from slots 4, 6, 3, 2 and 7.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 8, null, ChatSettingsBinding.viewIds);
            ChatSettingsBinding binding = new ChatSettingsBinding(component, view, (ChipGroup) bindings[4],
                (AutoCompleteTextView) bindings[6], (ScrollView) bindings[3], (MaterialToolbar) bindings[2],
                (TextView) bindings[7]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for fragment_entry_chips is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_MEETINGRECURRENCELAYOUT: {
          if ("layout/meeting_recurrence_layout_0".equals(tag)) {
            // This is the largest array built here, with 60 slots. The constructor receives 41
            // views, among them seven ToggleButtons from slots 12 to 18 and a Group from slot 20.
            // Adding a view to the layout can shift these slot numbers, so they must be kept in
            // step with the id table.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 60, null, MeetingRecurrenceBinding.viewsWithIds);
            MeetingRecurrenceBinding binding = new MeetingRecurrenceBinding(component, view,
                (TextInputEditText) bindings[25], (TextInputLayout) bindings[24], (TextView) bindings[21],
                (AutoCompleteTextView) bindings[23], (TextInputLayout) bindings[22],
                (AutoCompleteTextView) bindings[27], (TextInputLayout) bindings[26],
                (TextInputEditText) bindings[56], (MaterialRadioButton) bindings[59], (TextView) bindings[57],
                (View) bindings[58], (TextInputEditText) bindings[50], (MaterialRadioButton) bindings[52],
                (View) bindings[51], (MaterialRadioButton) bindings[46], (View) bindings[45],
                (TextInputEditText) bindings[7], (View) bindings[28], (AutoCompleteTextView) bindings[9],
                (ToggleButton) bindings[16], (ToggleButton) bindings[12], (ToggleButton) bindings[17],
                (ToggleButton) bindings[18], (ToggleButton) bindings[15], (ToggleButton) bindings[13],
                (ToggleButton) bindings[14], (Group) bindings[20], (TextInputEditText) bindings[34],
                (TextInputLayout) bindings[33], (View) bindings[41], (AutoCompleteTextView) bindings[30],
                (TextInputLayout) bindings[29], (AutoCompleteTextView) bindings[32],
                (TextInputLayout) bindings[31], (AutoCompleteTextView) bindings[40],
                (TextInputLayout) bindings[39], (AutoCompleteTextView) bindings[38],
                (TextInputLayout) bindings[37], (AutoCompleteTextView) bindings[36],
                (TextInputLayout) bindings[35], (MaterialToolbar) bindings[2]);
            // Only the CoordinatorLayout root has its tag cleared. The child views keep whatever
            // tags mapBindings left on them.
            binding.dirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for meeting_recurrence_layout is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_MODALSBOTTOMBAR: {
          if ("layout/modals_bottom_bar_0".equals(tag)) {
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 3, null, ContactHeaderBinding.idMap);
            // The root from slot 0 becomes the binding's container field, and the next line clears
            // its tag through that field. That field and slot 0 are the same object.
            ContactHeaderBinding binding = new ContactHeaderBinding(component, view, (LinearLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) binding.container).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for modals_bottom_bar is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_PARTICIPANTLISTITEM: {
          if ("layout/participant_list_item_0".equals(tag)) {
            // The array has three slots and no id table: the root sits at 0 and the two
            // CheckedTextViews at 1 and 2. Each of the three has its tag cleared below.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 3, null, null);
            ParticipantListItemBinding binding = new ParticipantListItemBinding(component, view,
                (CheckedTextView) bindings[1], (CheckedTextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.primaryText.setTag(null);
            binding.secondaryText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for participant_list_item is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_PICKCONTACTLISTITEM: {
          if ("layout/pick_contact_list_item_0".equals(tag)) {
            return new ContactItemBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for pick_contact_list_item is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_ROUNDEDLISTFOOTER: {
          if ("layout/rounded_list_footer_0".equals(tag)) {
            // The array has a single slot, and only the root at slot 0 is read from it. Nothing
            // else from the array is kept.
            LinearLayout footer = (LinearLayout) BaseFormBinding.mapBindings(component, view, 1, null, null)[0];
            RoundedListFooterBinding binding = new RoundedListFooterBinding(component, view, footer);
            binding.dirtyFlags = -1L;
            binding.footerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for rounded_list_footer is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_USERACTIVITYDATABINDING: {
          if ("layout/user_activity_data_binding_0".equals(tag)) {
            return new UserActivityDataBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for user_activity_data_binding is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPACTIONBAR: {
          if ("layout/voip_actionbar_0".equals(tag)) {
            return new VoipActionbarBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_actionbar is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPCALLROW: {
          if ("layout/voip_call_row_0".equals(tag)) {
            // The include table is passed here, so slot 6 holds the included row's binding object
            // rather than a View. That is why it is cast to ConfCallRowHolder while the other
            // slots are cast to widget types.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 9, VoipConfCallRowBinding.sIncludes,
                VoipConfCallRowBinding.sViewsWithIds);
            VoipConfCallRowBinding binding = new VoipConfCallRowBinding(component, view, (Chronometer) bindings[3],
                (ConfCallRowHolder) bindings[6], (RelativeLayout) bindings[8], (ImageView) bindings[4],
                (FrameLayout) bindings[7], (CircleImageView) bindings[5], (LinearLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[1]);
            // This binding keeps its flags in mDirtyFlags, not dirtyFlags. All bits are set just
            // as in the other branches.
            binding.mDirtyFlags = -1L;
            binding.timerView.setTag(null);
            // The included row binding is pointed back at the outer binding through
            // containingBinding. This is skipped when slot 6 came back null.
            BaseFormBinding confCallRow = binding.callHolder;
            if (confCallRow != null) {
              confCallRow.containingBinding = binding;
            }
            binding.qualityBadge.setTag(null);
            binding.avatarImage.setTag(null);
            binding.statusLayout2.setTag(null);
            binding.statusText.setTag(null);
            binding.durationText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_call_row is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPCONFCALLROW: {
          if ("layout/voip_conf_call_row_0".equals(tag)) {
            // The array has two slots: the root LinearLayout at 0, which becomes rowLayout, and an
            // AppCompatSpinner at 1.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 2, null, CallControllerBinding.sViewsWithIds);
            CallControllerBinding binding = new CallControllerBinding(component, view, (LinearLayout) bindings[0],
                (AppCompatSpinner) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.rowLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_conf_call_row is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPCONFHEADERLISTITEM: {
          if ("layout/voip_conf_header_list_item_0".equals(tag)) {
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 8, null, ConfHeaderListItemBinding.sViewsWithIds);
            // Of the eight slots, only the root RelativeLayout is passed, as container, and its
            // tag is cleared through that field.
            ConfHeaderListItemBinding binding = new ConfHeaderListItemBinding(component, view, (RelativeLayout) bindings[0]);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) binding.container).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_conf_header_list_item is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPCONFHEADERLISTITEM2: {
          if ("layout/voip_conf_header_list_item_2_0".equals(tag)) {
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 8, null, CallControllerBinding2.sViewsWithIds);
            // No views from the array go to the constructor. The root's tag is cleared through
            // slot 0 directly.
            CallControllerBinding2 binding = new CallControllerBinding2(component, view, 1);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_conf_header_list_item_2 is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPCONTROL: {
          if ("layout/voip_control_0".equals(tag)) {
            return new VoipControlBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_control is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPDIALERCONTENT: {
          if ("layout/voip_dialer_content_0".equals(tag)) {
            return new DialerDialogBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_dialer_content is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPDIALERFULLSCREEN: {
          if ("layout/voip_dialer_fullscreen_0".equals(tag)) {
            // Only an include table is given. Slot 1 holds the included dialer content as a
            // DialerLayoutHolder binding, and slot 0 holds the root ConstraintLayout.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 2, DialerFullscreenBinding.includes, null);
            DialerFullscreenBinding binding = new DialerFullscreenBinding(component, view, (DialerLayoutHolder) bindings[1]);
            binding.dirtyFlags = -1L;
            // The included content binding is linked back to the outer binding, unless slot 1 came
            // back null.
            BaseFormBinding dialerContent = binding.dialerContent;
            if (dialerContent != null) {
              dialerContent.containingBinding = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_dialer_fullscreen is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPDIALERTOOLBAR: {
          if ("layout/voip_dialer_toolbar_0".equals(tag)) {
            // The array has three slots and both tables. Slot 2 holds the included
            // DialerLayoutHolder binding and slot 1 a plain included view.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 3, DialerToolbarBinding.includes,
                DialerToolbarBinding.viewsWithIds);
            DialerLayoutHolder content = (DialerLayoutHolder) bindings[2];
            Object includedView = bindings[1];
            // The view in slot 1 is bound through IncludedLayoutBinding.bind before the outer
            // binding exists, and only when that slot is not null.
            if (includedView != null) {
              IncludedLayoutBinding.bind((View) includedView);
            }
            DialerToolbarBinding binding = new DialerToolbarBinding(component, view, content);
            binding.dirtyFlags = -1L;
            // As in the fullscreen dialer, the content binding's containingBinding is set only
            // when the include is present.
            BaseFormBinding dialerContent = binding.dialerContent;
            if (dialerContent != null) {
              dialerContent.containingBinding = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_dialer_toolbar is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPDIALPAD: {
          if ("layout/voip_dialpad_0".equals(tag)) {
            return new DialpadBindingImpl(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_dialpad is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPINCALL: {
          if ("layout/voip_incall_0".equals(tag)) {
            return new VoipPanelBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_incall is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPSEARCH: {
          if ("layout/voip_search_0".equals(tag)) {
            // The array has four slots: the root LinearLayout at 0, which becomes searchLayout,
            // the toolbar at 1 and the RecyclerView at 2. Only the root's tag is cleared below.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 4, null, SearchBinding.viewsWithIds);
            SearchBinding binding = new SearchBinding(component, view, (LinearLayout) bindings[0],
                (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.searchLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_search is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPSEARCHROW: {
          if ("layout/voip_search_row_0".equals(tag)) {
            return new ContactPresenceBinding(component, view);
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_search_row is invalid. Received: " + tag);
          break;
        }
        case  LAYOUT_VOIPSECONDCALLROW: {
          if ("layout/voip_second_call_row_0".equals(tag)) {
            // The array has nine slots, including one for an include. Slot 5 holds the included
            // ConfCallRowHolder, and the remaining slots supply the Chronometer, the icons, the
            // layouts and the two TextViews.
            Object[] bindings = BaseFormBinding.mapBindings(component, view, 9, ConferenceCallRowBindingImpl.sIncludes,
                ConferenceCallRowBindingImpl.sViewsWithIds);
            ConferenceCallRowBindingImpl binding = new ConferenceCallRowBindingImpl(component, view,
                (Chronometer) bindings[3], (ConfCallRowHolder) bindings[5], (ImageView) bindings[4],
                (LinearLayout) bindings[6], (CircleImageView) bindings[7], (LinearLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.timer.setTag(null);
            // The included row is linked back to this binding only when slot 5 is not null.
            BaseFormBinding confCallRow = binding.includedRow;
            if (confCallRow != null) {
              confCallRow.containingBinding = binding;
            }
            binding.qualityIcon.setTag(null);
            binding.rowLayout.setTag(null);
            binding.statusText.setTag(null);
            binding.detailText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          MultiPurposeFunction.failIllegalArgument("The tag for voip_second_call_row is invalid. Received: " + tag);
          break;
        }
      }
      }
    }
    // Every path that does not return a binding from inside the switch ends here.
    return null;
  }

  /**
   * This overload handles inflation with several roots. It returns null for an empty array.
   * Otherwise it checks only the tag of the first view, and every path that completes returns
   * null, so this mapper never yields a binding for several roots.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, 
      int layoutId) {
    if(views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. Any roots after it are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        MultiPurposeFunction.failRuntime("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root marker tag into its R.layout id. It gives 0 both for null and for any string that
   * is not a key. For example, "layout/voip_search_0" gives R.layout.voip_search, while
   * "layout/voip_search_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup and fills its map.
    Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing. Returning id directly when the key is missing
    // would throw NullPointerException.
    return id == null ? 0 : id;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, 33 gives "call", 2 gives null,
    // and 0 gives "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The bound variables' ids (as the bindings' setters announce them) and their names. */
  private static class InnerBrLookup {
    /**
     * Filled once, on first use of the class. Ids 1 and 33 both resolve to "call", so a name does
     * not point back to a single id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "call");
      sKeys.put(7, "audioRouteHolder");
      sKeys.put(8, "callController");
      sKeys.put(11, "qualityIndicator");
      sKeys.put(16, "controller");
      sKeys.put(25, "callManager");
      sKeys.put(28, "group");
      sKeys.put(33, "call");
    }
  }

  /** The root tag of each layout above and its layout id. */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same marker strings that getDataBinder compares. Adding a layout therefore
     * means adding its marker here, an entry in INTERNAL_LAYOUT_ID_LOOKUP and a case in the
     * switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys must match the tag strings exactly, including the "_0" suffix; a marker that differs
      // in any character is not found, and getLayoutId gives 0.
      sKeys.put("layout/agent_select_dialog_0", R.layout.agent_select_dialog);
      sKeys.put("layout/agent_select_item_0", R.layout.agent_select_item);
      sKeys.put("layout/call_diversion_item_0", R.layout.call_diversion_item);
      sKeys.put("layout/call_recording_item_0", R.layout.call_recording_item);
      sKeys.put("layout/comhist_list_item_0", R.layout.comhist_list_item);
      sKeys.put("layout/contacts_list_item_rx2_0", R.layout.contacts_list_item_rx2);
      sKeys.put("layout/contacts_list_permission_item_0", R.layout.contacts_list_permission_item);
      sKeys.put("layout/event_item_header_0", R.layout.event_item_header);
      sKeys.put("layout/event_item_view_0", R.layout.event_item_view);
      sKeys.put("layout/fragment_entry_chips_0", R.layout.fragment_entry_chips);
      sKeys.put("layout/meeting_recurrence_layout_0", R.layout.meeting_recurrence_layout);
      sKeys.put("layout/modals_bottom_bar_0", R.layout.modals_bottom_bar);
      sKeys.put("layout/participant_list_item_0", R.layout.participant_list_item);
      sKeys.put("layout/pick_contact_list_item_0", R.layout.pick_contact_list_item);
      sKeys.put("layout/rounded_list_footer_0", R.layout.rounded_list_footer);
      sKeys.put("layout/user_activity_data_binding_0", R.layout.user_activity_data_binding);
      sKeys.put("layout/voip_actionbar_0", R.layout.voip_actionbar);
      sKeys.put("layout/voip_call_row_0", R.layout.voip_call_row);
      sKeys.put("layout/voip_conf_call_row_0", R.layout.voip_conf_call_row);
      sKeys.put("layout/voip_conf_header_list_item_0", R.layout.voip_conf_header_list_item);
      sKeys.put("layout/voip_conf_header_list_item_2_0", R.layout.voip_conf_header_list_item_2);
      sKeys.put("layout/voip_control_0", R.layout.voip_control);
      sKeys.put("layout/voip_dialer_content_0", R.layout.voip_dialer_content);
      sKeys.put("layout/voip_dialer_fullscreen_0", R.layout.voip_dialer_fullscreen);
      sKeys.put("layout/voip_dialer_toolbar_0", R.layout.voip_dialer_toolbar);
      sKeys.put("layout/voip_dialpad_0", R.layout.voip_dialpad);
      sKeys.put("layout/voip_incall_0", R.layout.voip_incall);
      sKeys.put("layout/voip_search_0", R.layout.voip_search);
      sKeys.put("layout/voip_search_row_0", R.layout.voip_search_row);
      sKeys.put("layout/voip_second_call_row_0", R.layout.voip_second_call_row);
    }
  }
}
