package downloads;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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

    /** Opens the add-download-by-link dialog. */
    public void addDownload() {
        new StreamFetchFragment().show(getChildFragmentManager(), "add_download_dialog");
    }
}
