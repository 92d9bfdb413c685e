/*
 * Reads an AVC decoder configuration record from a ParsableByteArray, advancing its position as it
 * goes. After a fixed header it reads the NAL length-field size, then the SPS and PPS entries,
 * each copied by buildNalUnit into a start-code-prefixed array. The first SPS, if there is one, is
 * parsed to derive the codec string, frame size and pixel aspect ratio.
 */
package com.google.android.exoplayer2.video;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.ParserException;

/**
 * Parsed AVC decoder configuration record. Each entry of initializationData is one parameter set with the
 * NAL start code in front, SPS entries first and PPS entries after.
 */
public final class AvcConfig {
    public final List<byte[]> initializationData;
    /**
     * Byte size of the length prefix before each NAL unit in samples; parse only produces 1, 2 or
     * 4.
     */
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final float pixelWidthAspectRatio;
    public final String codecs;

    public AvcConfig(final List<byte[]> initializationData, final int nalUnitLengthFieldLength, final int width, final int height, final float pixelWidthAspectRatio, final String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthAspectRatio = pixelWidthAspectRatio;
        this.codecs = codecs;
    }

    // Reads a length-prefixed NAL unit and returns it with the NAL start code in front.
    public static byte[] buildNalUnit(final ParsableByteArray parsable) {
        // The 16-bit length allows 0 to 65535 bytes, and skipping the payload leaves the position
        // at the next entry. Example: a length of 16 with the 4-byte start code gives a 20-byte
        // array.
        final int length = parsable.readUnsignedShort();
        final int offset = parsable.getPosition();
        parsable.skipBytes(length);
        final byte[] source = parsable.getData();
        final byte[] startCode = NalUnitUtil.NAL_START_CODE;
        final byte[] dst = new byte[startCode.length + length];
        System.arraycopy(startCode, 0, dst, 0, startCode.length);
        System.arraycopy(source, offset, dst, startCode.length, length);
        return dst;
    }

    public static AvcConfig parse(final ParsableByteArray parsableByteArray) throws ParserException {
        try {
            // Skips the four header bytes that come before the byte whose low two bits hold the
            // length size.
            parsableByteArray.skipBytes(4);
            // Example: 0xFF gives 3 + 1 = 4. A result of 3 raises IllegalStateException, which the
            // catch below does not convert.
            final int lengthFieldLength = (parsableByteArray.readUnsignedByte() & 0x3) + 1;
            if (lengthFieldLength != 3) {
                final ArrayList<byte[]> list = new ArrayList<>();
                // Only the low five bits count SPS entries, so 0xE1 gives 1; the PPS count below
                // uses the whole byte.
                final int numSequenceParameterSets = parsableByteArray.readUnsignedByte() & 0x1F;
                for (int i = 0; i < numSequenceParameterSets; ++i) {
                    list.add(buildNalUnit(parsableByteArray));
                }
                final int numPictureParameterSets = parsableByteArray.readUnsignedByte();
                for (int j = 0; j < numPictureParameterSets; ++j) {
                    list.add(buildNalUnit(parsableByteArray));
                }
                // These defaults stay when there is no SPS: null codecs, -1 for the size and a
                // square pixel ratio of 1.0.
                String codecs = null;
                int width = -1;
                int height = -1;
                float pixelWidthAspectRatio = 1.0f;
                if (numSequenceParameterSets > 0) {
                    final byte[] sps = list.get(0);
                    // Each entry starts with the 4-byte start code, whatever the length field size.
                    final NalUnitUtil.SpsData spsData = NalUnitUtil.parseSpsNalUnit(sps, NalUnitUtil.NAL_START_CODE.length, sps.length);
                    codecs = CodecSpecificDataUtil.buildAvcCodecString(spsData.profileIdc, spsData.constraintsFlagsAndReservedZero2Bits, spsData.levelIdc);
                    width = spsData.width;
                    height = spsData.height;
                    pixelWidthAspectRatio = spsData.pixelWidthAspectRatio;
                }
                return new AvcConfig(list, lengthFieldLength, width, height, pixelWidthAspectRatio, codecs);
            }
            throw new IllegalStateException();
        }
        catch (ArrayIndexOutOfBoundsException cause) {
            throw new ParserException("Error parsing AVC config", cause);
        }
    }
}
