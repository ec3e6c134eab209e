package app.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welredor.app.R;

import java.util.List;

import app.ui.listeners.DispatchClickListener;
import repositories.ApiService;
import settings.SettingsManager;

/**
 * The rows of the app's downloads list (ChoiceItems). A chosen row goes to the list's
 * DialogHostCallback; playing one looks the title up through apiService and opens it with the
 * User-Agent host in the player the user picks (ExternalPlayerLauncher).
 */
public class ChatConfig extends ArrayAdapter<ChoiceItem> {

    /** Told which row the user chose. */
    public interface DialogHostCallback {
        void onItemChosen(ChoiceItem item);
    }

    /** Told which row an action was asked for. */
    public interface CallbackWrapper {
        void onChoice(ChoiceItem item);
    }

    /** A play request made from a row of this list. */
    public static final class PlayRequestCallback {
        public final ChatConfig outer;
        public final ChatConfig owner;

        public PlayRequestCallback(ChatConfig outer) {
            this.outer = outer;
            this.owner = outer;
        }
    }

    /** Row holder; code is the request code of the row actions. */
    public static final class ChoiceHolder {
        public static int code = 1;
    }

    public final ApiService apiService;

    public final SettingsManager settings;
    public final SettingsManager settingsManager;

    /** The User-Agent the players send. */
    public final String host;
    /** The same User-Agent under the name the external-player launch reads. */
    public final String userAgent;

    public final DialogHostCallback choiceCallback;

    public ChatConfig(Context context, ApiService apiService, SettingsManager settings, String host, DialogHostCallback callback) {
        super(context, android.R.layout.simple_list_item_1);
        this.apiService = apiService;
        this.settings = settings;
        this.settingsManager = settings;
        this.host = host;
        this.userAgent = host;
        this.choiceCallback = callback;
    }

    /**
     * A row: a tap hands the item to the list's callback (DispatchClickListener 2), play opens it
     * in the player the user picks (MultiClickListener 0), the menu offers its actions
     * (SwitchClickListener 0).
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_download_choice, parent, false);
        ChoiceItem item = getItem(position);
        ((TextView) row.findViewById(R.id.download_choice_title)).setText(item.download.title);
        row.setOnClickListener(new DispatchClickListener(2, choiceCallback, item));
        row.findViewById(R.id.download_choice_play).setOnClickListener(new MultiClickListener(0, new PlayRequestCallback(this), item, getContext()));
        row.findViewById(R.id.download_choice_menu).setOnClickListener(new SwitchClickListener(0, choiceCallback, item));
        return row;
    }

    public void setItems(List<ChoiceItem> items) {
        clear();
        addAll(items);
    }

    /** Hands the chosen row to the list's callback. */
    public void onItemChosen(ChoiceItem item) {
        if (choiceCallback != null) {
            choiceCallback.onItemChosen(item);
        }
    }
}
