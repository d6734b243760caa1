/*
 * The retry count and timeouts are only stored and nothing reads them, so in this stub they change
 * no upload, whereas the SDK applies them to its HTTP requests.
 */
package com.alibaba.sdk.android.vod.upload.session;

/**
 * Stand-in for the Aliyun VOD upload SDK's VodHttpClientConfig: retry count and timeouts.
 */
public class VodHttpClientConfig {
    private int maxRetryCount;
    private int connectionTimeout;
    private int socketTimeout;

    /** Builds a VodHttpClientConfig. */
    public static class Builder {
        private final VodHttpClientConfig config = new VodHttpClientConfig();

        public Builder setMaxRetryCount(int count) {
            config.maxRetryCount = count;
            return this;
        }

        public Builder setConnectionTimeout(int timeout) {
            config.connectionTimeout = timeout;
            return this;
        }

        public Builder setSocketTimeout(int timeout) {
            config.socketTimeout = timeout;
            return this;
        }

        public VodHttpClientConfig build() {
            return config;
        }
    }
}
