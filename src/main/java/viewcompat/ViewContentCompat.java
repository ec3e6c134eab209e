package viewcompat;

import android.content.ClipData;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;

/** Hands content to a view to insert, as AndroidX core's ViewCompat.performReceiveContent does. */
public final class ViewContentCompat {
    private ViewContentCompat() {
    }

    /**
     * An editable text field takes the clip's items as text at its selection, and nothing is left
     * over (null). Any other view takes nothing, and the whole payload is returned.
     */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        if (!(view instanceof EditText)) {
            return payload;
        }
        Editable text = ((EditText) view).getText();
        ClipData clip = payload.clip;
        StringBuilder inserted = new StringBuilder();
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence item = clip.getItemAt(i).coerceToText(view.getContext());
            if (item != null) {
                inserted.append(item);
            }
        }
        int start = Math.max(0, Math.min(Selection.getSelectionStart(text), Selection.getSelectionEnd(text)));
        int end = Math.max(0, Math.max(Selection.getSelectionStart(text), Selection.getSelectionEnd(text)));
        text.replace(start, end, inserted);
        return null;
    }
}
