package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import app.ui.callbacks2.TopTenAdapter;
import media.MediaItem3;

/**
 * Click dispatcher; kind picks the branch and the types of target and payload. Kind 6: a top-ten
 * serie row opens the series details screen with the item under "movie".
 */
public final class ActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                TopTenAdapter adapter = ((TopTenAdapter.ViewHolder) target).adapter;
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", (MediaItem3) payload);
                adapter.context.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
