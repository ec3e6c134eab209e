/*
 * Computes a file's MD5 digest as lowercase hex and mirrors its progress in an observable
 * Md5Result. calculate marks the result as calculating at once. It returns a Single that hashes
 * the file when subscribed, stores the hash on success, and marks the state calculated when it
 * ends in any way.
 */
package md5;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import io.reactivex.Single;

/**
 * Calculates the MD5 of a downloaded file into result (its state moves to CALCULATED when done,
 * with or without a hash).
 */
public final class Md5Calculator {

    /**
     * One result for each calculator, so a second calculate call overwrites the first one's state
     * and hash.
     */
    public final Md5Result result = new Md5Result();

    /** The file's MD5 as lowercase hex, read when subscribed. */
    public Single<String> calculate(File file) {
        // Set when calculate is called, not when the Single is subscribed.
        result.state = Md5Result.State.CALCULATING;
        result.notifyPropertyChanged(12);
        // The file is read only on subscription, on whatever scheduler the caller picks.
        return Single.fromCallable(() -> md5(file))
                .doOnSuccess(hash -> {
                    // The same hash goes into both fields the screens read. On failure neither is
                    // touched, so an earlier hash stays.
                    result.hash = hash;
                    result.value = hash;
                    result.notifyPropertyChanged(11);
                })
                .doFinally(() -> {
                    result.state = Md5Result.State.CALCULATED;
                    result.notifyPropertyChanged(12);
                });
    }

    public static String md5(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Wrapped so that callers handle a single checked exception type.
            throw new IOException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Reads in 8 KiB chunks and passes only the bytes actually read to the digest.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Two hex digits for each byte, so the 16-byte MD5 gives 32 characters; a byte of 0x0a
            // becomes "0a" and -1 becomes "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
