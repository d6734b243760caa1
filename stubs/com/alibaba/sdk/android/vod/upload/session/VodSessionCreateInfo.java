/*
 * Only the video and cover paths can be read back; the credentials, transcode flag, video
 * information, part size and HTTP settings are stored but unused, whereas the SDK sends the upload
 * with them.
 */
package com.alibaba.sdk.android.vod.upload.session;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

/**
 * Stand-in for the Aliyun VOD upload SDK's VodSessionCreateInfo: one upload (files, temporary
 * credentials, video information, part size, HTTP settings).
 */
public class VodSessionCreateInfo {
    private String imagePath;
    private String videoPath;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String requestID;
    private String expriedTime;
    private boolean isTranscode;
    private SvideoInfo svideoInfo;
    private long partSize;
    private VodHttpClientConfig vodHttpClientConfig;

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** Builds a VodSessionCreateInfo. */
    public static class Builder {
        private final VodSessionCreateInfo info = new VodSessionCreateInfo();

        public Builder setImagePath(String path) {
            info.imagePath = path;
            return this;
        }

        public Builder setVideoPath(String path) {
            info.videoPath = path;
            return this;
        }

        public Builder setAccessKeyId(String id) {
            info.accessKeyId = id;
            return this;
        }

        public Builder setAccessKeySecret(String secret) {
            info.accessKeySecret = secret;
            return this;
        }

        public Builder setSecurityToken(String token) {
            info.securityToken = token;
            return this;
        }

        public Builder setRequestID(String requestID) {
            info.requestID = requestID;
            return this;
        }

        public Builder setExpriedTime(String expriedTime) {
            info.expriedTime = expriedTime;
            return this;
        }

        public Builder setIsTranscode(boolean transcode) {
            info.isTranscode = transcode;
            return this;
        }

        public Builder setSvideoInfo(SvideoInfo svideoInfo) {
            info.svideoInfo = svideoInfo;
            return this;
        }

        public Builder setPartSize(long partSize) {
            info.partSize = partSize;
            return this;
        }

        public Builder setVodHttpClientConfig(VodHttpClientConfig config) {
            info.vodHttpClientConfig = config;
            return this;
        }

        public VodSessionCreateInfo build() {
            return info;
        }
    }
}
