package results;

import md5.Md5Result;

/**
 * A checksum result read as value and Status.
 */
public class ResultState extends Md5Result {
}
