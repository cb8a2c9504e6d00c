/*
 * Measures one line of a grid by fetching its span range, sizing each span from slot sizes and
 * positions, and handing each item to a measurer. The fields are untyped, and each method casts
 * them to what it needs, so the constructor used must store matching types.
 */
package audio.output;

import android.net.Uri;

import java.util.Objects;

import grid.ItemMeasurer;
import grid.LineProvider;
import grid.MeasuredItem;
import grid.MeasuredLine;
import grid.SpanInfo;
import layout.SlotSizes;
import lines.LineRange;
import measure.ArgumentChecks;
import measure.ConstraintsFactory;
import media.format.TrackFormat;
import media.source.TrackManifest;

public final class ChunkIndexer {
    /**
     * Cast to TrackFormat by isRawAudio and to SlotSizes by computeWidth, and holds a Uri after
     * the Uri constructor.
     */
    public Object format;
    public Object inputFormat;
    public int segmentStart;
    public int segmentCount;
    public Object periods;
    public Object manifestTracks;

    public static boolean isRawAudio(ChunkIndexer indexer) {
        return Objects.equals(((TrackFormat) indexer.format).mimeType, "audio/raw");
    }

    /**
     * One slot gives its own size, and several slots give the distance from the first slot's start
     * to the last slot's end; with positions {0,10,25}, sizes {10,15,5}, start 0 and length 3 the
     * width is 25+5-0=30.
     */
    public long computeWidth(int start, int length) {
        SlotSizes track = (SlotSizes) this.format;
        int buffer = length == 1
                ? ((int[]) track.sizes)[start]
                : ((int[]) track.positions)[start + length - 1] + ((int[]) track.sizes)[start + length - 1]
                        - ((int[]) track.positions)[start];

        // A negative width is clamped to zero so constraints never get a negative size.
        if (buffer < 0) {
            buffer = 0;
        }

        if (buffer < 0) {
            ArgumentChecks.fail("width must be >= 0");
        }

        // The width is passed as both of the first two bounds, which pins it.
        return ConstraintsFactory.create(buffer, buffer, 0, Integer.MAX_VALUE);
    }

    public MeasuredLine buildPeriod(int offset) {
        LineRange period = ((LineProvider) this.periods).lineAt(offset);
        int timeUs = period.firstIndex;
        int count = period.spans.size();
        int dwidth = 0;

        // The trailing argument is segmentCount unless the line is empty or ends right at
        // segmentStart; for example firstIndex 4, three spans and segmentStart 7 give 0.
        if (!(count == 0 || timeUs + count == this.segmentStart)) {
            dwidth = this.segmentCount;
        }

        MeasuredItem[] chunks = new MeasuredItem[count];
        int width = 0;

        for (int i = 0; i < count; ++i) {
            int segmentCount = (int) (((SpanInfo) period.spans.get(i)).packed);
            // width is the running slot offset; spans of sizes 1 and 2 occupy slot 0 and slots 1
            // to 2.
            long duration = this.computeWidth(width, segmentCount);

            ItemMeasurer output = (ItemMeasurer) this.inputFormat;

            chunks[i] = output.measure(
                    timeUs + i,
                    duration,
                    width,
                    segmentCount,
                    dwidth);

            width += segmentCount;
        }

        return new MeasuredLine(offset, chunks, (SlotSizes) this.manifestTracks, period.spans, dwidth);
    }

    public ChunkIndexer(TrackFormat format, TrackFormat inputFormat, int segmentStart, int segmentCount,
                        VideoListLoader periods, TrackManifest manifestTracks) {
        this.format = format;
        this.inputFormat = inputFormat;
        this.segmentStart = segmentStart;
        this.segmentCount = segmentCount;
        this.periods = periods;
        this.manifestTracks = manifestTracks;
    }

    public ChunkIndexer(Uri videoUri) {
        this.format = videoUri;
    }

    public ChunkIndexer() {
    }
}
