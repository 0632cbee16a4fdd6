/*
 * Stand-in for ImageSelector's camera configuration (com.yuyh.library.imgsel.config.ISCameraConfig).
 * The stand-in camera takes no picture and crops nothing, so the builder takes the settings the app
 * gives and has no use for them.
 */
package com.yuyh.library.imgsel.config;

public class ISCameraConfig {

    private ISCameraConfig() {
    }

    public static class Builder {

        public Builder needCrop(boolean needCrop) {
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        public ISCameraConfig build() {
            return new ISCameraConfig();
        }
    }
}
