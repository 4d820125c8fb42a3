/*
 * Hosts a RunIntoBirdView game: it decodes two app icon bitmaps into models for the view, starts a
 * round once data is set up, and lets two buttons make the player jump or start a new round. The
 * pass and over callbacks receive a type value from the view.
 */
package com.obvivik.account.activity

import android.content.Context
import android.graphics.BitmapFactory
import com.obvivik.account.R
import com.obvivik.account.base.BaseBindActivity
import com.obvivik.account.databinding.ActivityRunIntoBirdBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.account.view.game.RunIntoBirdView
import org.jetbrains.anko.startActivity

class RunIntoBirdActivity : BaseBindActivity<ActivityRunIntoBirdBinding>() {

    companion object {
        fun startActivity(context: Context?) {
            context?.startActivity<RunIntoBirdActivity>()
        }
    }

    override fun initView() {
        val bmpBird = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val bmpBar = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_noad)
        // The second model gets an extra argument of 1, which the first does not.
        binding.runIntoBird.setData(
            RunIntoBirdView.RunIntoBirdModel(bmpBird),
            RunIntoBirdView.RunIntoBirdModel(bmpBar, 1)
        )
    }

    override fun initData() {
        // The game starts here, after initView has given the view its models.
        binding.runIntoBird.startGame()
    }

    override fun initListener() {
        binding.runIntoBird.setOnGameListener(object : RunIntoBirdView.OnGameListener {
            override fun onPass(type: Int) {

            }

            override fun onOver(type: Int) {

            }
        })
        binding.btJump.setNoDoubleClickListener {
            binding.runIntoBird.jumpPlayer()
        }
        binding.btReset.setNoDoubleClickListener {
            // Reset runs the same startGame call used at launch to begin a fresh round.
            binding.runIntoBird.startGame()
        }
    }
}
