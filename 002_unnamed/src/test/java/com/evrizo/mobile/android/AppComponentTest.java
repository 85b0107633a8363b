/*
 * Checks through Hilt entry points that the app's component hands out one shared instance of each
 * object. Building the contacts component twice must yield the same object, and so must its DAO
 * when it is reached through a separate entry point. The receiver builder must also hold the
 * application's own component.
 */
package com.evrizo.mobile.android;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.evrizo.mobile.android.contacts.core.ContactsComponent;
import com.evrizo.mobile.android.database.dao.ContactDao;
import com.evrizo.mobile.android.rx.services.contacts.ContactsService;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.EntryPointAccessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServiceComponentProvider;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    /** The entry points reach one app-wide component, and each of its objects is built once. */
    @Test
    public void entryPointsShareTheAppWideObjects() {
        Application app = RuntimeEnvironment.getApplication();
        ContactsComponent contacts = EntryPointAccessors.fromApplication(app, ContactsComponent.ContactsComponentFactory.class).create();
        ContactDao dao = EntryPointAccessors.fromApplication(app, ContactsService.ContactDaoEntryPoint.class).getContactDao();
        // A second factory lookup and create call return the identical component, not a new build.
        assertSame(contacts, EntryPointAccessors.fromApplication(app, ContactsComponent.ContactsComponentFactory.class).create());
        // The DAO reached through the contacts service's entry point is the same object the
        // component exposes.
        assertSame(dao, contacts.getContactDao());
        // The receiver's builder keeps a reference to the application's component rather than
        // building its own.
        assertSame(((EvrizoApplication) app).getComponent(),
                EntryPoints.get(app, ServiceComponentProvider.ReceiverEntryPoint.class).getBuilder().component);
    }
}
