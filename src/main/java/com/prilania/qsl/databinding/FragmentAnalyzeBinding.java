/*
 * Binds the analyze screen's layout to three variables: a diagnose summary, a helper that picks
 * entries out of the summary list, and a project bean. Each setter stores its value, sets a dirty
 * bit under the object's lock, notifies listeners and asks for a rebind. executeBindings later
 * takes the bits and clears them, then recomputes only the groups those bits touch. The diagnose
 * group fills the project name, two report dates and nine summary entries into text views and
 * LevelLayouts. The project group switches two views' visibility by report status, and static
 * inflate and bind factories build instances, with bind refusing a view whose tag does not match
 * this layout.
 */
package com.prilania.qsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilania.qsl.BR;
import com.prilania.qsl.common.widget.LevelLayout;
import com.prilania.qsl.module.home.bean.ResultProjectList;
import com.prilania.qsl.module.project.bean.RltAnalyzeSum;
import com.prilania.qsl.module.project.bean.SummaryDataList;
import com.prilania.qsl.module.project.helper.AnslyzeUiHelper;
import com.prilania.yijulian.R;

import java.util.List;

/**
 * Holds every view of the layout in a fixed slot, plus three nullable variables, and keeps the
 * view tree in step with those variables.
 */
public class FragmentAnalyzeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers here must match the indexes the constructor reads back: 35 for project_list
        // through 46 for mark_report_btn.
        sViewsWithIds.put(R.id.project_list, 35);
        sViewsWithIds.put(R.id.ll_source, 36);
        sViewsWithIds.put(R.id.ll_market, 37);
        sViewsWithIds.put(R.id.ll_jingpin, 38);
        sViewsWithIds.put(R.id.ll_asset_pj, 39);
        sViewsWithIds.put(R.id.ll_op, 40);
        sViewsWithIds.put(R.id.ll_device, 41);
        sViewsWithIds.put(R.id.ll_trade, 42);
        sViewsWithIds.put(R.id.ll_finance, 43);
        sViewsWithIds.put(R.id.ll_asset, 44);
        sViewsWithIds.put(R.id.normal_report_btn, 45);
        sViewsWithIds.put(R.id.mark_report_btn, 46);
    }
    // views
    @NonNull
    public final TextView filter;
    @NonNull
    public final LinearLayout llAsset;
    @NonNull
    public final LinearLayout llAssetPj;
    @NonNull
    public final LinearLayout llDevice;
    @NonNull
    public final LinearLayout llFinance;
    @NonNull
    public final LinearLayout llJingpin;
    @NonNull
    public final LinearLayout llMarket;
    @NonNull
    public final LinearLayout llOp;
    @NonNull
    public final LinearLayout llSource;
    @NonNull
    public final LinearLayout llTrade;
    @NonNull
    public final TextView markReportBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LevelLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LevelLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final TextView mboundView34;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LevelLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView normalReportBtn;
    @NonNull
    public final ImageView projectList;
    // variables
    @Nullable
    private RltAnalyzeSum.DataBean mDiagnose;
    @Nullable
    private AnslyzeUiHelper mHelper;
    @Nullable
    private ResultProjectList.DataBean mProjectbean;

    /**
     * Maps the 47 slots of the inflated tree to fields, clears the tags on bound views, then
     * schedules the first full bind; the 0 passed to super means no observable fields are watched.
     */
    public FragmentAnalyzeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 47 covers slots 0 to 34 for bound views and 35 to 46 for the id-only
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        // Slot 3 is this public filter view, which is why there is no mboundView3; it still
        // receives the report date in executeBindings.
        this.filter = (TextView) bindings[3];
        // mapBindings finds bound views by their layout tags; clearing the tag once the view is
        // captured leaves it with no tag.
        this.filter.setTag(null);
        // Views in slots 35 to 46 are found by id and never bound, so their tags are left alone.
        this.llAsset = (LinearLayout) bindings[44];
        this.llAssetPj = (LinearLayout) bindings[39];
        this.llDevice = (LinearLayout) bindings[41];
        this.llFinance = (LinearLayout) bindings[43];
        this.llJingpin = (LinearLayout) bindings[38];
        this.llMarket = (LinearLayout) bindings[37];
        this.llOp = (LinearLayout) bindings[40];
        this.llSource = (LinearLayout) bindings[36];
        this.llTrade = (LinearLayout) bindings[42];
        this.markReportBtn = (TextView) bindings[46];
        // Slot 0 is the root LinearLayout; it has no bound attribute in executeBindings but is
        // still captured so its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LevelLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LevelLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LevelLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.normalReportBtn = (TextView) bindings[45];
        this.projectList = (ImageView) bindings[35];
        // Marks the root as owned by this binding before the first pass is requested.
        setRootTag(root);
        // Sets the rebind-all bit so the first executeBindings fills every view even though no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the rebind-all bit only. 0x8 falls inside both the 0xb
                // and 0xc masks, so the next executeBindings runs every block.
                mDirtyFlags = 0x8L;
        }
        // Schedules a later pass instead of binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a setter or invalidateAll, counts as pending until
            // executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true so each matched id only needs to call its setter; only the final else clears
        // it.
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.diagnose == variableId) {
            // The cast throws ClassCastException if a caller passes an object of the wrong type
            // under this id; null passes through and clears the variable.
            setDiagnose((RltAnalyzeSum.DataBean) variable);
        }
        else if (BR.helper == variableId) {
            setHelper((AnslyzeUiHelper) variable);
        }
        else if (BR.projectbean == variableId) {
            setProjectbean((ResultProjectList.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the summary and sets bit 0x1, which reruns only the diagnose pass: 0x1 & 0xc is zero,
     * so visibility stays as it was.
     */
    public void setDiagnose(@Nullable RltAnalyzeSum.DataBean Diagnose) {
        // The field is written outside the lock; executeBindings reads it into a local after its
        // own locked flag swap.
        this.mDiagnose = Diagnose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of diagnose before scheduling the rebind.
        notifyPropertyChanged(BR.diagnose);
        super.requestRebind();
    }
    @Nullable
    public RltAnalyzeSum.DataBean getDiagnose() {
        return mDiagnose;
    }

    /**
     * Sets the helper bit, which reruns the diagnose pass: the helper is read only inside
     * getValueFromHelper, which runs only in that pass.
     */
    public void setHelper(@Nullable AnslyzeUiHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0xb nonzero and 0x2 & 0xc zero, so texts and levels
            // are recomputed and visibility is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    @Nullable
    public AnslyzeUiHelper getHelper() {
        return mHelper;
    }

    /**
     * Sets bit 0x4, which only the 0xc mask includes. Example: 0x4 & 0xb is zero, so a new project
     * bean changes the two visibilities and leaves every text untouched.
     */
    public void setProjectbean(@Nullable ResultProjectList.DataBean Projectbean) {
        this.mProjectbean = Projectbean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.projectbean);
        super.requestRebind();
    }
    @Nullable
    public ResultProjectList.DataBean getProjectbean() {
        return mProjectbean;
    }

    /**
     * Returns false for every call, since the constructor registered no observable fields that
     * could report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works from a local copy of the flags so bits set by a setter during this pass land in
        // mDirtyFlags and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one synchronized block keeps a concurrent setter's bit
            // from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses the same objects even if
        // a setter runs meanwhile.
        RltAnalyzeSum.DataBean diagnose = mDiagnose;
        ResultProjectList.DataBean projectbean = mProjectbean;
        // Defaults stay null when diagnose, its list or an entry is missing, and those nulls are
        // then written to the views, blanking them.
        String diagnoseReportDate = null;
        String diagnoseReportMarkDate = null;
        String diagnoseProjectName = null;
        List<SummaryDataList.DataBean> diagnoseSummaryDataDtoList = null;
        SummaryDataList.DataBean diagnoseValueFromList0 = null;
        SummaryDataList.DataBean diagnoseValueFromList1 = null;
        SummaryDataList.DataBean diagnoseValueFromList2 = null;
        SummaryDataList.DataBean diagnoseValueFromList3 = null;
        SummaryDataList.DataBean diagnoseValueFromList4 = null;
        SummaryDataList.DataBean diagnoseValueFromList5 = null;
        SummaryDataList.DataBean diagnoseValueFromList6 = null;
        SummaryDataList.DataBean diagnoseValueFromList7 = null;
        SummaryDataList.DataBean diagnoseValueFromList8 = null;
        String diagnoseName0 = null;
        String diagnoseValue0 = null;
        String diagnoseExplain0 = null;
        String diagnoseValueGood0 = null;
        String diagnoseName1 = null;
        String diagnoseValue1 = null;
        String diagnoseExplain1 = null;
        String diagnoseValueGood1 = null;
        String diagnoseName2 = null;
        String diagnoseValue2 = null;
        String diagnoseExplain2 = null;
        String diagnoseName3 = null;
        String diagnoseExplain3 = null;
        String diagnoseName4 = null;
        String diagnoseValue4 = null;
        String diagnoseExplain4 = null;
        String diagnoseName5 = null;
        String diagnoseValue5 = null;
        String diagnoseExplain5 = null;
        String diagnoseName6 = null;
        String diagnoseValue6 = null;
        String diagnoseExplain6 = null;
        String diagnoseName7 = null;
        String diagnoseValue7 = null;
        String diagnoseExplain7 = null;
        String diagnoseName8 = null;
        String diagnoseValue8 = null;
        String diagnoseExplain8 = null;
        // A null project bean leaves this false, which yields section 2 GONE and view 4 VISIBLE.
        boolean projectbeanReportStatus = false;
        int projectbeanReportStatusViewVISIBLEViewGONE = 0;
        int projectbeanReportStatusViewGONEViewVISIBLE = 0;

        // Mask 0xb is diagnose (0x1), helper (0x2) and rebind-all (0x8). For example, setDiagnose
        // alone leaves flags at 0x1: 0x1 & 0xb is nonzero but 0x1 & 0xc is zero, so the visibility
        // block below is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                // With diagnose null all four reads are skipped, so the dates, project name and
                // list stay null.
                if (diagnose != null) {
                    // read diagnose.reportDate
                    diagnoseReportDate = diagnose.getReportDate();
                    // read diagnose.reportMarkDate
                    diagnoseReportMarkDate = diagnose.getReportMarkDate();
                    // read diagnose.summaryDataDtoList
                    diagnoseSummaryDataDtoList = diagnose.getSummaryDataDtoList();
                    // read diagnose.projectName
                    diagnoseProjectName = diagnose.getProjectName();
                }

                // A null list skips all nine lookups, leaving every entry null and every name,
                // value and explanation null.
                if (diagnoseSummaryDataDtoList != null) {
                    // Index i of the list becomes entry i; with a null helper each lookup returns
                    // null, just as a null list does.
                    diagnoseValueFromList1 = getValueFromHelper(diagnoseSummaryDataDtoList, 1);
                    diagnoseValueFromList4 = getValueFromHelper(diagnoseSummaryDataDtoList, 4);
                    diagnoseValueFromList7 = getValueFromHelper(diagnoseSummaryDataDtoList, 7);
                    diagnoseValueFromList2 = getValueFromHelper(diagnoseSummaryDataDtoList, 2);
                    diagnoseValueFromList5 = getValueFromHelper(diagnoseSummaryDataDtoList, 5);
                    diagnoseValueFromList0 = getValueFromHelper(diagnoseSummaryDataDtoList, 0);
                    diagnoseValueFromList8 = getValueFromHelper(diagnoseSummaryDataDtoList, 8);
                    diagnoseValueFromList3 = getValueFromHelper(diagnoseSummaryDataDtoList, 3);
                    diagnoseValueFromList6 = getValueFromHelper(diagnoseSummaryDataDtoList, 6);
                }

                // Only entries 0 and 1 read diagnoseValueGood, because only their rows hold a
                // LevelLayout fed by setValuegood (views 7 and 11).
                if (diagnoseValueFromList1 != null) {
                    diagnoseValueGood1 = diagnoseValueFromList1.diagnoseValueGood;
                    diagnoseValue1 = diagnoseValueFromList1.diagnoseValue;
                    diagnoseExplain1 = diagnoseValueFromList1.diagnoseExplain;
                    diagnoseName1 = diagnoseValueFromList1.diagnoseName;
                }
                if (diagnoseValueFromList4 != null) {
                    diagnoseValue4 = diagnoseValueFromList4.diagnoseValue;
                    diagnoseExplain4 = diagnoseValueFromList4.diagnoseExplain;
                    diagnoseName4 = diagnoseValueFromList4.diagnoseName;
                }
                if (diagnoseValueFromList7 != null) {
                    diagnoseName7 = diagnoseValueFromList7.diagnoseName;
                    diagnoseValue7 = diagnoseValueFromList7.diagnoseValue;
                    diagnoseExplain7 = diagnoseValueFromList7.diagnoseExplain;
                }
                if (diagnoseValueFromList2 != null) {
                    diagnoseValue2 = diagnoseValueFromList2.diagnoseValue;
                    diagnoseExplain2 = diagnoseValueFromList2.diagnoseExplain;
                    diagnoseName2 = diagnoseValueFromList2.diagnoseName;
                }
                if (diagnoseValueFromList5 != null) {
                    diagnoseValue5 = diagnoseValueFromList5.diagnoseValue;
                    diagnoseName5 = diagnoseValueFromList5.diagnoseName;
                    diagnoseExplain5 = diagnoseValueFromList5.diagnoseExplain;
                }
                if (diagnoseValueFromList0 != null) {
                    diagnoseExplain0 = diagnoseValueFromList0.diagnoseExplain;
                    diagnoseName0 = diagnoseValueFromList0.diagnoseName;
                    diagnoseValue0 = diagnoseValueFromList0.diagnoseValue;
                    diagnoseValueGood0 = diagnoseValueFromList0.diagnoseValueGood;
                }
                if (diagnoseValueFromList8 != null) {
                    diagnoseExplain8 = diagnoseValueFromList8.diagnoseExplain;
                    diagnoseName8 = diagnoseValueFromList8.diagnoseName;
                    diagnoseValue8 = diagnoseValueFromList8.diagnoseValue;
                }
                // Entry 3 reads no value: its LevelLayout (view 17) is set by setlevel from the
                // whole diagnose object instead.
                if (diagnoseValueFromList3 != null) {
                    diagnoseExplain3 = diagnoseValueFromList3.diagnoseExplain;
                    diagnoseName3 = diagnoseValueFromList3.diagnoseName;
                }
                if (diagnoseValueFromList6 != null) {
                    diagnoseValue6 = diagnoseValueFromList6.diagnoseValue;
                    diagnoseName6 = diagnoseValueFromList6.diagnoseName;
                    diagnoseExplain6 = diagnoseValueFromList6.diagnoseExplain;
                }
        }
        // Runs when the project bean changed (0x4) or everything is invalid (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (projectbean != null) {
                    // read projectbean.reportStatus
                    projectbeanReportStatus = projectbean.reportStatus;
                }
            if((dirtyFlags & 0xcL) != 0) {
                // The bits added here mark which branch was chosen and go only into the local
                // copy, never into mDirtyFlags.
                if(projectbeanReportStatus) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read projectbean.reportStatus ? View.VISIBLE : View.GONE
                projectbeanReportStatusViewVISIBLEViewGONE = ((projectbeanReportStatus) ? (View.VISIBLE) : (View.GONE));
                // read projectbean.reportStatus ? View.GONE : View.VISIBLE
                projectbeanReportStatusViewGONEViewVISIBLE = ((projectbeanReportStatus) ? (View.GONE) : (View.VISIBLE));
        }
        // Every text and level view is written in this block, in pairs with the values computed
        // above. Entry 0 fills views 5 to 8, entry 1 views 9 to 12, entry 2 views 13 to 15, entry
        // 3 views 16 to 18, and entries 4 to 8 views 19 to 33 in groups of three (name, value,
        // explanation).
        if ((dirtyFlags & 0xbL) != 0) {
            // The public filter view shows the report date, and view 34 further down shows the
            // mark date.
            TextViewBindingAdapter.setText(this.filter, diagnoseReportDate);
            TextViewBindingAdapter.setText(this.mboundView1, diagnoseProjectName);
            TextViewBindingAdapter.setText(this.mboundView10, diagnoseValue1);
            this.mboundView11.setValuegood(diagnoseValueGood1);
            TextViewBindingAdapter.setText(this.mboundView12, diagnoseExplain1);
            TextViewBindingAdapter.setText(this.mboundView13, diagnoseName2);
            TextViewBindingAdapter.setText(this.mboundView14, diagnoseValue2);
            TextViewBindingAdapter.setText(this.mboundView15, diagnoseExplain2);
            TextViewBindingAdapter.setText(this.mboundView16, diagnoseName3);
            // Passes the diagnose object itself, which may be null, rather than list entry 3, so
            // this level follows the whole summary.
            AnslyzeUiHelper.setlevel(this.mboundView17, diagnose);
            TextViewBindingAdapter.setText(this.mboundView18, diagnoseExplain3);
            TextViewBindingAdapter.setText(this.mboundView19, diagnoseName4);
            TextViewBindingAdapter.setText(this.mboundView20, diagnoseValue4);
            TextViewBindingAdapter.setText(this.mboundView21, diagnoseExplain4);
            TextViewBindingAdapter.setText(this.mboundView22, diagnoseName5);
            TextViewBindingAdapter.setText(this.mboundView23, diagnoseValue5);
            TextViewBindingAdapter.setText(this.mboundView24, diagnoseExplain5);
            TextViewBindingAdapter.setText(this.mboundView25, diagnoseName6);
            TextViewBindingAdapter.setText(this.mboundView26, diagnoseValue6);
            TextViewBindingAdapter.setText(this.mboundView27, diagnoseExplain6);
            TextViewBindingAdapter.setText(this.mboundView28, diagnoseName7);
            TextViewBindingAdapter.setText(this.mboundView29, diagnoseValue7);
            TextViewBindingAdapter.setText(this.mboundView30, diagnoseExplain7);
            TextViewBindingAdapter.setText(this.mboundView31, diagnoseName8);
            TextViewBindingAdapter.setText(this.mboundView32, diagnoseValue8);
            TextViewBindingAdapter.setText(this.mboundView33, diagnoseExplain8);
            TextViewBindingAdapter.setText(this.mboundView34, diagnoseReportMarkDate);
            TextViewBindingAdapter.setText(this.mboundView5, diagnoseName0);
            TextViewBindingAdapter.setText(this.mboundView6, diagnoseValue0);
            this.mboundView7.setValuegood(diagnoseValueGood0);
            TextViewBindingAdapter.setText(this.mboundView8, diagnoseExplain0);
            TextViewBindingAdapter.setText(this.mboundView9, diagnoseName1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Section 2 and view 4 are shown one at a time, depending on the report status.
            this.mboundView2.setVisibility(projectbeanReportStatusViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(projectbeanReportStatusViewGONEViewVISIBLE);
        }
    }

    /**
     * Guards the helper call: reads mHelper once into a local, returns null when it is absent, and
     * otherwise returns whatever getValueFromList gives for the list and index.
     */
    public SummaryDataList.DataBean getValueFromHelper(List<SummaryDataList.DataBean> diagnoseSummaryDataDtoList, int index) {
        // localize variables for thread safety
        AnslyzeUiHelper helper = mHelper;
        boolean helperJavaLangObjectNull = false;
        SummaryDataList.DataBean helperGetValueFromListDiagnoseSummaryDataDtoListIndex = null;

        // Holds whether a helper is set; when false the method skips the call and returns null
        // without touching the list.
        helperJavaLangObjectNull = (helper) != (null);
        if (helperJavaLangObjectNull) {
            helperGetValueFromListDiagnoseSummaryDataDtoListIndex = helper.getValueFromList(diagnoseSummaryDataDtoList, index);
        }
        return helperGetValueFromListDiagnoseSummaryDataDtoListIndex;
    }

    /**
     * Uses the default binding component and honours the parent and attach flag given by the
     * caller.
     */
    @NonNull
    public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The library's inflate creates this binding from the fragment_analyze layout and attaches
        // it to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.prilania.qsl.R.layout.fragment_analyze, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(com.prilania.qsl.R.layout.fragment_analyze, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAnalyzeBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnalyzeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry the tag layout/fragment_analyze_0; any other tag, including
        // null, throws before a binding is built.
        if (!"layout/fragment_analyze_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAnalyzeBinding(bindingComponent, view);
    }

    // dirty flag bits: 0x1 diagnose, 0x2 helper, 0x4 projectbean, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
