package casting;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.welredor.app.R;

import java.util.List;

/**
 * Observer of the cast member screen. Kind 0: the first page of the filmography; the filmography
 * row shows only when the member has titles.
 */
public final class CastObserver implements Observer<Object> {
    public final Activity activity;
    public final int kind;

    public CastObserver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        List<?> movies = (List<?>) value;
        activity.findViewById(R.id.filmography_recycler).setVisibility(movies == null || movies.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
