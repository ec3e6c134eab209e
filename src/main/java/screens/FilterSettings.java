package screens;

import chat.SortOptions;

/**
 * The downloads list's filter and order settings.
 */
public class FilterSettings extends SortOptions {
}
