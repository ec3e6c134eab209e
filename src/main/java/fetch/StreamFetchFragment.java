package fetch;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import databinding.DialogAddDownloadBinding;
import downloads.FetchLinkViewModel;
import entity.UserAgent;

/**
 * The add-download-by-link dialog: the link is fetched (name and size), then added to the download
 * engine with the chosen User-Agent.
 */
public class StreamFetchFragment extends DialogFragment {

    /** The saved choice of User-Agent. */
    public static final class Preferences {
        public String userAgent;
    }

    public static final class SettingsViewModel {
        public final Preferences preferences = new Preferences();
    }

    public DialogAddDownloadBinding binding;

    public FetchLinkViewModel viewModel;

    public final SettingsViewModel settingsViewModel = new SettingsViewModel();

    /** The agents the spinner offers. */
    public final List<UserAgent> userAgents = new ArrayList<>();

    public AppCompatActivity activity;

    public DialogFragment permissionDialog;

    ArrayAdapter<String> userAgentAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(FetchLinkViewModel.class);
        SharedPreferences prefs = viewModel.settings.pref;
        settingsViewModel.preferences.userAgent = prefs.getString(getString(R.string.pref_key_user_agent), null);
        binding = DialogAddDownloadBinding.inflate(requireActivity().getLayoutInflater(), null, false);
        userAgentAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, new ArrayList<>());
        binding.userAgentSpinner.setAdapter(userAgentAdapter);
        if (viewModel.params.url != null) {
            binding.link.setText(viewModel.params.url);
        }
        binding.addButton.setOnClickListener(v -> addDownload());
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .create();
    }

    /** Shows the agents in the spinner (userAgents is filled by the list observer). */
    public void showUserAgents() {
        userAgentAdapter.clear();
        for (UserAgent agent : userAgents) {
            userAgentAdapter.add(agent.userAgent);
        }
    }

    /** Takes the typed link and fetches it. */
    public void startFetch() {
        if (binding != null && binding.link.getText() != null && binding.link.getText().length() > 0) {
            viewModel.params.url = binding.link.getText().toString();
        }
        fetchLink();
    }

    public void fetchLink() {
        viewModel.fetchLink();
    }

    /** Hides the spinner and shows what the fetch found. */
    public void hideFetchProgress() {
        binding.fetchProgress.setVisibility(View.GONE);
        binding.fileName.setText(viewModel.params.fileName);
        binding.infoLayout.setVisibility(View.VISIBLE);
    }

    void addDownload() {
        int selected = binding.userAgentSpinner.getSelectedItemPosition();
        if (selected >= 0 && selected < userAgents.size()) {
            viewModel.params.userAgent = userAgents.get(selected).userAgent;
            viewModel.settings.pref.edit()
                    .putString(getString(R.string.pref_key_user_agent), viewModel.params.userAgent).apply();
        }
        if (viewModel.params.fileName == null) {
            startFetch();
            return;
        }
        viewModel.addDownload();
        dismiss();
    }
}
