/*
 * Loads the titles of the category picked in the spinner into the fragment's grid. Each pick shows
 * the category's name, cancels the previous load and requests the category's titles for the
 * fragment's purchase code on the io scheduler, delivering on the main thread.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import categories.Category;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Category spinner of CategoriesFragment: shows the picked category's name and loads its titles
 * into the fragment's grid. A failed load leaves the grid empty.
 */
public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CategoriesFragment fragment;
    /**
     * Only the latest category load; earlier ones are disposed when a new pick arrives.
     */
    private Disposable pendingLoad;

    public CategorySpinnerListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Category category = (Category) adapterView.getItemAtPosition(position);
        fragment.binding.selectedCategory.setText(category.getName());
        // Without this, a slow response to an earlier pick could arrive after a later one and
        // overwrite its grid.
        if (pendingLoad != null) {
            pendingLoad.dispose();
        }
        pendingLoad = fragment.apiService
                .getStreamingCategoryShow(category.getId(), fragment.code())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> fragment.adapter.setItems(page.getItems()),
                        error -> fragment.adapter.setItems(new java.util.ArrayList<>()));
        // Registered with the fragment so clearing on view destruction also cancels a load in
        // flight.
        fragment.disposables.add(pendingLoad);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
