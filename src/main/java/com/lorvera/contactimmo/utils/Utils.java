package com.lorvera.contactimmo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.home.StaticMethodsKot;
import com.yalantis.ucrop.UCrop;

/**
 * Intents to other apps (dialer, SMS, mail, maps, image pickers), crop options, bottom sheet
 * sizing and small view helpers shared by the screens.
 */
public class Utils {

    public static int convertDpToPixel(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Crop screen in the app's colours. Crop outputs are named *.png, so they are written as PNG.
     */
    public static UCrop.Options getOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        options.setActiveWidgetColor(ContextCompat.getColor(context, R.color.colorPrimary));
        return options;
    }

    /**
     * Chooser between the gallery and the camera. The camera gets no output file, so it returns
     * its picture as a bitmap in the "data" extra; getPickImageResultUri is then null.
     */
    public static Intent getPickImageChooserIntent(Context context) {
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Choisir une photo");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        return chooserIntent;
    }

    /**
     * The picked image, or null for a camera result (or no result at all).
     */
    public static Uri getPickImageResultUri(Intent data, Context context) {
        return data != null ? data.getData() : null;
    }

    public static void goToMap(Activity activity, float latitude, float longitude, String label) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + Uri.encode(label) + ")");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openDialer(Activity activity, String phoneNumber) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public static void sendSms(Activity activity, String phoneNumber, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
    }

    public static void shareTextToEmail(Context context, String[] emails, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, emails);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(intent);
    }

    /**
     * Opens the sheet expanded over the whole window height. Call after setContentView, which is
     * when the dialog builds its sheet container.
     */
    public static void setupFullHeight(Activity activity, BottomSheetDialog dialog) {
        StaticMethodsKot.setupFullHeight(dialog, StaticMethodsKot.Companion.getWindowHeight(activity));
    }

    /**
     * Opens the sheet expanded to the height of its content (the binding's root view).
     */
    public static void setupHeight(Activity activity, BottomSheetDialog dialog, ViewDataBinding binding) {
        StaticMethodsKot.setupFullHeight(dialog, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
