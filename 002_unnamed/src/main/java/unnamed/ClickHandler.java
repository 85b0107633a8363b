package unnamed;

import android.view.View;

/** A view's click listener of a data binding: hands the binding its callback id. */
public final class ClickHandler implements View.OnClickListener {
    public interface ClickCallback {
        void onClick(int callbackId);
    }

    public final ClickCallback callback;
    public final int callbackId;

    public ClickHandler(ClickCallback callback, int callbackId) {
        this.callback = callback;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(callbackId);
    }
}
