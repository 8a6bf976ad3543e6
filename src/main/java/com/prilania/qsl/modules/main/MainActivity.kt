/*
 * Main screen with three tabs, home, analysis and mine, chosen through a RadioGroup. A checked
 * radio button maps to an index from 0 to 2. showFragment then shows or adds that tab's fragment
 * and hides the others, all in one transaction. initFragment must run before showFragment, because
 * showFragment reads mFragments. The back key needs two presses within 1500 ms to finish the
 * activity.
 */
package com.prilania.qsl.modules.main

import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseActivity
import com.prilania.qsl.module.home.HomeFragment
import com.prilania.qsl.module.mine.MineFragment
import com.prilania.qsl.module.project.AnalyzeFragment
import com.prilania.qsl.modules.modules.main.contract.MainContract
import com.prilania.qsl.modules.modules.main.model.MainModelImpl
import com.prilania.qsl.modules.modules.main.presenter.MainPresenterImpl

import kotlinx.android.synthetic.main.activity_main.*

open class MainActivity : BaseActivity<MainPresenterImpl>(), MainContract.IMainView, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    // Fragments by tab position, each position pairing with the tag at the same index in mTabTags;
    // null until initFragment runs.
    private var mFragments: ArrayList<Fragment>? = null
    /**
     * 本地存储的Fragment 标签
     */
    private val mTabTags = arrayOf("0", "1", "2")


    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getPresenter(): MainPresenterImpl {
        return MainPresenterImpl(MainModelImpl(), this)
    }

    override fun initListener() {
        main_tab_group.setOnCheckedChangeListener(this)
    }

    override fun initWidget() {
        setStatusBarColor(R.color.color_21232d)
        initFragment()
        // Opens on the home tab, index 0.
        showFragment(0)
    }

    private fun initFragment() {

        mFragments = ArrayList()

        val homeFragment = HomeFragment()
        val pjAnalyzeFragment = AnalyzeFragment()
        val mineFragment = MineFragment()


        mFragments!!.add(homeFragment)
        mFragments!!.add(pjAnalyzeFragment)
        mFragments!!.add(mineFragment)

    }


    // For each tab, a fragment the FragmentManager already holds under that tag, for example after
    // recreation, is used instead of the new instance, so restored fragments are not added twice.
    // The selected tab is shown if already added, otherwise added with its tag. Other tabs are
    // hidden only if already added, so each fragment is first added when its tab is first chosen.
    fun showFragment(index: Int) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The loop also indexes mTabTags, so mFragments may not hold more entries than there are
        // tags (three).
        val size = mFragments!!.size
        for (i in 0 until size) {
            var fragment = fragmentManager.findFragmentByTag(mTabTags[i])
            if (fragment == null) {
                fragment = mFragments!![i]
            }
            if (i == index) {
                if (fragment!!.isAdded) {
                    fragmentTransaction.show(fragment)
                } else {
                    fragmentTransaction.add(R.id.tab_container, fragment, mTabTags[index])
                }
            } else {
                if (fragment!!.isAdded) {
                    fragmentTransaction.hide(fragment)
                }
            }
        }
        fragmentTransaction.commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.tab_home -> {
                showFragment(0)
            }
            R.id.tab_project -> {
                showFragment(1)
            }
            R.id.tab_mine -> {
                showFragment(2)
            }
        }
    }

    // Checking a radio button fires onCheckedChanged, which calls showFragment, so this also
    // switches the visible tab; indexes outside 0 to 2 do nothing.
    fun setCheckedPosition(index: Int) {
        when (index) {
            0 -> {
                val rbHome = findViewById<RadioButton>(R.id.tab_home)
                rbHome.isChecked = true
            }
            1 -> {
                val rbProject = findViewById<RadioButton>(R.id.tab_project)
                rbProject.isChecked = true
            }
            2 -> {
                val rbMine = findViewById<RadioButton>(R.id.tab_mine)
                rbMine.isChecked = true
            }
        }
    }


    private val EXIT_TIME_INTERVAL = 1500 //退出时两次点击间隔
    private var exitTime: Long = 0 //第一次按退出的时间

    private fun exit() {
        // exitTime starts at 0, so the first press always shows the toast. If a second press comes
        // 1000 ms later, 1000 is not above 1500 and the activity finishes. If it comes 2000 ms
        // later, the toast shows again and the timer restarts.
        if (System.currentTimeMillis() - exitTime > EXIT_TIME_INTERVAL) {
            Toast.makeText(applicationContext, "再按一次退出", Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    var showNoLicens = false

    var curYear = "2018"

    var curMonth = "8"

    var currentProjectId = ""
}
