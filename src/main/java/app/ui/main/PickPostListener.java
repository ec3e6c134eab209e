package app.ui.main;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;

/** A spinner listener that posts each pick to picked; picking nothing posts nothing. */
public abstract class PickPostListener implements AdapterView.OnItemSelectedListener {
    private final MutableLiveData<Object> picked;

    protected PickPostListener(MutableLiveData<Object> picked) {
        this.picked = picked;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        picked.setValue(parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
