/*
 * Packs many single-method factories and callbacks into one class, covering player extractor and
 * bundle factories, dependency providers, Firebase component creation, filters and SDK listeners.
 * Each instance carries a kind number. Methods that switch on it choose a branch and send any
 * unlisted value to their default branch, while the other methods behave the same for every kind.
 * Many methods just forward to a static helper or a library constructor and keep no state beyond
 * kind.
 */
package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import callbacks.Condition;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appodeal.ads.segments.c_2;
import com.appodeal.ads.segments.i_2;
import com.criteo.publisher.s_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import filters.ItemFilter;

import items.DownloadStatusItem;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import media.MediaState;

import javax.inject.Provider;

import search.SearchHelper;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;

public final class MediaFactory implements ComponentFactory, Provider, h_2, l_2, g_2.a_2, c_2, s_2.a_2, FeatureManager.Callback, ListenerSet.Event, Bundleable.Creator, ExtractorsFactory, LibraryVersionComponent.VersionExtractor<Context>, ItemFilter, Condition<Object>, OnVideoEnded, SDKInterceptor, INativeTokenGeneratorListener , Executable {

    // Selects which of the factories and callbacks below this instance performs.
    public final int kind;

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 11:
                // Player.Listener.onSeekProcessed, which ExoPlayer 2.19 no longer has: nothing to deliver.
                return;
            default:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
        }
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        switch (this.kind) {
            case 4:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
        }
    }

    /**
     * Stores only the kind; nothing else is set up.
     */
    public MediaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
    }

    /**
     * A new AdtsExtractor is made on every call, so separate streams never share extractor state.
     */
    public Extractor[] adtsExtractors() {
        return new Extractor[]{new AdtsExtractor()};
    }

    @Override
    public void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 18:
                DownloadStatusItem item = (DownloadStatusItem) obj;
                return true;
            default:
                String query = (String) obj;
                int queryCount = SearchHelper.queryCount;
                return query.length() > 0;
        }
    }

    @Override
    public Extractor[] c(Uri uri, Map map) {
        return adtsExtractors();
    }

    @Override
    public String extract(Context context) {
        String valueOf;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return (applicationInfo == null || (valueOf = String.valueOf(applicationInfo.targetSdkVersion)) == null) ? "" : valueOf;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 7:
                return Executors.newSingleThreadScheduledExecutor();
            default:
                return s_2.n1();
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        try {
            switch (this.kind) {
                case 12:
                    return MediaItem.CREATOR.fromBundle(bundle);
                default:
                    return PlaybackException.CREATOR.fromBundle(bundle);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean a(i_2 segment, Object obj) {
        return com.appodeal.ads.segments.d_2.d(segment, obj);
    }

    /**
     * Rethrows the given throwable as it is, checked or not. With T inferred as RuntimeException
     * at the call site, the cast has no effect at run time. The declared return type only lets
     * callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onCompleted(boolean z) {
        switch (this.kind) {
            case 9:
                AppEventsManager$start$1.b(z);
                return;
            default:
                InstrumentManager.a(z);
                return;
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.e.d_2.i();
            default:
                return com.applovin.exoplayer2.e.i.c_2.b();
        }
    }

    @Override
    public Object get() {
        return new MediaState();
    }

    @Override
    public void videoEnded() {
        int state = SerieDetailsActivity.state;
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        DebugConfigManager.a(progression, sDKInterceptFinishListener);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (this.kind) {
            case 2:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }

    @Override
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processShown();
    }
}
