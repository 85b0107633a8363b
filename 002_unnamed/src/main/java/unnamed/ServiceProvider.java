/*
 * Provider whose get builds a new ServiceLocator from the component and module and returns
 * whatever the component's instance cache yields for it.
 */
package unnamed;

public final class ServiceProvider implements Provider3 {
    public final ModuleProvider module;
    public final ComponentGraph component;

   public ServiceProvider(ModuleProvider module, ComponentGraph component) {
      this.module = module;
      this.component = component;
   }

   @Override
   public final Object get() {
      ComponentGraph component = this.component;
      ServiceLocator locator = new ServiceLocator(component, this.module);
      return component.instanceCache.obtain(locator);
   }
}
