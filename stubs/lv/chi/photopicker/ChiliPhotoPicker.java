// Stand-in for lv.chi.photopicker.ChiliPhotoPicker (ChiliPhotoPicker): the picker's set-up, a Kotlin object seen from Java.
package lv.chi.photopicker;

import lv.chi.photopicker.loader.ImageLoader;

public final class ChiliPhotoPicker {

    public static final ChiliPhotoPicker INSTANCE = new ChiliPhotoPicker();

    ImageLoader loader;
    String authority;

    private ChiliPhotoPicker() {
    }

    /** authority is the app's FileProvider, which gives the camera the file to write to. */
    public void init(ImageLoader loader, String authority) {
        this.loader = loader;
        this.authority = authority;
    }
}
