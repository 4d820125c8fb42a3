// A plain stand-in for the ByteDance (CSJ) ad SDK's AdSlot, which no registry serves; only the
// members the app calls. Express sizes are in dp; a height of 0 lets the ad choose its own.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    private final String codeId;
    private final int adCount;
    private final float expressWidth;
    private final float expressHeight;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = builder.adCount;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public float getExpressViewAcceptedWidth() {
        return expressWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressHeight;
    }

    public static class Builder {

        private String codeId;
        private int adCount = 1;
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /**
         * This stub drops deep-link support, image size, user id, reward name, reward amount and
         * media extra; the real AdSlot keeps them for its request.
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            expressWidth = widthDp;
            expressHeight = heightDp;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
