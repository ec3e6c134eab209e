/*
 * Builds the downloads tab in code: a column holding the downloaded-titles list and a container
 * for the download list fragment, with an add button laid over it. onCreate registers the
 * permission launcher and two event subscriptions that live until onDestroy. The view is built in
 * onCreateView, and onViewCreated adds the list fragment and asks for storage access. Each
 * onResume reloads the finished downloads on an IO thread and hands them to the titles adapter on
 * the main thread; that work is cleared in onDestroyView.
 */
package downloads;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welredor.app.R;
import com.welredor.app.ui.downloadmanager.ui.settings.SettingsFragment;

import com.applovin.exoplayer2.e.b.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callbacks2.ChatConfig;
import app.callbacks2.ChoiceItem;
import app.callbacks2.DownloadListFragment;
import app.callbacks2.MultiCallback;
import fetch.StreamFetchFragment;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsManager;
import utils.AppConfig;
import utils.ViewUtils;

/**
 * The downloads tab: the downloaded titles (ChatConfig rows: a tap plays the file here, play
 * offers the installed players, the menu deletes it), the download manager's list and a button
 * that opens the add-download-by-link dialog; asks for storage access (before Android 10),
 * explaining a refusal once.
 */
public class StreamRouter extends Fragment implements ChatConfig.DialogHostCallback {

    public static int state;

    public DialogFragment permDeniedDialog;
    public DialogFragment permissionDialog;
    public DialogFragment aboutDialog;

    public ActivityResultLauncher<String> permissionLauncher;

