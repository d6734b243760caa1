package com.aliyun.vodplayer.media;

/**
 * Stand-in for the old Aliyun VOD player's AliyunLocalSource: a local or URL video source.
 */
public class AliyunLocalSource {
    private final String source;

    AliyunLocalSource(String source) {
        this.source = source;
    }

    /** Builds an AliyunLocalSource. */
    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) {
            this.source = source;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
