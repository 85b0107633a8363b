/*
 * Renders a home-screen presence widget for the configured user. For each widget id it builds a
 * RemoteViews with the user's photo, status note, current activity name and an online or idle
 * indicator, plus buttons that open dialogs, open the main screen or ask PersonalPresenceService
 * to refresh. Broadcasts arrive through onReceive, which filters actions, resolves widget ids and
 * routes to updateWidgets or straight to updatePresenceViews. updateWidgets loads the activity
 * list and contact photo in the background, caches them in the static activities list and the
 * contactPhoto field, then calls updatePresenceViews. updatePresenceViews merges the presence
 * field with rows from the personal presence provider. The static activities list is the state
 * shared between these paths and the dialog intents.
 */
package com.evrizo.mobile.android.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.RemoteViews;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.PersonalPresenceService;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.contacts.core.ContactWithImageObservable;
import com.evrizo.mobile.android.contacts.core.ContactsComponent;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO;
import com.evrizo.mobile.android.ui.MainFragmentActivity;

import dagger.hilt.EntryPoints;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCombineLatest;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityListSource;
import unnamed.AppLogger;
import unnamed.BitmapUtils;
import unnamed.IntentBuilder;
import unnamed.PresenceSingle;
import unnamed.RxSchedulers;
import unnamed.RxSchedulers2;
import unnamed.UserActivityModel;

public class PresenceWidgetProvider extends AppWidgetProvider {

    public static final Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    /**
     * Shared by every instance: replaced by the combiner in updateWidgets and by an "acts" extra
     * in onReceive, cleared and refilled in place on PRESENCE_SYNC_STATE, searched to turn
     * activity ids into names, and sent to ActivityDialogNew.
     */
    public static volatile ArrayList<UserActivityModel> activities = new ArrayList<>();

    public PresenceDTO presence;

    /**
     * Set by the combiner in updateWidgets only when an image was loaded, so a failed or imageless
     * load leaves the previous bitmap in place.
     */
    public Bitmap contactPhoto;

    /**
     * Picks the activity list in order of preference: the config's own list when it has entries,
     * otherwise a copy of the cached static list, otherwise a new empty list.
     */
    public static ArrayList<UserActivityModel> getActivities() {
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        UserConfigManager config = UserConfigManager.instance;
        ArrayList<UserActivityModel> allActivities = config.getAllActivities();
        if (!allActivities.isEmpty()) {
            return allActivities;
        }

        if (activities != null && !activities.isEmpty()) {
            // The copy matters because the PRESENCE_SYNC_STATE branch clears the static list
            // before adding this result back; without a copy that clear would also empty the
            // returned list and the cache would end up empty.
            return new ArrayList<>(activities);
        }

        return new ArrayList<>();
    }

    /** True when the system reports an active network, validated or not. */
    static boolean hasActiveNetwork(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager != null && connectivityManager.getActiveNetwork() != null;
    }

