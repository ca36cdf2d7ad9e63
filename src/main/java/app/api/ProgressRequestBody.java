package app.api;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports how much of it has been written to the observer's
 * {@link FileUploadObserver#onProgress(int)}, through {@link FileUploadObserver#reportProgress}.
 * OkHttp writes the body on its own thread; the progress is handed to the main thread, like the
 * observer's other callbacks.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final FileUploadObserver<?> observer;

    public ProgressRequestBody(RequestBody delegate, FileUploadObserver<?> observer) {
        this.delegate = delegate;
        this.observer = observer;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long contentLength = contentLength();
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            private long bytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                // reportProgress divides by the length, so an unknown (-1) or empty body reports
                // nothing.
                if (contentLength > 0) {
                    final long written = bytesWritten;
                    ThreadUtils.runOnUiThread(() -> observer.reportProgress(written, contentLength));
                }
            }
        });
        delegate.writeTo(progressSink);
        // Pushes the last buffered bytes through write() so the final progress is reported.
        progressSink.flush();
    }
}
