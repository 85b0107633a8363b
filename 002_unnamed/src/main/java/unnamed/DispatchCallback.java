/*
 * One object that implements many single-method callback interfaces, pairing a target object with
 * an integer kind. Only a() reads kind, to pick between the contacts-permission result and the
 * image-capture result. Every other method casts target to the one type it needs and works on
 * that. A DispatchCallback therefore works only when it is built with a target that matches the
 * interface it is used through. Any other target fails with a ClassCastException when the callback
 * fires.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertController;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.g;

import com.android.volley.d;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonIOException;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingDTO;
import com.evrizo.mobile.android.ui.fragments.CallRecordingsFragment;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel;
import com.evrizo.mobile.android.ui.viewmodels.ProfileViewViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.CharBuffer;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.gallarel.android.sdk.api.session.identity.ThreePid;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask;
import org.sqlite.jdbc3.JDBC3PreparedStatement;
import org.sqlite.jdbc3.JDBC3Statement;

public final class DispatchCallback implements DateTimeDialog.TimeListener, ValueConsumer, InstanceFactory, ActivityResultCallback, RealmStore.Mapper,
        com.google.android.material.tabs.c.b, CheckableImageButton.b, JDBC3Statement.SQLCallable, ActionTask, d.b,
        io.realm.o.a, IOFunction {
    /**
     * Read only by a(): 3 selects the contacts permission path, and any other value selects the
     * image-capture path.
     */
    public final int kind;
    /**
     * Cast differently by each method, so its runtime type must match the role in which this
     * instance is registered.
     */
    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Receives an activity result whose type depends on kind: a permission-to-grant map for kind
     * 3, and a Boolean otherwise.
     */
    public void a(Object obj) {
        switch (this.kind) {
            case 3: {
                ContactsListFragmentRx contactsListFragmentRx = (ContactsListFragmentRx) this.target;
                // The contacts load only when no permission in the map was denied, so one FALSE
                // entry is enough to show a dialog instead.
                if (!((Map) obj).containsValue(Boolean.FALSE)) {
                    contactsListFragmentRx.showContacts(contactsListFragmentRx.filter.query, false);
                } else if (!contactsListFragmentRx.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")
                        && !contactsListFragmentRx.shouldShowRequestPermissionRationale("android.permission.WRITE_CONTACTS")
                        && !contactsListFragmentRx.shouldShowRequestPermissionRationale("android.permission.GET_ACCOUNTS")) {
                    // No rationale may be shown any more: explain in a message dialog
                    FragmentActivity activity = contactsListFragmentRx.getActivity();
                    // Both dialog branches are skipped silently when the fragment is no longer
                    // attached to an activity.
                    if (activity != null) {
                        androidx.appcompat.app.d.a builder = new androidx.appcompat.app.d.a(activity);
                        AlertController.b params = builder.a;
                        params.n = false;
                        // The message joins two strings with a space, so this dialog shows
                        // explanatory text where the other branch uses a resource message.
                        params.g = contactsListFragmentRx.getString(2131951900) + " " + contactsListFragmentRx.getString(2131952720);
                        builder.g(2131951899);
                        builder.e(2131952204, new PermissionsDialogClickListener());
                        builder.c(new DoNothingClickListener());
                        builder.h();
                    }
                } else {
                    // At least one of the three permissions can still show a rationale, so the
                    // dialog offers a button wired to PermissionSettingsClickListener for this
                    // fragment.
                    FragmentActivity activity = contactsListFragmentRx.getActivity();
                    if (activity != null) {
                        androidx.appcompat.app.d.a builder = new androidx.appcompat.app.d.a(activity);
                        builder.a.n = false;
                        builder.b(2131951900);
                        builder.g(2131951899);
                        builder.e(2131951770, new PermissionSettingsClickListener(contactsListFragmentRx));
                        builder.c(new DoNothingClickListener());
                        builder.h();
                    }
                }
                return;
            }
            default: {
                ImageCaptureFragment captureFragment = (ImageCaptureFragment) this.target;
                Boolean success = (Boolean) obj;
                // getClass() throws a NullPointerException when the result is null, before the
                // Boolean is unboxed.
                success.getClass();
                if (success) {
                    Uri uri = captureFragment.captureUri;
                    // A successful capture is handled only when the fragment still holds the URI
                    // it captured into.
                    if (uri != null) {
                        captureFragment.handleImage(uri);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        CallRecordingsFragment fragment = (CallRecordingsFragment) this.target;
        List list = (List) obj;
        if (list.size() > 0) {
            CallRecordingDTO first = (CallRecordingDTO) list.get(0);
            // 8 is View.GONE: with recordings present, the empty-state text is hidden.
            fragment.noRecordingsText.setVisibility(8);
            // Keep one placeholder entry at the top of a non-empty list
            CallRecordingDTO placeholder = new CallRecordingDTO();
            placeholder.markPlaceholder();
            // contains() relies on CallRecordingDTO equality, which stops a placeholder from being
            // inserted again when the same list is delivered twice.
            if (!list.contains(placeholder)) {
                list.add(0, placeholder);
            }
        } else {
            // 0 is View.VISIBLE: an empty list shows the text and gets no placeholder.
            fragment.noRecordingsText.setVisibility(0);
        }
        CallRecordingsAdapter adapter = fragment.adapter;
        // The old items are captured before adapter.items is replaced, so the callback compares
        // the previous list with the new one. The result is applied to the adapter only after the
        // swap.
        List<CallRecordingDTO> oldItems = adapter.items;
        CallRecordingsDiffCallback diffCallback = new CallRecordingsDiffCallback();
        diffCallback.oldItems = oldItems;
        diffCallback.newItems = list;
        g.d diffResult = g.a(diffCallback);
        adapter.items = list;
        diffResult.b(adapter);
    }

    @Override
    public Object apply(Object obj) {
        return UncheckedBufferedReader.b((UncheckedBufferedReader) this.target, (CharBuffer) obj);
    }

    public void b() {
        CheckableImageButton checkableImageButton = ((com.google.android.material.textfield.a) this.target).c;
        // Uses the button's content description as its tooltip text, so the tooltip follows
        // whatever description the button currently has.
        TooltipUtils.setTooltipText(checkableImageButton, ((View) checkableImageButton).getContentDescription());
    }

    @Override
    public void onTimeSet(int hourOfDay, int minute) {
        DateTimeDialog dialog = (DateTimeDialog) this.target;
        Calendar calendar = dialog.timeCalendar;
        // The offset is taken before the new hour and minute are set, so it is the old gap. For
        // example, with base 10:00 and time 11:30, onTimeShifted receives 5,400,000 ms even if
        // 14:00 is picked.
        long offset = calendar.getTimeInMillis() - dialog.baseCalendar.getTimeInMillis();
        // 11 and 12 are Calendar.HOUR_OF_DAY (0–23) and Calendar.MINUTE. The date and seconds keep
        // their earlier values.
        calendar.set(11, hourOfDay);
        calendar.set(12, minute);
        dialog.onTimeShifted(offset);
        // The time is formatted with the device's 12- or 24-hour preference, then the label is
        // animated.
        dialog.timeText.setText(DateFormat.getTimeFormat(dialog.getActivity()).format(calendar.getTime()));
        ViewPulse.of(dialog.timeText).play();
    }

    public Object call() {
        return JDBC3PreparedStatement.y((JDBC3PreparedStatement) this.target);
    }

    @Override
    public void g(io.realm.o realm) {
        RealmIdentityStore.b((ThreePid) this.target, realm);
    }

    public void j(TabLayout.g tab, int position) {
        // target must be a String[] with an entry for every tab position; a position past its end
        // throws ArrayIndexOutOfBoundsException.
        tab.b(((String[]) this.target)[position]);
    }

    @Override
    public Object construct() {
        // Accepts only a parameterized type whose first argument is a concrete class. For example,
        // EnumSet<Color> yields an empty EnumSet.noneOf(Color.class), while a raw EnumSet or
        // EnumSet<T> throws JsonIOException.
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException(StringHelper.concat("Invalid EnumSet type: ", type));
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(type2 instanceof Class)) {
            throw new JsonIOException(StringHelper.concat("Invalid EnumSet type: ", type));
        }
        return EnumSet.noneOf((Class) type2);
    }

    @Override
    public Object map(Object obj) {
        return DefaultFinalizeAddingThreePidTask.b((DefaultFinalizeAddingThreePidTask) this.target, (PendingThreePidEntity) obj);
    }

    @Override
    public void onResponse(Object obj) {
        ProfileViewViewModel viewModel = (ProfileViewViewModel) this.target;
        ProfileResponse response = (ProfileResponse) obj;
        // After the view model is updated, observers of the personal presence URI are told to
        // reload through the application's content resolver.
        viewModel.onProfileUpdated();
        EvrizoApplication application = EvrizoApplication.instance;
        application.getContentResolver().notifyChange(ContactsProvider.personalPresenceUri, null);
    }

    @Override
    public void run() {
        MenuTabViewModel viewModel = (MenuTabViewModel) this.target;
        Context context = viewModel.context;
        // Throws a NullPointerException here if the view model has no context, so updateMenu never
        // receives null.
        context.getClass();
        viewModel.updateMenu(context);
    }
}
