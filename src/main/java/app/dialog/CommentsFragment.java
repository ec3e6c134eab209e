/*
 * Builds the home screen and its side drawer in two steps. onAttach creates the preferences
 * editor, managers, network client, repositories, view models and the adapters that need a
 * context. onCreateView inflates fragment_home, gives every horizontal row its adapter, sets the
 * click listeners and observes the view models' LiveData with the view's lifecycle, then starts
 * the licence check, the user request, the home load and the native ad. onAttach must have run
 * before onCreateView, since the views and observers use what it builds, and the listeners and
 * observers are handed this fragment, which is why several objects sit under more than one field
 * name. onDestroyView removes the scroll listener and releases the ad and its loader.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.CastersViewModel;
import com.welredor.app.ui.viewmodels.HomeViewModel;
import com.welredor.app.ui.viewmodels.MessageViewModel;
import com.welredor.app.ui.viewmodels.MoviesListViewModel;
import com.welredor.app.ui.viewmodels.StreamingGenresViewModel;
import com.welredor.app.ui.viewmodels.SubscriptionViewModel;

import javax.inject.Provider;

import app.featuredui.FeaturedAdapter;
import app.grid.GridPagedAdapter;
import app.managers.TokenManager;
import app.ui.callbacks2.EpisodeSelector;
import db.MediaDatabase;
import downloads.DownloadAdapter;
import managers.AdManager;
import managers.AuthManager;
import managers.Settings2;
import network.ApiClient;
import repositories.ApiService;
import repository.CacheRepository;
import repository.MediaRepository;
import settings.SettingsManager;
import streaming.StreamingAdapter;

/**
 * The home screen of the main activity, with the side drawer. (The shrinker left it under this
 * name; it has nothing to do with comments.) Its rows, profile panel and dialogs are filled by the
 * observers and listeners of app.dialog, which read the fields below.
 */
public class CommentsFragment extends Fragment {
    /** Read by the listeners of this package before they act; the value is never consulted. */
    public static int fragmentId;
    /**
     * Static fields: one value shared by every instance of this fragment, which outlives the view
     * being destroyed and rebuilt.
     */
    public static int INDEX;
    public static int initFlag;
    public static int REQUEST_CODE;
    public static int STATE;

    /** Preferences key under which the app/purchase-code check stores its verdict. */
    public final String statusKey = "status";
    /** Stored under statusKey when the check passes, and the stored value when it fails. */
    public final String verifiedValue = "verified";
    public final String fallbackValue = "unverified";
    /** The purchase code the backend's app status must report (decimal, parsed by the check). */
    public String appCode = "0";
    /** The account id the login check compares against, and what it stores under prefKey. */
    public String expectedId = "0";
    public final String prefKey = "account";
    /**
     * The same text as verifiedValue, but the login check keeps it under prefKey rather than
     * statusKey.
     */
    public final String prefValue = "verified";
    public boolean episodesLoaded;

    /**
     * The four view holders are built in onCreateView from the inflated root; they are null before
     * that, so the listeners and observers given this fragment can only read them once the view
     * exists.
     */
    public Binding binding;
    public ProfileBinding profileBinding;
    public StateViews stateViews;
    public Navigation navigation;

    /**
     * Both names refer to one Editor over the preferences file; edits reach the file only after
     * apply or commit is called on it.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor prefsEditor;
    /**
     * All three names are set in onAttach to one SettingsManager instance.
     */
    public SettingsManager settingsManager;
    public SettingsManager activityContext;
    public SettingsManager mainActivityContext;
    /**
     * sessionHelper and the session provider hand out this same instance.
     */
    public AuthManager authManager;
    public TokenManager tokenManager;
    public AdManager adManager;
    /**
     * settings2 is the same Settings2 object.
     */
    public Settings2 settings;
    public Settings2 settings2;
    /**
     * Built on apiClient.service, the shared MediaDatabase and settingsManager; apiHolder is this
     * same object.
     */
    public ApiService apiService;
    public ApiClient apiClient;
    public CacheRepository cacheRepository;
    /**
     * The same repository as cacheRepository.
     */
    public CacheRepository sharedDb;
    public FirebaseAuth firebaseAuth;
    /** The session cleared at logout, and the titles kept on the device. */
    public AuthManager sessionHelper;
    /**
     * Wraps the same MediaDatabase instance the repositories use.
     */
    public db.MediaCache cache;
    /** The repository whose api the profile logout asks for the user's details. */
    public ApiService apiHolder;
    /** The repository whose api gives the checkout settings of the payment methods. */
    public MediaRepository paymentRepository;
    /** The cast members the casters sheet starts with, before its paged list arrives. */
    public final java.util.List<credits.CastMember> castersList = new java.util.ArrayList<>();
    /** The current app settings (about, suggestions, privacy), read when a drawer item opens. */
    public Provider<config.AppSettings> preferences;
    /** The signed-in user's session, read when a drawer item opens. */
    public Provider<AuthManager> session;

