/*
 * Wraps another OkHttp request body to report upload progress. Content type and length pass
 * straight through. writeTo puts a counting sink between the wrapped body and the real sink, and
 * after each chunk it calls onLoading with the total and the bytes sent so far.
 */
package com.syrirel.gasmanager.api;

import com.syrirel.gasmanager.modules.installation.RetrofitCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Request body that writes the wrapped body and reports the bytes written to a RetrofitCallback.
 */
public class FileRequestBody<T> extends RequestBody {
    private final RequestBody requestBody;
    private final RetrofitCallback<T> callback;

    public FileRequestBody(RequestBody requestBody, RetrofitCallback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing starts; an unknown length (-1) reaches onLoading unchanged as
        // the total.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The count belongs to the sink built for this writeTo call, so a repeated writeTo
                // starts again from 0.
                written += byteCount;
                if (callback != null) {
                    callback.onLoading(total, written);
                }
            }
        });
        requestBody.writeTo(counting);
        // Pushes bytes still held by Okio.buffer into sink; without it the end of the body would
        // never be written.
        counting.flush();
    }
}
