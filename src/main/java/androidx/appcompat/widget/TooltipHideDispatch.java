package androidx.appcompat.widget;

/**
 * Reaches the package-private TooltipCompatHandler.hide() for MultiDispatchRunnable kind 1, which
 * runs the handler's hide step.
 */
public final class TooltipHideDispatch {

    private TooltipHideDispatch() {
    }

    public static void hide(Object handler) {
        ((TooltipCompatHandler) handler).hide();
    }
}
