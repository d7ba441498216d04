/*
 * Hosts a WebView that loads one of several promotion pages and sets the title images to match,
 * with the page chosen by the "from" intent extra. initView reads the extras, enables JavaScript
 * and keeps navigation inside the WebView, then loads a page. Both the on-screen back button and
 * the system back key step back through the web history before closing the activity. Every page
 * address carries the id of the current session user.
 */
package com.syrirel.gasmanager.modules.customermanagement.recommend_goods_web

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.user.UserManager

class RecommendGoodsWeb : BaseToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend_goods_web)
        initView()
    }

    private fun initView() {
        // These two extras are only read by the "hotPush" case, which appends them to the query
        // string.
        val villageId = intent.getStringExtra("villageId")
        val customerId = intent.getStringExtra("customerId")
        //获取WebView的设置
        val webSettings: WebSettings = findViewById<WebView>(R.id.webview).getSettings()
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript，这是安卓的WebView默认不支持JavaScript
        webSettings.javaScriptEnabled = true
        //页面在当前WebView内打开
        findViewById<WebView>(R.id.webview).setWebViewClient(WebViewClient())
        val from: String? = intent.getStringExtra("from")
        // A missing or unrecognised "from" value matches no branch, so no page is loaded and the
        // title images keep their layout defaults.
        if (from != null)
            when (from) {
                "newUser" -> {
                    findViewById<ImageView>(R.id.title_bg).setImageResource(R.drawable.recommend_goods_new_user)
                    findViewById<ImageView>(R.id.title_text).visibility = View.GONE
                    findViewById<WebView>(R.id.webview)
                        .loadUrl("http://promo.example/h5/html/tmall/newUser.html?userId=${UserManager.getInstance().curSessionUser.id}")

                }
                "mainPush" -> {

                    findViewById<ImageView>(R.id.title_text)
                        .setImageResource(R.drawable.recommend_goods_titile_text)
                    findViewById<WebView>(R.id.webview)
                        .loadUrl("http://promo.example/h5/html/tmall/index.html?userId=${UserManager.getInstance().curSessionUser.id}")
                }
                "hotPush" -> {
                    findViewById<ImageView>(R.id.title_text)
                        .setImageResource(R.drawable.recommend_goods_titile2_text)
                    findViewById<WebView>(R.id.webview)
                        .loadUrl("http://promo.example/h5/html/tmall/index.html?" +
                                "userId=${UserManager.getInstance().curSessionUser.id}&" +
                                "villageId=${villageId}&customerId=${customerId}")
                }
                "download" -> {
                    findViewById<ImageView>(R.id.title_bg).setImageResource(R.drawable.recommend_goods_new_user)
                    findViewById<ImageView>(R.id.title_text).visibility = View.GONE
                    findViewById<WebView>(R.id.webview)
                        .loadUrl("http://promo.example/h5/html/tmall/newUser.html?userId=${UserManager.getInstance().curSessionUser.id}")
                }
            }


        findViewById<LinearLayout>(R.id.back_view_btn).setOnClickListener {
            /* android点击返回键时-若有上一h5页也返回上一h5页 */
            if(findViewById<WebView>(R.id.webview).canGoBack())
                findViewById<WebView>(R.id.webview).goBack()
            else
                finish()
        }
    }

    /* 系统返回键：网页可后退时先后退网页，否则关闭页面 */
    override fun onBackPressed() {
        // Both back paths look up the same WebView by id, so its history decides whether the web
        // page or the activity goes back.
        if(findViewById<WebView>(R.id.webview).canGoBack()) {
            findViewById<WebView>(R.id.webview).goBack()
        } else {
            super.onBackPressed();
            finish()
        }
    }

    /** 使用沉浸状态栏*/
    override fun getImmersiveStatusBarNecessarily(): Boolean = true

}
