/*
 * Ad platforms with integer codes used as preference key prefixes.
 */
package com.obvivik.ad

enum class AdProvider(val type: Int) {
    CSJ(10000),
    GDT(10001),
    BQT(10002),
}
