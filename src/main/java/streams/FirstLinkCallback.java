package streams;

import android.content.Context;

import java.util.ArrayList;

import extractor.ActionCallback;
import utils.ViewUtils;

/**
 * Resolver callback that goes on with the first resolved link (take says how); a failed or empty
 * resolve shows an error toast.
 */
public abstract class FirstLinkCallback implements ActionCallback.QualityCallback {
    private final Context context;

    protected FirstLinkCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
        } else {
            onLinks(links, multipleQualities);
        }
    }

    /** links holds at least one link; the first one is taken. */
    protected void onLinks(ArrayList<StreamLink> links, boolean multipleQualities) {
        take(links.get(0).url);
    }

    protected abstract void take(String url);

    @Override
    public void onError() {
        ViewUtils.showToast(context, "Error");
    }
}
