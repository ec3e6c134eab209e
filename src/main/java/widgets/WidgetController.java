package widgets;

/**
 * Holds the state of a widget and tells its listener the state when an update task runs.
 */
public class WidgetController {

    /** Receives the widget state. */
    public interface Listener {
        void onUpdate(Object state);
    }

    public Listener listener;
    public Object state;

    /** The update step; it reaches the controller as this$0. */
    public class UpdateTask {

        public final WidgetController this$0 = WidgetController.this;
    }
}
