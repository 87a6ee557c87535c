/* Stand-in for ImagePicker's ImageItem: one picked picture file; Serializable, as it travels in the result intent. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
}
