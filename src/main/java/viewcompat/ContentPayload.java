package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Content handed to a view to insert (what AndroidX core calls ContentInfoCompat): the clip, where
 * it comes from (source, e.g. 2 = the input method), flags, and the link URI and extras an input
 * method may add.
 */
public final class ContentPayload {
    public final ClipData clip;
    public final int source;
    public final int flags;
    public final Uri linkUri;
    public final Bundle extras;

    ContentPayload(ClipData clip, int source, int flags, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    /** Builds a payload; the two builders are picked by API level as AndroidX core does. */
    public interface Builder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentPayload build();
    }

    /** The builder used below API 31. */
    public static class CompatBuilder implements Builder {
        private final ClipData clip;
        private final int source;
        private Uri linkUri;
        private Bundle extras;

        public CompatBuilder(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentPayload build() {
            return new ContentPayload(clip, source, 0, linkUri, extras);
        }
    }

    /** The builder used from API 31 on; it carries the same values. */
    public static final class Api31Builder extends CompatBuilder {
        public Api31Builder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
