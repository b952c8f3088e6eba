/*
 * Abstract holder for activity_web_view, whose only view field is a WebView, with static factories
 * that inflate the layout or bind an existing view. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_web_view, and bind goes through
 * ViewDataBinding.bind with the same id. The concrete subclass the library builds sets webView
 * through the constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;

/**
 * This class holds all {@link View}s, which have an ID inside layout having bindings.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged as the number of watched observable
     * fields.
     */
    protected ActivityWebViewBinding(Object _bindingComponent // BindingComponent
            , android.view.View _root // Root
            , int _localFieldCount // FieldCount
            , android.webkit.WebView webView // Field
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Null parent and attachToRoot false, so the caller must attach the root view, for example
        // with setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull android.view.View view, Object bindingComponent) {
        // The layout id selects the binding class built for the view; the result is cast to this
        // type.
        return (ActivityWebViewBinding) bind(bindingComponent, view, R.layout.activity_web_view);
    }
}
