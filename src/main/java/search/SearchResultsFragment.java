/*
 * Builds its views in code, sets up its services on attach and shows the search answers of the
 * parent SearchFragment. onCreateView hands castSection to the results list as its adapter;
 * onViewCreated then observes the parent's searchResults with the view lifecycle and passes each
 * answer to ActionDispatcher kind 8. The parent must be a SearchFragment whose onAttach has
 * already built searchViewModel.
 */
package search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cast.CastSessionManager;
import cast.CastSection;
import db.MediaDatabase;
import managers.AdManager;
import managers.Settings2;
import media.MediaItem3;
import network.ApiClient;
import repositories.ApiService;
import settings.SettingsManager;

/**
 * Results of a search (a child of the search tab): while the search runs only the progress shows; then either the result count
 * and the results (added to the cast section) or the no-results view.
 */
public class SearchResultsFragment extends Fragment {

    /** The views of the results screen. */
    public static final class Binding {
        public final LinearLayout contentLayout;
        public final ProgressBar progressBar;
        public final LinearLayout resultsHeader;
        public final LinearLayout resultsCountLayout;
        public final TextView resultsCountText;
        public final RecyclerView resultsRecyclerView;
        public final FrameLayout suggestionsView;
        public final FrameLayout placeholderView;
        public final TextView noResultsView;

        /**
         * Views are stacked in one vertical column in this order: progress, header with the count,
         * results list, suggestions, placeholder, no-results text; only noResultsView starts
         * hidden.
         */
        Binding(Context context) {
            contentLayout = new LinearLayout(context);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            progressBar = new ProgressBar(context);
            resultsHeader = new LinearLayout(context);
            resultsCountLayout = new LinearLayout(context);
            resultsCountText = new TextView(context);
            // The count text sits inside resultsCountLayout inside resultsHeader, so hiding
            // resultsHeader hides the count too.
            resultsCountLayout.addView(resultsCountText);
            resultsHeader.addView(resultsCountLayout);
            resultsRecyclerView = new RecyclerView(context);
            // A RecyclerView lays out no rows without a layout manager, so one is set here once.
            resultsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            suggestionsView = new FrameLayout(context);
            placeholderView = new FrameLayout(context);
            noResultsView = new TextView(context);
            noResultsView.setText(com.welredor.app.R.string.search_results);
            noResultsView.setVisibility(View.GONE);
            contentLayout.addView(progressBar);
            contentLayout.addView(resultsHeader);
            contentLayout.addView(resultsRecyclerView);
            contentLayout.addView(suggestionsView);
            contentLayout.addView(placeholderView);
            contentLayout.addView(noResultsView);
        }
    }

    public Binding binding;
    /**
     * Starts as an empty list rather than null.
     */
    public List<MediaItem3> searchResults = new ArrayList<>();
    /** The result rows (cast.CastSection), made on attach. */
    public CastSection castSection;
    /**
     * Holds the SettingsManager that apiService and castSection are both given below.
     */
    public SettingsManager activityContext;
    public ApiService apiService;
    public AdManager adManager;
    public Settings2 settings;
    public CastSessionManager sessionManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityContext = new SettingsManager(context);
        // activityContext is created first because this call and the CastSection below both take
        // it.
        apiService = new ApiService(ApiClient.create(context).service, MediaDatabase.getInstance(context), activityContext);
        adManager = new AdManager(context);
        settings = new Settings2(context);
        sessionManager = CastSessionManager.getInstance(context);
        castSection = new CastSection(context, activityContext);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new Binding(inflater.getContext());
        // castSection is set in onAttach, which the fragment lifecycle runs before onCreateView.
        binding.resultsRecyclerView.setAdapter(castSection);
        // contentLayout is the root, so every view in Binding appears inside the returned column.
        return binding.contentLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The answers of the search tab above this screen.
        ((SearchFragment) requireParentFragment()).searchViewModel.searchResults
                .observe(getViewLifecycleOwner(), new com.appodeal.ads.services.adjust.ActionDispatcher(this, 8)::accept);
    }
}
