package com.welredor.app.ui.login;

import subscription.PaymentResultObserver;

/**
 * Receives the answer of the token login started from the account sheet. It holds no screen, so
 * the answer is only logged (as PaymentResultObserver does); a failed login is logged as an error.
 */
public final class LoginSubscriber extends PaymentResultObserver {
    public LoginSubscriber() {
        super("LoginSubscriber", "login");
    }
}
