package com.obvivik.account.view.game.slotmachine

import android.graphics.Bitmap

/**
 * 类描述：抽奖格子的奖品，图片和名称
 */
class SlotMachineBean(var prizeImage: Bitmap, var prizeName: String)
