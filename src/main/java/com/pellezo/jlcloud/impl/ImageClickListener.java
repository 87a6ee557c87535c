/*
 * Callbacks for adding an image, deleting one by position, and showing a list.
 */
package com.pellezo.jlcloud.impl;

import com.pellezo.jlcloud.data.bean.ImageModel;

import java.util.ArrayList;

public interface ImageClickListener {
    void addImageClickListener();
    void delImageClickListener(int position);
    /**
     * Receives the whole list and the position of the image to show first.
     */
    void showImageClickListener(ArrayList<ImageModel> imageModels, int position);
}
