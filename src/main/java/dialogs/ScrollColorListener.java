package dialogs;

/**
 * The download manager's alert dialog under the name some screens use (see DialogEvent).
 */
public class ScrollColorListener extends DialogEvent {
}
