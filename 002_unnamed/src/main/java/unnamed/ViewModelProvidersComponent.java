/*
 * Supplies view model factories keyed by view model class name. viewModelProviders puts the seven
 * factory fields into an immutable map and wraps it. Each ViewModelFactory builds one kind of view
 * model, chosen by its id, from the services of a DatabaseComponent. The assisted map is always
 * empty.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.evrizo.mobile.android.Hilt_EvrizoApplication;
import com.evrizo.mobile.android.contacts.core.repository.EvrizoCoreContactsRepository;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;
import com.evrizo.mobile.android.ui.viewmodels.ContactsListFragmentViewModel;
import com.evrizo.mobile.android.ui.viewmodels.DetailFragmentRxViewModel;
import com.evrizo.mobile.android.ui.viewmodels.MainFragmentActivityViewModel;

public final class ViewModelProvidersComponent extends BaseListener {
    /**
     * The seven factory fields start null and must be assigned before viewModelProviders runs,
     * because Guava's ImmutableMap.Builder rejects null values with a NullPointerException.
     */
    public ViewModelFactory contactsViewModelFactory;
    public ViewModelFactory chatListViewModelFactory;
    public ViewModelFactory listViewModelFactory;
    public ViewModelFactory chatCreateEditViewModelFactory;
    public ViewModelFactory detailViewModelFactory;
    public ViewModelFactory mainViewModelFactory;
    public ViewModelFactory favouritesViewModelFactory;

    @Override
    public final ViewModelFactoryMap viewModelProviders() {
        // The expected size of 7 matches the seven put calls below, one per factory field.
        ImmutableMap.Builder builderWithExpectedSize = ImmutableMap.builderWithExpectedSize(7);
        int chatKey = ChatScreenKeys.keyId;
        // Keys are fully qualified class names, with
        // "com.evrizo.mobile.android.ui.chat.viewmodel.a" and "hd4" as they stand.
        builderWithExpectedSize.put("com.evrizo.mobile.android.ui.chat.viewmodel.a", contactsViewModelFactory);
        int chatListKey = StreamUtils.keyId;
        builderWithExpectedSize.put("com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel", chatListViewModelFactory);
        int contactsListKey = ComposeAudioUtils.defaultFlags;
        builderWithExpectedSize.put("com.evrizo.mobile.android.ui.viewmodels.ContactsListFragmentViewModel", listViewModelFactory);
        int createEditGroupKey = LayoutModifiers.keyId;
        builderWithExpectedSize.put("com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel", chatCreateEditViewModelFactory);
        int detailKey = DetailScreenKeys.keyId;
        builderWithExpectedSize.put("com.evrizo.mobile.android.ui.viewmodels.DetailFragmentRxViewModel", detailViewModelFactory);
        int mainKey = ComposeAudioUtils.defaultFlags;
        builderWithExpectedSize.put("com.evrizo.mobile.android.ui.viewmodels.MainFragmentActivityViewModel", mainViewModelFactory);
        int favouritesKey = StreamUtils.keyId;
        builderWithExpectedSize.put("hd4", favouritesViewModelFactory);
        ImmutableMap map = builderWithExpectedSize.a();
        return new ViewModelFactoryMap<>(map);
    }

    @Override
    public final ImmutableMap assistedViewModelProviders() {
        // Returns an empty map, so no assisted factories are offered.
        return ImmutableMap.of();
    }

    /**
     * Each instance pairs one DatabaseComponent with a fixed id, and every get call constructs a
     * fresh view model of the type that id selects.
     */
    public static final class ViewModelFactory<T> implements Factory<T> {
        public final DatabaseComponent module;
        public final int id;

        public ViewModelFactory(DatabaseComponent module, int id) {
            this.module = module;
            this.id = id;
        }

        @Override
        public final T get() {
            DatabaseComponent module = this.module;
            int id = this.id;
            // Ids 0 to 6 are valid. Ids 0, 1 and 3 take the chat service and chat helper; 2 takes
            // the contacts repository, contacts service and contacts provider; 4 takes the
            // contacts service; 5 and 6 take the application plus chat services. For example, id 4
            // yields a DetailFragmentRxViewModel. Any other id throws an AssertionError carrying
            // that id.
            switch (id) {
                case 0:
                    return (T) new com.evrizo.mobile.android.ui.chat.viewmodel.a(module.chatServiceProvider.get(), module.chatHelper());
                case 1:
                    return (T) new ChatListViewModel(module.chatServiceProvider.get(), module.chatHelper());
                case 2:
                    // The contacts repository from the module is wrapped in an
                    // EvrizoCoreContactsRepository before it reaches the view model.
                    return (T) new ContactsListFragmentViewModel(new EvrizoCoreContactsRepository(module.getContactsRepository()),
                            module.contactsServiceProvider.get(), module.contactsProvider.get());
                case 3:
                    return (T) new CreateEditGroupViewModel(module.chatServiceProvider.get(), module.chatHelper());
                case 4:
                    return (T) new DetailFragmentRxViewModel(module.contactsServiceProvider.get());
                case 5:
                    // The application comes from appContextModule and must be a
                    // Hilt_EvrizoApplication, or the cast throws.
                    return (T) new MainFragmentActivityViewModel(AppModules.applicationOf((Hilt_EvrizoApplication) module.appContextModule.application), module.chatHelper(),
                            module.chatServiceProvider.get());
                case 6:
                    // Case 6 takes the same application cast as case 5 but only the chat service,
                    // without the helper.
                    return (T) new hd4(AppModules.applicationOf((Hilt_EvrizoApplication) module.appContextModule.application), module.chatServiceProvider.get());
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
