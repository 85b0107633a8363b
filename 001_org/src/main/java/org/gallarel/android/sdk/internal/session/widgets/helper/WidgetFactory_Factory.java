package org.gallarel.android.sdk.internal.session.widgets.helper;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.session.displayname.DisplayNameResolver;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Supplies WidgetFactory instances. It holds only providers, so no dependency is resolved until
 * get() runs.
 */
public final class WidgetFactory_Factory implements Factory {
   private final Provider2<UserDataSource> userDataSourceProvider;

   private final Provider2<RealmSessionProvider> realmSessionProvider;

   private final Provider2<DisplayNameResolver> displayNameResolverProvider;

   private final Provider2<ContentUrlResolver> urlResolverProvider;

   private final Provider2<String> userIdProvider;

   /**
    * userId arrives through a Provider2 like the other dependencies. It is read at each get(), not
    * fixed when this factory is built.
    */
   public WidgetFactory_Factory(Provider2<UserDataSource> userDataSourceProvider, Provider2<RealmSessionProvider> realmSessionProvider, Provider2<DisplayNameResolver> displayNameResolverProvider, Provider2<ContentUrlResolver> urlResolverProvider, Provider2<String> userIdProvider) {
      this.userDataSourceProvider = userDataSourceProvider;
      this.realmSessionProvider = realmSessionProvider;
      this.displayNameResolverProvider = displayNameResolverProvider;
      this.urlResolverProvider = urlResolverProvider;
      this.userIdProvider = userIdProvider;
   }

   public static WidgetFactory_Factory create(Provider2<UserDataSource> userDataSourceProvider, Provider2<RealmSessionProvider> realmSessionProvider, Provider2<DisplayNameResolver> displayNameResolverProvider, Provider2<ContentUrlResolver> urlResolverProvider, Provider2<String> userIdProvider) {
      return new WidgetFactory_Factory(userDataSourceProvider, realmSessionProvider, displayNameResolverProvider, urlResolverProvider, userIdProvider);
   }

   /**
    * Passes the dependencies straight to the WidgetFactory constructor in this order, for callers
    * that already hold them.
    */
   public static WidgetFactory newInstance(UserDataSource userDataSource, RealmSessionProvider realmSessionProvider, DisplayNameResolver displayNameResolver, ContentUrlResolver urlResolver, String userId) {
      return new WidgetFactory(userDataSource, realmSessionProvider, displayNameResolver, urlResolver, userId);
   }

   @Override
   public WidgetFactory get() {
      // Each call queries all five providers again and returns a new WidgetFactory. Any sharing of
      // the dependencies comes from the providers, never from this class.
      return newInstance((UserDataSource)this.userDataSourceProvider.get(), (RealmSessionProvider)this.realmSessionProvider.get(), (DisplayNameResolver)this.displayNameResolverProvider.get(), (ContentUrlResolver)this.urlResolverProvider.get(), (String)this.userIdProvider.get());
   }
}
