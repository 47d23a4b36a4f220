/*
 * Concrete binding for the More screen that turns one MoreViewState into the visibility of a share
 * group and keeps an included toolbar binding in step. Construction maps the inflated views into a
 * 21-slot array, passes the named views up, clears the mapping tags and invalidates everything so
 * the first pass binds. setViewModel or setVariable sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under a lock, applies only the parts they cover,
 * and finally runs the toolbar's own pending bindings.
 */
package com.dordevel.insplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dordevel.insplus.R;

public class MoreFragmentBindingImpl extends MoreFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count given to mapBindings. Slot 0, the root container,
        // includes layout_toolbar, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_toolbar"}
            , new int[] {2}
            , new int[] {com.dordevel.insplus.R.layout.layout_toolbar});
        // Maps view ids to slots 3 through 20 of the bindings array. Slots 0, 1 and 2 are found by
        // tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineStart, 3);
        sViewsWithIds.put(R.id.guideLineTop, 4);
        sViewsWithIds.put(R.id.textViewPremiumFeaturesTitle, 5);
        sViewsWithIds.put(R.id.viewTopDividerBePro, 6);
        sViewsWithIds.put(R.id.textViewBePro, 7);
        sViewsWithIds.put(R.id.viewBottomDividerBePro, 8);
        sViewsWithIds.put(R.id.textViewGeneralTitle, 9);
        sViewsWithIds.put(R.id.viewTopOurApps, 10);
        sViewsWithIds.put(R.id.textViewOurApps, 11);
        sViewsWithIds.put(R.id.viewBottomDividerOurApps, 12);
        sViewsWithIds.put(R.id.textViewRateApp, 13);
        sViewsWithIds.put(R.id.viewBottomDividerRateApp, 14);
        sViewsWithIds.put(R.id.textViewContactUs, 15);
        sViewsWithIds.put(R.id.viewBottomDividerContactUs, 16);
        sViewsWithIds.put(R.id.textViewShare, 17);
        sViewsWithIds.put(R.id.viewBottomDividerShare, 18);
        sViewsWithIds.put(R.id.guideLineEnd, 19);
        sViewsWithIds.put(R.id.guideLineBottom, 20);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    private final androidx.constraintlayout.widget.Group shareGroup;
    /**
     * Bit 0x2 means the view model changed and 0x4 means everything must be rebound. Starting at
     * -1 sets every bit.
     */
    private long mDirtyFlags = -1L;
    public MoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and fills a 21-element array indexed by
        // the slot numbers above. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[17]
            , (ToolbarBaseBinding) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Views without a public field are kept privately. Their tags are cleared so the slot tags
        // used during mapping do not stay on the views.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.shareGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.shareGroup.setTag(null);
        // Marks the root view as belonging to this binding so the library can find the binding
        // from the view later.
        setRootTag(root);
        // Forces a first full bind. Until a state is set, that bind passes false to the share
        // group because the state is null.
        invalidateAll();
    }
    @Override
    public void setViewModel(com.dordevel.insplus.feature.more.ui.MoreViewState ViewModel) {
        this.mViewModel = ViewModel;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during a bind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 4 is the same id that setVariable accepts for this state.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so any flag set after this point waits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dordevel.insplus.feature.more.ui.MoreViewState viewModel = mViewModel;
        // viewModel.notUserPro
        boolean viewModelNotUserPro = false;
        // Mask 0x6 covers a new view model (0x2) or a full invalidation (0x4). With a null state
        // the flag stays false.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelNotUserPro = viewModel.isNotUserPro();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a state whose isNotUserPro returns true shows the share group, while after
            // setViewModel(null) the group is passed false.
            com.dordevel.insplus.utilities.adapter.ViewAdapters.setVisible(this.shareGroup, viewModelNotUserPro);
        }
        // Runs the included toolbar's pending bindings in the same pass, whatever this binding's
        // own flags were.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included toolbar has changes that
        // have not been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x4 alone already satisfies the only mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar as well, so a full rebind reaches it.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 belongs to this layout. Any other id returns false and changes
        // nothing.
        if (variableId == 4) {
            setViewModel((com.dordevel.insplus.feature.more.ui.MoreViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
