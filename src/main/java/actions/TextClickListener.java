package actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Click listener taking a title and an id; kind picks the action. */
public final class TextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object text;
    public final Object id;

    public TextClickListener(int kind, Object target, Object text, Object id) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // The streaming details screen's share button: the channel's name goes to a share
                // chooser.
                Activity activity = (Activity) target;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, (String) text);
                activity.startActivity(Intent.createChooser(intent, (String) text));
                break;
            }
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
