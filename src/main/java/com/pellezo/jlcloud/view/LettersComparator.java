/*
 * Orders AZ items by sort letter: "#" sorts first, "@" sorts last, and all other letters follow
 * String order. For example, B, @, #, A sorts to #, A, B, @.
 */
package com.pellezo.jlcloud.view;

import com.pellezo.jlcloud.entitys.AZItemEntity;
import com.pellezo.jlcloud.entitys.SysUserEntity;

import java.util.Comparator;

public class LettersComparator implements Comparator<AZItemEntity<SysUserEntity>> {

    @Override
    public int compare(AZItemEntity<SysUserEntity> o1, AZItemEntity<SysUserEntity> o2) {
        // Both getSortLetters() values must be non-null. Equal letters return 0 before the special
        // cases are checked, so "#" against "#" is a tie.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return 1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return -1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
