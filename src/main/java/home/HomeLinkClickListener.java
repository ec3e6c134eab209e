package home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welredor.app.R;

import app.dialog.CommentsFragment;

/** A link of the home screen's dialogs. Kind 1 is the About dialog's website link. */
public final class HomeLinkClickListener implements View.OnClickListener {
    public final CommentsFragment fragment;
    public final int kind;

    public HomeLinkClickListener(CommentsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
        }
    }
}
