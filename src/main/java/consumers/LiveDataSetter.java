package consumers;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer that hands each result to a LiveData the screen observes. kind only tells the
 * call sites apart; every kind delivers the value the same way.
 */
public final class LiveDataSetter<T> implements Consumer<T> {
    public final MutableLiveData<T> liveData;
    public final int kind;

    public LiveDataSetter(MutableLiveData<T> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
