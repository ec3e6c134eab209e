/*
 * Describes one subtitle track that Gson maps from JSON, with @SerializedName mapping the
 * snake_case keys. The no-argument constructor leaves every field null for Gson to fill. The
 * getters return fields unchanged, and getLang and getLanguage read the same field.
 */
package subtitles;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle track offered in the player: source, language, label and the file it is read from
 * (zipped or not).
 */
public class SubtitleTrack {

    private String id;

    @SerializedName("source_id")
    private String sourceId;

    /** "language" in the external subtitle search's answer. */
    @SerializedName(value = "lang", alternate = "language")
    private String lang;

    private String label;

    private String url;

    private String type;

    private String zip;

    @SerializedName("zip_entry_name")
    private String zipEntryName;

    private String format;

    @SerializedName("file_name")
    private String fileName;

    /**
     * Fills only source, language, label and url; id, type, zip, zipEntryName, format and fileName
     * stay null, so code reading those fields must handle null on tracks built this way.
     */
    public SubtitleTrack(String sourceId, String lang, String label, String url) {
        this.sourceId = sourceId;
        this.lang = lang;
        this.label = label;
        this.url = url;
    }

    public SubtitleTrack() {
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return lang;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getZip() {
        return zip;
    }

    public String getZipEntryName() {
        return zipEntryName;
    }

    public String getFormat() {
        return format;
    }

    public String getFileName() {
        return fileName;
    }
}
