/*
 * Implements many unrelated callback interfaces so that one class can stand in for each of them.
 * Every callback casts the stored target to the type it expects. Where one interface method serves
 * several cases, mode picks the variant. Each instance must be built with the target type that
 * matches the callback actually invoked, otherwise the cast throws ClassCastException. The
 * callbacks cover crop results, presence widget updates, presence setting choices, call diversion
 * requests, profile request errors and thin wrappers around library functions.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO;
import com.evrizo.mobile.android.ui.components.GroupedDropdown;
import com.evrizo.mobile.android.widgets.PresenceWidgetProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.dmfs.jems2.BiFunction;
import org.dmfs.jems2.Function;
import org.dmfs.rfc5545.iterable.ParsedDates;
import org.json.JSONObject;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.sqlite.jdbc3.JDBC3PreparedStatement;
import org.sqlite.jdbc3.JDBC3Statement;

public final class MultiCallbackAdapter2 implements EventSubscriber, ProgressListener, ActivityResultCallback, RealmDataAccess.ProtoEncoderConfig, EmitterSource, JDBC3Statement.SQLCallable, Response.ErrorListener, BiFunction, Function, ThrowingBiFunction, GroupedDropdown.OnOptionSelectedListener, IOFunction, IOTriFunction {
    /**
     * Selects the branch in map and in the single-argument apply. The other callbacks ignore it.
     */
    public final int mode;
    /**
     * The object each callback casts and acts on. Its type depends on which callback the instance
     * was built for.
     */
    public final Object target;

    public MultiCallbackAdapter2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Handles a boolean activity result for the crop screen. False, or no pending uri, calls the
     * activity's z and returns early. Otherwise the uri becomes the current image and is loaded
     * asynchronously into the crop view if that view exists.
     */
    @Override
    public void onActivityResult(Object obj) {
        CropImageActivity cropImageActivity = (CropImageActivity) this.target;
        Boolean bool = (Boolean) obj;
        int i = CropImageActivity.o;
        if (!bool.booleanValue()) {
            cropImageActivity.z();
            return;
        }
        Uri uri = cropImageActivity.i;
        if (uri == null) {
            cropImageActivity.z();
            return;
        }
        // The uri is recorded even when the crop view is null, in which case nothing is loaded.
        cropImageActivity.a = uri;
        CropImageView cropImageView = cropImageActivity.c;
        if (cropImageView != null) {
            cropImageView.setImageUriAsync(uri);
        }
    }

    /**
     * Merges a fresh activity list and contact info into the widget and returns the presence now
     * stored on the widget. When the contact has no presence, an all-empty presence is used
     * instead.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        PresenceWidgetProvider presenceWidgetProvider = (PresenceWidgetProvider) this.target;
        ArrayList arrayList = (ArrayList) obj;
        ContactInfoWithImage contactInfoWithImage = (ContactInfoWithImage) obj2;
        ArrayList<UserActivityModel> currentActivities = PresenceWidgetProvider.activities;
        // The static list is cleared and refilled in place, not replaced, so any other holder of
        // it sees the new entries. If the list is null nothing is kept.
        if (currentActivities != null) {
            currentActivities.clear();
        }
        ArrayList<UserActivityModel> updatedActivities = PresenceWidgetProvider.activities;
        if (updatedActivities != null && arrayList != null) {
            updatedActivities.addAll(arrayList);
        }
        PresenceDTO presence = contactInfoWithImage.getContact().getPresence();
        if (presence == null) {
            presence = new PresenceDTO(null, null, null, null, null, false, null, false, null, null);
        }
        presenceWidgetProvider.presence = presence;
        // Image id -1 or 0 clears the photo. Any other id uses the photo unless it is the very
        // same object as the shared placeholder, compared by reference. For example, image id 5
        // with the placeholder bitmap still clears the photo.
        if (contactInfoWithImage.getContact().getImage() == -1 || contactInfoWithImage.getContact().getImage() == 0) {
            presenceWidgetProvider.contactPhoto = null;
        } else if (contactInfoWithImage.getPhoto() != PresenceWidgetProvider.placeholderBitmap) {
            presenceWidgetProvider.contactPhoto = contactInfoWithImage.getPhoto();
        } else {
            presenceWidgetProvider.contactPhoto = null;
        }
        return presenceWidgetProvider.presence;
    }

    /**
     * Applies a presence mode chosen from the dropdown. Modes 0 and 1 disable input and grouping
     * and allow confirming. Mode 2 enables both and allows confirming only when the typed text is
     * a valid phone number. Any other value is stored but changes nothing else.
     */
    @Override
    public void onOptionSelected(int i) {
        PresenceSettingsFragment presenceSettingsFragment = (PresenceSettingsFragment) this.target;
        presenceSettingsFragment.presenceMode = i;
        if (i == 0) {
            presenceSettingsFragment.optionsDropdown.setInputEnabled(false);
            presenceSettingsFragment.optionsDropdown.setGrouped(false);
            presenceSettingsFragment.setConfirmEnabled(true);
            return;
        }
        if (i == 1) {
            presenceSettingsFragment.optionsDropdown.setInputEnabled(false);
            presenceSettingsFragment.optionsDropdown.setGrouped(false);
            presenceSettingsFragment.setConfirmEnabled(true);
        } else if (i == 2) {
            presenceSettingsFragment.optionsDropdown.setInputEnabled(true);
            presenceSettingsFragment.optionsDropdown.setGrouped(true);
            presenceSettingsFragment.setConfirmEnabled(AppUtils.isValidPhoneNumber(presenceSettingsFragment.optionsDropdown.getInputText()));
        }
    }

    /**
     * Acts as a SQL callable by passing the target prepared statement to the static B.
     */
    @Override
    public Object call() {
        return JDBC3PreparedStatement.B((JDBC3PreparedStatement) this.target);
    }

    /**
     * Treats the target as a phone number and sends a request with method code 1 and an empty JSON
     * body to the diversion endpoint. The request carries the query parameters phoneNumber and
     * activityScoped=true. Success and failure reach the emitter through callbacks built with
     * modes 2 and 4.
     */
    @Override
    public void subscribe(final CancellableEmitter emitter) {
        final String phoneNumber = (String) this.target;
        DiversionRepository.uriHelper.getClass();
        // A null number throws here, before any URL is built.
        Objects.requireNonNull(phoneNumber);
        String url = String.valueOf(DiversionRepository.endpoint.buildUri().buildUpon().appendQueryParameter("phoneNumber", phoneNumber).appendQueryParameter("activityScoped", String.valueOf(true)).build());
        JSONObject jsonObject = new JSONObject();
        EmitterSuccessCallback successCallback = new EmitterSuccessCallback(emitter, 2);
        EmitterErrorCallback errorCallback = new EmitterErrorCallback(emitter, 4);
        Request request = new FieldsRequest(1, url, jsonObject, successCallback, errorCallback);
        QueueHolder queueHolder = DiversionRepository.queueHolder;
        // The retry policy is set before enqueueing, so it applies from the first attempt.
        request.setRetryPolicy(DiversionRepository.defaultRetryPolicy());
        ((NetworkQueue) queueHolder.queue).enqueue(request);
    }

    /**
     * Fills the contact number field only for the primary_contact_code key, and only when the
     * bundle carries a non-null contact_number. Other keys are ignored, and a null key throws at
     * the getClass check.
     */
    public void onExtrasChanged(Bundle bundle, String str) {
        CallDiversionEditFragment callDiversionEditFragment = (CallDiversionEditFragment) this.target;
        str.getClass();
        if (str.equals("primary_contact_code")) {
            String string = bundle.getString("contact_number");
            if (string != null) {
                callDiversionEditFragment.binding.contactNumberInput.setText(string);
            }
        }
    }

    /**
     * Mode 3 maps a read receipts summary entity through the read service's b. Every other mode
     * maps a room summary entity through the data source's i.
     */
    @Override
    public Object map(Object obj) {
        switch (this.mode) {
            case 3:
                return DefaultReadService.b((DefaultReadService) this.target, (ReadReceiptsSummaryEntity) obj);
            default:
                return RoomSummaryDataSource.i((RoomSummaryDataSource) this.target, (RoomSummaryEntity) obj);
        }
    }

    /**
     * Turns a profile request error into a result on the channel. A response is sent only when the
     * error body is non-empty valid JSON that Gson parses into an object with at least one id.
     * Otherwise null is sent. Every non-null error is logged with its description and body.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ResultChannel channel = (ProfileProducer) this.target;
        EvrizoIdsResponse dataObject = null;
        if (volleyError != null) {
            String body = VolleyErrorMessages.responseBody(volleyError);
            // For example, a body whose ids list is empty, or a body that fails to parse, still
            // leads to null being sent.
            if (body != null && body.length() != 0 && AppUtils.isJsonValid(body)) {
                EvrizoIdsResponse parsed = null;
                try {
                    parsed = new Gson().a(body, new JsonTypeToken<>(EvrizoIdsResponse.class));
                } catch (JsonSyntaxException e) {
                    // a malformed body is treated as no result
                }
                Collection collection;
                if (parsed != null) {
                    collection = parsed.getIds();
                } else {
                    collection = null;
                }
                if (collection != null && !collection.isEmpty()) {
                    dataObject = parsed;
                }
            }
            AppLogger.error("MatrixRequestsManager", "getProfile error: " + VolleyErrorMessages.describe(volleyError) + ", " + body);
        }
        // A result is offered in every case, including a null error.
        channel.trySend_JP2dKIU(dataObject);
    }

    /**
     * Runs the target runnable on the calling thread, then returns an already completed task with
     * a null result.
     */
    public Object then(PendingTask task) {
        ((Runnable) this.target).run();
        return TaskResults.completed(null);
    }

    /**
     * Adapts the target comparator to a two-argument function and boxes the int result.
     */
    @Override
    public Object value(Object obj, Object obj2) {
        return ((Comparator) this.target).compare(obj, obj2);
    }

    /**
     * Parses the string in the target time zone through ParsedDates.a.
     */
    @Override
    public Object value(Object obj) {
        return ParsedDates.a((TimeZone) this.target, (String) obj);
    }

    /**
     * Passes the char buffer and the two Integer arguments, together with the target reader, to
     * UncheckedFilterReader.g.
     */
    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        return UncheckedFilterReader.g((UncheckedFilterReader) this.target, (char[]) obj, (Integer) obj2, (Integer) obj3);
    }

    /**
     * Mode 12 passes the Long, together with the target, to UncheckedBufferedReader.a. Every other
     * mode registers the argument as a close action on the target stream through onClose.
     */
    @Override
    public Object apply(Object obj) throws IOException {
        switch (this.mode) {
            case 12:
                return UncheckedBufferedReader.a((UncheckedBufferedReader) this.target, (Long) obj);
            default:
                return ((IOBaseStream) this.target).onClose((IORunnable) obj);
        }
    }
}
