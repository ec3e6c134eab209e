package app.converter;


/**
 * A quality link of the converter: its quality, video id and key.
 */
public final class VideoLink {

    public String quality;

    public String vid;

    public String key;

    public VideoLink(String quality, String vid, String key) {
        this.quality = quality;
        this.vid = vid;
        this.key = key;
    }
}