    /**
     * Full refresh. When the app is not configured, each widget gets only an avatar tap that opens
     * MainFragmentActivity. Otherwise activities and the user photo load in the background, then
     * the widget is redrawn through updatePresenceViews. networkAvailable is passed on unchanged
     * and may be null, in which case the network state is measured later.
     */
    public final void updateWidgets(final Context context, final AppWidgetManager appWidgetManager,
                                    final int[] appWidgetIds, final Boolean networkAvailable) {
        // An empty id array returns before any config, network or Rx work is started.
        if (appWidgetIds.length == 0) {
            return;
        }

        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        final MobileConfig config = MobileConfig.instance;
        if (!config.isConfigured()) {
            for (int appWidgetId : appWidgetIds) {
                RemoteViews views = new RemoteViews(context.getApplicationContext().getPackageName(),
                        R.layout.presence_widget);
                views.setOnClickPendingIntent(R.id.avatar,
                        PendingIntent.getActivity(context, appWidgetId, new Intent(context, MainFragmentActivity.class),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
            return;
        }

        // Connecting means an active network exists but AppUtils does not yet report it usable.
        // Example: networkAvailable TRUE with an active but unusable network gives true, while
        // null or FALSE always gives false.
        final boolean isConnecting = !AppUtils.isNetworkUsable(context) && hasActiveNetwork(context);
        // Values from the presence provider win over the cached presence only while connecting
        final boolean preferProviderPresence = Boolean.TRUE.equals(networkAvailable) && isConnecting;

        ActivityListSource activitiesSource = new ActivityListSource();
        // A failed activity load becomes an empty list, so the combined stream still emits and the
        // widget still redraws.
        Observable activitiesSingle = new PresenceSingle<>(activitiesSource).onErrorReturnItem(new ArrayList<>());

        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        final String contactId = MobileConfig.instance.getUserContactId();
        ContactsComponent contactsComponent = EntryPoints.get(
                EvrizoApplication.Companion.getInstance(), ContactsComponent.ContactsComponentFactory.class).create();
        ContactWithImageObservable contactPhotoObservable = new ContactWithImageObservable(contactsComponent, contactId, true);
        // A failed photo load becomes an entry with an empty ContactDTO and no image, which the
        // combiner treats as no new photo.
        Observable photoSingle = new ObservableCreate<>(contactPhotoObservable)
                .onErrorReturnItem(new ContactInfoWithImage(new ContactDTO(), null));

        ObservableSource[] sources = {activitiesSingle, photoSingle};
        // Runs each time either source emits, once both have emitted at least once. It stores a
        // copy of the activity list in the static field and, when an image arrived, a circular
        // version of it in contactPhoto. The value it returns is not used by onNext.
        io.reactivex.rxjava3.functions.Function<Object[], ContactInfoWithImage> combiner = Functions.toFunction(
                (BiFunction<List<UserActivityModel>, ContactInfoWithImage, ContactInfoWithImage>) (userActivityModels, contactInfoWithImage) -> {
                    if (activities != null) {
                        activities = new ArrayList<>(userActivityModels);
                    }

                    if (contactInfoWithImage.getImage() != null) {
                        contactPhoto = BitmapUtils.getCircularBitmap(contactInfoWithImage.getImage());
                    }

                    return contactInfoWithImage;
                });
        int bufferSize = Flowable.bufferSize();
        // verifyPositive throws when the buffer size is not above zero, before the operator is
        // built.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Builds combineLatest over the two sources with a prefetch of twice the Flowable buffer
        // size, so 256 with the library default of 128. Work is subscribed on the IO scheduler and
        // results are delivered on the scheduler from RxSchedulers2.
        new ObservableCombineLatest<>(sources, null, combiner, bufferSize << 1, false)
                .subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler())
                .subscribe(new Observer<Object>() {
                    @Override
                    public final void onNext(Object o) {
                        // updateContact is true here so the freshly cached photo is drawn, and
                        // preferProviderPresence arrives as isReadyForWidget.
                        updatePresenceViews(context, appWidgetManager, appWidgetIds, true, preferProviderPresence,
                                networkAvailable);
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // Errors from either source are already replaced by fallback items, so
                        // this handles failures elsewhere in the chain, such as in the combiner.
                        // Each widget falls back to the bare layout with only an avatar tap.
                        for (int appWidgetId : appWidgetIds) {
                            RemoteViews views = new RemoteViews(context.getApplicationContext().getPackageName(),
                                    R.layout.presence_widget);
                            IntentBuilder activityIntent =
                                    IntentBuilder.create(context, MainFragmentActivity.class);
                            views.setOnClickPendingIntent(R.id.avatar,
                                    PendingIntent.getActivity(context, appWidgetId, activityIntent.intent,
                                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                            appWidgetManager.updateAppWidget(appWidgetId, views);
                        }
                    }

                    @Override
                    public final void onComplete() {
                    }

                    @Override
                    public final void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Merges the presence field with the provider's rows, decides whether to show the offline
     * state, then rebuilds every widget's views. With isReadyForWidget true, provider rows
     * overwrite the presence values; with false, they only fill values the presence field left
     * null.
     */
    public final void updatePresenceViews(Context context, AppWidgetManager appWidgetManager,
                                          int[] appWidgetIds, boolean updateContact, boolean isReadyForWidget,
                                          Boolean networkAvailable) {
        // With presence null all three values start as null or offline, so only provider rows can
        // set them.
        String presenceStatus = presence != null ? presence.note() : null;
        String thChannelState = presence != null && presence.getActivity() != null
                ? presence.getActivity().getId() : null;
        boolean isThDeviceOnline = presence != null && presence.getActivity() != null
                && presence.getActivity().isAvailable();

        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(ContactsProvider.personalPresenceUri, null, null, null, null)) {
            // Example with isReadyForWidget false and presence null: the first type 4 row sets
            // presenceStatus, which is then non-null, so later type 4 rows are skipped. With
            // isReadyForWidget true, the last matching row wins.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int type = AppUtils.getIntColumn(cursor, "type");
                    String value = AppUtils.getStringColumn(cursor, "data1");
                    switch (type) {
                        case 4 -> {
                            if (isReadyForWidget || presenceStatus == null) {
                                presenceStatus = value;
                            }
                        }
                        case 5 -> {
                            if (isReadyForWidget || thChannelState == null) {
                                thChannelState = value;
                                // The online flag is read from the same row as the activity id, so
                                // the shown activity and indicator always come from one row.
                                int status = AppUtils.getIntColumn(cursor, "data2");
                                isThDeviceOnline = status == 1;
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // A query or column failure is logged and the values gathered so far are kept, so the
            // widget still renders.
            AppLogger.warnFormatted("AppWidget", "Failed to read widget presence from personal presence provider", e);
        }

        // An explicit networkAvailable wins; the state is only measured here when it is null.
        boolean isNetworkAvailable = true;
        if (networkAvailable != null) {
            isNetworkAvailable = networkAvailable;
        } else {
            boolean isConnected = AppUtils.isNetworkUsable(context);
            boolean hasActiveNetwork = hasActiveNetwork(context);
            boolean hasInternet;
            if (context != null) {
                NetworkCapabilities capabilities = null;
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    }
                }
                hasInternet = capabilities != null
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            } else {
                hasInternet = true;
            }
            // Marked offline only when AppUtils reports the network unusable and there is either
            // no active network or one without the INTERNET capability. For example, an unusable
            // but active internet-capable network still counts as available.
            if (!isConnected && (!hasActiveNetwork || !hasInternet)) {
                isNetworkAvailable = false;
            }
        }

        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getApplicationContext().getPackageName(),
                    R.layout.presence_widget);

            // With updateContact false no image is set in this RemoteViews, as on the
            // PRESENCE_SYNC_STATE path that skips the photo load. The cached photo is made
            // circular again here, and the default contact drawable is used when there is none.
            if (updateContact) {
                if (contactPhoto != null) {
                    views.setImageViewBitmap(R.id.contactImage,
                            BitmapUtils.getCircularBitmap(contactPhoto));
                } else {
                    views.setImageViewBitmap(R.id.contactImage,
                            BitmapUtils.getCircularBitmap(BitmapFactory.decodeResource(
                                    context.getResources(), R.drawable.default_contact)));
                }
            }

            views.setTextViewText(R.id.contactText, presenceStatus);

            // A cached activity with a matching id supplies its name. If none matches, the raw id
            // is shown, and with no id at all the no-activity label is shown.
            if (thChannelState != null) {
                String channelName = thChannelState;
                if (activities != null) {
                    for (UserActivityModel userActivityModel : activities) {
                        if (userActivityModel != null && thChannelState.equals(userActivityModel.getId())) {
                            channelName = userActivityModel.getName();
                            break;
                        }
                    }
                }

                views.setTextViewText(R.id.activityText, channelName);
            } else {
                views.setTextViewText(R.id.activityText, context.getString(R.string.label_no_activity));
            }

            views.setImageViewBitmap(R.id.indicator, BitmapUtils.drawableToBitmap(context,
                    (isThDeviceOnline
                            ? R.drawable.indicator_online
                            : R.drawable.indicator_idle)));

            // Request codes are offset per widget so each pending intent stays distinct
            views.setOnClickPendingIntent(R.id.statusButton,
                    PendingIntent.getActivity(context, appWidgetId + 1, new Intent(context, NoteDialog.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            // The dialog receives the current static activity list under the "acts" extra, the
            // same key onReceive reads to replace that list.
            views.setOnClickPendingIntent(R.id.activityButton,
                    PendingIntent.getActivity(context, appWidgetId + 2,
                            new Intent(context, ActivityDialogNew.class).putParcelableArrayListExtra("acts", activities),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            views.setOnClickPendingIntent(R.id.avatar,
                    PendingIntent.getActivity(context, appWidgetId + 3, new Intent(context, MainFragmentActivity.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            // The refresh button starts PersonalPresenceService as a foreground service, with the
            // refresh action set on its intent so the service can tell this request apart.
            IntentBuilder serviceIntent =
                    IntentBuilder.create(context.getApplicationContext(), PersonalPresenceService.class);
            Intent refreshIntent = serviceIntent.intent;
            refreshIntent.setAction("com.evrizo.mobile.android.widgets.refreshpresence");
            views.setOnClickPendingIntent(R.id.refreshButton,
                    PendingIntent.getForegroundService(context.getApplicationContext(), appWidgetId + 4, refreshIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            // Available shows the presence views and hides the offline message. Unavailable makes
            // them INVISIBLE rather than GONE, so they keep their space in the layout, and shows
            // the message.
            if (isNetworkAvailable) {
                views.setViewVisibility(R.id.presenceIcon, View.VISIBLE);
                views.setViewVisibility(R.id.indicator, View.VISIBLE);
                views.setViewVisibility(R.id.presenceInfo, View.VISIBLE);
                try {
                    views.setViewVisibility(R.id.activityText, View.VISIBLE);
                    views.setViewVisibility(R.id.activityIcon, View.VISIBLE);
                } catch (Exception e) {
                    AppLogger.warnFormatted("AppWidget", "Error setting online view visibility", e);
                }
                views.setViewVisibility(R.id.offlineMessage, View.GONE);
            } else {
                views.setViewVisibility(R.id.presenceIcon, View.INVISIBLE);
                views.setViewVisibility(R.id.indicator, View.INVISIBLE);
                views.setViewVisibility(R.id.presenceInfo, View.INVISIBLE);
                try {
                    views.setViewVisibility(R.id.activityText, View.INVISIBLE);
                    views.setViewVisibility(R.id.activityIcon, View.INVISIBLE);
                } catch (Exception e) {
                    AppLogger.warnFormatted("AppWidget", "Error setting offline view visibility", e);
                }
                views.setViewVisibility(R.id.offlineMessage, View.VISIBLE);
            }

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            AppLogger.warn("AppWidget", "Received null intent in onReceive");
            AppLogger.warn("AppWidget", "Received invalid or unauthorized intent. Action: null");
            return;
        }

        String receivedAction = intent.getAction();
        if (receivedAction == null) {
            AppLogger.warn("AppWidget", "Received intent with null action");
            AppLogger.warn("AppWidget", "Received invalid or unauthorized intent. Action: " + intent.getAction());
            return;
        }

        // Non-system actions are accepted only when explicitly addressed to this widget
        if (!receivedAction.startsWith("android.appwidget")) {
            boolean isTrustedInternalAction = receivedAction.equals("USER_CONFIG_UPDATE")
                    || receivedAction.equals("ORIENTATION_CHANGE")
                    || receivedAction.equals("PRESENCE_SYNC_STATE");
            if (!isTrustedInternalAction) {
                AppLogger.warn("AppWidget", "Received intent with unknown action: " + receivedAction);
                AppLogger.warn("AppWidget", "Received invalid or unauthorized intent. Action: " + intent.getAction());
                return;
            }
            String packageName = context.getPackageName();
            ComponentName targetComponent = intent.getComponent();
            // With a component set, both its package and class must match this provider; without
            // one, the intent's package must be this app's. An intent with neither component nor
            // package fails the check.
            boolean isExplicitToWidget = targetComponent != null
                    ? packageName.equals(targetComponent.getPackageName())
                    && PresenceWidgetProvider.class.getName().equals(targetComponent.getClassName())
                    : packageName.equals(intent.getPackage());
            if (!isExplicitToWidget) {
                AppLogger.warn("AppWidget", "Rejected internal broadcast not explicitly addressed to app. action=" + receivedAction);
                AppLogger.warn("AppWidget", "Received invalid or unauthorized intent. Action: " + intent.getAction());
                return;
            }
        }

        // An "acts" extra replaces the static list before any redraw, so the views built below use
        // it.
        if (intent.hasExtra("acts")) {
            activities = intent.getParcelableArrayListExtra("acts");
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Ids come from the appWidgetIds extra when present, otherwise from every placed instance
        // of this provider.
        int[] appWidgetIds = intent.getIntArrayExtra("appWidgetIds");
        if (appWidgetIds == null) {
            ComponentName componentName = new ComponentName(context, PresenceWidgetProvider.class);
            appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        }

        String action = intent.getAction();
        if (action == null) {
            AppLogger.warn("AppWidget", "Intent action is null");
            return;
        }

        switch (action) {
            case "android.appwidget.action.APPWIDGET_DELETED" -> onDeleted(context, appWidgetIds);
            case "android.appwidget.action.APPWIDGET_ENABLED" -> onEnabled(context);
            case "android.appwidget.action.APPWIDGET_DISABLED" -> onDisabled(context);
            case "PRESENCE_SYNC_STATE" -> {
                Boolean networkAvailable = null;
                if (intent.hasExtra("state")) {
                    // State 257 sets networkAvailable true, 258 sets it false, and 256 returns
                    // without redrawing. Any other value, or no extra at all, leaves it null so
                    // updatePresenceViews measures the network itself.
                    int state = intent.getIntExtra("state", -1);
                    if (state == 257) {
                        networkAvailable = true;
                    } else if (state == 258) {
                        networkAvailable = false;
                    } else if (state == 256) {
                        return;
                    }
                }
                if (appWidgetIds != null) {
                    // Refreshes the shared list in place, so the same list object stays referenced
                    // by the static field.
                    ArrayList<UserActivityModel> allActivities = getActivities();
                    if (activities != null) {
                        activities.clear();
                        activities.addAll(allActivities);
                    }

                    // Only a known-available state triggers the full reload with the photo.
                    // Unavailable or unknown redraws from cached data without setting the image,
                    // and provider rows take priority.
                    if (Boolean.TRUE.equals(networkAvailable)) {
                        updateWidgets(context, appWidgetManager, appWidgetIds, true);
                    } else {
                        updatePresenceViews(context, appWidgetManager, appWidgetIds, false, true, networkAvailable);
                    }
                }
            }
            case "android.intent.action.BOOT_COMPLETED",
                 "USER_CONFIG_UPDATE",
                 "ORIENTATION_CHANGE",
                 "android.appwidget.action.APPWIDGET_UPDATE" -> {
                if (appWidgetIds != null) {
                    // The widget_network_override extra, when present, forces the network state;
                    // when absent, null lets updatePresenceViews measure it.
                    updateWidgets(
                            context,
                            appWidgetManager,
                            appWidgetIds,
                            intent.hasExtra("widget_network_override")
                                    ? intent.getBooleanExtra("widget_network_override", false)
                                    : null
                    );
                }
            }
            default -> {
            }
        }
    }

    /**
     * Redraws the given widgets, leaving the network state for updatePresenceViews to measure.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidgets(context, appWidgetManager, appWidgetIds, null);
    }

}
