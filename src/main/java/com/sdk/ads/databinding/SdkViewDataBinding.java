package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What every generated binding of the SDK's layouts shares: the layouts declare no variables, so
 * there is nothing to bind; the root's "layout/..._0" tag is cleared and the root tag set, as the
 * data-binding compiler's Impl classes do.
 */
public abstract class SdkViewDataBinding extends ViewDataBinding {
    protected SdkViewDataBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: these layouts observe nothing, so no listener slots are allocated.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
