/*
 * Abstract holder for eighteen views of activity_user_profile: a ScrollView, a CircleImageView,
 * several ImageViews, LinearLayouts, TextViews and Material text inputs. Static factories inflate
 * the layout or bind an existing view. Inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.activity_user_profile, and bind reaches ViewDataBinding.bind with the same id. The
 * library then builds the concrete subclass, whose constructor sets every final field once.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent().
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
public abstract class ActivityUserProfileBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes the root view itself here, so this is the top-level view of the
     * inflated layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edCompany;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edEmail;
    /**
     * A plain TextView, unlike edCompany and edEmail, which share the ed prefix but are
     * TextInputEditTexts.
     */
    @NonNull
    public final android.widget.TextView edPhoneNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etFirstName;
    @NonNull
    public final android.widget.ImageView imageViewCam;
    @NonNull
    public final android.widget.ImageView imgEditPhone;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.LinearLayout profileData;
    /**
     * The type comes from the de.hdodenhof circleimageview library, so the view in the inflated
     * layout must be of that class or the subclass's cast throws ClassCastException.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView textCountryCode;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutCCP;
    /**
     * textViewAddress and textViewName are TextInputEditTexts despite their textView prefix.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textViewAddress;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textViewName;

    /**
     * Arguments follow field order; _localFieldCount is passed straight to ViewDataBinding as the
     * number of observable fields watched.
     */
    protected ActivityUserProfileBinding(Object _bindingComponent // BindingComponent
            , android.view.View _root // Root
            , int _localFieldCount // FieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout // Field
            , android.widget.ImageView delete // Field
            , com.google.android.material.textfield.TextInputEditText edCompany // Field
            , com.google.android.material.textfield.TextInputEditText edEmail // Field
            , android.widget.TextView edPhoneNumber // Field
            , com.google.android.material.textfield.TextInputEditText etFirstName // Field
            , android.widget.ImageView imageViewCam // Field
            , android.widget.ImageView imgEditPhone // Field
            , android.widget.LinearLayout linearLayout // Field
            , android.widget.TextView phone // Field
            , android.widget.LinearLayout profileData // Field
            , de.hdodenhof.circleimageview.CircleImageView profileImage // Field
            , android.widget.RelativeLayout relativeLayout // Field
            , android.widget.ScrollView scrollView // Field
            , android.widget.TextView textCountryCode // Field
            , com.google.android.material.textfield.TextInputLayout textInputLayoutCCP // Field
            , com.google.android.material.textfield.TextInputEditText textViewAddress // Field
            , com.google.android.material.textfield.TextInputEditText textViewName // Field
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.delete = delete;
        this.edCompany = edCompany;
        this.edEmail = edEmail;
        this.edPhoneNumber = edPhoneNumber;
        this.etFirstName = etFirstName;
        this.imageViewCam = imageViewCam;
        this.imgEditPhone = imgEditPhone;
        this.linearLayout = linearLayout;
        this.phone = phone;
        this.profileData = profileData;
        this.profileImage = profileImage;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.textCountryCode = textCountryCode;
        this.textInputLayoutCCP = textInputLayoutCCP;
        this.textViewAddress = textViewAddress;
        this.textViewName = textViewName;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate,
        // so when attachToRoot is true the tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Null parent and no attaching, so the caller must place the returned root view, for
        // example with setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from activity_user_profile; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull android.view.View view, Object bindingComponent) {
        // The layout id picks which binding class the library builds; the result is cast to this
        // type.
        return (ActivityUserProfileBinding) bind(bindingComponent, view, R.layout.activity_user_profile);
    }
}
