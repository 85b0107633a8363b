/*
 * Loads a contact's picture into an ImageView asynchronously. It obtains the contacts component
 * through a Hilt entry point, runs the contact-with-image observable on the IO scheduler and
 * handles its results on RxSchedulers2's scheduler. The subscription joins the caller's
 * CompositeDisposable, so clearing that container cancels a pending load. The given placeholder
 * drawable is shown whenever no picture is available or the load fails.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.contacts.core.ContactWithImageObservable;
import com.evrizo.mobile.android.contacts.core.ContactsComponent;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class ContactImageLoader {

    public static void loadContactImage(String id, ImageView view, int imageDrawable, io.reactivex.rxjava3.disposables.CompositeDisposable disposables) {
        // A null or empty id subscribes nothing and leaves the view unchanged.
        if (!TextUtils.isEmpty(id)) {
            id.getClass();
            // A new contacts component is created on every call; nothing is cached here.
            ContactsComponent contactsComponent = dagger.hilt.android.EntryPointAccessors.fromApplication(EvrizoApplication.Companion.getAppContext(), ContactsComponent.ContactsComponentFactory.class).create();
            new ObservableCreate(new ContactWithImageObservable(contactsComponent, id, true)).subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new RxObserver() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {
                    // A null container is accepted, but then nothing outside can cancel the load.
                    if (disposables != null) {
                        disposables.add(d);
                    }

                }

                @Override
                public void onNext(Object o) {
                    Object contactInfo = o;
                    // An image value of -1 or 0 counts as no picture and falls back to the
                    // placeholder.
                    if (((ContactInfoWithImage) contactInfo).getContactInfo().getImage() == -1 || ((ContactInfoWithImage) contactInfo).getContactInfo().getImage() == 0) {
                        view.setImageDrawable(view.getContext().getDrawable(imageDrawable));
                    } else {
                        view.setImageBitmap(((ContactInfoWithImage) contactInfo).getImage());
                    }

                    view.invalidate();
                    view.postInvalidate();
                }

                @Override
                public void onError(Throwable th) {
                    // The placeholder is set only while the view still has a context.
                    if (view.getContext() != null) {
                        view.setImageDrawable(view.getContext().getDrawable(imageDrawable));
                        view.invalidate();
                        view.postInvalidate();
                    }
                }
            });
        }
    }
}
