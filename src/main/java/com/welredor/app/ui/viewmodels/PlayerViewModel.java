package com.welredor.app.ui.viewmodels;

/**
 * Player screen; its requests report their failures here.
 */
public class PlayerViewModel extends BaseViewModel {
}
