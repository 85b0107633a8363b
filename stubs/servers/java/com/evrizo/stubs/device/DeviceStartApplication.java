package com.evrizo.stubs.device;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.PersonalPresenceManager;

import java.util.Arrays;
import java.util.Comparator;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import kotlin.coroutines.ContinuationInterceptor;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the platform's start of the app's process, which Robolectric 4.18 leaves out: the
 * content providers the libraries' manifests bring (Firebase's FirebaseInitProvider …) are created
 * (highest initOrder first) after the application is attached and before its onCreate, as a device
 * does; the app's own providers Robolectric creates on first use. The application of every test
 * and of the start command (robolectric.properties). A new process also starts with Compose's main
 * dispatcher idle: Robolectric keeps it across tests, and a frame it waited for when an earlier
 * test ended was dropped with that test's looper, so it would post none again. Nor has a new
 * process fetched the own presence yet: an earlier test's PersonalPresenceManager, up to date
 * until a timer dropped with its looper, is not kept.
 */
public class DeviceStartApplication extends EvrizoApplication {
    @Override
    public void onCreate() {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false);
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false);
        PersonalPresenceManager.mInstance = null;
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                Arrays.sort(providers, Comparator.comparingInt((ProviderInfo info) -> info.initOrder).reversed());
                for (ProviderInfo info : providers) {
                    if (info.name.startsWith(getPackageName() + ".")) {
                        continue;
                    }
                    Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
