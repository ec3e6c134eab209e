package com.welredor.app.ui.viewmodels;

/**
 * Upcoming titles screen; its requests report their failures here.
 */
public class UpcomingViewModel extends BaseViewModel {
}
