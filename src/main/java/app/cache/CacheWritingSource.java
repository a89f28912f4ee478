/*
 * Tees a response body into a cache entry: each read() forwards to the delegate and copies the new
 * bytes into cacheSink, end of stream closes that sink, and a read failure or an unfinished
 * close() aborts the entry through abortCallback. hasErrors marks that the entry has been ended
 * either way, so later calls neither close nor abort it again.
 */
package app.cache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheInterceptor;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/** Passes a response body through while copying every chunk read into the cache sink. */
public class CacheWritingSource implements Source {
    public final BufferedSource delegate;
    public final BufferedSink cacheSink;
    public final CacheRequest abortCallback;
    public boolean hasErrors;

    public CacheWritingSource(CacheInterceptor interceptor, BufferedSource delegate,
                              CacheRequest abortCallback, BufferedSink cacheSink) {
        this.delegate = delegate;
        this.abortCallback = abortCallback;
        this.cacheSink = cacheSink;
    }

    @Override 
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override 
    public void close() throws IOException {
        // An early close first drains the rest through read() within 100 ms, which also caches it;
        // if that fails, the partial entry is aborted.
        if (!hasErrors && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            hasErrors = true;
            abortCallback.abort();
        }

        delegate.close();
    }

    @Override 
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = delegate.read(sink, byteCount);
        } catch (IOException e) {
            if (!hasErrors) {
                hasErrors = true;
                abortCallback.abort();
            }
            throw e;
        }

        if (bytesRead == -1) {
            if (!hasErrors) {
                hasErrors = true;
                cacheSink.close();
            }
            return -1;
        }

        // The delegate appended the new bytes at the tail of sink: with 10 bytes already there and
        // 5 read, size is 15 and offsets 10 to 14 are copied.
        sink.copyTo(cacheSink.buffer(), sink.size() - bytesRead, bytesRead);
        cacheSink.emitCompleteSegments();

        return bytesRead;
    }
}
