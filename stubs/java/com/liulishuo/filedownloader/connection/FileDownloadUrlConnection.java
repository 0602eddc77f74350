/* Stand-in for FileDownloader's URL-connection settings: keeps the timeouts and proxy it is handed. */
package com.liulishuo.filedownloader.connection;

import java.net.Proxy;

/**
 * This only holds the settings and never opens a connection. FileDownloader's own class wraps a
 * URLConnection and applies these timeouts and this proxy.
 */
public class FileDownloadUrlConnection {

    public static class Configuration {

        private int connectTimeout;
        private int readTimeout;
        private Proxy proxy;

        public Configuration connectTimeout(int millis) {
            connectTimeout = millis;
            return this;
        }

        public Configuration readTimeout(int millis) {
            readTimeout = millis;
            return this;
        }

        public Configuration proxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        public int getConnectTimeout() { return connectTimeout; }
        public int getReadTimeout() { return readTimeout; }
        public Proxy getProxy() { return proxy; }
    }

    public static class Creator {

        private final Configuration configuration;

        public Creator(Configuration configuration) {
            this.configuration = configuration;
        }

        public Configuration getConfiguration() {
            return configuration;
        }
    }
}
