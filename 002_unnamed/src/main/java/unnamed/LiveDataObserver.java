package unnamed;

import androidx.lifecycle.Observer;

/** A LiveData observer of any value: what the app's grouped observers (ChatViewObserver …) implement. */
public interface LiveDataObserver extends Observer<Object> {
}
