/*
 * Per-stream state grouping a reader, a time adjuster and a bit reader over a fresh 64-byte array,
 * plus three flags that start false.
 */
package ads.render;

public final class StreamState {
    public final TimeAdjuster clock;
    public final BitReader buffer;
    public final ElementaryReader source;
    public boolean closed;
    public boolean flushed;
    public boolean finished;

    public StreamState(ElementaryReader sourceFactory, TimeAdjuster flow) {
        source = sourceFactory;
        clock = flow;
        buffer = new BitReader(new byte[64], 64, 3);
    }
}
