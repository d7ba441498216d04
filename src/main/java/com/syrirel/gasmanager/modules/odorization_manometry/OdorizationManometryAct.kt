/*
 * Shows a menu screen with a toolbar and four image buttons, each of which opens
 * OdorizationDetailAct with a different "type" string extra. onCreate inflates the layout, then
 * registers this activity as the one click listener shared by all four buttons. onClick picks the
 * extra value from the clicked view's id.
 */
package com.syrirel.gasmanager.modules.odorization_manometry

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity
import com.syrirel.gasmanager.modules.odorization_manometry.detail.OdorizationDetailAct

class OdorizationManometryAct : BaseToolBarActivity(), View.OnClickListener {

    override fun getImmersiveStatusBarNecessarily(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, or those lookups find no
        // views and setOnClickListener fails.
        setContentView(R.layout.activity_odorization_manometry)
        initToolBar(findViewById<Toolbar>(R.id.toolbar), "检测管理", null)
        findViewById<ImageView>(R.id.odorization_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.manometry_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.leak_hunting_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_other).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an id outside these four branches starts nothing.
        when (v?.id) {
            com.syrirel.gasmanager.lc.R.id.odorization_btn -> {
                val intent = Intent(this, OdorizationDetailAct::class.java)
                // Only the "type" value differs between branches; for example, this button sends
                // "odorization".
                intent.putExtra("type", "odorization")
                startActivity(intent)
            }
            com.syrirel.gasmanager.lc.R.id.manometry_btn -> {
                val intent =
                    Intent(this, OdorizationDetailAct::class.java)
                intent.putExtra("type", "manometry")
                startActivity(intent)
            }
            com.syrirel.gasmanager.lc.R.id.leak_hunting_btn -> {
                val intent =
                    Intent(this, OdorizationDetailAct::class.java)
                intent.putExtra("type", "leak_hunting")
                startActivity(intent)
            }
             com.syrirel.gasmanager.lc.R.id.iv_other -> {
                 val intent =
                     Intent(this, OdorizationDetailAct::class.java)
                 // This branch sends "leak_other", not "other", for the iv_other button.
                 intent.putExtra("type", "leak_other")
                 startActivity(intent)
             }
        }
    }
}
