/*
 * Provider that builds a new SessionManager2 on each get() from the stored Context, the
 * component's key and the Supplier2 registered in its components map; no instance is kept between
 * calls.
 */
package unnamed;

import android.content.Context;

public final class SessionProvider implements Provider3 {
  public final AppComponent module;
  
  public final Context context;
  
  public SessionProvider(AppComponent module, Context context) {
    this.module = module;
    this.context = context;
  }
  
  @Override
  public final Object get() {
    AppComponent appComponent = this.module;
    String key = appComponent.getKey();
    Supplier2 supplier2 = appComponent.components.get(Supplier2.class);
    return new SessionManager2(this.context, key, supplier2);
  }
}
