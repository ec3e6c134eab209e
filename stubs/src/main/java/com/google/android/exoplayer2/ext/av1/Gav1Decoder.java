// Stands in for ExoPlayer's AV1 extension decoder (extension-av1, built on the native libgav1,
// which no registry serves). Without the native library every decode ends in a DecoderException.
package com.google.android.exoplayer2.ext.av1;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;

public class Gav1Decoder extends SimpleDecoder<DecoderInputBuffer, VideoDecoderOutputBuffer, DecoderException> {

    public Gav1Decoder(int numInputBuffers, int numOutputBuffers) {
        super(new DecoderInputBuffer[numInputBuffers], new VideoDecoderOutputBuffer[numOutputBuffers]);
    }

    @Override
    public String getName() {
        return "libgav1";
    }

    @Override
    protected DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DIRECT);
    }

    @Override
    protected VideoDecoderOutputBuffer createOutputBuffer() {
        return new VideoDecoderOutputBuffer(this::releaseOutputBuffer);
    }

    @Override
    protected DecoderException createUnexpectedDecodeException(Throwable error) {
        return new DecoderException("Unexpected decode error", error);
    }

    @Override
    protected DecoderException decode(DecoderInputBuffer inputBuffer, VideoDecoderOutputBuffer outputBuffer, boolean reset) {
        return new DecoderException("libgav1 is not available");
    }

    /** Hands a rendered output buffer back to the decoder for reuse. */
    @Override
    public void releaseOutputBuffer(VideoDecoderOutputBuffer outputBuffer) {
        super.releaseOutputBuffer(outputBuffer);
    }
}
