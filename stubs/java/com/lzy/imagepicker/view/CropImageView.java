/* Stand-in for ImagePicker's crop view: only its Style (crop frame shape) setting is used by the app. */
package com.lzy.imagepicker.view;

public final class CropImageView {

    public enum Style {
        RECTANGLE
    }

    private CropImageView() {
    }
}