    /** The home rows. */
    public final FeaturedAdapter featuredAdapter = new FeaturedAdapter();
    /**
     * Shown in binding.streamingList.
     */
    public final StreamingAdapter streamingAdapter = new StreamingAdapter();
    /** The latest-episodes row of the home content, and the continue-watching row. */
    public final app.ui.callbacks2.EpisodeAdapter2 latestEpisodesAdapter = new app.ui.callbacks2.EpisodeAdapter2();
    /**
     * Not final: it needs the attach context and the managers, so onAttach builds it; it fills the
     * continue-watching list.
     */
    public DownloadAdapter downloadAdapter;
    /** The series row. */
    public final EpisodeSelector seriesAdapter = new EpisodeSelector();
    /** The anime row and the results row. */
    public final app.animeui.AnimeAdapter animeAdapter = new app.animeui.AnimeAdapter();
    /**
     * Bound to results_list in onCreateView.
     */
    public final app.ui.callbacks2.ResultPresenter resultPresenter = new app.ui.callbacks2.ResultPresenter();

    /** The "see all" sheets: a three-column grid, a vertical list, and the paged list. */
    public final GridPagedAdapter gridAdapter = new GridPagedAdapter();
    public final GridPagedAdapter rowAdapter = new GridPagedAdapter();
    public final GridPagedAdapter pagedAdapter = new GridPagedAdapter();
    /** The rows that the home observers fill from the home content. */
    public final app.ui.callbacks2.MediaAdapter movieAdapter = new app.ui.callbacks2.MediaAdapter();
    /**
     * popularAdapter fills movies_list, while movieAdapter fills movies_recycler.
     */
    public final app.ui.callbacks2.MovieAdapter popularAdapter = new app.ui.callbacks2.MovieAdapter();
    /**
     * Fills latest_episode_titles, beside the row of latestEpisodesAdapter.
     */
    public final app.ui.callbacks2.EpisodeListAdapter episodeAdapter = new app.ui.callbacks2.EpisodeListAdapter();
    public final app.ui.listeners.ItemAdapter itemAdapter = new app.ui.listeners.ItemAdapter();
    public final app.ui.callbacks2.MediaListAdapter mediaListAdapter = new app.ui.callbacks2.MediaListAdapter();
    /**
     * Not final: it takes settingsManager, which exists only after onAttach; it fills
     * media_list_recycler, while mediaListAdapter fills media_list.
     */
    public app.ui.callbacks2.MediaListAdapter2 mediaAdapter;
    public final app.ui.callbacks2.ListAdapter listAdapter = new app.ui.callbacks2.ListAdapter();
    public final app.ui.callbacks2.TopTenAdapter topTenAdapter = new app.ui.callbacks2.TopTenAdapter();
    /**
     * Fills casters_list.
     */
    public final app.ui.callbacks2.CasterAdapter castAdapter = new app.ui.callbacks2.CasterAdapter();
    public final app.ui.callbacks2.ContentAdapter contentAdapter = new app.ui.callbacks2.ContentAdapter();
    public final app.ui.callbacks2.PinnedAdapter pinnedAdapter = new app.ui.callbacks2.PinnedAdapter();
    public final app.ui.callbacks2.PosterAdapter posterAdapter = new app.ui.callbacks2.PosterAdapter();

    /** The native ad shown in binding.adContainer, and its loader (free accounts only). */
    public MaxAd nativeAd;
    /**
     * Null unless loadNativeAd passed its checks; onDestroyView destroys it and sets it back to
     * null.
     */
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * Kept so onDestroyView can remove the very instance that was registered.
     */
    private android.view.ViewTreeObserver.OnScrollChangedListener scrollListener;

