/*
 * Delegates certificate checks to the platform default X509 trust manager, looking it up again on
 * every call rather than caching it.
 */
package app.player.callbacks;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Validates certificates with the platform's default trust manager.
 */
public final class TrustAllManager implements X509TrustManager {

    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system default trust store.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        // Thrown when the default factory offers no X509 trust manager, and the callers turn this
        // into a rejection.
        throw new KeyStoreException("No X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        X509TrustManager manager;
        try {
            manager = defaultTrustManager();
        } catch (GeneralSecurityException e) {
            // A lookup failure becomes a CertificateException, so the client chain is rejected
            // rather than passed without a check.
            throw new CertificateException(e);
        }
        manager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        X509TrustManager manager;
        try {
            manager = defaultTrustManager();
        } catch (GeneralSecurityException e) {
            // The server chain is handled the same way: with no trust manager, the chain fails
            // validation.
            throw new CertificateException(e);
        }
        manager.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return defaultTrustManager().getAcceptedIssuers();
        } catch (GeneralSecurityException e) {
            // With no trust manager, no issuers are reported, and an empty array is returned
            // instead of an exception.
            return new X509Certificate[0];
        }
    }
}
