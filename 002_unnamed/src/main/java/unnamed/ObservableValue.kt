package unnamed

import androidx.lifecycle.MutableLiveData

/** A value screens set from any thread (postValue) and observe, starting with the given value. */
class ObservableValue<T>(value: T) : MutableLiveData<T>(value)
