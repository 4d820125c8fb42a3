// A plain stand-in for the ByteDance (CSJ) ad SDK's TTAdConfig, which no registry serves; only the
// members the app calls.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    private final String appId;
    private final String appName;
    private final boolean debug;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        debug = builder.debug;
    }

    public static class Builder {

        private String appId;
        private String appName;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
