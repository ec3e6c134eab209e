/*
 * Implements many factory and callback interfaces with no stored target; kind is the only field.
 * Only fromBundle_2, fromBundle, onCompleted and createExtractors switch on kind; every other
 * method ignores it. Those methods forward to a static helper, build a new object, return a fixed
 * value, or do nothing. Because nothing but kind is stored, repeated calls with the same input
 * depend only on the helpers and constructors they reach.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.FacebookSdk;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import consumers.ValueConsumer;
import events.EventListener;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import logging.Logger;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stateless shared callback implementation; {@code kind} selects the behaviour for methods used by several callers.
 */
public final class m_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, com.applovin.exoplayer2.e.l_2,
        com.appodeal.ads.segments.c_2, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, Bundleable.Creator,
        ExtractorsFactory, ChunkExtractor.Factory, CacheKeyFactory, ShapeAppearanceModel.CornerSizeUnaryOperator,
        Continuation, EventListener, ValueConsumer, OnVideoEnded, DialogMaker.NegativeClickListener,
        IInvocationCallbackInvoker, Executable, io.sentry.k0_2.b_2 {
    /**
     * Chooses the branch in the four switching methods; unlisted values take each switch's
     * default.
     */
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Kind 1 restores through am_2; any other kind uses the h.a.a_2 helper.
        switch (kind) {
            case 1:
                return am_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
        }
    }

    @Override
    public final boolean a(com.appodeal.ads.segments.i_2 segment, Object value) {
        // Passes the segment and value straight to d_2.f and returns its verdict unchanged.
        return com.appodeal.ads.segments.d_2.f(segment, value);
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Whatever the kind, this passes itself with the uri and map to b0_2.a.
        switch (kind) {
            case 2:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Example: kind 11 restores a Timeline.Window, while kind 5 or any other unlisted value
        // restores a ColorInfo from the same bundle.
        switch (kind) {
            case 9: {
                return MediaMetadata.CREATOR.fromBundle(bundle);
            }
            case 11: {
                return Timeline.Window.CREATOR.fromBundle(bundle);
            }
            case 14: {
                return TrackGroupArray.CREATOR.fromBundle(bundle);
            }
            default:
                return ColorInfo.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public final Object a() {
        // A new instance is built on every call; none is cached.
        return new com.criteo.publisher.n0.g_2();
    }

    @Override
    public final CornerSize apply(final CornerSize cornerSize) {
        // An absolute size is rewrapped as a ClampedCornerSize with the same value, for example 24
        // stays 24 but becomes clamped; relative and other sizes pass through untouched.
        if (cornerSize instanceof AbsoluteCornerSize) {
              return new ClampedCornerSize(((AbsoluteCornerSize)cornerSize).getCornerSize());
        }
        return cornerSize;
    }

    @Override
    public final void accept(final Object value) {
        final Throwable t = (Throwable) value;
        // The stack trace is rendered to one string and passed as the single format argument; the
        // throwable itself is not rethrown.
        final Object[] array = { Log.getStackTraceString(t) };
        Logger.instance.logError("Getting info and pieces error: %s", array);
    }

    @Override
    public final Object h() {
        // Always yields null, whatever the caller expects.
        return null;
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(final int n, final Format format, final boolean b, final java.util.List<Format> list, final TrackOutput trackOutput, final PlayerId playerId) {
        String mimeType = format.containerMimeType;
        BundledChunkExtractor extractor;
        // For text types, null is returned and no extractor is built, so
        // callers must handle a null result.
        if (MimeTypes.isText(mimeType)) {
            extractor = null;
        } else {
            Extractor innerExtractor;
            if (MimeTypes.isMatroska(mimeType)) {
                // Matroska containers get MatroskaExtractor with flag 1; every other non-text type
                // falls to fragmented MP4.
                innerExtractor = new MatroskaExtractor(1);
            } else {
                // The boolean argument maps only to flag 4 or 0; no other flag bits are ever set
                // here.
                int flags = b ? 4 : 0;
                innerExtractor = new FragmentedMp4Extractor(flags, null, null, list, trackOutput);
            }
            // n is forwarded as the primary track type and format as the manifest format of the
            // bundled extractor.
            extractor = new BundledChunkExtractor(innerExtractor, n, format);
        }
        return extractor;
    }

    public final Extractor[] fragmentedMp4Extractors() {
        // Builds a fresh array holding one default-configured fragmented MP4 extractor on each
        // call.
        return new Extractor[] { (Extractor)new FragmentedMp4Extractor() };
    }

    @Override
    public final void invoke(final Object o, final com.google.android.exoplayer2.util.FlagSet flags) {
        // The listener object is cast to b_2 and handed with the flag set to a_2.i0; kind plays no
        // part.
        com.applovin.exoplayer2.a.a_2.i0((b_2) o, flags);
    }

    @Override
    public final void invokeCallback(final Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public final void onCompleted(final boolean b) {
        switch (kind) {
            // Kind 7 forwards the flag to FacebookSdk.b; any other kind sends it to
            // ActivityLifecycleTracker.d.
            case 7:
                FacebookSdk.b(b);
                return;
            default:
                ActivityLifecycleTracker.d(b);
                return;
        }
    }

    @Override
    public final void onNegativeClick(final DialogMaker dialogMaker) {
        DialogPresets.a(dialogMaker);
    }

    @Override
    public final Extractor[] c(final Uri uri, final Map map) {
        // The uri and map are ignored; the result is the same single-extractor array as
        // fragmentedMp4Extractors.
        return this.fragmentedMp4Extractors();
    }

    @Override
    public final h_2[] createExtractors() {
        // Kind 2 takes its extractors from e_2.e; any other kind uses b0_2.b.
        switch (kind) {
            case 2:
                return com.applovin.exoplayer2.e.g.e_2.e();
            default:
                return com.applovin.exoplayer2.e.b0_2.b();
        }
    }

    @Override
    public final void execute(final Object o) {
        ((AdProcessCallback)o).processExpired();
    }

    @Override
    public final void onEvent(final String s, final long n, final long n2, final long n3) {
        // Nothing to do for this event.
    }

    @Override
    public final String buildCacheKey(final com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
        // A non-null key overrides the uri entirely; without one, two specs with the same uri
        // share a cache key.
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }

    @Override
    public final Object then(final Task task) {
        // The task is not inspected: success or failure, the continuation yields the boxed Integer
        // 403.
        return 403;
    }

    @Override
    public final void videoEnded() {
        // Nothing to do when the video ends.
    }
}
