/*
 * Builds WidgetFactory objects for dependency injection: get() asks each of the five Providers for
 * a value and passes them, in constructor order, to newInstance, which calls the WidgetFactory
 * constructor. Nothing is kept between calls, so every get() returns a new WidgetFactory. The
 * factory can be made with create() or the public constructor, and newInstance lets callers who
 * already hold all five dependencies skip the Providers.
 */
package org.gallarel.android.sdk.internal.session.widgets.helper;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.session.displayname.DisplayNameResolver;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;


public final class WidgetFactory_Factory implements Factory<WidgetFactory> {
   private final Provider<UserDataSource> userDataSourceProvider;

   private final Provider<RealmSessionProvider> realmSessionProvider;

   private final Provider<DisplayNameResolver> displayNameResolverProvider;

   private final Provider<ContentUrlResolver> urlResolverProvider;

   private final Provider<String> userIdProvider;

   /**
    * userId arrives through a Provider like the other dependencies. It is read at each get(), not
    * fixed when this factory is built.
    */
   public WidgetFactory_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<RealmSessionProvider> realmSessionProvider, Provider<DisplayNameResolver> displayNameResolverProvider, Provider<ContentUrlResolver> urlResolverProvider, Provider<String> userIdProvider) {
      this.userDataSourceProvider = userDataSourceProvider;
      this.realmSessionProvider = realmSessionProvider;
      this.displayNameResolverProvider = displayNameResolverProvider;
      this.urlResolverProvider = urlResolverProvider;
      this.userIdProvider = userIdProvider;
   }

   /**
    * Each argument has its own Provider type, so putting them in the wrong order fails to compile
    * instead of silently mixing up dependencies.
    */
   public static WidgetFactory_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<RealmSessionProvider> realmSessionProvider, Provider<DisplayNameResolver> displayNameResolverProvider, Provider<ContentUrlResolver> urlResolverProvider, Provider<String> userIdProvider) {
      return new WidgetFactory_Factory(userDataSourceProvider, realmSessionProvider, displayNameResolverProvider, urlResolverProvider, userIdProvider);
   }

   /**
    * No Provider lookup happens here; the arguments go straight to the constructor as given.
    */
   public static WidgetFactory newInstance(UserDataSource userDataSource, RealmSessionProvider realmSessionProvider, DisplayNameResolver displayNameResolver, ContentUrlResolver urlResolver, String userId) {
      return new WidgetFactory(userDataSource, realmSessionProvider, displayNameResolver, urlResolver, userId);
   }

   @Override
   public WidgetFactory get() {
      // The five lookups run left to right on every call, so each WidgetFactory gets whatever the
      // Providers return at that moment.
      return newInstance(this.userDataSourceProvider.get(), this.realmSessionProvider.get(), this.displayNameResolverProvider.get(), this.urlResolverProvider.get(), this.userIdProvider.get());
   }
}
