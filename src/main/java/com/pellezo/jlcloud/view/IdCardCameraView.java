/*
 * Shows one titled grid of ID-card images and reports taps on them to an IDCardListener. The
 * constructor inflates view_card and keeps its content_view. setIdCardFrontDatas and
 * setIdCardBackDatas replace that content with a title and a NOMoveGridview backed by a
 * CommonAdapter over the bean's file list. An empty list gets a single entry whose resourceUrl is
 * "default", which is drawn as a camera picture instead of being loaded. The setUpdate methods
 * later edit the same adapter list in place, either inserting an uploaded image or removing one by
 * position, then refresh the grid.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.entitys.PersonManagerEntity;
import com.pellezo.jlcloud.entitys.UpImageResuEntity;
import com.pellezo.jlcloud.utils.GlideUtils;

import java.util.Iterator;
import java.util.List;

public class IdCardCameraView extends FrameLayout {
    private LayoutInflater mLayoutInflater;
    private final LinearLayout mContentView;
    /**
     * Each adapter is null until its matching set...Datas call. Calling setUpdateFrontData or
     * setUpdateBackData earlier throws a NullPointerException, which their catch blocks print.
     */
    private CommonAdapter<PersonManagerEntity.ImgageListBean.FileListBean> adapterFront,adapterBack;
    private IDCardListener idCardListener;

    private String TAG = getClass().getSimpleName();
    private Context mContext;

    public IdCardCameraView(Context context) {
        this(context, null);
    }

    public IdCardCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // mLayoutInflater is still null at this point, so the getter creates it from the given
        // context.
        mLayoutInflater = getmLayoutInflater(context);
        // The view is inflated without a parent, so the root's layout_ attributes are not applied;
        // addView gives it FrameLayout's default params.
        View viewGroup = mLayoutInflater.inflate(R.layout.view_card, null);
        mContentView = (LinearLayout) viewGroup.findViewById(R.id.content_view);
        addView(viewGroup);
        setVisibility(View.VISIBLE);
    }




    /**
     * Creates the inflater once and then returns the cached one, whatever context is passed later.
     * It returns null if the context is null on the first call.
     */
    public LayoutInflater getmLayoutInflater(Context context) {
        if (context != null && mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(context);
        }
        return mLayoutInflater;
    }

    public void setIdCardBackDatas(final PersonManagerEntity.ImgageListBean dataBean, final String id) {
        try {
            // Clears the earlier section, so only the latest set...Datas call is on screen; the
            // other adapter field keeps its old value.
            mContentView.removeAllViews();
            LayoutInflater mLayoutInflater = getmLayoutInflater(mContext);
            View titleView = mLayoutInflater.inflate(R.layout.view_personal_idcard_item, null);
            mContentView.addView(titleView);

            final TextView titleName = (TextView) titleView.findViewById(R.id.id_title_value);
            NOMoveGridview gridview = (NOMoveGridview) titleView.findViewById(R.id.id_grid);
            titleName.setText(dataBean.getRelationType());
            final List<PersonManagerEntity.ImgageListBean.FileListBean>datas=dataBean.getFileList();
            // The "default" entry is added to the list returned by getFileList() itself, not to a
            // copy.
            if(datas.size()==0){
                PersonManagerEntity.ImgageListBean.FileListBean fileListBean=new PersonManagerEntity.ImgageListBean.FileListBean();
                fileListBean.setResourceUrl("default");
                datas.add(fileListBean);

            }
            // Placeholder entries show a drawable, and every other entry loads its URL through
            // GlideUtils. Taps in this grid report type 3.
            adapterBack=new CommonAdapter<PersonManagerEntity.ImgageListBean.FileListBean>(mContext, datas, R.layout.item_id_card_front_back) {

                @Override
                public void convert(ViewHolder holder, final PersonManagerEntity.ImgageListBean.FileListBean item, final int position) {
                    if ("default".equals(item.getResourceUrl())) {
                        holder.setImageViewResource(R.id.image_value, R.drawable.camera_idcard_front);
                    } else {
                        GlideUtils.loadImage_(item.getResourceUrl(), (ImageView) holder.getView(R.id.image_value));
                    }
                    holder.getView(R.id.image_value).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (idCardListener != null) {
                                // position and item are captured at each bind. getDatas() resolves
                                // to the adapter's own list, so the listener gets the current
                                // list, including the placeholder when nothing has been uploaded.
                                idCardListener.onIdCardClick(3,position,item.getResourceId(),id,getDatas());

                            }
                        }
                    });
                }
            };
           gridview.setAdapter(adapterBack);
        } catch (Exception ex) {
            // A null bean or file list lands here after content_view has already been filled, so
            // the title stays and the grid is left without an adapter.
            ex.printStackTrace();

        }
    }

    public void setIdCardFrontDatas(final PersonManagerEntity.ImgageListBean dataBean, final String id) {
        try {

            mContentView.removeAllViews();
            LayoutInflater mLayoutInflater = getmLayoutInflater(mContext);
            View titleView = mLayoutInflater.inflate(R.layout.view_personal_idcard_item, null);
            mContentView.addView(titleView);

            final TextView titleName = (TextView) titleView.findViewById(R.id.id_title_value);
            NOMoveGridview gridview = (NOMoveGridview) titleView.findViewById(R.id.id_grid);
            titleName.setText(dataBean.getRelationType());
            final List<PersonManagerEntity.ImgageListBean.FileListBean>datas=dataBean.getFileList();
            if(datas.size()==0){
                PersonManagerEntity.ImgageListBean.FileListBean fileListBean=new PersonManagerEntity.ImgageListBean.FileListBean();
                fileListBean.setResourceUrl("default");
                datas.add(fileListBean);

            }
            // Built the same way as the other grid, but taps here report type 2.
            adapterFront=new CommonAdapter<PersonManagerEntity.ImgageListBean.FileListBean>(mContext, datas, R.layout.item_id_card_front_back) {

                @Override
                public void convert(ViewHolder holder, final  PersonManagerEntity.ImgageListBean.FileListBean item, final int position) {
                    if ("default".equals(item.getResourceUrl())) {
                        holder.setImageViewResource(R.id.image_value, R.drawable.camera_idcard_back);
                    } else {
                        GlideUtils.loadImage_(item.getResourceUrl(), (ImageView) holder.getView(R.id.image_value));
                    }
                    holder.getView(R.id.image_value).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (idCardListener != null) {
                                idCardListener.onIdCardClick(2,position,item.getResourceId(),id,getDatas());

                            }
                        }
                    });
                }
            };
            gridview.setAdapter(adapterFront);

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    public void setIdCardListener(IDCardListener IDCardListener) {
        this.idCardListener = IDCardListener;
    }

    /**
     * type is 2 or 3 depending on which grid was tapped, position is the index in datas, and id is
     * the string passed to the set...Datas call.
     */
    public interface IDCardListener {
        public void onIdCardClick(int type,int position,String resourceId, String id, List<PersonManagerEntity.ImgageListBean.FileListBean> datas);

    }

    public void setUpdateFrontData(UpImageResuEntity resuEntity){
        try {
            // Placeholder entries are removed first, so the first upload replaces the camera
            // picture instead of sitting beside it.
            Iterator<PersonManagerEntity.ImgageListBean.FileListBean> iterator = adapterFront.getDatas().iterator();
            while (iterator.hasNext()) {
                if("default".equals(iterator.next().getResourceUrl())){
                    iterator.remove();
                }
            }
            PersonManagerEntity.ImgageListBean.FileListBean fileListBean=new PersonManagerEntity.ImgageListBean.FileListBean();
            fileListBean.setResourceId(resuEntity.getRelationId());
            fileListBean.setResourceUrl(resuEntity.getAddress());
            // Index 0 puts the newest upload first, so [A, B] becomes [new, A, B]. The entity's
            // relationId is stored as the resourceId.
            adapterFront.getDatas().add(0,fileListBean);
            adapterFront.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();

        }


    }


    public void setUpdateBackData(UpImageResuEntity resuEntity) {
        try {
            Iterator<PersonManagerEntity.ImgageListBean.FileListBean> iterator = adapterBack.getDatas().iterator();
            while (iterator.hasNext()) {
                if ("default".equals(iterator.next().getResourceUrl())) {
                    iterator.remove();
                }
            }
            PersonManagerEntity.ImgageListBean.FileListBean fileListBean = new PersonManagerEntity.ImgageListBean.FileListBean();
            fileListBean.setResourceId(resuEntity.getRelationId());
            fileListBean.setResourceUrl(resuEntity.getAddress());
            adapterBack.getDatas().add(0, fileListBean);
            adapterBack.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * remove(int) drops by index. If that empties the list, a placeholder is put back so the grid
     * keeps one tappable cell. A position out of range throws IndexOutOfBoundsException, which the
     * catch block prints.
     */
    public void setUpdateDelFrontData(int type,int posotion) {

        try {
            if(adapterFront!=null) {
                List<PersonManagerEntity.ImgageListBean.FileListBean> datas = adapterFront.getDatas();
                datas.remove(posotion);
                if(datas.size()==0){
                    PersonManagerEntity.ImgageListBean.FileListBean fileListBean=new PersonManagerEntity.ImgageListBean.FileListBean();
                    fileListBean.setResourceUrl("default");
                    datas.add(fileListBean);
                }
                adapterFront.notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void setUpdateDelBackData(int type,int posotion) {

        // This variant has no catch, so an out-of-range position throws IndexOutOfBoundsException
        // to the caller.
        if(adapterBack!=null) {
            List<PersonManagerEntity.ImgageListBean.FileListBean> datas = adapterBack.getDatas();
            datas.remove(posotion);
            if (datas.size() == 0) {
                PersonManagerEntity.ImgageListBean.FileListBean fileListBean = new PersonManagerEntity.ImgageListBean.FileListBean();
                fileListBean.setResourceUrl("default");
                datas.add(fileListBean);
            }
            adapterBack.notifyDataSetChanged();

        }


    }




}
