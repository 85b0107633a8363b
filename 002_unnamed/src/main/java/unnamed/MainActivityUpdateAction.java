/*
 * Kotlin callback that stores flag on the main activity and then either restarts or refreshes it.
 * When newTask is false it starts MainFragmentActivity anew from the application context with
 * fixed intent flags. When newTask is true it calls refreshUi only if flag is true, and otherwise
 * does nothing more.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.ui.MainFragmentActivity;

import kotlin.Unit;

public final class MainActivityUpdateAction implements kotlin.jvm.functions.Function0 {

    public final MainFragmentActivity activity;
    public final boolean flag;
    public final boolean newTask;

    @Override
    public final Object invoke() {
        MainFragmentActivity mainActivity = this.activity;
        // Set before either branch, so the restarted or refreshed activity sees the new value.
        mainActivity.flagSet = this.flag;
        if (!this.newTask) {
            Context context = EvrizoApplication.getAppContext();

            Intent intent = new Intent(context, MainFragmentActivity.class);
            intent.setFlags(268533760);
            context.startActivity(intent);
        } else if (this.flag) {
            mainActivity.refreshUi();
        }

        // Function0 needs a return value; Unit stands for none.
        return Unit.INSTANCE;
    }

    public MainActivityUpdateAction(MainFragmentActivity activity, boolean flag, boolean newTask) {
        this.activity = activity;
        this.flag = flag;
        this.newTask = newTask;
    }
}
