/*
 * Feeds Robolectric's shadow MediaPlayer a duration for each asset by reading the audio file
 * itself. install() sets two hooks: the file-descriptor transform names each (fd, offset) with a
 * unique key and stores the duration measured right then, and the media-info provider later
 * answers lookups from that map. durationMs picks a parser from the first four bytes. Each parser
 * walks the file with positional reads, which leave the shared descriptor's own position where it
 * was.
 */
package app.dodo;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Gives Robolectric's MediaPlayer the real duration of each asset it is handed as (fd, offset):
 * WAV from its header, MP3 by counting frames, Ogg Vorbis from the last granule position.
 * Call install() before the code under test builds its players (each test, since Robolectric
 * resets both hooks after a test).
 */
public final class MediaDurations {
    /**
     * Concurrent map, so a lookup from any thread sees the duration the transform stored.
     */
    private static final Map<DataSource, Integer> DURATIONS = new ConcurrentHashMap<>();
    /**
     * Counter that keeps every key distinct, even when the same asset is opened twice at the same
     * offset.
     */
    private static final AtomicLong NEXT = new AtomicLong();

    private MediaDurations() {
    }

    public static void install() {
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            String key = "asset-fd-" + NEXT.incrementAndGet() + "@" + offset;
            // The duration is measured now, while the descriptor is open, and stored before the
            // key goes back to the player.
            DURATIONS.put(DataSource.toDataSource(key), durationMs(fd, offset));
            return key;
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            Integer duration = DURATIONS.get(source);
            // Sources the transform never named get no media info from this provider.
            return duration == null ? null : new ShadowMediaPlayer.MediaInfo(duration, 0);
        });
    }

    static int durationMs(FileDescriptor fd, long offset) {
        // The channel is not closed: the fd belongs to the caller.
        FileChannel channel = new FileInputStream(fd).getChannel();
        try {
            // 12 bytes cover the RIFF header with its size and form type; only the first four are
            // compared.
            ByteBuffer head = read(channel, offset, 12);
            String magic = new String(head.array(), 0, 4, "US-ASCII");
            if (magic.equals("RIFF")) {
                return wavMs(channel, offset);
            }
            if (magic.equals("OggS")) {
                return oggMs(channel, offset);
            }
            return mp3Ms(channel, offset);
        } catch (IOException e) {
            // Read failures become unchecked so the transform lambda, which cannot throw
            // IOException, can call this.
            throw new IllegalStateException(e);
        }
    }

    private static ByteBuffer read(FileChannel channel, long position, int count) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(count).order(ByteOrder.LITTLE_ENDIAN);
        // Each read is positional; the loop stops when the buffer is full or a read returns 0 or
        // -1 at end of file.
        while (buffer.hasRemaining() && channel.read(buffer, position + buffer.position()) > 0) {
        }
        // After flip, remaining() is the number of bytes actually read, which callers compare with
        // the count they asked for to detect the end of the file.
        buffer.flip();
        return buffer;
    }

    private static int wavMs(FileChannel channel, long offset) throws IOException {
        // Chunks start after the 12-byte RIFF header.
        long position = offset + 12;
        int byteRate = 0;
        while (true) {
            ByteBuffer chunk = read(channel, position, 16);
            String id = new String(chunk.array(), 0, 4, "US-ASCII");
            long size = chunk.getInt(4) & 0xFFFFFFFFL;
            if (id.equals("fmt ")) {
                // The byte rate lies 8 bytes into the fmt body, after format, channel count and
                // sample rate: 16 bytes from the chunk start.
                byteRate = read(channel, position + 16, 4).getInt(0);
            } else if (id.equals("data")) {
                // Data bytes over bytes per second: 88200 bytes at 176400 bytes/s give 500 ms;
                // multiplying first keeps the milliseconds exact.
                return (int) (size * 1000 / byteRate);
            }
            // Skip the 8-byte chunk header and the body, plus one pad byte when the size is odd,
            // since RIFF chunks start on even offsets.
            position += 8 + size + (size & 1);
        }
    }

    private static int mp3Ms(FileChannel channel, long offset) throws IOException {
        int[][] bitrates = {{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}, {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};
        int[][] rates = {{11025, 12000, 8000}, {0, 0, 0}, {22050, 24000, 16000}, {44100, 48000, 32000}};
        long position = offset;
        double seconds = 0;
        while (true) {
            ByteBuffer h = read(channel, position, 4);
            // Stops at end of file or at the first four bytes that do not begin with an 11-bit
            // frame sync, returning the time counted so far.
            if (h.remaining() < 4 || (h.get(0) & 0xFF) != 0xFF || (h.get(1) & 0xE0) != 0xE0) {
                return (int) Math.round(seconds * 1000);
            }
            // Two version bits: 3 selects 1152 samples per frame and the first bitrate row, any
            // other value 576 samples and the second row.
            int version = (h.get(1) >> 3) & 3;
            int rate = rates[version][(h.get(2) >> 2) & 3];
            int kbps = bitrates[version == 3 ? 0 : 1][(h.get(2) >> 4) & 15];
            int samples = version == 3 ? 1152 : 576;
            // With version 3, 128 kbps and 44100 Hz: 1152 / 8 * 128 * 1000 / 44100 = 417 bytes,
            // plus 1 when the padding bit is set.
            int length = samples / 8 * kbps * 1000 / rate + ((h.get(2) >> 1) & 1);
            // Each frame adds its samples over the rate, about 26.1 ms for 1152 samples at 44100
            // Hz.
            seconds += (double) samples / rate;
            position += length;
        }
    }

    private static int oggMs(FileChannel channel, long offset) throws IOException {
        long position = offset;
        long granule = 0;
        int rate = 0;
        while (true) {
            ByteBuffer page = read(channel, position, 27);
            // A short read or a missing capture pattern ends the walk; the largest granule seen is
            // then the total sample count.
            if (page.remaining() < 27 || !new String(page.array(), 0, 4, "US-ASCII").equals("OggS")) {
                // For example a granule of 96000 at 48000 Hz gives 2000 ms.
                return (int) (granule * 1000 / rate);
            }
            // Byte 26 of the page header is the number of lacing values that follow the header.
            int segments = page.get(26) & 0xFF;
            ByteBuffer table = read(channel, position + 27, segments);
            int body = 0;
            for (int i = 0; i < segments; i++) {
                // The page body length is the sum of its lacing values.
                body += table.get(i) & 0xFF;
            }
            if (rate == 0) {
                // Read from the first page only: its packet is the Vorbis identification header,
                // whose sample rate comes 12 bytes in, after packet type, codec name, version and
                // channel count.
                rate = read(channel, position + 27 + segments + 12, 4).getInt(0);
            }
            // The granule position fills bytes 6 to 13 of the page header; taking the maximum
            // ignores pages that carry none.
            granule = Math.max(granule, page.getLong(6));
            position += 27 + segments + body;
        }
    }
}
