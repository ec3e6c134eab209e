package app.streaming;

import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.streaming.StreamingetailsActivity;

/**
 * The action button of the streaming details screen (kind 1): shares the stream's name (key) and
 * the value bound with it through the system chooser.
 */
public final class StreamClickListener implements View.OnClickListener {
    public final int kind;
    public final StreamingetailsActivity activity;
    public final String key;
    public final String value;

    public StreamClickListener(int kind, StreamingetailsActivity activity, String key, String value) {
        this.kind = kind;
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, key);
        send.putExtra(Intent.EXTRA_TEXT, key + "\n" + (value != null ? value : ""));
        activity.startActivity(Intent.createChooser(send, key));
    }
}
