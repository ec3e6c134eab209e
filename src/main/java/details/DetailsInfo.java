package details;

import md5.Md5Result;

/**
 * The checksum state shown on a download's details (the hash and its HashState).
 */
public class DetailsInfo extends Md5Result {
}
