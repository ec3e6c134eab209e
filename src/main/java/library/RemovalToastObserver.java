package library;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.welredor.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import observers.CallbackWrapper;

/**
 * Confirms with a toast that a title left one of the user's lists; a failed removal is only logged
 * (under tag, with failure). The subscription joins disposables when the list keeps one (else null).
 */
public abstract class RemovalToastObserver implements CallbackWrapper<Object> {
    private final Context context;
    private final CompositeDisposable disposables;
    private final String tag;
    private final String failure;

    protected RemovalToastObserver(Context context, CompositeDisposable disposables, String tag, String failure) {
        this.context = context;
        this.disposables = disposables;
        this.tag = tag;
        this.failure = failure;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onNext(Object result) {
        Toast.makeText(context, context.getString(R.string.details_removed_from_watchlist), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Log.e(tag, failure, e);
    }

    @Override
    public void onComplete() {
    }
}
