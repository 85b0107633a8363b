package com.evrizo.mobile.android;

import com.evrizo.mobile.android.contacts.core.AllContactsSyncManager;
import com.evrizo.mobile.android.contacts.core.ContactsComponent;
import com.evrizo.mobile.android.contacts.directory.DirectoryContactsManager;
import com.evrizo.mobile.android.contacts.directory.repository.ContactDirectoryRepository;
import com.evrizo.mobile.android.database.dao.ContactDao;
import com.evrizo.mobile.android.rx.services.contacts.ContactsService;
import com.evrizo.mobile.android.workers.AllContactsSyncWorker;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.internal.GeneratedComponent;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ActivityComponent2;
import unnamed.ChatRepository;
import unnamed.ComponentBuilder;
import unnamed.EvrizoApplicationInjector;
import unnamed.ServiceComponentProvider;

/**
 * The application's singleton component: it injects the application and hands out the app-wide
 * objects through the entry points it implements (Hilt's EntryPoints take it for a generated
 * component). DatabaseComponent builds them.
 */
public abstract class AppSingletonComponent implements EvrizoApplicationInjector,
        ContactsComponent.ContactsComponentFactory,
        ContactsService.ContactDaoEntryPoint,
        ServiceComponentProvider.ReceiverEntryPoint,
        EvrizoChatsManager.ChatsEntryPoint,
        AllContactsSyncWorker.WorkerEntryPoint,
        GeneratedComponent {
    public Hilt_EvrizoApplication application;

    public AppSingletonComponent() {
    }

    /**
     * EvrizoApplication has no injected fields: injection only ties the component to it.
     */
    @Override
    public void injectEvrizoApplication(EvrizoApplication evrizoApplication) {
        this.application = evrizoApplication;
    }

    /** The contacts component, under the name ContactsComponentFactory gives it. */
    @Override
    public final ContactsComponent create() {
        return contactsManager();
    }

    public abstract ContactsComponent contactsManager();

    @Override
    public abstract ComponentBuilder getBuilder();

    @Override
    public abstract ContactDao getContactDao();

    public abstract AllContactsSyncManager getContactsService();

    public abstract ChatRepository getChatRepository();

    public abstract ContactDirectoryRepository getDirectoryRepository();

    @Override
    public abstract DirectoryContactsManager getDirectoryContactsManager();

    public abstract CoroutineScope chatSettings();

    public abstract ImmutableSet getOptionalModules();

    public abstract ActivityComponent2 getEntryPointDeps();
}
