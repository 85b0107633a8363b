/*
 * Implements one-argument callbacks whose behaviour is fixed at construction by classId, with
 * action holding the object that branch works on. Invoking the function casts action and the
 * argument to the types that branch expects, then runs animation setup, drawer state wrapping, a
 * session store lookup, menu item handling, a Bundle key test, a chart builder check or a
 * descriptor description. Branches that only cause effects return Unit.INSTANCE.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material.DrawerValue;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;

import kotlin.Unit;

public final class DispatchFunction3 implements UnaryFunction {
    /**
     * Selects the switch branch in invoke; action must have the type that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final int classId;
    public final Object action;

    public DispatchFunction3(Object action, int classId) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        int classId = this.classId;
        Object target = this.action;
        switch (classId) {
            case 0:
                // The holder's provider is called on each invocation to get the decay spec, which
                // receives the animation scope wrapped with the label "DecayAnimation".
                DecayHolder decayHolder = (DecayHolder) target;
                AnimationScope animateTo = (AnimationScope) arg;
                ((DecaySpec) decayHolder.provider.invoke()).accept(new LabeledAnimation(animateTo, "DecayAnimation"));
                return Unit.INSTANCE;
            case 1:
                ThemeState themeState = (ThemeState) target;
                AnimatedFloatScope animate = (AnimatedFloatScope) arg;
                // From and to are both set to the current state value, so the animation starts and
                // ends at the same value; case 4 does the same with the Animatable's value.
                animate.setFrom(((Number) themeState.getValue()).floatValue());
                animate.setTo(((Number) themeState.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                return new DrawerStateWrapper((DrawerValue) arg, (UnaryFunction) target);
            case 3:
                StateKey stateKey = (StateKey) arg;
                return ((SessionHolder) target).store.lookup(stateKey.key);
            case 4:
                Animatable animatable = (Animatable) target;
                AnimatedFloatScope animate2 = (AnimatedFloatScope) arg;
                animate2.setFrom(((Number) animatable.d()).floatValue());
                animate2.setTo(((Number) animatable.d()).floatValue());
                return Unit.INSTANCE;
            case 5:
                MenuTabFragment fragment = (MenuTabFragment) target;
                MenuActionUi menuItem = (MenuActionUi) arg;
                FragmentActivity activity = fragment.getActivity();
                // When the hosting activity does not implement BundleResultListener, the menu item
                // is ignored entirely.
                BundleResultListener bundleResultListener = activity instanceof BundleResultListener ? (BundleResultListener) activity : null;
                if (bundleResultListener != null) {
                    int itemId = menuItem.itemId;
                    String url = menuItem.url;
                    // Item id 1000 is reported to the listener before the external and web-view
                    // flags are checked, so those flags have no effect for it.
                    if (itemId == 1000) {
                        bundleResultListener.onResult(1000, null);
                    } else if (menuItem.isOpenExternally) {
                        // A null or blank url makes the item do nothing; it does not fall back to
                        // onResult.
                        if (url != null && !StringUtils2.isBlank(url)) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            fragment.startActivity(intent);
                        }
                    } else if (menuItem.isWebView) {
                        if (url != null && !StringUtils2.isBlank(url)) {
                            String title = fragment.getString(menuItem.labelResId);
                            new LinkTitleHolder(url, title);
                            // The web view destination receives the url and the resolved label
                            // text under the keys "url" and "title".
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            bundle.putString("title", title);
                            NavHostFragment.Companion.findNavController(fragment).navigate(2131297975, bundle, NavigationHelper.defaultNavOptions());
                        }
                    } else {
                        // Items that are neither external nor web view pass their own id to the
                        // listener with no data.
                        bundleResultListener.onResult(itemId, null);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                String it = (String) arg;
                // Returns TRUE when the bundle lacks the key, e.g. "url" against a bundle holding
                // only "title" gives TRUE.
                return Boolean.valueOf(!((Bundle) target).containsKey(it));
            case 7:
                ChartBuilderScope builderScope = (ChartBuilderScope) arg;
                builderScope.builder.check((ComposeScope) target, "paddingValues");
                return Unit.INSTANCE;
            case 8:
                int intValue = ((Integer) arg).intValue();
                DataDescriptor dataDescriptor = (DataDescriptor) target;
                // Describes one element by index, e.g. an element named "id" whose descriptor's
                // serial name is "Int" gives "id: Int".
                return dataDescriptor.getElementName(intValue) + ": " + dataDescriptor.getElementDescriptor(intValue).getSerialName();
            default:
                ((androidx.compose.ui.layout.p.a) null).x((androidx.compose.ui.layout.p.a) arg, (androidx.compose.ui.layout.p) target, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
