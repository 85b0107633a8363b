package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.NotificationHandler;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the caller's contact with its picture for a ringing call's notification: the round
 * picture goes into the avatar cache of the call and the call's notification is built again.
 */
public final class CallAvatarObserver implements Observer<Object> {
    public final Notification.Builder builder;
    public final String callId;

    public CallAvatarObserver(Notification.Builder builder, String callId) {
        this.builder = builder;
        this.callId = callId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        Bitmap image = ((ContactInfoWithImage) value).getImage();
        if (image != null) {
            Bitmap avatar = BitmapUtils.getCircularBitmap(image);
            this.builder.setLargeIcon(avatar);
            if (NotificationHandler.cacheAvatar(this.callId, avatar)) {
                EngineManager.refreshCallState(EvrizoApplication.Companion.getInstance().getEngineManager(), this.callId);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        AppLogger.log(3, "NotificationHandler", "no avatar for call " + this.callId + " : " + throwable.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
