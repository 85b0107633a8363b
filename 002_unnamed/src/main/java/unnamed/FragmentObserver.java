/*
 * Routes a LiveData change by kind. Kind 0 logs, then hands the Cursor to an
 * ExternalNumberDetailsFragment. Kind 1 runs a BranchedInvokable and ignores the value. Any other
 * kind calls onEnabled on a MainFragmentActivity for TRUE and otherwise hides the floating call
 * widget.
 */
package unnamed;

import android.database.Cursor;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.ExternalNumberDetailsFragment;

public final class FragmentObserver implements LiveDataObserver {

	public final int kind;
	public final Object target;

	public FragmentObserver(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onChanged(Object value) {
		switch (this.kind) {
			case 0:
				ExternalNumberDetailsFragment ext = (ExternalNumberDetailsFragment)this.target;
				Cursor cursor = (Cursor)value;
				AppLogger.log(3, "ExternalNumberDetailsFragment", "loadLog");
				ext.onLogLoaded(cursor);
				return;
			case 1:
				BranchedInvokable invokable = (BranchedInvokable)this.target;
				Boolean outcome = (Boolean)value;
				invokable.invoke();
				return;
			default:
				MainFragmentActivity activity = (MainFragmentActivity)this.target;
				Boolean actionType = (Boolean) value;
				int requestType = MainFragmentActivity.REQUEST_TYPE;
				// Boolean.TRUE.equals treats null like false, so a null value also takes the hide
				// path.
				if (Boolean.TRUE.equals(actionType)) {
					activity.onEnabled();
					return;
				}
				EvrizoApplication app = EvrizoApplication.instance;
				FloatingCallWidget widget = EvrizoApplication.Companion.get().callServices().floatingCallWidget;
				// The widget can be absent, so it is hidden only when one exists.
				if (widget != null) {
					widget.hide();
				}
		}
	}
}
