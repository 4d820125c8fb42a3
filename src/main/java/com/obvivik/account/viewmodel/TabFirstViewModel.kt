/*
 * Holds the data-binding state for the first tab. This covers step counts, several gold counters,
 * offline income, a red pocket rain label with its time, and a nullable timer task slot. Each
 * observable is built lazily on its first access.
 */
package com.obvivik.account.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import java.util.TimerTask

class TabFirstViewModel {

    val currentStep by lazy {
        ObservableInt(0)
    }
    val totalStep by lazy {
        ObservableInt(0)
    }
    //运动步数金币
    val sportStepGold by lazy {
        object : ObservableInt(0) {
            override fun get(): Int {
                // Negative stored values read back as 0, so bound views never show a negative
                // amount. For example, set(-5) followed by get() returns 0.
                return if (super.get() > 0) super.get() else 0
            }
        }
    }
    //幸运步数金币
    val luckStepGold by lazy {
        ObservableInt(0)
    }
    //离线收益
    val offlineIncome by lazy {
        ObservableInt(0)
    }
    //动态幸运金币
    val luckGold by lazy {
        ObservableInt(0)
    }

    var redPocketRainTime: Long = 0
    val redPocketRainText by lazy {
        ObservableField<String>("红包雨")
    }
    var timerTask: TimerTask? = null
}
