package app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import databinding.LayoutGenresBinding;

/**
 * The genres tab: the genre list fills its spinner (ui.main.LiveDataObserver kind 1) and the
 * picked genre is posted to selectedGenre.
 */
public class GenresTabFragment extends Fragment {
    public LayoutGenresBinding binding;
    public final MutableLiveData<Object> selectedGenre = new MutableLiveData<>();
}
