package entries;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import databinding.EntryListBinding;

/**
 * A list of entries with an empty view (R.layout.entry_list). The entries arrive through an
 * observer (ui.listeners.LiveDataObserver2 kind 6) that fills adapter and attaches it.
 */
public class EntryListFragment extends Fragment {
    public EntryListBinding binding;
    public EntryListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EntryListBinding.inflate(inflater, container, false);
        adapter = new EntryListAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
