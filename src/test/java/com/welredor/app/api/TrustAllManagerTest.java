/*
 * Parses a fixed PEM certificate with the standard X.509 factory, passes it as a one-element chain
 * to TrustAllManager.checkServerTrusted and expects a CertificateException. It needs neither the
 * Robolectric runner nor a backend, so it runs as a plain JUnit test.
 */
package com.welredor.app.api;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import app.player.callbacks.TrustAllManager;

/** Despite its name, the trust manager leaves the decision to the platform's trust store. */
public class TrustAllManagerTest {
    /** A self-signed certificate that no platform trusts. */
    private static final String SELF_SIGNED =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICDjCCAXegAwIBAgIUDByO4XFBsz0CZyV5R9jk2XeY3y0wDQYJKoZIhvcNAQEL\n" +
            "BQAwGTEXMBUGA1UEAwwOdW50cnVzdGVkLnRlc3QwHhcNMjYxMjE2MDc0NDE0WhcN\n" +
            "MzYxMjEzMDc0NDE0WjAZMRcwFQYDVQQDDA51bnRydXN0ZWQudGVzdDCBnzANBgkq\n" +
            "hkiG9w0BAQEFAAOBjQAwgYkCgYEAucdN60NUFOk2nc0+pyxjqPL4snW/ycYsISqA\n" +
            "ExPZwIA9JHsmRqgca2OnFJSnGKpIdqTH5MDfobOhPVRsqO57asupvQDa3CwhlAYU\n" +
            "Dmt/Wmc/MFZSArDtN8AjJTuXqVaS1gLOzgw0KNtPNUOpfxvMf5fI61ReIdnaydvl\n" +
            "wr4mdn8CAwEAAaNTMFEwHQYDVR0OBBYEFFGX4TxLLm6vpJ5vhJAnfPK6ku8rMB8G\n" +
            "A1UdIwQYMBaAFFGX4TxLLm6vpJ5vhJAnfPK6ku8rMA8GA1UdEwEB/wQFMAMBAf8w\n" +
            "DQYJKoZIhvcNAQELBQADgYEAhNzgVy86dJpbQ9Gp3SqYy2n/XI9e6H3OEx9d2uTK\n" +
            "ihXBOWybbRvzFio+gL1DroAJIfduCJ4ZFpprMGHcGozqvTOsst7L6ckKL6DOFlRx\n" +
            "ToqGwrruokSvTobteYz/a0pYseDpN97nbbyZKw2OpD2A1aGRd7z8GtJSOYb/v8vP\n" +
            "nD4=\n" +
            "-----END CERTIFICATE-----\n";

    @Test
    public void selfSignedServerIsRefused() throws Exception {
        // PEM is ASCII text, so US_ASCII suits it; the factory decodes the Base64 body between the
        // markers itself.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));

        // The string "RSA" is the auth type argument; assertThrows also accepts any subclass of
        // CertificateException.
        assertThrows(CertificateException.class,
                () -> new TrustAllManager().checkServerTrusted(new X509Certificate[] {certificate}, "RSA"));
    }
}
