/*
 * Appodeal initialization callback that passes the finished list to one of three private handlers,
 * chosen by the kind given to the constructor.
 */
package app.ui.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    public final int kind;

    public InitializationCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationFinished(List list) {
        // A kind outside 0 to 2 matches no case, so the list is not handled.
        switch (kind) {
            case 0:
                this.onInitializationFinished0(list);
                break;
            case 1:
                this.onInitializationFinished1(list);
                break;
            case 2:
                this.onInitializationFinished2(list);
                break;
        }
    }

    private void onInitializationFinished0(List errors) {
    }

    private void onInitializationFinished1(List errors) {
    }

    private void onInitializationFinished2(List errors) {
    }
}
