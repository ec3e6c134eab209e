package downloads;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welredor.app.R;
import com.welredor.app.ui.downloadmanager.ui.settings.SettingsFragment;

import app.callbacks2.DownloadListFragment;
import app.callbacks2.MultiCallback;
import fetch.StreamFetchFragment;

/**
 * The downloads tab: hosts the downloads list and a button that opens the add-download-by-link
 * dialog; asks for storage access (before Android 10), explaining a refusal once.
 */
public class StreamRouter extends Fragment {

    public static int state;

    public DialogFragment permDeniedDialog;
    public DialogFragment permissionDialog;
    public DialogFragment aboutDialog;

    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A refusal is explained once (perm_denied_dialog), by MultiCallback kind 0.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> new MultiCallback(this, 0).onActivityResult(granted));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        FrameLayout list = new FrameLayout(requireContext());
        list.setId(R.id.downloads_list_container);
        root.addView(list);
        FloatingActionButton add = new FloatingActionButton(requireContext());
        add.setImageResource(android.R.drawable.ic_input_add);
        add.setContentDescription(getString(R.string.add_download_add));
        add.setOnClickListener(v -> addDownload());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        root.addView(add, params);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.downloads_list_container, new DownloadListFragment(), DownloadListFragment.class.getSimpleName())
                    .commit();
        }
        if (!permissions.PermissionHelper.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.download_settings, Menu.NONE, R.string.download_settings_title);
    }

    /** The settings entry opens the download manager's settings in the screen's container. */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() != R.id.download_settings) {
            return super.onOptionsItemSelected(item);
        }
        getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(), new SettingsFragment(), SettingsFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
        return true;
    }

    /** Opens the add-download-by-link dialog. */
    public void addDownload() {
        new StreamFetchFragment().show(getChildFragmentManager(), "add_download_dialog");
    }
}
