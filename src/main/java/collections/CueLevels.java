/*
 * Reads a RIFF/WAVE stream chunk by chunk. The fmt chunk supplies the channel count, sample rate
 * and bit depth. The data chunk is turned into loudness levels in a LevelMeter, and other chunks
 * are skipped. The format must come before the data. All numbers are read as little-endian through
 * readShort and readInt.
 */
package collections;

import game.LevelMeter;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Builds the loudness track of a voice clip from its WAV samples. */
public final class CueLevels {
    private CueLevels() {
    }

    /**
     * Reads a RIFF/WAVE stream of 8- or 16-bit PCM and stores one level per 20 ms window in a
     * LevelMeter, with the meter's own formula: sqrt(clamp((rms - 0.008) / 0.18, 0, 1)).
     * Other formats throw IllegalArgumentException.
     */
    public static LevelMeter readLevels(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte[] id = new byte[4];
        in.readFully(id);
        // The RIFF size is read and ignored; the chunk sizes that follow decide how much is read.
        readInt(in);
        byte[] wave = new byte[4];
        in.readFully(wave);
        if (!"RIFF".equals(new String(id, "US-ASCII")) || !"WAVE".equals(new String(wave, "US-ASCII"))) {
            throw new IllegalArgumentException("Not a WAV stream");
        }
        int channels = 0;
        int rate = 0;
        int bits = 0;
        while (true) {
            try {
                in.readFully(id);
            } catch (EOFException end) {
                throw new IllegalArgumentException("WAV stream has no data chunk");
            }
            String chunk = new String(id, "US-ASCII");
            // The chunk size is widened to an unsigned value, so sizes of 2^31 and above do not
            // turn negative.
            long size = readInt(in) & 0xFFFFFFFFL;
            if (chunk.equals("fmt ")) {
                int format = readShort(in);
                channels = readShort(in);
                rate = readInt(in);
                readInt(in);
                readShort(in);
                bits = readShort(in);
                if (format != 1 || (bits != 8 && bits != 16)) {
                    throw new IllegalArgumentException("Only 8- or 16-bit PCM WAV is read");
                }
                // Skips the fmt bytes past the 16 already read, plus a pad byte when the size is
                // odd. A size of 18 skips 2, and a size of 17 skips 2.
                skip(in, size - 16 + (size & 1));
            } else if (chunk.equals("data")) {
                if (rate == 0) {
                    throw new IllegalArgumentException("WAV data before its format");
                }
                LevelMeter meter = new LevelMeter(rate, channels);
                synchronized (meter) {
                    // Counts the samples across all channels, since they are interleaved: 4000
                    // bytes at 16 bits give 2000 samples.
                    long samples = size / (bits / 8);
                    for (long i = 0; i < samples; i++) {
                        double value;
                        try {
                            // 16-bit samples are signed and scaled by 32768; 8-bit samples are
                            // unsigned and centred on 128. Both land roughly in -1..1.
                            value = bits == 16 ? (short) readShort(in) / 32768.0 : (in.readUnsignedByte() - 128) / 128.0;
                        } catch (EOFException end) {
                            // Data cut short by the end of the stream ends the loop, keeping the
                            // levels read so far.
                            break;
                        }
                        meter.energy += value * value;
                        meter.count++;
                        if (meter.count >= meter.windowSize) {
                            // An RMS of 0.098 gives (0.098 - 0.008) / 0.18 = 0.5, which is stored
                            // as sqrt(0.5), about 0.707. A final window that never fills adds no
                            // level.
                            double level = (Math.sqrt(meter.energy / meter.count) - 0.008) / 0.18;
                            meter.levels.add((float) Math.sqrt(Math.min(1.0, Math.max(0.0, level))));
                            meter.energy = 0.0;
                            meter.count = 0;
                        }
                    }
                }
                return meter;
            } else {
                // Unknown chunks are skipped along with their pad byte when the size is odd.
                skip(in, size + (size & 1));
            }
        }
    }

    /** Kotlin's mapCapacity (kotlin.collections.MapsKt): a HashMap capacity that holds this many entries. */
    public static int mapCapacity(int expectedSize) {
        // Delegates to the Kotlin standard library.
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    private static int readShort(DataInputStream in) throws IOException {
        // Little-endian: the first byte is the low one. The value comes back unsigned, so callers
        // cast to short when they need a signed sample.
        return in.readUnsignedByte() | in.readUnsignedByte() << 8;
    }

    private static int readInt(DataInputStream in) throws IOException {
        return readShort(in) | readShort(in) << 16;
    }

    private static void skip(DataInputStream in, long count) throws IOException {
        // When skip makes no progress, a single byte is read instead, which throws EOFException at
        // the end of the stream.
        for (long left = count; left > 0; ) {
            long skipped = in.skip(left);
            if (skipped <= 0) {
                in.readByte();
                skipped = 1;
            }
            left -= skipped;
        }
    }
}
