/*
 * Checks AvcConfig.parse against an AVCDecoderConfigurationRecord assembled by record() from one
 * fixed SPS and PPS. The first test checks, for each allowed NAL length size, the reported
 * dimensions, aspect ratio and codecs string, and that both parameter sets are returned behind a
 * start code. It also checks that a bad length size and a truncated record are rejected. The
 * second test wraps the same record in a minimal one-tag FLV stream and feeds it to ExoPlayer's
 * FlvExtractor. It reads until the video track receives its Format and checks that the values
 * match the parsed SPS.
 */
package com.google.android.exoplayer2.video

import android.net.Uri
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.extractor.DefaultExtractorInput
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.PositionHolder
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.flv.FlvExtractor
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataReader
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.NalUnitUtil
import com.google.android.exoplayer2.util.ParsableByteArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvcConfigTest {
    // SPS and PPS of a 320x240 H.264 baseline frame (made once with ffmpeg/x264).
    private val sps = hex("6742c00bd90141fb011000000300100000030020f142a480")
    private val pps = hex("68cb83cb20")

    /**
     * Turns each pair of hex digits into one byte, so the string must have an even length.
     */
    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
    /**
     * Writes n as two bytes, most significant first, which is how the record stores each
     * parameter-set length.
     */
    private fun u16(n: Int) = byteArrayOf((n shr 8).toByte(), n.toByte())

    /** AVCDecoderConfigurationRecord: version, profile, compatibility, level, length size, SPS list, PPS list. */
    private fun record(lengthSize: Int) = byteArrayOf(1, 0x42, 0xC0.toByte(), 0x0B, (0xFC or (lengthSize - 1)).toByte(), 0xE1.toByte()) +
        u16(sps.size) + sps + byteArrayOf(1) + u16(pps.size) + pps

    @Test
    fun parsesParameterSetsSizeAspectAndCodecs() {
        // Length sizes 4, 2 and 1 are stored as lengthSize - 1 in the low two bits of 0xFC, giving
        // 0xFF, 0xFD and 0xFC.
        for (lengthSize in listOf(4, 2, 1)) {
            val config = AvcConfig.parse(ParsableByteArray(record(lengthSize)))
            assertEquals(lengthSize, config.nalUnitLengthFieldLength)
            assertEquals(320, config.width)
            assertEquals(240, config.height)
            assertEquals(1f, config.pixelWidthAspectRatio, 0.001f)
            // The codecs string is built from the record's profile, compatibility and level bytes,
            // 0x42, 0xC0 and 0x0B, as "avc1.42C00B".
            assertEquals("avc1.42C00B", config.codecs)
            assertEquals(2, config.initializationData.size)
            assertArrayEquals(NalUnitUtil.NAL_START_CODE + sps, config.initializationData[0])
            assertArrayEquals(NalUnitUtil.NAL_START_CODE + pps, config.initializationData[1])
        }
        // A length size of 3 (stored byte 0xFE) must be rejected with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { AvcConfig.parse(ParsableByteArray(record(3))) }
        // Cut to five bytes, the record ends before the SPS count byte, and parsing must fail with
        // ParserException.
        assertThrows(ParserException::class.java) { AvcConfig.parse(ParsableByteArray(record(4).copyOf(5))) }
    }

    @Test
    fun exoPlayersFlvReaderTakesItsFormatFromThisClass() {
        val payload = byteArrayOf(0x17, 0, 0, 0, 0) + record(4) // key frame, AVC; sequence header; composition time 0
        val size = payload.size
        // Builds the FLV header ("FLV", version 1, video-only flag, header size 9), a zero
        // previous-tag size, then an 11-byte video tag header (type 9, 3-byte data size, zero
        // timestamp and stream id).
        val flv = byteArrayOf('F'.code.toByte(), 'L'.code.toByte(), 'V'.code.toByte(), 1, 1, 0, 0, 0, 9, 0, 0, 0, 0) +
            byteArrayOf(9, (size shr 16).toByte(), (size shr 8).toByte(), size.toByte(), 0, 0, 0, 0, 0, 0, 0) + payload +
            byteArrayOf(0, 0, 0, (size + 11).toByte())
        var format: Format? = null
        val track = object : TrackOutput {
            override fun format(f: Format) { format = f }
            // Sample bytes are read into a scratch array and discarded, because the test needs
            // only the Format.
            override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, part: Int) = input.read(ByteArray(length), 0, length)
            override fun sampleData(data: ParsableByteArray, length: Int, part: Int) = data.skipBytes(length)
            override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) {}
        }
        val extractor = FlvExtractor()
        extractor.init(object : ExtractorOutput {
            override fun track(id: Int, type: Int) = track
            override fun endTracks() {}
            override fun seekMap(seekMap: SeekMap) {}
        })
        val source = ByteArrayDataSource(flv)
        val length = source.open(DataSpec(Uri.EMPTY))
        val input = DefaultExtractorInput(source, 0, length)
        // Each read advances through the stream; the loop stops once the track has received a
        // Format or the input is exhausted, and the PositionHolder is not used.
        while (format == null && extractor.read(input, PositionHolder()) != Extractor.RESULT_END_OF_INPUT) { }
        assertEquals(320, format!!.width)
        assertEquals(240, format!!.height)
        assertEquals("avc1.42C00B", format!!.codecs)
        assertArrayEquals(NalUnitUtil.NAL_START_CODE + sps, format!!.initializationData[0])
    }
}
