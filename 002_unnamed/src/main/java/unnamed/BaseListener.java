/*
 * Abstract base joining the view-model map provider and callback contracts, adding nothing.
 */
package unnamed;

public abstract class BaseListener implements ViewModelMaps.ViewModelMapProvider, CallbackContract {
}
