/*
 * Routes many unrelated callback interfaces through one object. The constructor stores a target
 * and an int kind, and each callback casts the target to the type it needs and acts on it. Only
 * a() and get() read kind to choose between behaviors; all other methods ignore it. The creator
 * must pair the target's type with the callback that will actually be invoked, because a mismatch
 * fails with ClassCastException at call time. The callbacks share no state beyond these two final
 * fields.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.engine.sdk.AudioController;
import com.evrizo.mobile.android.rx.services.diversion.model.CallDiversionViewObject;
import com.evrizo.mobile.android.rx.services.diversion.model.UserDiversionRules;
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel;
import com.evrizo.mobile.android.ui.viewmodels.CallDiversionViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;

public final class CallbackAdapter2
   implements Toolbar.OnMenuItemClickListener,
   ContactsFragment.DateListener,
   AudioController.MediaPlayerCompleted,
   IOSupplier,
   Supplier2,
   ActivityResultCallback,
   io.realm.o.a,
   Response.ErrorListener,
   IOPredicate,
   ThrowingRunnable,
   EventListener.Factory {
   /**
    * Picks the branch in a() and get(): 5 in a() and 3 in get() select the special case, and any
    * other value takes the default branch.
    */
   public final int kind;
   /**
    * Object each callback works on; it is cast on every call, so its runtime type must match the
    * cast in whichever callback is used.
    */
   public final Object target;

   public CallbackAdapter2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 5 reads result as a map from permission name to Boolean. Any other kind reads it as a
    * Boolean that enables or disables the owner's toggle.
    */
   public void a(Object result) {
      switch (this.kind) {
         case 5: {
            CameraPermissionHost host = (CameraPermissionHost) this.target;
            Map map = (Map) result;
            // Only an entry equal to Boolean.TRUE runs the pending callback; a denial or an absent
            // entry skips it.
            if (KotlinChecks.areEqual(map.get("android.permission.CAMERA"), Boolean.TRUE)) {
               NoArgFunction<Unit> callback = host.onCameraGranted;
               if (callback != null) {
                  callback.invoke();
               }
            }
            // Cleared on grant and on denial alike, so one pending callback runs at most once and
            // never carries over into a later permission result.
            host.onCameraGranted = null;
            return;
         }
         default: {
            Toggleable toggle = ((ToggleOwner) this.target).toggle;
            // Unboxing means a null result throws NullPointerException here.
            if ((Boolean) result) {
               toggle.enable();
            } else {
               toggle.disable();
            }
            return;
         }
      }
   }

   /**
    * Moves the start date while keeping the period length, then redraws the start and end labels,
    * re-selects the weekday when needed and recomputes the time zone label. Calendar.set(year,
    * month, day) changes only the date fields, so the start keeps its hour and minute; month is
    * zero-based, as Calendar expects. For example, a start of 10:00 and an end of 11:00 give a
    * duration of 3,600,000 ms, which is passed to applyDuration after the new date is set.
    */
   @Override
   public void onDateSet(int year, int month, int dayOfMonth) {
      ContactsFragment fragment = (ContactsFragment) this.target;
      Calendar end = fragment.endCalendar;
      // Keep the current length of the period while the start date moves
      long duration = end.getTimeInMillis() - fragment.startCalendar.getTimeInMillis();
      fragment.startCalendar.set(year, month, dayOfMonth);
      fragment.applyDuration(duration);
      fragment.startDateText.setText(DateFormat.format("EEE", fragment.startCalendar.getTime()) + ", "
            + DateFormat.getMediumDateFormat(((Fragment) fragment).getActivity()).format(fragment.startCalendar.getTime()));
      // The end labels are read after applyDuration, so they show the end calendar as that call
      // left it.
      fragment.endDateText.setText(DateFormat.format("EEE", end.getTime()) + ", "
            + DateFormat.getMediumDateFormat(((Fragment) fragment).getActivity()).format(end.getTime()));
      fragment.endTimeText.setText(DateFormat.getTimeFormat(((Fragment) fragment).getActivity()).format(end.getTime()));
      ViewAnimations.of(fragment.startDateText).start();
      // At repeat position 2, every weekday toggle is cleared and only the new start's weekday is
      // selected, so the selection follows the moved date.
      if (fragment.repeatSelector.getSelectedPosition() == 2) {
         for (int i = 0; i < fragment.weekdayToggles.getChildCount(); i++) {
            ((ToggleButton) fragment.weekdayToggles.getChildAt(i)).setChecked(false);
         }
         fragment.selectWeekday(fragment.startCalendar.get(Calendar.DAY_OF_WEEK));
      }
      // The resolver receives the new start instant because a zone's offset label can differ by
      // date; setting the date leaves the zone id itself unchanged.
      TimeZoneResolver resolver = new TimeZoneResolver(((Fragment) fragment).getActivity(),
            fragment.startCalendar.getTimeZone().getID(), fragment.startCalendar.getTimeInMillis());
      fragment.timeZoneItem = resolver.toItem(resolver.findById(fragment.startCalendar.getTimeZone().getID()));
      fragment.timeZoneText.setText(fragment.timeZoneItem.displayName + ", "
            + String.valueOf(fragment.timeZoneItem.offsetLabel(((Fragment) fragment).getActivity())));
   }

   @Override
   public EventListener create(Call call) {
      return Util.a((EventListener) this.target, call);
   }

   @Override
   public void g(io.realm.o realm) {
      CryptoSessionInfoProvider.b((List) this.target, realm);
   }

   @Override
   public Object get() {
      switch (this.kind) {
         case 3:
            return CharSequenceInputStream.Builder.b((CharSequenceInputStream.Builder) this.target);
         default:
            return UncheckedBufferedReader.m((UncheckedBufferedReader) this.target);
      }
   }

   @Override
   public Object construct() {
      Class type = (Class) this.target;
      try {
         return InstanceAllocator.INSTANCE.newInstance(type);
      } catch (Exception e) {
         ErrorHelper.rethrow(InlineHelpers.concat("Unable to create instance of ", type,
               ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."),
               e);
         return null;
      }
   }

   @Override
   public void onCompleted() {
      ((AudioController) this.target).restoreOldAudioMode();
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      ResultChannel channel = (ResultProducer) this.target;
      if (error != null) {
         AppLog.debug("DirectoryContactsManager",
               "getDirectoryContacts error: " + VolleyErrors.statusCode(error) + ", " + VolleyErrors.reason(error));
      }
      channel.trySend_JP2dKIU(EmptyList.INSTANCE);
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      CallDiversionEditFragment fragment = (CallDiversionEditFragment) this.target;
      if (item.getItemId() == 2131297585) {
         Object selectedItem = fragment.binding.ruleSpinner.getSelectedItem();
         CallDiversionViewModel.RuleOption option = (CallDiversionViewModel.RuleOption) selectedItem;
         CallDiversionViewModel viewModel = fragment.viewModel;
         if (viewModel == null) {
            // Raises the Kotlin uninitialized-property error, so the view model must be assigned
            // before any menu click.
            KotlinChecks.throwUninitialized("viewModel");
            throw null;
         }
         boolean hasForwardNumber = viewModel.hasForwardNumber();
         String forwardNumber;
         // The forward number comes from numberInput when sameNumberToggle is checked and from
         // alternativeNumberInput otherwise. It stays null when the view model reports no forward
         // number.
         if (hasForwardNumber) {
            boolean checked = ((CompoundButton) fragment.binding.sameNumberToggle).isChecked();
            EditText input;
            if (checked) {
               input = fragment.binding.numberInput;
            } else {
               input = fragment.binding.alternativeNumberInput;
            }
            forwardNumber = input.getText().toString();
         } else {
            forwardNumber = null;
         }
         UserDiversionRules.RuleType ruleType = option.ruleType;
         String number = fragment.binding.numberInput.getText().toString();
         CallDiversionViewObject object = new CallDiversionViewObject(ruleType, number, forwardNumber, hasForwardNumber);
         fragment.loading.setValue(Boolean.TRUE);
         CallDiversionViewModel currentViewModel = fragment.viewModel;
         if (currentViewModel == null) {
            KotlinChecks.throwUninitialized("viewModel");
            throw null;
         }
         androidx.lifecycle.m result = (androidx.lifecycle.m) currentViewModel.applyDiversion(object);
         LifecycleOwner viewLifecycleOwner = ((Fragment) fragment).getViewLifecycleOwner();
         FragmentAction action = new FragmentAction(fragment, 1);
         result.observe(viewLifecycleOwner, new CallDiversionEditFragment.ResultObserver(action));
      }
      // Returns false for every item, so the Toolbar treats the click as not consumed.
      return false;
   }

   @Override
   public void run() {
      MenuTabViewModel viewModel = (MenuTabViewModel) this.target;
      Context context = viewModel.context;
      viewModel.updateMenu(context);
   }

   @Override
   public boolean test(Object value) {
      return IOPredicate.m(this.target, value);
   }
}
