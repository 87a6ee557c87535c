/*
 * Pairs View callbacks for a list of GPS entities with a Presenter that sets up a search field and
 * a JazzyListView and can push a new list into its adapter.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.EditText;

import com.pellezo.jlcloud.entitys.UserGpsListEntity;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.List;

public interface PersonnelTrackConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(List<UserGpsListEntity> list);

        /**
         * Carries a single int count, separate from onSuccess, which carries the list itself.
         */
        void onComplete(int totalNum);
    }

    interface Presenter {
        void requestGetChildUserGPSList(Context context);

        void initSearchEditor(EditText editText);

        void initAdapter(Context context, JazzyListView listview);

        void updateAdapter(List<UserGpsListEntity> list);

        void onDestoryView();
    }
}
