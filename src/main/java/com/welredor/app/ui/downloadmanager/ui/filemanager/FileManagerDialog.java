/*
 * Shows a folder's files in a dialog with pull-to-refresh, building its views in code rather than
 * inflating a layout. FileManagerViewModel's fileList LiveData is the one channel for listings. An
 * initial listing is posted at view creation, and the observer hands every listing to the adapter
 * and to the refresh handler.
 */
package com.welredor.app.ui.downloadmanager.ui.filemanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.converter.CallbackHandler;
import com.applovin.exoplayer2.e.b.c_2;
import com.appodeal.ads.unified.tasks.CallbackDispatcher;

import filemanager.FileManagerViewModel;

/**
 * Browses the downloads folder; pulling down lists it again.
 */
public class FileManagerDialog extends DialogFragment {

    /** The dialog's views. */
    public static final class Binding {
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final ListView list;

        Binding(SwipeRefreshLayout swipeRefreshLayout, ListView list) {
            this.swipeRefreshLayout = swipeRefreshLayout;
            this.list = list;
        }
    }

    public Binding binding;

    public FileManagerViewModel viewModel;

    public FileManagerModel adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // AndroidViewModelFactory supplies the application to FileManagerViewModel. Scoped to this
        // fragment, the view model survives configuration changes.
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(FileManagerViewModel.class);
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(requireContext());
        ListView list = new ListView(requireContext());
        // SwipeRefreshLayout takes a single child; the list is the scrollable view whose pull
        // starts a refresh.
        refresh.addView(list);
        binding = new Binding(refresh, list);
        adapter = new FileManagerModel(requireContext());
        list.setAdapter(adapter);
        // Pulling down shows the spinner and lists the folder again (CallbackDispatcher.onRefresh,
        // which switches on no kind); a listing fills the list (c_2 kind 8) and stops the spinner
        // (CallbackHandler kind 5).
        refresh.setOnRefreshListener(new CallbackDispatcher(this, 0));
        // Both handlers receive the same list, the adapter first and then the handler that stops
        // the spinner.
        viewModel.fileList.observe(this, files -> {
            new c_2(adapter, 8).accept(files);
            new CallbackHandler(this, 5).accept(files);
        });
        // listFiles runs synchronously on this thread; post delivers its result to the observer
        // above on the main thread later.
        viewModel.fileList.post(viewModel.listFiles());
        return refresh;
    }
}
