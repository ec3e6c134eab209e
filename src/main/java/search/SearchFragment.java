/*
 * Wires the query box to a search stream. onAttach builds the settings provider and the view
 * model; onCreateView subscribes the query subject to the backend and attaches the text watcher;
 * onViewCreated adds the results child once. switchMap drops the answer of an older query when a
 * newer one arrives, and a failed search is reported to the view model without ending the stream.
 * Answers land in searchViewModel.searchResults as a SearchResponse, which the child screen
 * observes.
 */
package search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appodeal.ads.unified.tasks.CallbackDispatcher;
import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.SearchViewModel;

import javax.inject.Provider;

import app.media.MediaFactory;
import config.AppSettings;

import db.MediaDatabase;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import network.ApiClient;
import repository.MediaRepository;
import responses.SearchResponse;
import settings.SettingsManager;

/**
 * The Search tab of the main screen (bottom navigation navigation_search). Each change of the query
 * box goes to the backend's search (empty queries are dropped); the answer of the latest query is
 * shown by the results screen below the box.
 */
public class SearchFragment extends Fragment {
    /**
     * Built in onAttach, so it exists before the results child reads it in its own onViewCreated.
     */
    public SearchViewModel searchViewModel;
    /** The current app settings; the search path carries their purchase code. */
    public Provider<AppSettings> settings;
    /** The queries as they are typed. */
    public final PublishSubject<String> queries = PublishSubject.create();
    private Disposable searches;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        SettingsManager settingsManager = new SettingsManager(context);
        // The search path carries the settings' purchase code, else the configured one (as the view models do).
        settings = () -> {
            AppSettings current = settingsManager.getSettings();
            if (current.code == null) {
                current.code = utils.AppConfig.CODE;
            }
            return current;
        };
        // The repository gets the same settingsManager as the provider, so both read the same
        // stored settings.
        searchViewModel = new SearchViewModel(new MediaRepository(ApiClient.create(context).service,
                MediaDatabase.getInstance(context), settingsManager));
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search, container, false);
        // By its declared type, this maps one query to the Observable of its search answer.
        Function<String, Observable<SearchResult>> search = new CallbackDispatcher(this, 0);
        // Errors are caught inside switchMap: doOnError reports the failure and onErrorResumeNext
        // ends that query's observable empty, so the outer stream keeps running for later queries.
        searches = queries.filter(new MediaFactory(0))
                .switchMap(query -> search.apply(query)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(error -> searchViewModel.onError(error))
                        .onErrorResumeNext(Observable.<SearchResult>empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> searchViewModel.searchResults.setValue(new SearchResponse(result.getSearch())),
                        error -> searchViewModel.onError(error));
        ((EditText) root.findViewById(R.id.search_query)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions down to an empty box included, is emitted; the filter
                // decides which reach the backend.
                queries.onNext(s.toString());
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check keeps a recreated view from adding a second results screen, since the child
        // manager restores the earlier one; commitNow adds it synchronously.
        if (getChildFragmentManager().findFragmentById(R.id.search_results) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.search_results, new SearchResultsFragment()).commitNow();
        }
    }

    @Override
    public void onDestroyView() {
        // After disposing, queries emitted have no subscriber until the next onCreateView
        // subscribes again.
        searches.dispose();
        super.onDestroyView();
    }
}
