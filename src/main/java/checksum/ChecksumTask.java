package checksum;

/**
 * A checksum calculation waiting on the download engine; told when the engine fails to deliver.
 */
public interface ChecksumTask {

    void onFailure();
}
