/*
 * Observer that stores each non-empty string it receives as the first-day-of-week setting of the
 * MobileConfig singleton and saves it at once; completion, errors and subscriptions are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.evrizo.mobile.android.MobileConfig;

import io.reactivex.rxjava3.disposables.Disposable;

public final class FirstDayOfWeekObserver implements RxObserver<Object> {
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        String str = (String) obj;
        // Null or empty values leave the stored setting untouched.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The singleton is created on demand if no instance exists yet, and the check is repeated
        // before saving.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig = MobileConfig.instance;
        mobileConfig.getClass();
        mobileConfig.setString(MobileConfig.Keys.FirstDayOfWeek, str);
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig2 = MobileConfig.instance;
        mobileConfig2.getClass();
        mobileConfig2.save();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
