package com.pellezo.jlcloud.searchbox.custom;

/**
 * Called by searchbox.SearchFragment with the keyword the user searched for.
 */
public interface IOnSearchClickListener {
    void OnSearchClick(String keyword);
}
