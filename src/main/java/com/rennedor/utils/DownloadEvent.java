package com.rennedor.utils;

/**
 * Download progress posted on RxBus: bytes read so far of contentLength, done once complete.
 */
public class DownloadEvent {
    private long bytesRead;
    private long contentLength;
    private boolean done;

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
