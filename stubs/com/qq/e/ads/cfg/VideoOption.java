/** Plain stand-in for the gdt (com.qq.e) ad SDK's VideoOption: keeps the video settings its Builder is handed. */
package com.qq.e.ads.cfg;

public class VideoOption {
    public final int autoPlayPolicy;
    public final boolean autoPlayMuted;
    public final boolean detailPageMuted;
    public final boolean needProgressBar;

    private VideoOption(Builder builder) {
        this.autoPlayPolicy = builder.autoPlayPolicy;
        this.autoPlayMuted = builder.autoPlayMuted;
        this.detailPageMuted = builder.detailPageMuted;
        this.needProgressBar = builder.needProgressBar;
    }

    public static class Builder {
        private int autoPlayPolicy;
        private boolean autoPlayMuted;
        private boolean detailPageMuted;
        private boolean needProgressBar;

        public Builder setAutoPlayPolicy(int policy) {
            this.autoPlayPolicy = policy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            this.autoPlayMuted = muted;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            this.detailPageMuted = muted;
            return this;
        }

        public Builder setNeedProgressBar(boolean need) {
            this.needProgressBar = need;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
