/*
 * Abstract binding for a layout with no variables and no named views. It only passes its arguments
 * on to ViewDataBinding.
 */
package com.dordevel.insplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    protected SingleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
