package app.callbacks2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import chat.SortOptions;
import dialogs.DialogEvent;
import downloads.DownloadsPresenter;
import entity.DownloadInfo;
import filters.ItemFilter;
import filters.ItemPredicate;
import items.DownloadStatusItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import screens.FilterSettings;
import selection.SelectionTracker;

/**
 * The download manager's list of downloads (file name and status), filtered by group and sorted
 * by name; a long press asks whether to delete the download, with or without its file.
 * DownloadListFragment is the class the screens open.
 */
public class ChatInitializer extends Fragment {

    public static int mode;
    public static int REQUEST_CODE = 1;
    public static int initToken;
    public static int state;

    public DownloadListViewModel viewModel;
    public DownloadsPresenter presenter;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public DialogFragment deleteDialog;
    public DownloadInfo downloadToDelete;
    public ActionMode actionMode;
    /** The rows chosen for a bulk action. */
    public final SelectionTracker<DownloadStatusItem> selectionTracker = new SelectionTracker<>();
    /** Which rows are shown (filter and filterPredicate are the same filter). */
    public ItemPredicate filterPredicate = new ItemPredicate(ItemPredicate.ALL);
    public ItemFilter filter = filterPredicate;
    /** How rows are ordered (sortOptions and filterSettings are the same settings). */
    public FilterSettings filterSettings = new FilterSettings();
    public SortOptions sortOptions = filterSettings;

    final List<DownloadInfo> shown = new ArrayList<>();
    io.reactivex.disposables.Disposable refreshing;
    ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        ListView list = new ListView(requireContext());
        TextView empty = new TextView(requireContext());
        empty.setText(R.string.downloads_empty);
        empty.setGravity(Gravity.CENTER);
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            askDelete(shown.get(position));
            return true;
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(DownloadListViewModel.class);
        presenter = new DownloadsPresenter(requireContext());
        viewModel.downloads.observe(getViewLifecycleOwner(), this::show);
        // The delete dialog's answer (ActionDispatcher kind 4): delete, with the file when checked,
        // or forget the choice; the next refresh shows the result.
        disposables.add(DialogEvent.events.observeOn(AndroidSchedulers.mainThread()).subscribe(new app.ui.callbacks.ActionDispatcher(this, 4)));
        viewModel.refresh();
    }

    /** The stored downloads go through the list's filter and order (CallbackHandler.apply) as rows. */
    @SuppressWarnings("unchecked")
    void show(List<DownloadInfo> downloads) {
        List<DownloadStatusItem> rows = ((io.reactivex.Single<List<DownloadStatusItem>>) new app.converter.CallbackHandler(this, 0).apply(downloads)).blockingGet();
        shown.clear();
        adapter.clear();
        for (DownloadStatusItem row : rows) {
            shown.add(row.task.info);
            adapter.add(row.task.name + " (" + row.task.info.statusCode + ")");
        }
    }

    void askDelete(DownloadInfo info) {
        downloadToDelete = info;
        deleteDialog = DialogEvent.newInstance(R.string.delete_download_title, 0,
                R.layout.dialog_delete_download, android.R.string.ok, android.R.string.cancel);
        deleteDialog.show(getChildFragmentManager(), "delete_download_dialog");
    }

    /** While shown, the rows are read again every second so progress and results appear. */
    @Override
    public void onResume() {
        super.onResume();
        refreshing = io.reactivex.Observable.interval(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe(tick -> viewModel.refresh());
    }

    @Override
    public void onPause() {
        if (refreshing != null) {
            refreshing.dispose();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
