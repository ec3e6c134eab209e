package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

/**
 * A spinner filled straight from a list. setItem shows each item's toString() and keeps the item
 * itself, so getItemAtPosition in an OnItemSelectedListener returns the list's object.
 */
public class ItemSpinner extends AppCompatSpinner {

    public ItemSpinner(Context context) {
        super(context);
    }

    public ItemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public <T> void setItem(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
