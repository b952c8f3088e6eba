// Stand-in for lv.chi.photopicker.PhotoPickerFragment (ChiliPhotoPicker): a grid of the device's pictures to tick, or a photo from the camera.
package lv.chi.photopicker;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoPickerFragment extends DialogFragment {

    public static final Companion Companion = new Companion();

    private static final String KEY_MULTIPLE = "multiple";
    private static final String KEY_ALLOW_CAMERA = "allow_camera";
    private static final String KEY_MAX_SELECTION = "max_selection";
    private static final String KEY_THEME = "theme";
    private static final int REQUEST_CAMERA = 1;

    private final List<Uri> images = new ArrayList<>();
    private final ArrayList<Uri> picked = new ArrayList<>();
    private final ImagesAdapter adapter = new ImagesAdapter();
    private int maxSelection;
    private Uri cameraPhoto;
    private Button buttonValidate;

    /** The host, parent fragment or else activity, receives the picked pictures. */
    public interface Callback {

        void onImagesPicked(ArrayList<Uri> photos);
    }

    public static final class Companion {

        private Companion() {
        }

        public PhotoPickerFragment newInstance(boolean multiple, boolean allowCamera, int maxSelection, int theme) {
            Bundle arguments = new Bundle();
            arguments.putBoolean(KEY_MULTIPLE, multiple);
            arguments.putBoolean(KEY_ALLOW_CAMERA, allowCamera);
            arguments.putInt(KEY_MAX_SELECTION, maxSelection);
            arguments.putInt(KEY_THEME, theme);
            PhotoPickerFragment fragment = new PhotoPickerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        setStyle(STYLE_NORMAL, arguments.getInt(KEY_THEME));
        maxSelection = arguments.getBoolean(KEY_MULTIPLE) ? arguments.getInt(KEY_MAX_SELECTION) : 1;
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = requireContext().getContentResolver().query(collection,
                new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(images.get(position)));
        TextView empty = new TextView(context);
        empty.setText("Aucune image");
        empty.setGravity(Gravity.CENTER);
        grid.setEmptyView(empty);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (requireArguments().getBoolean(KEY_ALLOW_CAMERA)) {
            Button buttonCamera = new Button(context);
            buttonCamera.setText("Appareil photo");
            buttonCamera.setOnClickListener(v -> takePhoto());
            buttons.addView(buttonCamera);
        }
        buttonValidate = new Button(context);
        buttonValidate.setText("Valider");
        buttonValidate.setEnabled(!picked.isEmpty());
        buttonValidate.setOnClickListener(v -> deliver(new ArrayList<>(picked)));
        buttons.addView(buttonValidate);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(buttons);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** A tick is added only while fewer than maxSelection pictures are ticked. */
    private void toggle(Uri image) {
        if (!picked.remove(image) && picked.size() < maxSelection) {
            picked.add(image);
        }
        buttonValidate.setEnabled(!picked.isEmpty());
        adapter.notifyDataSetChanged();
    }

    private void deliver(ArrayList<Uri> photos) {
        Callback callback = getParentFragment() instanceof Callback
                ? (Callback) getParentFragment() : (Callback) requireActivity();
        callback.onImagesPicked(photos);
        dismiss();
    }

    /** The camera writes to a file in the cache folder, shared through the app's FileProvider. */
    private void takePhoto() {
        Context context = requireContext();
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        cameraPhoto = FileProvider.getUriForFile(context, ChiliPhotoPicker.INSTANCE.authority, file);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, cameraPhoto)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            deliver(new ArrayList<>(Collections.singletonList(cameraPhoto)));
        }
    }

    private final class ImagesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Uri getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                Context context = parent.getContext();
                cell = new FrameLayout(context);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int size = (int) (110 * context.getResources().getDisplayMetrics().density);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                CheckBox tick = new CheckBox(context);
                tick.setClickable(false);
                tick.setFocusable(false);
                cell.addView(tick, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            Uri image = getItem(position);
            ChiliPhotoPicker.INSTANCE.loader.loadImage(cell.getContext(), (ImageView) cell.getChildAt(0), image);
            ((CheckBox) cell.getChildAt(1)).setChecked(picked.contains(image));
            return cell;
        }
    }
}
