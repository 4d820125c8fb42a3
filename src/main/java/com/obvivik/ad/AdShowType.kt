package com.obvivik.ad

enum class AdShowType(val type: Int) {

    AD_NONE_TYPE(-1),

    AD_SPLASH_TYPE(4), //开屏

    AD_BANNER_TYPE(1), //banner

    AD_INTER_TYPE(2), //插屏

    AD_REWARD_TYPE(5), //激励视频

    /**
     * Both native types share 0, so they also share the same ad-code keys.
     */
    AD_NATIVE_SIMPLE_TYPE(0), //普通流

    AD_NATIVE_RECYCLERVIEW_TYPE(0),//recyclerView 回收复用流
}
