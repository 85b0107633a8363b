package unnamed;

import androidx.core.app.NotificationCompat;
import android.graphics.Bitmap;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.NotificationHandler;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives (below Android 12) the caller's contact with its picture for a ringing call's notification: the round
 * picture goes into the avatar cache of the call and the call's notification is built again.
 */
public final class CompatCallAvatarObserver implements Observer<Object> {
    public final NotificationCompat.Builder builder;
    public final String callId;

    public CompatCallAvatarObserver(NotificationCompat.Builder builder, String callId) {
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
