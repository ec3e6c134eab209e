// Stands in for AnalyticsListener of the ExoPlayer copy bundled (R8-renamed) in the AppLovin SDK,
// which no registry serves. a_2 is its EventTime and b_3 its Events; the event methods are the
// ones the collector's lambdas (a_2) deliver, with empty defaults as in ExoPlayer.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.am_2;

/**
 * Every event method has an empty default, so a listener overrides only what it needs.
 */
public interface b_2 {

    /**
     * Empty here, unlike ExoPlayer's EventTime, which holds the event's real time, timeline,
     * window index and positions.
     */
    final class a_2 {
    }

    /**
     * Empty here, whereas ExoPlayer's Events holds event flags with their EventTimes.
     */
    final class b_3 {
    }

    default void onMediaMetadataChanged(a_2 eventTime, ac_2 mediaMetadata) {
    }

    default void onDownstreamFormatChanged(a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    default void onLoadCompleted(a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEventInfo,
            com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    default void onTracksChanged(a_2 eventTime, com.applovin.exoplayer2.h.ad_2 trackGroups,
            com.applovin.exoplayer2.j.h_2 trackSelections) {
    }

    default void onPlaybackParametersChanged(a_2 eventTime, am_2 playbackParameters) {
    }

    default void onPlaybackStateChanged(a_2 eventTime, int state) {
    }

    default void onRepeatModeChanged(a_2 eventTime, int repeatMode) {
    }

    default void onIsPlayingChanged(a_2 eventTime, boolean isPlaying) {
    }

    default void onAudioDecoderInitialized(a_2 eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
    }

    default void onAudioDecoderReleased(a_2 eventTime, String decoderName) {
    }

    default void onDroppedVideoFrames(a_2 eventTime, int droppedFrames, long elapsedMs) {
    }

    default void onVideoFrameProcessingOffset(a_2 eventTime, long totalProcessingOffsetUs, int frameCount) {
    }

    default void onRenderedFirstFrame(a_2 eventTime, Object output, long renderTimeMs) {
    }

    default void onAudioPositionAdvancing(a_2 eventTime, long playoutStartSystemTimeMs) {
    }

    default void onSeekStarted(a_2 eventTime) {
    }

    default void onDrmKeysLoaded(a_2 eventTime) {
    }

    default void onDrmKeysRestored(a_2 eventTime) {
    }

    default void onAudioSinkError(a_2 eventTime, Exception audioSinkError) {
    }

    default void onAudioCodecError(a_2 eventTime, Exception audioCodecError) {
    }

    default void onVideoCodecError(a_2 eventTime, Exception videoCodecError) {
    }

    default void onDrmSessionManagerError(a_2 eventTime, Exception error) {
    }

    default void onPositionDiscontinuity(a_2 eventTime, com.applovin.exoplayer2.an_2.e_2 oldPosition,
            com.applovin.exoplayer2.an_2.e_2 newPosition, int reason) {
    }

    default void onMediaItemTransition(a_2 eventTime, com.applovin.exoplayer2.ab_2 mediaItem, int reason) {
    }

    default void onAudioInputFormatChanged(a_2 eventTime, com.applovin.exoplayer2.v_2 format,
            com.applovin.exoplayer2.c.h_2 decoderReuseEvaluation) {
    }

    default void onMetadata(a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
    }
}
