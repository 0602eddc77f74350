package com.rennedor.utils;

/**
 * Download progress posted on RxBus: bytes read so far of contentLength, done once complete.
 */
public class DownloadEvent {
    private final long bytesRead;
    private final long contentLength;
    private final boolean done;

    public DownloadEvent(long bytesRead, long contentLength, boolean done) {
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
