// Stands in for the analytics collector of the ExoPlayer copy bundled (R8-renamed) in the AppLovin
// SDK, which no registry serves: its static lambda bodies, each handing one event with its event
// time to one listener (b_2).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.am_2;
import com.google.android.exoplayer2.util.FlagSet;

/**
 * Each static method hands one analytics event, with its event time, to the single listener it is
 * given by calling one listener method; the argument order changes only where the listener's
 * signature orders them differently, as in U and f0.
 */
public final class a_2 {

    /**
     * This stub's constructor is private, so no collector can be made, unlike ExoPlayer's
     * AnalyticsCollector, which is built around a Clock and keeps a player and a listener set.
     */
    private a_2() {
    }

    public static void V(b_2.a_2 eventTime, ac_2 mediaMetadata, b_2 listener) {
        listener.onMediaMetadataChanged(eventTime, mediaMetadata);
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData, b_2 listener) {
        listener.onDownstreamFormatChanged(eventTime, mediaLoadData);
    }

    public static void J(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEventInfo,
            com.applovin.exoplayer2.h.m_2 mediaLoadData, b_2 listener) {
        listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
    }

    public static void N(b_2.a_2 eventTime, com.applovin.exoplayer2.h.ad_2 trackGroups,
            com.applovin.exoplayer2.j.h_2 trackSelections, b_2 listener) {
        listener.onTracksChanged(eventTime, trackGroups, trackSelections);
    }

    public static void k(b_2.a_2 eventTime, am_2 playbackParameters, b_2 listener) {
        listener.onPlaybackParametersChanged(eventTime, playbackParameters);
    }

    public static void X(b_2.a_2 eventTime, int state, b_2 listener) {
        listener.onPlaybackStateChanged(eventTime, state);
    }

    public static void Z(b_2.a_2 eventTime, int repeatMode, b_2 listener) {
        listener.onRepeatModeChanged(eventTime, repeatMode);
    }

    public static void O(b_2.a_2 eventTime, boolean isPlaying, b_2 listener) {
        listener.onIsPlayingChanged(eventTime, isPlaying);
    }

    public static void t(b_2.a_2 eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs, b_2 listener) {
        listener.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    public static void E(b_2.a_2 eventTime, String decoderName, b_2 listener) {
        listener.onAudioDecoderReleased(eventTime, decoderName);
    }

    public static void C(b_2.a_2 eventTime, int droppedFrames, long elapsedMs, b_2 listener) {
        listener.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs);
    }

    public static void U(b_2.a_2 eventTime, int frameCount, long totalProcessingOffsetUs, b_2 listener) {
        listener.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount);
    }

    public static void z(b_2.a_2 eventTime, Object output, long renderTimeMs, b_2 listener) {
        listener.onRenderedFirstFrame(eventTime, output, renderTimeMs);
    }

    public static void j(b_2.a_2 eventTime, long playoutStartSystemTimeMs, b_2 listener) {
        listener.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs);
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
        listener.onSeekStarted(eventTime);
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
        listener.onDrmKeysLoaded(eventTime);
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
        listener.onDrmKeysRestored(eventTime);
    }

    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onAudioSinkError(eventTime, error);
    }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onAudioCodecError(eventTime, error);
    }

    public static void K(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onVideoCodecError(eventTime, error);
    }

    public static void T(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onDrmSessionManagerError(eventTime, error);
    }

    public static void f0(b_2.a_2 eventTime, int reason, com.applovin.exoplayer2.an_2.e_2 oldPosition,
            com.applovin.exoplayer2.an_2.e_2 newPosition, b_2 listener) {
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }

    public static void e0(b_2.a_2 eventTime, com.applovin.exoplayer2.ab_2 mediaItem, int reason, b_2 listener) {
        listener.onMediaItemTransition(eventTime, mediaItem, reason);
    }

    public static void l(b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format,
            com.applovin.exoplayer2.c.h_2 decoderReuseEvaluation, b_2 listener) {
        listener.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.onMetadata(eventTime, metadata);
    }

    // The collector's own step posted to its thread (b0(collector)): the stand-in holds no player
    // or listeners of its own, so the step has nothing to do.
    public static void b0(a_2 collector) {
    }

    // The listener set's iteration-finished callback of a collector with no player attached: the
    // batched flags go to no listener.
    public static void i0(b_2 listener, FlagSet flags) {
    }
}
