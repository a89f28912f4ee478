/*
 * Wraps another ByteSource and passes every call through to it, keeping a running total of bytes
 * read. open first records the requested URI with empty headers, then replaces both with what the
 * upstream reports, and each read adds its count to bytesRead.
 */
package ads.render;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class CountingDataSource implements ByteSource {
    public long bytesRead;
    public final ByteSource upstream;
    public Uri uri;
    public Map responseHeaders;

    public CountingDataSource(ByteSource upstream) {
        Objects.requireNonNull(upstream);
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws ContentException, CacheException, AssetException, RawResourceException, UdpException, FileReadException {
        int count = this.upstream.read(buffer, offset, length);
        // A count of -1 marks end of input and is not added; e.g. reads returning 5, 3 and then -1
        // leave bytesRead at 8.
        if (count != -1) {
            this.bytesRead += (long) count;
        }
        return count;
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public final void addTransferObserver(TransferObserver observer) {
        Objects.requireNonNull(observer);
        this.upstream.addTransferObserver(observer);
    }

    @Override
    public final long open(SourceSpec spec) throws IOException {
        // The requested URI and empty headers are stored before the upstream opens, so if open
        // throws, these fields still describe the failed request.
        this.uri = spec.uri;
        this.responseHeaders = Collections.emptyMap();
        long length = this.upstream.open(spec);
        // After a successful open, both fields are replaced with what the upstream now reports; a
        // null URI fails requireNonNull.
        Uri current = getUri();
        Objects.requireNonNull(current);
        this.uri = current;
        this.responseHeaders = getResponseHeaders();
        return length;
    }
}
