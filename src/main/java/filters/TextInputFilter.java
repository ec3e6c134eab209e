package filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a settings field hold only a whole percentage (digits, at most 100) not below the given
 * minimum once complete; an empty field stays allowed while typing.
 */
public class TextInputFilter implements InputFilter {

    final int min;

    public TextInputFilter(int min) {
        this.min = min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d{1,3}")) {
            return "";
        }
        int value = Integer.parseInt(result);
        return value <= 100 && (value >= min || result.length() < String.valueOf(min).length()) ? null : "";
    }
}
