package com.evrizo.mobile.android.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.ComponentManager2;
import unnamed.ServiceComponentProvider;

/**
 * The base of the app's push message service: it holds the service's component.
 */
public abstract class Hilt_FirebaseMessageReceiver extends FirebaseMessagingService implements ComponentManager2<Object> {
    public final ServiceComponentProvider componentManager = new ServiceComponentProvider(this);

    @Override
    public final Object getComponent() {
        return componentManager.getComponent();
    }
}
