/*
 * Sorts company users by their first letter, placing "#" after every letter.
 */
package com.pellezo.jlcloud.utils;

import com.pellezo.jlcloud.data.bean.UserByCompanyIdBean;

import java.util.Comparator;

/**
 * Orders people by their first letter, with "#" (names not starting with A-Z) last.
 */
public class NameComparator implements Comparator<UserByCompanyIdBean.ContentBean> {

    @Override
    public int compare(UserByCompanyIdBean.ContentBean o1, UserByCompanyIdBean.ContentBean o2) {
        String l1 = o1.getFirstLetter();
        String l2 = o2.getFirstLetter();
        // Equal letters compare as 0, so a stable sort keeps people with the same letter in their
        // existing order.
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        // Otherwise a plain string order applies; "A" against "B" gives a negative value.
        return l1.compareTo(l2);
    }
}
