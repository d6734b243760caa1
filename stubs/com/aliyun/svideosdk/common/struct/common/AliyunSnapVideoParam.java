/*
 * The builder only stores these settings and nothing reads them back, so they change nothing in
 * this stub, whereas the SDK's recorder records with them.
 */
package com.aliyun.svideosdk.common.struct.common;

import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;

/**
 * Stand-in for the Aliyun short-video SDK's AliyunSnapVideoParam: the recording settings
 * (resolution, ratio, beauty, camera, flash, clip, duration limits in ms, quality).
 */
public class AliyunSnapVideoParam {
    private int resolutionMode;
    private int ratioMode;
    private int recordMode;
    private int beautyLevel;
    private boolean beautyStatus;
    private CameraType cameraType = CameraType.BACK;
    private FlashType flashType = FlashType.OFF;
    private boolean needClip;
    private int maxDuration;
    private int minDuration;
    private VideoQuality videoQuality = VideoQuality.HD;

    /** Builds an AliyunSnapVideoParam. */
    public static class Builder {
        private final AliyunSnapVideoParam param = new AliyunSnapVideoParam();

        public Builder setResulutionMode(int mode) {
            param.resolutionMode = mode;
            return this;
        }

        public Builder setRatioMode(int mode) {
            param.ratioMode = mode;
            return this;
        }

        public Builder setRecordMode(int mode) {
            param.recordMode = mode;
            return this;
        }

        public Builder setBeautyLevel(int level) {
            param.beautyLevel = level;
            return this;
        }

        public Builder setBeautyStatus(boolean status) {
            param.beautyStatus = status;
            return this;
        }

        public Builder setCameraType(CameraType type) {
            param.cameraType = type;
            return this;
        }

        public Builder setFlashType(FlashType type) {
            param.flashType = type;
            return this;
        }

        public Builder setNeedClip(boolean needClip) {
            param.needClip = needClip;
            return this;
        }

        public Builder setMaxDuration(int ms) {
            param.maxDuration = ms;
            return this;
        }

        public Builder setMinDuration(int ms) {
            param.minDuration = ms;
            return this;
        }

        public Builder setVideQuality(VideoQuality quality) {
            param.videoQuality = quality;
            return this;
        }

        public AliyunSnapVideoParam build() {
            return param;
        }
    }
}