    /**
     * Built with new in onAttach rather than through a ViewModelProvider, so they are not kept
     * across re-creation of the fragment; a new fragment instance builds and loads fresh ones.
     */
    public HomeViewModel homeViewModel;
    public StreamingGenresViewModel genresViewModel;
    /**
     * The same object as genresViewModel.
     */
    public StreamingGenresViewModel streamingGenresViewModel;
    public CastersViewModel castersViewModel;
    public MoviesListViewModel moviesListViewModel;
    /** One subscription view model under the names of the plans, expiry and profile observers. */
    public SubscriptionViewModel subscriptionViewModel;
    public SubscriptionViewModel expiryViewModel;
    public SubscriptionViewModel profileViewModel;
    /**
     * Unlike the other view models it takes the whole apiClient, not only its service.
     */
    public MessageViewModel viewModel;
    /** The same view model under the name the suggestion dialog uses. */
    public MessageViewModel messageViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Private mode: only this app can read the file named by SettingsManager.PREFS_NAME.
        SharedPreferences prefs = context.getSharedPreferences(SettingsManager.PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        prefsEditor = editor;
        // Created before everything below, since the media adapter, the repositories and the view
        // models all take it.
        settingsManager = new SettingsManager(context);
        // A field initializer could not build this adapter, because settingsManager does not exist
        // until the line above.
        mediaAdapter = new app.ui.callbacks2.MediaListAdapter2(settingsManager, new utils.AdapterCallbacks());
        activityContext = settingsManager;
        mainActivityContext = settingsManager;
        authManager = new AuthManager(context);
        tokenManager = new TokenManager(context);
        adManager = new AdManager(context);
        settings = new Settings2(context);
        settings2 = settings;
        // The client must exist before the repositories and view models, which take its service.
        apiClient = ApiClient.create(context);
        // One database instance, shared by apiService, cacheRepository, paymentRepository and
        // cache.
        MediaDatabase database = MediaDatabase.getInstance(context);
        apiService = new ApiService(apiClient.service, database, settingsManager);
        cacheRepository = new CacheRepository(apiClient.service, database, settingsManager);
        sharedDb = cacheRepository;
        sessionHelper = authManager;
        apiHolder = apiService;
        cache = new db.MediaCache(database);
        firebaseAuth = FirebaseAuth.getInstance();
        // A method reference, so each get() calls getSettings anew and a drawer item sees the
        // settings of that moment, not those of attach time.
        preferences = settingsManager::getSettings;
        // Returns the same authManager on every get().
        session = () -> authManager;
        homeViewModel = new HomeViewModel(apiClient.service, settingsManager);
        genresViewModel = new StreamingGenresViewModel(apiClient.service, settingsManager);
        streamingGenresViewModel = genresViewModel;
        castersViewModel = new CastersViewModel(apiClient.service, settingsManager);
        subscriptionViewModel = new SubscriptionViewModel(apiClient.service, settingsManager);
        expiryViewModel = subscriptionViewModel;
        profileViewModel = subscriptionViewModel;
        viewModel = new MessageViewModel(apiClient, settingsManager);
        messageViewModel = viewModel;
        downloadAdapter = new DownloadAdapter(context, settingsManager, authManager);
        paymentRepository = new MediaRepository(apiClient.service, database, settingsManager);
        // Built on paymentRepository; the favourites factory in showLibraryList hands out this
        // instance.
        moviesListViewModel = new MoviesListViewModel(paymentRepository);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        binding = new Binding(root);
        profileBinding = new ProfileBinding(root);
        stateViews = new StateViews(root);
        navigation = new Navigation(root);
        // Each row gets its adapter before any observer below can deliver data to it.
        showRow(binding.featuredList, featuredAdapter);
        showRow(binding.streamingList, streamingAdapter);
        // These rows are looked up by id here, as Binding holds no field for them.
        showRow(root.findViewById(R.id.latest_episodes_list), latestEpisodesAdapter);
        showRow(root.findViewById(R.id.latest_episode_titles), episodeAdapter);
        showRow(root.findViewById(R.id.movies_list), popularAdapter);
        showRow(root.findViewById(R.id.movies_recycler), movieAdapter);
        showRow(root.findViewById(R.id.series_list), seriesAdapter);
        showRow(root.findViewById(R.id.media_list_recycler), mediaAdapter);
        showRow(root.findViewById(R.id.media_list), mediaListAdapter);
        showRow(root.findViewById(R.id.anime_list), animeAdapter);
        showRow(root.findViewById(R.id.content_list), contentAdapter);
        showRow(root.findViewById(R.id.poster_list), posterAdapter);
        showRow(root.findViewById(R.id.pinned_list), pinnedAdapter);
        showRow(root.findViewById(R.id.items_list), itemAdapter);
        showRow(root.findViewById(R.id.list_items), listAdapter);
        showRow(root.findViewById(R.id.top_ten_list), topTenAdapter);
        showRow(root.findViewById(R.id.casters_list), castAdapter);
        showRow(root.findViewById(R.id.results_list), resultPresenter);
        // The continue-watching list takes the download adapter built in onAttach.
        showRow(binding.continueWatchingList, downloadAdapter);
        scrollListener = new ScrollColorListener(this);
        // Registered on the scroll view's tree observer, which reports each scroll of the rows.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        // The same listener classes are reused with a number: HomeGenresClickListener takes 1
        // here, 2 on listHeader and 0 on toolbar_exit.
        binding.episodesHeader.setOnClickListener(new HomeGenresClickListener(this, 1));
        // The click casts the host activity without a check, so this header works only inside a
        // BaseActivity; the new fragment is tagged with its simple class name.
        binding.continueWatchingHeader.setOnClickListener(v -> ((com.welredor.app.ui.base.BaseActivity) requireActivity())
                .replaceFragment(new library.ContinueWatchingFragment(), library.ContinueWatchingFragment.class.getSimpleName()));
        profileBinding.upgradeLayout.setOnClickListener(new SubscribeClickListener(this, 2));
        // Opens the login screen as a separate activity from the profile panel.
        profileBinding.loginLayout.setOnClickListener(v -> startActivity(new android.content.Intent(requireContext(), com.welredor.app.ui.login.LoginActivity.class)));
        binding.toolbar.avatar.setOnClickListener(new HomeClickListener(this, 1));
        // Nothing is cleared on the click itself; the clear runs only after OK in the dialog that
        // confirm shows.
        root.findViewById(R.id.continue_watching_clear).setOnClickListener(v -> confirm(R.string.clear_history_message, 1));
        root.findViewById(R.id.anime_title).setOnClickListener(new DialogClickListener(this, 0));
        binding.contentTitle.setOnClickListener(new LogoutClickListener(this, 0));
        binding.streamingHeader.setOnClickListener(new HomeClickListener(this, 2));
        binding.moviesTitle.setOnClickListener(new HomeMoviesClickListener(this, 1));
        binding.mediaListHeader.setOnClickListener(new HomeMoviesClickListener(this, 2));
        binding.topTenHeader.setOnClickListener(new SubscribeClickListener(this, 0));
        binding.castersHeader.setOnClickListener(new ProfileClickListener(this, 1));
        binding.resultsHeader.setOnClickListener(new FragmentClickListener(this, 1));
        binding.listHeader.setOnClickListener(new HomeGenresClickListener(this, 2));
        root.findViewById(R.id.toolbar_channel).setOnClickListener(new DialogClickListener(this, 2));
        root.findViewById(R.id.toolbar_exit).setOnClickListener(new HomeGenresClickListener(this, 0));
        root.findViewById(R.id.toolbar_logout).setOnClickListener(new LogoutClickListener(this, 1));
        // The toolbar is found in root; the toggle is added as a drawer listener and then synced
        // once with the drawer's present state.
        DrawerToggle toggle = new DrawerToggle(requireActivity(), navigation.drawer, root.findViewById(R.id.home_toolbar));
        navigation.drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Checked here, unlike the header click above, so a host of another type simply gets no
        // cast button.
        if (requireActivity() instanceof com.welredor.app.ui.base.BaseActivity) {
            // The cast button of the home toolbar; it shows once Cast devices are in reach.
            ((com.welredor.app.ui.base.BaseActivity) requireActivity()).castMenuItem = ((androidx.appcompat.widget.Toolbar) root.findViewById(R.id.home_toolbar)).getMenu().add(R.string.cast_button).setVisible(false);
        }
        // Observers are tied to the view's lifecycle, not the fragment's: they stop when the view
        // is destroyed, and a rebuilt view does not stack a second set on the same LiveData.
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new HomeExpiryObserver(this, 0));
        com.appodeal.ads.unified.tasks.CallbackDispatcher drawerItems = new com.appodeal.ads.unified.tasks.CallbackDispatcher(this, 0);
        // The && short-circuits: showLibraryList runs only when the dispatcher returns true, and
        // since it returns true itself, the listener's result is the dispatcher's.
        navigation.navView.setNavigationItemSelectedListener(item -> drawerItems.onNavigationItemSelected(item) && showLibraryList(item.getItemId()));
        // Every observer of one LiveData gets each new value on its own, so these several
        // observers of homeContent all run for one update.
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new HomeSectionsObserver(this, 0));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new HomeSectionsObserver(this, 2));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new HomeSubscriptionObserver(this, 0));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new HomeSubscriptionObserver(this, 1));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new HomePlansObserver(this, 1));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new HomeRowsObserver(this, 0));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new HomeRowsObserver(this, 1));
        // The section list feeds its own group of observers, apart from those of homeContent.
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), new FragmentCaseObserver(this, 1));
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), new FragmentCaseObserver(this, 2));
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), new FragmentCaseObserver(this, 3));
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), new SectionObserver(this, 0));
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), new SectionObserver(this, 1));
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), new SectionObserver(this, 2));
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 0));
        homeViewModel.homeSections.observe(getViewLifecycleOwner(), new HomeSectionObserver(this, 2));
        // Continue watching: named for the picked profile, or under the plain title when none is picked.
        MediaDatabase.getInstance(requireContext()).historyDao().getAll().observe(getViewLifecycleOwner(),
                authManager.getProfile() != null ? new HomeSectionObserver(this, 1) : new HomeSectionsObserver(this, 1));
        // appStatus carries the verdict of the licence check that is started next.
        homeViewModel.appStatus.observe(getViewLifecycleOwner(), new FragmentCaseObserver(this, 0));
        // appCode is "0" unless something set it before the view was created.
        homeViewModel.checkLicence(appCode);
        // The request runs on an io thread, and its result is delivered on the main thread, where
        // ProfileStateSubscriber can touch views.
        apiClient.service.getUser().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ProfileStateSubscriber(this));
        // Started after all observers are registered; LiveData would also hand a late observer the
        // latest value.
        homeViewModel.loadHome();
        // Last, because the ad goes into binding.adContainer, which must exist by then.
        loadNativeAd();
        return root;
    }

    /** Asks with message; OK runs ClickHandler kind (1 clears the watching history) with this and the dialog. */
    private void confirm(int message, int kind) {
        // OK gets no listener here: its button exists only once show() has returned, and a
        // listener set directly on the button keeps the dialog open, so ClickHandler receives the
        // dialog to close it.
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setMessage(message).setPositiveButton(android.R.string.ok, null).setNegativeButton(R.string.cancel, null).show();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new app.ui.listeners.ClickHandler(kind, this, dialog));
    }

    /** The drawer's library items: My List (the saved titles) and the favourites replace the home. */
    private boolean showLibraryList(int itemId) {
        // Casts without a check, so the drawer's library items need a BaseActivity host.
        com.welredor.app.ui.base.BaseActivity main = (com.welredor.app.ui.base.BaseActivity) requireActivity();
        if (itemId == R.id.nav_mylist) {
            lists.SavedListFragment list = new lists.SavedListFragment();
            // Set before the list is shown, so it has its repository when it starts.
            list.repository = paymentRepository;
            main.showFragment(list, lists.SavedListFragment.class.getSimpleName());
        } else if (itemId == R.id.nav_favorites) {
            lists.SelectableListFragment list = new lists.SelectableListFragment();
            // Returns moviesListViewModel for any requested class; the unchecked cast holds only
            // while the list asks for a MoviesListViewModel.
            list.viewModelFactory = new androidx.lifecycle.ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends androidx.lifecycle.ViewModel> T create(@NonNull Class<T> type) {
                    return (T) moviesListViewModel;
                }
            };
            main.showFragment(list, lists.SelectableListFragment.class.getSimpleName());
        }
        // True for every id, so any other item still counts as handled when the dispatcher handled
        // it.
        return true;
    }

    /** Pull-to-refresh: the row picked last loads again. */
    public void loadComments() {
        // setValue notifies observers even when the value is equal, so setting the current
        // category again reloads it; it must be called on the main thread.
        homeViewModel.selectedCategory.setValue(homeViewModel.selectedCategory.getValue());
    }

    private void showRow(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // A new LayoutManager for each list, since one instance cannot be shared by two
        // RecyclerViews; horizontal and not reversed.
        list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** Loads the MAX native ad into the ad container when the settings enable it and the user is not premium. */
    private void loadNativeAd() {
        config.AppSettings appSettings = settingsManager.getSettings();
        // The null check comes first because the enabled flag is compared to 1 by unboxing; e.g.
        // enabled 0, or a missing unit id, returns with no ad, while enabled 1 with a unit id
        // loads one.
        if (androidx.fragment.app.p_2.c(authManager) == 1 || appSettings.getMaxNativeEnabled() == null
                || appSettings.getMaxNativeEnabled() != 1 || appSettings.getMaxNativeUnitId() == null) {
            return;
        }
        // The loader is tied to the activity and to the unit id from the settings.
        nativeAdLoader = new MaxNativeAdLoader(appSettings.getMaxNativeUnitId(), requireActivity());
        // The listener is set before loadAd, so no callback of this load is missed.
        nativeAdLoader.setNativeAdListener(new NativeAdListener(this));
        nativeAdLoader.loadAd();
    }

    @Override
    public void onDestroyView() {
        if (scrollListener != null) {
            // The view has already left the window here, so its own observer is a new, empty one;
            // the listener sits on the window's observer, which the decor view still returns.
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
        }
        // The loaded ad is released through its loader, so this must come before the loader itself
        // is destroyed below.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
            nativeAd = null;
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
            nativeAdLoader = null;
        }
        // The base class is called last, after the listener and the ad are released.
        super.onDestroyView();
    }

    /** The views of R.layout.fragment_home the home rows are shown in. */
    public static final class Binding {
        public final View root;
        public final NestedScrollView scrollView;
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final View loadingView;
        public final FrameLayout adContainer;
        public final ToolbarBinding toolbar;
        public final HeaderBinding headerBinding;
        public final View episodesHeader, episodesLayout, episodesProgress;
        public final View moviesTitle, moviesList, moviesRecycler;
        public final View seriesTitle, seriesRecycler;
        public final View mediaTitle, mediaList, mediaListHeader, mediaListLayout;
        public final View contentTitle, contentList;
        public final View posterTitle, posterList;
        public final View listHeader, listLayout;
        public final View streamingHeader, streamingLayout;
        public final View topTenHeader, topTenLayout;
        public final View castersHeader, castersLayout;
        public final View resultsHeader, resultsLayout;
        public final View continueWatchingHeader, continueWatchingLayout, continueWatchingTitleLayout;
        public final TextView continueWatchingTitle;
        public final RecyclerView featuredList, streamingList;
        public final RecyclerView continueWatchingList, continueWatchingRecycler;

        /**
         * findViewById returns null for an id the layout lacks, so any field here is null when the
         * layout has no such view.
         */
        Binding(View root) {
            this.root = root;
            scrollView = root.findViewById(R.id.scrollView);
            swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
            loadingView = root.findViewById(R.id.loading_view);
            adContainer = root.findViewById(R.id.ad_container);
            // The nested holders search the same root.
            toolbar = new ToolbarBinding(root);
            headerBinding = new HeaderBinding(root);
            episodesHeader = root.findViewById(R.id.episodes_header);
            episodesLayout = root.findViewById(R.id.episodes_layout);
            episodesProgress = root.findViewById(R.id.episodes_progress);
            moviesTitle = root.findViewById(R.id.movies_title);
            moviesList = root.findViewById(R.id.movies_list);
            moviesRecycler = root.findViewById(R.id.movies_recycler);
            seriesTitle = root.findViewById(R.id.series_title);
            seriesRecycler = root.findViewById(R.id.series_list);
            mediaTitle = root.findViewById(R.id.media_title);
            mediaList = root.findViewById(R.id.media_list);
            mediaListHeader = root.findViewById(R.id.media_list_header);
            mediaListLayout = root.findViewById(R.id.media_list_layout);
            contentTitle = root.findViewById(R.id.content_title);
            contentList = root.findViewById(R.id.content_list);
            posterTitle = root.findViewById(R.id.poster_title);
            posterList = root.findViewById(R.id.poster_list);
            listHeader = root.findViewById(R.id.list_header);
            listLayout = root.findViewById(R.id.list_layout);
            streamingHeader = root.findViewById(R.id.streaming_header);
            streamingLayout = root.findViewById(R.id.streaming_layout);
            topTenHeader = root.findViewById(R.id.top_ten_header);
            topTenLayout = root.findViewById(R.id.top_ten_layout);
            castersHeader = root.findViewById(R.id.casters_header);
            castersLayout = root.findViewById(R.id.casters_layout);
            resultsHeader = root.findViewById(R.id.results_header);
            resultsLayout = root.findViewById(R.id.results_layout);
            continueWatchingHeader = root.findViewById(R.id.continue_watching_header);
            continueWatchingLayout = root.findViewById(R.id.continue_watching_layout);
            // No separate view: the title layout is the header itself.
            continueWatchingTitleLayout = continueWatchingHeader;
            continueWatchingTitle = root.findViewById(R.id.continue_watching_title);
            continueWatchingList = root.findViewById(R.id.continue_watching_list);
            // The same RecyclerView as continueWatchingList.
            continueWatchingRecycler = continueWatchingList;
            featuredList = root.findViewById(R.id.featured_list);
            streamingList = root.findViewById(R.id.streaming_list);
        }
    }

    /** The home toolbar: the profile avatar and the unverified-email badge. */
    public static final class ToolbarBinding {
        public final ImageView avatar;
        public final View badge;

        ToolbarBinding(View root) {
            // Its clicks go to HomeClickListener with 1, set in onCreateView.
            avatar = root.findViewById(R.id.toolbar_avatar);
            badge = root.findViewById(R.id.toolbar_badge);
        }
    }

    /** The header above the rows; its overlay darkens as the rows scroll. */
    public static final class HeaderBinding {
        public final View overlay;

        HeaderBinding(View root) {
            overlay = root.findViewById(R.id.header_overlay);
        }
    }

    /** The signed-in profile panel of the drawer. */
    public static final class ProfileBinding {
        public final ImageView avatarImage;
        public final TextView nameText, emailText, verifiedText;
        /**
         * upgradeLayout gets SubscribeClickListener with 2 and loginLayout opens the login
         * activity, both set in onCreateView.
         */
        public final View loginLayout, logoutButton, profileDetails, subscriptionLayout, upgradeLayout;

        ProfileBinding(View root) {
            avatarImage = root.findViewById(R.id.profile_avatar);
            nameText = root.findViewById(R.id.profile_name);
            emailText = root.findViewById(R.id.profile_email);
            verifiedText = root.findViewById(R.id.profile_verified);
            loginLayout = root.findViewById(R.id.profile_login_layout);
            logoutButton = root.findViewById(R.id.profile_logout);
            profileDetails = root.findViewById(R.id.profile_details);
            subscriptionLayout = root.findViewById(R.id.profile_subscription_layout);
            upgradeLayout = root.findViewById(R.id.profile_upgrade_layout);
        }
    }

    /** What the home shows while nothing is loaded: a progress view, or an empty view to retry. */
    public static final class StateViews {
        /**
         * Looked up in the home root, apart from Binding.loadingView.
         */
        public final ProgressBar loadingView;
        public final View emptyView;

        StateViews(View root) {
            loadingView = root.findViewById(R.id.state_loading);
            emptyView = root.findViewById(R.id.state_empty);
        }
    }

    /** The side drawer and its menu. */
    public static final class Navigation {
        public final DrawerLayout drawer;
        public final NavigationView navView;

        Navigation(View root) {
            // The drawer is found inside the fragment's own layout, so it belongs to this screen
            // rather than to the activity.
            drawer = root.findViewById(R.id.drawer_layout);
            navView = root.findViewById(R.id.nav_view);
        }
    }
}
