/*
 * Maps an integer platform code to its AdProvider; any unrecognised code falls back to CSJ.
 */
package com.obvivik.ad

object AdProviderUtils {
    fun getAdProviderEnum(platformCode: Int): AdProvider {
        return when (platformCode) {
            AdProvider.CSJ.type -> AdProvider.CSJ
            AdProvider.BQT.type -> AdProvider.BQT
            AdProvider.GDT.type -> AdProvider.GDT
            else -> AdProvider.CSJ
        }
    }
}
