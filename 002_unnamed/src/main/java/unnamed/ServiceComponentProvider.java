/*
 * Lazily creates the Hilt service component for a messaging service from its application and
 * caches it. The first call checks that the application is a Hilt component manager. It then
 * builds the component from the builder reached through the entry point, and later calls return
 * the cached instance.
 */
package unnamed;

import android.app.Application;
import android.app.Service;

import com.evrizo.mobile.android.firebase.Hilt_FirebaseMessageReceiver;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

public final class ServiceComponentProvider implements ComponentManager2<Object> {
    public ServiceComponent component;
    public final Hilt_FirebaseMessageReceiver service;

    public interface ReceiverEntryPoint {
        ComponentBuilder getBuilder();
    }

    public ServiceComponentProvider(Hilt_FirebaseMessageReceiver service) {
        this.service = service;
    }

    public final Object getComponent() {
        if (this.component == null) {
            Application application = ((Service) this.service).getApplication();
            // This throws with the application's class in the message when the service runs under
            // an application not set up for Hilt.
            Preconditions.checkState(application instanceof ComponentManager2, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", new Object[] {application.getClass()});
            this.component = new ServiceComponent(EntryPoints.get(application, ReceiverEntryPoint.class).getBuilder().component);
        }
        return this.component;
    }
}
