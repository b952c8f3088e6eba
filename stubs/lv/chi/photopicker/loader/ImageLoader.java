// Stand-in for lv.chi.photopicker.loader.ImageLoader (ChiliPhotoPicker): loads one picture into a grid cell.
package lv.chi.photopicker.loader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(Context context, ImageView view, Uri uri);
}
