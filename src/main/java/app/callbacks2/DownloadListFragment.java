package app.callbacks2;

/**
 * The downloads list screen (see ChatInitializer), under the name the dialogs' handlers use.
 */
public class DownloadListFragment extends ChatInitializer {
}
