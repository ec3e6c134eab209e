/*
 * Runs an add-download-by-link dialog backed by FetchLinkViewModel. onCreateDialog creates the
 * view model, restores the saved User-Agent, fills the spinner from the stored agents, prefills
 * the link and listens for clipboard dialog results until onDestroy. Pressing Add first stores the
 * chosen agent. If no file name is known yet, Add starts a fetch instead of adding. A later press,
 * once the fetch has filled the name, adds the download and closes the dialog.
 */
package fetch;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.MultiCallback;
import databinding.DialogAddDownloadBinding;
import dialogs.ClipboardDialog;
import downloads.FetchLinkViewModel;
import entity.UserAgent;
import io.reactivex.disposables.Disposable;

/**
 * The add-download-by-link dialog: the link is fetched (name and size), then added to the download
 * engine with the chosen User-Agent.
 */
public class StreamFetchFragment extends DialogFragment {

    /** The saved choice of User-Agent. */
    public static final class Preferences {
        /**
         * The agent read from preferences, or null when none was saved.
         */
        public String userAgent;
    }

    public static final class SettingsViewModel {
        public final Preferences preferences = new Preferences();
    }

    public DialogAddDownloadBinding binding;

    public FetchLinkViewModel viewModel;

    public final SettingsViewModel settingsViewModel = new SettingsViewModel();

    /** The agents the spinner offers (the spinner's adapter reads this list). */
    public final List<UserAgent> userAgents = new ArrayList<>();

    /**
     * Set only when the attached context is an AppCompatActivity; otherwise it stays null.
     */
    public AppCompatActivity activity;

    public DialogFragment permissionDialog;

    /** The pasted url, referer or checksum of the clipboard dialogs, while this dialog lives. */
    public Disposable clipboardResults;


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
        // Scoped to this fragment, so the view model lives as long as the dialog and is kept
        // across configuration changes.
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(FetchLinkViewModel.class);
        viewModel.fetchState.observe(this, new app.ui.listeners.SwitchingObserver(this, 2));
        SharedPreferences prefs = viewModel.settings.pref;
        settingsViewModel.preferences.userAgent = prefs.getString(getString(R.string.pref_key_user_agent), null);
        // Inflated without a parent because the AlertDialog below takes it as its content view.
        binding = DialogAddDownloadBinding.inflate(requireActivity().getLayoutInflater(), null, false);
        // The adapter shares the userAgents list, which starts empty; agents added to that list
        // later are the ones the spinner shows.
        binding.userAgentSpinner.setAdapter(new UserAgentAdapter(requireContext(), userAgents));
        com.welredor.app.ui.downloadmanager.core.storage.AppDatabase.getInstance(requireContext()).userAgentDao().getAll().observe(this, new app.ui.listeners.LiveDataObserver2(this, 2));
        // A url already held in params prefills the field; without one the field stays empty.
        if (viewModel.params.url != null) {
            binding.link.setText(viewModel.params.url);
        }
        binding.addButton.setOnClickListener(v -> addDownload());
        // Held so onDestroy can end the subscription; clipboard results that arrive after that are
        // not received.
        clipboardResults = ClipboardDialog.results.subscribe(new MultiCallback(this, 10));
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .create();
    }

    @Override
    public void onDestroy() {
        // clipboardResults is still null if onCreateDialog never ran, and the check avoids a
        // NullPointerException then.
        if (clipboardResults != null) {
            clipboardResults.dispose();
        }
        super.onDestroy();
    }

    /** Takes the typed link and fetches it. */
    public void startFetch() {
        // Only a non-empty typed link replaces params.url. With an empty field the earlier url is
        // kept, and the fetch still runs with it.
        if (binding != null && binding.link.getText() != null && binding.link.getText().length() > 0) {
            viewModel.params.url = binding.link.getText().toString();
        }
        fetchLink();
    }

    public void fetchLink() {
        viewModel.fetchLink();
    }

    /** Hides the spinner and shows what the fetch found; Add is enabled again. */
    public void hideFetchProgress() {
        // Once the fetch has filled params.fileName, the name becomes visible and Add is usable
        // again.
        binding.fetchProgress.setVisibility(View.GONE);
        binding.addButton.setEnabled(true);
        binding.fileName.setText(viewModel.params.fileName);
        binding.infoLayout.setVisibility(View.VISIBLE);
    }

    /** Shows each agent by its text. */
    static final class UserAgentAdapter extends ArrayAdapter<UserAgent> {
        UserAgentAdapter(Context context, List<UserAgent> agents) {
            super(context, android.R.layout.simple_spinner_item, agents);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            TextView view = (TextView) super.getView(position, convertView, parent);
            // The label is the agent's userAgent text rather than the item's toString, which
            // ArrayAdapter would show by default.
            view.setText(getItem(position).userAgent);
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            // The open drop-down rows get the same text as the closed spinner.
            TextView view = (TextView) super.getDropDownView(position, convertView, parent);
            view.setText(getItem(position).userAgent);
            return view;
        }
    }

    void addDownload() {
        // With nothing selected this is -1, so the range check skips the block and both
        // params.userAgent and the saved preference stay unchanged.
        int selected = binding.userAgentSpinner.getSelectedItemPosition();
        if (selected >= 0 && selected < userAgents.size()) {
            viewModel.params.userAgent = userAgents.get(selected).userAgent;
            // apply writes the choice asynchronously; the next dialog reads it back in
            // onCreateDialog.
            viewModel.settings.pref.edit()
                    .putString(getString(R.string.pref_key_user_agent), viewModel.params.userAgent).apply();
        }
        // A null fileName means no fetch has finished yet, so this press fetches and leaves the
        // dialog open instead of adding.
        if (viewModel.params.fileName == null) {
            startFetch();
            return;
        }
        viewModel.addDownload();
        dismiss();
    }
}
