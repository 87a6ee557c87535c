/* Stand-in for XPopup's PopupPosition: where an attached popup opens relative to its anchor view. */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
