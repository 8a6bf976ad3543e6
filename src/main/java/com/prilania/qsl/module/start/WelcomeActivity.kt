/*
 * Shows a first-run guide of five full-screen images in a ViewPager. The next button is visible
 * only on the last page. Pressing it stores false under ISFIRSTUSE, which StartActivity checks at
 * launch, then opens registration and closes this screen. initWidget builds the pages and adapter,
 * and initListener attaches the page listener and the click handler to the pager and button.
 */
package com.prilania.qsl.module.start

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.support.v4.view.ViewPager

import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseActivity
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.start.adapter.WelcomePageAdapter
import com.prilania.qsl.module.start.contract.WelcomeContract
import com.prilania.qslmarket.module.start.presenter.WelcomePresenterImpl
import com.prilania.yijulian.utils.StatusBarUtil

class WelcomeActivity : BaseActivity<WelcomePresenterImpl>(), View.OnClickListener, WelcomeContract.IWelcomeView {
    private lateinit var mAdapter: WelcomePageAdapter
    private var views: MutableList<View>? = null
    /**
     * Pages appear in this array's order; onPageSelected treats index 4 as the last page, which
     * matches these five entries.
     */
    private val pics = intArrayOf(R.mipmap.guide_image_1, R.mipmap.guide_image_2, R.mipmap.guide_image_3, R.mipmap.guide_image_4, R.mipmap.guide_image_5)
    private lateinit var dots: Array<ImageView?>

    override fun initWidget() {
        initViewPager()
        StatusBarUtil.fullScreen(this)
    }

    override fun initListener() {
        initViewPagerListener()
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
    }

    override fun getPresenter(): WelcomePresenterImpl = WelcomePresenterImpl()

    override fun onClick(v: View?) {
        // Writing false here is what makes StartActivity skip this screen on later launches.
        SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.ISFIRSTUSE, false)
        switchActivity(RegistActiviy::class.java)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    private fun initViewPager() {
        views = ArrayList()
        dots = arrayOfNulls(pics.size)
        for (pic in pics) {
            // Each image is wrapped in a RelativeLayout filling the page; CENTER_CROP makes it
            // cover the page, cropping the edges that don't fit the aspect ratio.
            val layout = RelativeLayout(this)
            val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            val view = ImageView(this)
            view.setImageResource(pic)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            layout.addView(view, lp)
            this.views?.add(layout)
        }
        mAdapter = WelcomePageAdapter(this.views)
        findViewById<ViewPager>(R.id.welcome).adapter = mAdapter
    }

    private fun initViewPagerListener() {
        findViewById<ViewPager>(R.id.welcome).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Index 4 is the fifth and last guide page; every other index hides the button, so
                // swiping back from the end hides it again.
                if (position == 4) {
                    findViewById<Button>(R.id.btn_next).visibility = View.VISIBLE
                } else {
                    findViewById<Button>(R.id.btn_next).visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    fun setDotColor(index: Int) {

    }

}
