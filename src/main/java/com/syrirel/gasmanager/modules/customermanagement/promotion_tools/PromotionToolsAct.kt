/*
 * Shows a promotion-tools screen with two image buttons. Each button opens RecommendGoodsWeb with
 * a "from" extra that tells that screen which page and title to show, and the back button simply
 * closes this screen.
 */
package com.syrirel.gasmanager.modules.customermanagement.promotion_tools

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.customermanagement.recommend_goods_web.RecommendGoodsWeb

class PromotionToolsAct : BaseToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_tools)

        /** 新用户专享点击事件*/
        findViewById<ImageView>(R.id.new_user_btn).setOnClickListener {
            val intent = Intent(this, RecommendGoodsWeb::class.java)
            // RecommendGoodsWeb matches this value exactly in its when block, and "newUser" there
            // selects the new-user page and hides the title text.
            intent.putExtra("from", "newUser")
            startActivity(intent)
        }
        /** 主推商品点击事件*/
        findViewById<ImageView>(R.id.main_push_btn).setOnClickListener {
            val intent = Intent(this, RecommendGoodsWeb::class.java)
            intent.putExtra("from", "mainPush")
            startActivity(intent)
        }
        /** 返回事件*/
        findViewById<LinearLayout>(R.id.back_view_btn).setOnClickListener { finish() }
    }

    /** 使用沉浸状态栏*/
    override fun getImmersiveStatusBarNecessarily(): Boolean = true
}