    /** The downloaded titles. */
    public ChatConfig titles;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private io.reactivex.disposables.Disposable settingsChanges;
    private io.reactivex.disposables.Disposable dialogEvents;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
        // A refusal is explained once (perm_denied_dialog), by MultiCallback kind 0.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> new MultiCallback(this, 0).onActivityResult(granted));
        // The browser's menu-icon setting redraws this menu (MultiCallback kind 11).
        settingsChanges = new preferences.PreferenceChangeSource(androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext()))
                .observe().subscribe(new MultiCallback(this, 11));
        // The about and permission dialogs' answers (adjust.ActionDispatcher kind 3, which reads
        // the permission dialog as permissionDialog).
        dialogEvents = dialogs.DialogEvent.events.subscribe(event -> {
            // Before each event is dispatched, permissionDialog is pointed at the refusal dialog,
            // so the dispatcher acts on that dialog.
            permissionDialog = permDeniedDialog;
            new com.appodeal.ads.services.adjust.ActionDispatcher(this, 3).accept(event);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The column takes the full frame. The titles list wraps its content, the list container
        // takes the remaining height through weight 1, and the button sits in the frame's
        // bottom-end corner above both.
        FrameLayout root = new FrameLayout(requireContext());
        LinearLayout lists = new LinearLayout(requireContext());
        lists.setOrientation(LinearLayout.VERTICAL);
        SettingsManager settings = new SettingsManager(requireContext());
        // A new adapter is built each time the view is created, so titles refers to the current
        // view's list.
        titles = new ChatConfig(requireContext(), new repositories.ApiService(network.ApiClient.create(requireContext()).service,
                db.MediaDatabase.getInstance(requireContext()), settings), settings, AppConfig.userAgent, this);
        ListView titleList = new ListView(requireContext());
        titleList.setId(R.id.downloaded_titles);
        titleList.setAdapter(titles);
        lists.addView(titleList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout list = new FrameLayout(requireContext());
        list.setId(R.id.downloads_list_container);
        lists.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(lists);
        FloatingActionButton add = new FloatingActionButton(requireContext());
        add.setImageResource(android.R.drawable.ic_input_add);
        add.setContentDescription(getString(R.string.add_download_add));
        add.setOnClickListener(v -> addDownload());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        // 16 dp converted to pixels. At density 2.0 this is 32 px, used for all four margins.
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        root.addView(add, params);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs only on first creation. After recreation the child fragment manager restores the
        // list fragment itself, and a second replace would reset it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.downloads_list_container, new DownloadListFragment(), DownloadListFragment.class.getSimpleName())
                    .commit();
        }
        // The request is made only below API level Q, and only when the permission is not yet
        // held.
        if (!permissions.PermissionHelper.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /** The downloaded titles are read again each time the tab shows (c_2 kind 9 sets the rows). */
    @Override
    public void onResume() {
        super.onResume();
        // The application context is captured for the background query, so the query does not hold
        // the activity.
        Context context = requireContext().getApplicationContext();
        // The query runs on Schedulers.io and its result is delivered on the main thread. Because
        // the subscription is kept in disposables, a result that arrives after the view is gone is
        // dropped.
        disposables.add(Single.fromCallable(() -> finishedDownloads(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new c_2(titles, 9), error -> android.util.Log.w("StreamRouter", error)));
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending queries but leaves the container usable for the next view's
        // onResume.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // These two were subscribed in onCreate, so they are disposed here to match the fragment's
        // whole lifetime rather than the view's.
        settingsChanges.dispose();
        dialogEvents.dispose();
        super.onDestroy();
    }

    /** The finished downloads of titles whose files are still there, with the titles' ids. */
    public static List<ChoiceItem> finishedDownloads(Context context) {
        // Maps a system download id, stored as a string key, to a title id. A download with no
        // entry in this map is left out.
        SharedPreferences ids = context.getSharedPreferences(ViewUtils.DOWNLOADED_TITLES, Context.MODE_PRIVATE);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        List<ChoiceItem> rows = new ArrayList<>();
        // The system DownloadManager returns only successful downloads. try-with-resources closes
        // the cursor even if a column lookup throws.
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL))) {
            while (cursor.moveToNext()) {
                // The key is the decimal id, so download 42 is looked up under "42".
                String id = ids.getString(String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))), null);
                String local = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                String path = local != null ? Uri.parse(local).getPath() : null;
                // A row is kept only when the status is successful, a title id is mapped, the
                // local URI has a path, and that file still exists. A file deleted outside the app
                // therefore disappears from the list.
                if (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                        && id != null && path != null && new File(path).exists()) {
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE));
                    rows.add(new ChoiceItem(new ChoiceItem.Download(id, title, path)));
                }
            }
        }
        return rows;
    }

    /** A tapped row plays its file in the app's player. */
    @Override
    public void onItemChosen(ChoiceItem item) {
        ViewUtils.startPlayer(requireContext(), Uri.fromFile(new File(item.download.path)).toString(), null, null, item.download.title, false);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // These ids must match the ones tested in onOptionsItemSelected.
        menu.add(Menu.NONE, R.id.download_settings, Menu.NONE, R.string.download_settings_title);
        menu.add(Menu.NONE, R.id.file_manager, Menu.NONE, R.string.file_manager_title);
        menu.add(Menu.NONE, R.id.download_about, Menu.NONE, R.string.about);
    }

    /**
     * The settings entry opens the download manager's settings in the screen's container; the
     * files entry browses the downloads folder; about shows the version (its negative button opens
     * the changelog).
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.download_about) {
            // The about dialog's button presses come back as DialogEvent events, which the
            // subscription made in onCreate handles.
            aboutDialog = dialogs.DialogEvent.newInstance(0, 0, R.layout.dialog_download_about, android.R.string.ok, R.string.about_changelog);
            aboutDialog.show(getChildFragmentManager(), "about_dialog");
            return true;
        }
        if (item.getItemId() == R.id.file_manager) {
            new com.welredor.app.ui.downloadmanager.ui.filemanager.FileManagerDialog().show(getChildFragmentManager(), "file_manager_dialog");
            return true;
        }
        // Any other item is passed to the superclass, which returns false for items it does not
        // handle.
        if (item.getItemId() != R.id.download_settings) {
            return super.onOptionsItemSelected(item);
        }
        // Replaces the whole container that holds this fragment's view, which therefore needs an
        // id. The transaction goes on the back stack, so Back returns to this tab.
        getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(), new SettingsFragment(), SettingsFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
        return true;
    }

    /** Opens the add-download-by-link dialog. */
    public void addDownload() {
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        new StreamFetchFragment().show(getChildFragmentManager(), "add_download_dialog");
    }
}
