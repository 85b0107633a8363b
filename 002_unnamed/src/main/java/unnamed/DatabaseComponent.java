/*
 * Dagger singleton component that owns the app's Room database and the contacts and chat objects
 * built on it. Eight of them are held as DoubleCheck providers backed by SingletonProvider, whose
 * numeric id selects what to build; the first get builds the object and later gets return that
 * same instance. Providers reach each other through the owner, so objects are built in order of
 * first use, not field order. The directory repository and directory contacts manager are created
 * fresh on each call but share the cached database.
 */
package unnamed;

import com.evrizo.mobile.android.contacts.core.repository.EvrizoCoreContactsRepositoryImpl;
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl;
import androidx.room.RoomDatabase;
import androidx.room.Room;
import androidx.room.migration.Migration;

import com.google.common.collect.ImmutableSet;
import com.evrizo.mobile.android.AppSingletonComponent;
import com.evrizo.mobile.android.Hilt_EvrizoApplication;
import com.evrizo.mobile.android.chat.MatrixConfigManager;
import com.evrizo.mobile.android.chat.repositoryImpl.ChatRepositoryCache;
import com.evrizo.mobile.android.contacts.core.AllContactsSyncManager;
import com.evrizo.mobile.android.contacts.core.ContactsComponent;
import com.evrizo.mobile.android.contacts.directory.DirectoryContactsManager;
import com.evrizo.mobile.android.contacts.directory.repository.ContactDirectoryRepository;
import com.evrizo.mobile.android.database.EvrizoDatabase;
import com.evrizo.mobile.android.database.dao.ContactDao;
import com.evrizo.mobile.android.database.dao.DirectoryDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class DatabaseComponent extends AppSingletonComponent {

    /**
     * This is the component itself, passed to each provider so it can reach the component's other
     * providers and DAOs.
     */
    public final DatabaseComponent selfComponent = this;

    /**
     * Its value is cast to the application object that the Room database is built with.
     */
    public final ActivityComponent2 contextModule;

    public final Provider<EvrizoDatabase> evrizoDatabase;
    public final Provider<ChatRepository> chatServiceRepository;
    public final Provider<CoroutineScope> chatSourceProvider;
    public final Provider<ContactsComponent> contactsManagerProvider;
    public final Provider<AllContactsApiService> syncProvider;
    public final Provider<ContactsSyncPrefs> mediaProvider;
    public final Provider<AllContactsSyncManager> contactsCoreProvider;
    public final Provider<ChatRepositoryCache> chatRepositoryImplProvider;

    public DatabaseComponent(ActivityComponent2 contextModule) {
        this.contextModule = contextModule;
        // The ids do not follow field order; for example, chatSourceProvider is 3 and
        // contactsManagerProvider is 2. Each id must match its case in SingletonProvider.get.
        // Providers are only created here and never queried, so their construction order does not
        // matter.
        this.evrizoDatabase = DoubleCheck.provider(new SingletonProvider<>(selfComponent, 0));
        this.chatServiceRepository = DoubleCheck.provider(new SingletonProvider<>(selfComponent, 1));
        this.chatSourceProvider = DoubleCheck.provider(new SingletonProvider<>(selfComponent, 3));
        this.contactsManagerProvider = DoubleCheck.provider(new SingletonProvider<>(selfComponent, 2));
        this.syncProvider = DoubleCheck.provider(new SingletonProvider<>(selfComponent, 5));
        this.mediaProvider = DoubleCheck.provider(new SingletonProvider<>(selfComponent, 6));
        this.contactsCoreProvider = DoubleCheck.provider(new SingletonProvider<>(selfComponent, 4));
        this.chatRepositoryImplProvider = DoubleCheck.provider(new SingletonProvider<>(selfComponent, 7));
    }


    @Override
    public ComponentBuilder getBuilder() {
        return new ComponentBuilder(this.selfComponent, 1);
    }

    @Override
    public ChatRepository getChatRepository() {
        return chatServiceRepository.get();
    }

    @Override
    public ContactsComponent contactsManager() {
        return contactsManagerProvider.get();
    }

    @Override
    public AllContactsSyncManager getContactsService() {
        return contactsCoreProvider.get();
    }

    @Override
    public CoroutineScope chatSettings() {
        return chatSourceProvider.get();
    }

    @Override
    public ContactDirectoryRepository getDirectoryRepository() {
        // Not cached: each call builds a new repository over the directory DAO.
        return createContactDirectoryRepository();
    }


    @Override
    public DirectoryContactsManager getDirectoryContactsManager() {
        return new DirectoryContactsManager(evrizoDatabase.get());
    }

    @Override
    public ImmutableSet getOptionalModules() {
        return ImmutableSet.of();
    }



    @Override
    public ContactDao getContactDao() {
        // The DAO is requested from the cached database on each call, and a null DAO fails in
        // checkNotNullFromProvides.
        final EvrizoDatabase instance = evrizoDatabase.get();
        // The getClass calls act only as null checks, throwing NullPointerException on null.
        instance.getClass();
        final ContactDao dao = instance.contactDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public ActivityComponent2 getEntryPointDeps() {
        // Returns a new object on each call, built with this component and the number 6.
        return new ActivityComponent2(selfComponent, 6);
    }

    public ContactDirectoryRepository createContactDirectoryRepository() {
        final EvrizoDatabase instance = evrizoDatabase.get();
        instance.getClass();
        final DirectoryDao dao = instance.directoryDao();
        Preconditions.checkNotNullFromProvides(dao);
        return new ContactDirectoryRepository(dao);
    }


    /**
     * Builds one binding per get call. Caching comes only from the DoubleCheck wrapper, so an
     * unwrapped instance creates a new object every time.
     */
    public static final class SingletonProvider<T> implements Provider<T> {

        public final DatabaseComponent owner;
        public final int providerId;

        public SingletonProvider(DatabaseComponent owner, int providerId) {
            this.owner = owner;
            this.providerId = providerId;
        }

        @Override
        public T get() {

            int i = providerId;

            Object obj;

            switch (i) {
                case 0:
                    // The Room database is built on the application context with a single
                    // migration, and only once through evrizoDatabase.
                    final RoomDatabase.Builder<EvrizoDatabase> builder = Room.databaseBuilder((Hilt_EvrizoApplication) owner.contextModule.value, EvrizoDatabase.class, "evrizo-database");
                    builder.addMigrations(new Migration[]{AppMigrations.MIGRATION});
                    obj = builder.build();
                    break;
                case 1:
                    obj = new ChatServiceRepositoryImpl(new EvrizoCoreContactsRepositoryImpl(owner.getContactDao()));
                    break;
                case 2:
                    // The scope comes from the owner's cached provider, so the contacts component
                    // shares the component-wide scope.
                    obj = new ContactsComponent(owner.getContactDao(), owner.chatSourceProvider.get());
                    break;
                case 3:
                    // The parent is a plain Job, not a SupervisorJob, so a failing child coroutine
                    // cancels the whole scope and its other children.
                    Job context = JobKt.Job((Job) null);
                    obj = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(context));
                    break;
                case 4:
                    obj = new AllContactsSyncManager(owner.syncProvider.get(), owner.getContactDao(), owner.mediaProvider.get());
                    break;
                case 5:
                    obj = AllContactsApiService.INSTANCE;
                    break;
                case 6:
                    obj = new ContactsSyncPrefs();
                    break;
                case 7:
                    obj = new ChatRepositoryCache();
                    break;
                default:
                    // An unknown id fails immediately instead of returning null.
                    throw new AssertionError(i);
            }

            return (T) obj;
        }
    }
}
