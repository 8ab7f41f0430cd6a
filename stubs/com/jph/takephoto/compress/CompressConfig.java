package com.jph.takephoto.compress;

/**
 * Stand-in for the TakePhoto library's CompressConfig: the largest size of a compressed picture.
 */
public class CompressConfig {

    private int maxSize;

    public static class Builder {

        private CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
