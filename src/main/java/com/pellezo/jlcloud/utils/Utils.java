package com.pellezo.jlcloud.utils;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class Utils {

    /** The lines of a request log, one per line. */
    public static String createLogString(String... lines) {
        StringBuilder sb = new StringBuilder("\n");
        for (String line : lines) {
            sb.append(line).append("\n");
        }
        return sb.toString();
    }

    /** 0 for null or text that is not an int. */
    public static int parseInt(String s) {
        return IntegerUtil.parseInt(s);
    }

    /**
     * Turns a drop-down arrow half a turn about its centre: down (0 to 180) when the list opens,
     * back (180 to 360) when isExpanded is true.
     */
    public static void rotateArrow(ImageView view, boolean isExpanded) {
        RotateAnimation animation = new RotateAnimation(isExpanded ? 180f : 0f, isExpanded ? 360f : 180f,
                view.getWidth() / 2f, view.getHeight() / 2f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
