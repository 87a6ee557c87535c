/*
 * Reuses MaintainCommentActivity's tab screen for maintenance registrations, changing only the
 * title and the two tab fragments.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;

import com.pellezo.jlcloud.fragment.MaintainRegisterAlreadyCommentFragment;
import com.pellezo.jlcloud.fragment.MaintainRegisterWaitCommentFragment;

import java.util.ArrayList;

/**
 * 保养登记审批: the tabs of MaintainCommentActivity (views bound by its binding) on the maintenance registrations.
 */
public class MaintainRegisterCommentActivity extends MaintainCommentActivity {

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        toolbarTitle.setText("保养登记审批");
    }

    @Override
    void addFragment() {
        // Builds a new fragment list with the pending registrations first and the already handled
        // ones second.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new MaintainRegisterWaitCommentFragment());
        mFragmentList.add(new MaintainRegisterAlreadyCommentFragment());
    }
}
