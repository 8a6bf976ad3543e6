/*
 * Feeds a list of fragments to a pager, with each page title taken from titls at the same index.
 * setFragments swaps in a new list after removing the old fragments from the FragmentManager at
 * once, and clean() does the same with null, which leaves zero pages. setData and setType store a
 * data bean and a type code on the adapter.
 */
package com.prilania.qsl.module.home.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.prilania.qsl.module.home.bean.ResultClassifyCollect
import com.prilania.qsl.module.home.utils.Classify

class ClassifyFragmentAdapter(var fm: FragmentManager,
        var fragmentList: List<Fragment>?, var titls: Array<Classify>) : FragmentPagerAdapter(fm) {
    /**
     * Reading this before setData has been called throws.
     */
    private lateinit var data: ResultClassifyCollect.DataBean
    private var typeCode = 0
    override fun getCount(): Int {
        // A null list gives zero pages, so clean() empties the pager.
        return if (fragmentList == null) {
            0
        } else fragmentList!!.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList!![position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titls needs at least as many entries as fragmentList; a shorter array throws here.
        return titls[position].value
    }

    /**
     * The inherited PagerAdapter result is POSITION_UNCHANGED, so notifyDataSetChanged keeps the
     * pages that already exist.
     */
    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    fun clean() {
        setFragments(null)
    }

    /** Removes the current fragments from the manager before swapping in the new list. */
    fun setFragments(fragments: List<Fragment>?) {
        if (fragmentList != null) {
            val ft = fm.beginTransaction()
            for (f in fragmentList!!) {
                ft.remove(f)
            }
            ft.commit()
            // The removals run now, not queued, so the old fragments are gone before the new list
            // is used.
            fm.executePendingTransactions()
        }
        fragmentList = fragments
    }

    fun setData(data: ResultClassifyCollect.DataBean) {
        this.data = data
    }

    fun setType(typeCode: Int) {
        this.typeCode = typeCode
    }
}
