/*
 * Renders an accident's progress as a vertical timeline in one container and, when configured,
 * adds an approval form below it. initView takes up to eight stage beans from an AccidentDetBean
 * and passes all of them to one builder per stage, in a fixed order. Each builder appends a title
 * row and a content row to mContentView, and it shows its connector lines according to which
 * earlier and later stages are non-null. The handling stage adds a row of tabs that swap one
 * detail panel. Every attachment grid uses the same tile and click logic: images open in
 * ShowImageActivity, and other files open after a confirm dialog. When showType is 1, the form's
 * radio group and editor supply the values returned by getAuditResult and getRemark.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.ShowImageActivity;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.data.bean.AccidentDetBean;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.utils.EmojiInputFilter;
import com.pellezo.jlcloud.utils.FileUtils;
import com.pellezo.jlcloud.utils.GlideUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

/**
 * The view registers itself on the approval radio group, so onCheckedChanged is the only place
 * checkedId changes. getAuditResult and getRemark return form values only after initView has built
 * the form.
 */
public class AccidentReportDetView extends FrameLayout implements RadioGroup.OnCheckedChangeListener{


    /**
     * Log tag taken from the runtime class's simple name; the attachment click handlers and the
     * text watcher log with it.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Result code handed out by getAuditResult. It starts at 1 and only onCheckedChanged rewrites
     * it: 2 when the "no" button is checked, 1 for any other id. A user who never touches the
     * group therefore reports 1.
     */
    private int checkedId = 1;//定义审批结果

    /**
     * Context kept from the constructor and used for every inflate, adapter, dialog and
     * startActivity call. Starting activities from it must work for attachment clicks to open
     * anything.
     */
    private Context mContext;

    /**
     * Remark editor of the approval form. It stays null unless initView ran with showType 1, and
     * getRemark checks for that null to return an empty string.
     */
    private  EditText det_value_editor;
    /**
     * Label that MyTextWatcher rewrites with the current character count after each edit within
     * the cap.
     */
    private  TextView  limitValue;//限制
    /**
     * Radio group of the approval form. It is reassigned on every initView call with showType 1,
     * so it always points at the newest form.
     */
    private  RadioGroup  bj_rdg;

    /**
     * Inflater cached for the whole view. getmLayoutInflater fills it lazily and every stage
     * builder inflates through it.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Assigned when the approval form is built. onCheckedChanged compares the checked id against
     * this button's resource id, not against the field.
     */
    private RadioButton no_police_value;

    private RadioButton yes_police_value;
    /**
     * Header text view of the outer layout; initView writes the fixed heading into it on every
     * call.
     */
    private TextView titleValue;

    /**
     * Container that every stage builder appends to, in the order initView calls them. Because
     * initView clears it first, its children always belong to a single rendering.
     */
    private LinearLayout mContentView;

    /**
     * Display mode read from index 0 of the AccidentDetView styleable. It is -1 when the attribute
     * is absent, and only the value 1 makes initView append the approval form.
     */
    private int showType;//  1 显示审批

    /**
     * Constructor for views made in code: attrs is null, so the styled read returns the default
     * and showType becomes -1, which means no approval form.
     */
    public AccidentReportDetView(Context context) {
        this(context,null);
    }

    /**
     * Constructor used when inflating from XML. It passes 0 as defStyleAttr, so only attributes
     * written on the tag or in the theme are read.
     */
    public AccidentReportDetView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AccidentReportDetView(Context context, AttributeSet attrs
            , int defStyleAttr) {
        // The parent constructor runs before any field assignment here, so mLayoutInflater is
        // still null when the next lines run.
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // The field is null at this point, so this call creates the inflater from context and
        // caches it for all later inflates.
        mLayoutInflater=getmLayoutInflater(context);
        // Reads the styleable through the theme with no default style or resource. The TypedArray
        // must be recycled after use, which is why the read sits in a try with recycle in finally.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.AccidentDetView, 0, 0);
        try {
            //显示类型
            showType = typedArray.getInt(0, -1);
        }finally {
            //回收
            typedArray.recycle();
        }
        // Inflated with a null parent, so the root's layout_ attributes are not applied. addView
        // below then gives it this FrameLayout's default layout params.
        View view = mLayoutInflater.inflate(R.layout.view_accident_report,null);
        titleValue = view.findViewById(R.id.title_value);
        mContentView =  view.findViewById(R.id.content_view);
        // The inflated tree is the only child of this FrameLayout. Everything initView builds
        // later goes into mContentView inside it, not into the FrameLayout directly.
        addView(view);
    }

    /**
     * Returns the cached inflater, creating it only on the first call that passes a non-null
     * context. With a null context and nothing cached it returns null, and the caller's inflate
     * call then throws.
     */
    public LayoutInflater getmLayoutInflater(Context context) {
        //判断对应的mContext
        if(context != null && mLayoutInflater == null){
            mLayoutInflater = LayoutInflater.from(context);
        }
        return mLayoutInflater;
    }

    /**
     * Builds the full display from one bean and can be called again with new data, because the
     * container is emptied before anything is added. Every exception, including one from a builder
     * without its own catch, ends here and is only printed.
     */
    public void initView(AccidentDetBean accidentDetBean){
        try{
            if(mContentView != null){
                // Without this clear, a second call would stack a second timeline and a second
                // approval form under the first.
                mContentView.removeAllViews();
            }
            // The heading is rewritten on each call; it is the same fixed text regardless of the
            // bean's content.
            titleValue.setText("事故进度");
            // A null accidentDetBean throws on this line. The catch below swallows it, leaving the
            // container already cleared, the header set and nothing else drawn.
            AccidentDetBean.SiteDataBean  siteDataBean = accidentDetBean.getSiteData();//事发现场
            AccidentDetBean.UploadDataBean  uploadDataBean = accidentDetBean.getUploadData();//事故上报
            AccidentDetBean.UploadAuditBean uploadAuditBean = accidentDetBean.getUploadAudit();//事故审核
            AccidentDetBean.DealDataBean dealDataBean = accidentDetBean.getDealData();//事故处理
            AccidentDetBean.LitigationAuditBean litigationAuditBean = accidentDetBean.getLitigationAudit();//诉讼审核
            AccidentDetBean.PayAuditBean  payAuditBean = accidentDetBean.getPayAudit();//全额待付审批
            AccidentDetBean.HandleEndAuditBean handleEndAuditBean = accidentDetBean.getHandleEndAudit();//结案审核
            AccidentDetBean.EventEndHandleBean eventEndHandleBean = accidentDetBean.getEventEndHandle();//事故结案

            //事发现场
            initSiteView(siteDataBean, uploadDataBean, uploadAuditBean, dealDataBean, litigationAuditBean, payAuditBean, handleEndAuditBean, eventEndHandleBean);
            // The call order fixes the top-to-bottom order of the stages. Each builder receives
            // all eight beans so it can decide whether to draw a line up to an earlier stage and
            // down to a later one. A builder whose own bean is null adds nothing. If initPayView
            // or initDealView throws, the stages after it are skipped because only this outer
            // catch handles the exception.
            initUploadView(siteDataBean, uploadDataBean, uploadAuditBean, dealDataBean, litigationAuditBean, payAuditBean, handleEndAuditBean, eventEndHandleBean);
            initAuditView(siteDataBean, uploadDataBean, uploadAuditBean, dealDataBean, litigationAuditBean, payAuditBean, handleEndAuditBean, eventEndHandleBean);
            initDealView(siteDataBean, uploadDataBean, uploadAuditBean, dealDataBean, litigationAuditBean, payAuditBean, handleEndAuditBean, eventEndHandleBean);
            initLitigationView(siteDataBean, uploadDataBean, uploadAuditBean, dealDataBean, litigationAuditBean, payAuditBean, handleEndAuditBean, eventEndHandleBean);
            initPayView(siteDataBean, uploadDataBean, uploadAuditBean, dealDataBean, litigationAuditBean, payAuditBean, handleEndAuditBean, eventEndHandleBean);
            initEndAudiView(siteDataBean, uploadDataBean, uploadAuditBean, dealDataBean, litigationAuditBean, payAuditBean, handleEndAuditBean, eventEndHandleBean);
            initEndHandleView(siteDataBean, uploadDataBean, uploadAuditBean, dealDataBean, litigationAuditBean, payAuditBean, handleEndAuditBean, eventEndHandleBean);
            // The approval form is appended after all stages, so it sits at the bottom. Each call
            // inflates a new form, registers a new watcher on the new editor and repoints the
            // fields, so getRemark and the radio state always refer to the latest form.
            if(showType == 1){
                View approvalView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_approval_det, null);
                mContentView.addView(approvalView);
                //审批结果
                bj_rdg = approvalView.findViewById(R.id.bj_rdg);
                // Registering this view is what ties checkedId to the radio selection; without it
                // getAuditResult would stay at 1 forever.
                bj_rdg.setOnCheckedChangeListener(this);
                no_police_value = approvalView.findViewById(R.id.no_police_value);
                yes_police_value = approvalView.findViewById(R.id.yes_police_value);

                det_value_editor = approvalView.findViewById(R.id.det_value);//说明
                det_value_editor.setHint("请输入审批说明...");
                // setFilters replaces the editor's whole filter array, so the emoji filter is the
                // only input filter left. The 150-character limit is enforced by the watcher
                // instead of a length filter.
                det_value_editor.setFilters(new InputFilter[]{new EmojiInputFilter()});
                limitValue = approvalView.findViewById(R.id.limit_value);
                // The watcher holds the editor and the counter so afterTextChanged can trim the
                // text and report its length.
                AccidentReportDetView.MyTextWatcher textWatcher = new AccidentReportDetView.MyTextWatcher(mContext,det_value_editor,limitValue);
                det_value_editor.addTextChangedListener(textWatcher);
            }
        }catch (Exception e){
            // Any exception during the rebuild is printed and dropped. Views added before the
            // failure stay on screen.
            e.printStackTrace();
        }
    }

    /**
     * 事故结案
     * @param siteDataBean
     * @param uploadDataBean
     * @param uploadAuditBean
     * @param dealDataBean
     * @param litigationAuditBean
     * @param payAuditBean
     * @param handleEndAuditBean
     * @param eventEndHandleBean
     */
    private void initEndHandleView(AccidentDetBean.SiteDataBean siteDataBean, AccidentDetBean.UploadDataBean uploadDataBean, AccidentDetBean.UploadAuditBean uploadAuditBean, AccidentDetBean.DealDataBean dealDataBean, AccidentDetBean.LitigationAuditBean litigationAuditBean, AccidentDetBean.PayAuditBean payAuditBean, AccidentDetBean.HandleEndAuditBean handleEndAuditBean, AccidentDetBean.EventEndHandleBean eventEndHandleBean) {

        // Last stage of the timeline. Its up line depends on all seven earlier beans. Its down
        // line and content connector are always hidden because nothing can follow it.
        if(eventEndHandleBean != null){
            try{
                View titleView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_title, null);
                mContentView.addView(titleView);
                TextView nameValue = titleView.findViewById(R.id.name_value);//名称
                // Concatenating with an empty string turns a null title into the text "null"
                // instead of throwing; the same pattern applies to the fee and location fields
                // below.
                nameValue.setText(""+eventEndHandleBean.getEventEndHandleTitle());

                // The up line starts hidden and is shown only when some earlier stage exists, so a
                // timeline made of this stage alone has no line above its circle.
                titleView.findViewById(R.id.line_view_up).setVisibility(View.INVISIBLE);//上 直线
                if(siteDataBean != null || uploadDataBean != null || uploadAuditBean != null
                        || dealDataBean != null || litigationAuditBean != null
                        || payAuditBean != null || handleEndAuditBean != null){
                    titleView.findViewById(R.id.line_view_up).setVisibility(View.VISIBLE);
                }

                titleView.findViewById(R.id.line_view_circle).setVisibility(View.VISIBLE);//圆形
                // No stage comes after this one, so both the title's down line and the content
                // row's connector below stay invisible.
                titleView.findViewById(R.id.line_view_down).setVisibility(View.INVISIBLE);//下 直线

                ///二级展示数据
                View contentView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_content, null);
                mContentView.addView(contentView);
                View line_view = contentView.findViewById(R.id.line_view);
                line_view.setVisibility(View.INVISIBLE);

                TextView name_time_value = contentView.findViewById(R.id.name_time_value);
                name_time_value.setVisibility(View.VISIBLE);
                // Name and date are joined with two spaces into one line. A null on either side
                // prints as "null" through string concatenation.
                name_time_value.setText(eventEndHandleBean.getEventEndUserName() +"  "+eventEndHandleBean.getEventEndDate());//结案人

                TextView report_time_value = contentView.findViewById(R.id.report_time_value);
                report_time_value.setVisibility(View.VISIBLE);
                report_time_value.setText("事故等级: "+eventEndHandleBean.getEventLevelName());//事故等级

                TextView bj_value = contentView.findViewById(R.id.bj_value);
                bj_value.setVisibility(View.VISIBLE);
                bj_value.setText("事故类型: "+eventEndHandleBean.getEventEndTypeName());//事故类型

                TextView bx_value = contentView.findViewById(R.id.bx_value);
                bx_value.setVisibility(View.VISIBLE);
                bx_value.setText("处置意见: "+eventEndHandleBean.getEventEndRemark());//处置意见

                LinearLayout feeRel = contentView.findViewById(R.id.fee_rel);
                // The fee container comes from a freshly inflated row, so this clear only matters
                // if the layout defines children of its own.
                feeRel.removeAllViews();
                //费用信息
                List<AccidentDetBean.EventEndHandleBean.HandleFeesBean>  handleFeesBeans = eventEndHandleBean.getHandleFees();
                // Adds one view_fee_info row per fee entry, in list order. A null or empty list
                // sets the section to GONE, so it takes no space. For example, two fee entries
                // produce two rows showing user, company and amount.
                if(handleFeesBeans != null && handleFeesBeans.size() >0){
                    feeRel.setVisibility(View.VISIBLE);
                    for(AccidentDetBean.EventEndHandleBean.HandleFeesBean feesBean : handleFeesBeans){
                        View feeView = getmLayoutInflater(mContext).inflate(R.layout.view_fee_info, null);
                        TextView fee_name_value = feeView.findViewById(R.id.fee_name_value);//名称
                        TextView fee_company_value = feeView.findViewById(R.id.fee_company_value);//公司
                        TextView fee_value = feeView.findViewById(R.id.fee_value);//费用

                        fee_name_value.setText(""+feesBean.getUserName());
                        fee_company_value.setText(""+feesBean.getCompanyName());
                        fee_value.setText(""+feesBean.getPayFee());

                        feeRel.addView(feeView);
                    }
                }else {
                    feeRel.setVisibility(View.GONE);
                }

                // This label is reused as a fixed heading for the closing materials instead of a
                // field value.
                TextView ms_value = contentView.findViewById(R.id.ms_value);
                ms_value.setVisibility(View.VISIBLE);
                ms_value.setText("案后处置材料");//标题


                // Attachments of the closing stage. The grid is shown only when the list has
                // entries; otherwise it is GONE.
                List<AccidentDetBean.EventEndHandleBean.DataFilesBeanXXXXXX> dataFiles = eventEndHandleBean.getDataFiles();
                NOMoveGridview gridView = contentView.findViewById(R.id.grid_view);//表格展示
                if(dataFiles != null && dataFiles.size() >0){
                    gridView.setVisibility(View.VISIBLE);
                    // CommonAdapter calls convert for each cell with the list item. The tile logic
                    // here is repeated in every attachment grid of this class.
                    gridView.setAdapter(new CommonAdapter<AccidentDetBean.EventEndHandleBean.DataFilesBeanXXXXXX>(mContext,dataFiles,R.layout.item_image) {
                        @Override
                        public void convert(ViewHolder holder, final AccidentDetBean.EventEndHandleBean.DataFilesBeanXXXXXX content, int position) {
                            ImageView iv_image =  holder.getView(R.id.iv_image);//展示
                            TextView  type_value = holder.getView(R.id.type_value);//类型
                            //文件类型
                            String fileType = content.getFileClassName();
                            TextView titleValue = holder.getView(R.id.title_value);//标题
                            // A marquee scrolls only on a single-line TextView that is selected or
                            // focused, which is why these flags are set together on every tile
                            // title.
                            titleValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置  滚动
                            titleValue.setSingleLine(true);
                            titleValue.setSelected(true);
                            titleValue.setFocusable(true);
                            titleValue.setFocusableInTouchMode(true);
                            titleValue.setText(content.getFileName());
                            // A null file class prints as "null" here, but TextUtils.isEmpty(null)
                            // is true, so the label is then made INVISIBLE. INVISIBLE keeps the
                            // label's space in the tile.
                            type_value.setText(""+fileType);

                            if(TextUtils.isEmpty(fileType)){
                                type_value.setVisibility(View.INVISIBLE);
                            }else {
                                type_value.setVisibility(View.VISIBLE);
                            }
                            final String url = content.getFileUrl();
                            // FileUtils.checkFileType maps the URL to a code. Code 1 loads the URL
                            // through Glide, codes 2 to 6 set a bundled icon, and any other code
                            // leaves iv_image as it was.
                            int fileTypeIMg =FileUtils.checkFileType(url);
                            if(fileTypeIMg == 1){//图片类型
                                GlideUtils.loadImage_(url, iv_image);
                            }else if(fileTypeIMg == 2){//word
                                iv_image.setImageResource(R.drawable.word);
                            }else if(fileTypeIMg ==3){//视频
                                iv_image.setImageResource(R.drawable.default_video);
                            }else if(fileTypeIMg ==4){//压缩包
                                iv_image.setImageResource(R.drawable.zip);
                            }else if(fileTypeIMg ==5){//PDF
                                iv_image.setImageResource(R.drawable.pdf);
                            }else if(fileTypeIMg ==6){//excel
                                iv_image.setImageResource(R.drawable.excel);
                            }
                            // The click handler works out the type again from the same URL. Code 1
                            // opens ShowImageActivity with the URL under the extra key "Url";
                            // every other code goes through openViewUrl's confirmation dialog
                            // first.
                            holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Log.e(TAG,"链接:"+url);
                                    int fileTypeIMg =FileUtils.checkFileType(url);
                                    if(fileTypeIMg  == 1){
                                        Intent intent = new Intent(mContext, ShowImageActivity.class);
                                        intent.putExtra("Url", url);
                                        mContext.startActivity(intent);
                                    }else {
                                        //打开url
                                        openViewUrl(content.getFileName(),content.getFileUrl());
                                    }
                                }
                            });
                        }
                    });
                }else {
                    gridView.setVisibility(View.GONE);
                }
            }catch (Exception e){
                // Failures are printed and the rest of this stage is abandoned. Rows already added
                // to mContentView stay, and initView goes on to the approval form.
                e.printStackTrace();
            }
        }
    }

    /**
     * 结案审核
     * @param siteDataBean
     * @param uploadDataBean
     * @param uploadAuditBean
     * @param dealDataBean
     * @param litigationAuditBean
     * @param payAuditBean
     * @param handleEndAuditBean
     * @param eventEndHandleBean
     */
    private void initEndAudiView(AccidentDetBean.SiteDataBean siteDataBean, AccidentDetBean.UploadDataBean uploadDataBean, AccidentDetBean.UploadAuditBean uploadAuditBean, AccidentDetBean.DealDataBean dealDataBean, AccidentDetBean.LitigationAuditBean litigationAuditBean, AccidentDetBean.PayAuditBean payAuditBean, AccidentDetBean.HandleEndAuditBean handleEndAuditBean, AccidentDetBean.EventEndHandleBean eventEndHandleBean) {
        // The up line depends on the six stages before this one. The down line and content
        // connector depend only on the closing stage. For example, when eventEndHandleBean is
        // null, this row ends the timeline.
        if(handleEndAuditBean != null){
            try{
                View titleView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_title, null);
                mContentView.addView(titleView);
                TextView nameValue = titleView.findViewById(R.id.name_value);//名称
                nameValue.setText(""+handleEndAuditBean.getHandleEndAuditTitle());

                titleView.findViewById(R.id.line_view_up).setVisibility(View.INVISIBLE);//上 直线
                if(siteDataBean != null || uploadDataBean != null || uploadAuditBean != null
                        || dealDataBean != null || litigationAuditBean != null
                        || payAuditBean != null){
                    titleView.findViewById(R.id.line_view_up).setVisibility(View.VISIBLE);
                }

                titleView.findViewById(R.id.line_view_circle).setVisibility(View.VISIBLE);//圆形
                // The view is kept in a local because its visibility is changed again below, once
                // the next stage is known.
                View line_view_down =  titleView.findViewById(R.id.line_view_down);
                line_view_down.setVisibility(View.INVISIBLE);//下 直线

                ///二级展示数据
                View contentView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_content, null);
                mContentView.addView(contentView);
                View line_view = contentView.findViewById(R.id.line_view);
                line_view.setVisibility(View.INVISIBLE);
                // Both connectors turn on together, so the line continues from this circle down
                // past the content to the next title.
                if(eventEndHandleBean != null){
                    line_view_down.setVisibility(View.VISIBLE);
                    line_view.setVisibility(View.VISIBLE);
                }

                TextView name_time_value = contentView.findViewById(R.id.name_time_value);
                name_time_value.setVisibility(View.VISIBLE);
                name_time_value.setText(handleEndAuditBean.getCreateUserName() +"  "+handleEndAuditBean.getCreateTime());//人员

                TextView report_time_value = contentView.findViewById(R.id.report_time_value);
                report_time_value.setVisibility(View.VISIBLE);
                // Unlike the audit, litigation and pay rows, the result and remark here are shown
                // without a label prefix.
                report_time_value.setText(handleEndAuditBean.getDealResultName());//结果

                TextView bj_value = contentView.findViewById(R.id.bj_value);
                bj_value.setVisibility(View.VISIBLE);
                bj_value.setText(handleEndAuditBean.getReMark());//说明

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 全额待赔处理审核
     * @param siteDataBean
     * @param uploadDataBean
     * @param uploadAuditBean
     * @param dealDataBean
     * @param litigationAuditBean
     * @param payAuditBean
     * @param handleEndAuditBean
     * @param eventEndHandleBean
     */
    private void initPayView(AccidentDetBean.SiteDataBean siteDataBean, AccidentDetBean.UploadDataBean uploadDataBean, AccidentDetBean.UploadAuditBean uploadAuditBean, AccidentDetBean.DealDataBean dealDataBean, AccidentDetBean.LitigationAuditBean litigationAuditBean, AccidentDetBean.PayAuditBean payAuditBean, AccidentDetBean.HandleEndAuditBean handleEndAuditBean, AccidentDetBean.EventEndHandleBean eventEndHandleBean) {
        // This builder has no catch of its own. An exception here reaches initView's catch, and
        // the later stages are not drawn.
        if(payAuditBean != null){
            View titleView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_title, null);
            mContentView.addView(titleView);
            TextView nameValue = titleView.findViewById(R.id.name_value);//名称
            nameValue.setText(""+payAuditBean.getPayAuditTitle());

            titleView.findViewById(R.id.line_view_up).setVisibility(View.INVISIBLE);//上 直线
            // Up line shown when any of the five stages before pay audit exists.
            if(siteDataBean != null || uploadDataBean != null || uploadAuditBean != null
                    || dealDataBean != null || litigationAuditBean != null){
                titleView.findViewById(R.id.line_view_up).setVisibility(View.VISIBLE);
            }

            titleView.findViewById(R.id.line_view_circle).setVisibility(View.VISIBLE);//圆形
            View line_view_down =  titleView.findViewById(R.id.line_view_down);
            line_view_down.setVisibility(View.INVISIBLE);//下 直线

            ///二级展示数据
            View contentView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_content, null);
            mContentView.addView(contentView);
            View line_view = contentView.findViewById(R.id.line_view);
            line_view.setVisibility(View.INVISIBLE);
            // Only the two stages after pay audit decide whether the line continues downward.
            if(handleEndAuditBean != null || eventEndHandleBean != null){
                line_view_down.setVisibility(View.VISIBLE);
                line_view.setVisibility(View.VISIBLE);
            }

            TextView name_time_value = contentView.findViewById(R.id.name_time_value);
            name_time_value.setVisibility(View.VISIBLE);
            name_time_value.setText(payAuditBean.getCreateUserName() +"  "+payAuditBean.getCreateTime());//人员

            TextView report_time_value = contentView.findViewById(R.id.report_time_value);
            report_time_value.setVisibility(View.VISIBLE);
            // The result name is shown after a fixed label. A null result name prints as "null".
            report_time_value.setText("审批结果: "+payAuditBean.getDealResultName());//结果

            TextView bj_value = contentView.findViewById(R.id.bj_value);
            bj_value.setVisibility(View.VISIBLE);
            bj_value.setText("审批说明: "+payAuditBean.getReMark());//说明
        }
    }

    /**
     * 诉讼审核
     * @param siteDataBean
     * @param uploadDataBean
     * @param uploadAuditBean
     * @param dealDataBean
     * @param litigationAuditBean
     * @param payAuditBean
     * @param handleEndAuditBean
     * @param eventEndHandleBean
     */
    private void initLitigationView(AccidentDetBean.SiteDataBean siteDataBean, AccidentDetBean.UploadDataBean uploadDataBean, AccidentDetBean.UploadAuditBean uploadAuditBean, AccidentDetBean.DealDataBean dealDataBean, AccidentDetBean.LitigationAuditBean litigationAuditBean, AccidentDetBean.PayAuditBean payAuditBean, AccidentDetBean.HandleEndAuditBean handleEndAuditBean, AccidentDetBean.EventEndHandleBean eventEndHandleBean) {
        // Litigation audit sits between the handling stage and pay audit. Its up line depends on
        // the four earlier beans and its down line on the three later ones.
        if(litigationAuditBean != null){
            try{
                View titleView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_title, null);
                mContentView.addView(titleView);
                TextView nameValue = titleView.findViewById(R.id.name_value);//名称
                nameValue.setText(""+litigationAuditBean.getLitigationAuditTitle());

                titleView.findViewById(R.id.line_view_up).setVisibility(View.INVISIBLE);//上 直线
                if(siteDataBean != null || uploadDataBean != null || uploadAuditBean != null
                        || dealDataBean != null){
                    titleView.findViewById(R.id.line_view_up).setVisibility(View.VISIBLE);
                }

                titleView.findViewById(R.id.line_view_circle).setVisibility(View.VISIBLE);//圆形
                View line_view_down =  titleView.findViewById(R.id.line_view_down);
                line_view_down.setVisibility(View.INVISIBLE);//下 直线

                ///二级展示数据
                View contentView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_content, null);
                mContentView.addView(contentView);
                View line_view = contentView.findViewById(R.id.line_view);
                line_view.setVisibility(View.INVISIBLE);
                // For example, with pay, end audit and closing all null, both connectors stay
                // hidden and this row ends the timeline.
                if(payAuditBean != null || handleEndAuditBean != null || eventEndHandleBean != null){
                    line_view_down.setVisibility(View.VISIBLE);
                    line_view.setVisibility(View.VISIBLE);
                }

                TextView name_time_value = contentView.findViewById(R.id.name_time_value);
                name_time_value.setVisibility(View.VISIBLE);
                name_time_value.setText(litigationAuditBean.getCreateUserName() +"  "+litigationAuditBean.getCreateTime());//人员

                TextView report_time_value = contentView.findViewById(R.id.report_time_value);
                report_time_value.setVisibility(View.VISIBLE);
                report_time_value.setText("审批结果: "+litigationAuditBean.getDealResultName());//结果

                TextView bj_value = contentView.findViewById(R.id.bj_value);
                bj_value.setVisibility(View.VISIBLE);
                bj_value.setText("审批说明: "+litigationAuditBean.getReMark());//说明

            }catch (Exception e){
                // An exception is printed and the remaining stages still run, because this catch
                // is local to the stage.
                e.printStackTrace();
            }
        }
    }

    /**
     * 处置环节
     * @param siteDataBean
     * @param uploadDataBean
     * @param uploadAuditBean
     * @param dealDataBean
     * @param litigationAuditBean
     * @param payAuditBean
     * @param handleEndAuditBean
     * @param eventEndHandleBean
     */
    private void initDealView(AccidentDetBean.SiteDataBean siteDataBean, AccidentDetBean.UploadDataBean uploadDataBean, AccidentDetBean.UploadAuditBean uploadAuditBean, AccidentDetBean.DealDataBean dealDataBean, AccidentDetBean.LitigationAuditBean litigationAuditBean, AccidentDetBean.PayAuditBean payAuditBean, AccidentDetBean.HandleEndAuditBean handleEndAuditBean, AccidentDetBean.EventEndHandleBean eventEndHandleBean) {
        // The handling stage has no catch of its own, so a failure here skips every later stage
        // through initView's catch. Its title is fixed text, not a value from the bean.
        if(dealDataBean != null){
            View titleView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_title, null);
            mContentView.addView(titleView);
            TextView nameValue = titleView.findViewById(R.id.name_value);//名称
            nameValue.setText("事故处理");

            titleView.findViewById(R.id.line_view_up).setVisibility(View.INVISIBLE);//上 直线
            // Earlier stages for this row are site, upload and upload audit.
            if(siteDataBean != null  || uploadDataBean != null || uploadAuditBean != null){
                titleView.findViewById(R.id.line_view_up).setVisibility(View.VISIBLE);
            }

            titleView.findViewById(R.id.line_view_circle).setVisibility(View.VISIBLE);//圆形
            View line_view_down =  titleView.findViewById(R.id.line_view_down);
            line_view_down.setVisibility(View.INVISIBLE);//下 直线

            ///二级展示数据
            View contentView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_content, null);
            mContentView.addView(contentView);
            View line_view = contentView.findViewById(R.id.line_view);//虚线
            line_view.setVisibility(View.INVISIBLE);
            // The connector continues if any of the four later stages exists.
            if(litigationAuditBean != null || payAuditBean != null || handleEndAuditBean != null || eventEndHandleBean != null){
                line_view_down.setVisibility(View.VISIBLE);
                line_view.setVisibility(View.VISIBLE);
            }

            LinearLayout accidentHandleView = contentView.findViewById(R.id.accident_handle_view);//处理视图
            // Only this stage shows the tab area. The upload and site builders explicitly hide it
            // with GONE.
            accidentHandleView.setVisibility(View.VISIBLE);

            TextView  dutyView = contentView.findViewById(R.id.duty_value);//责任
            TextView  dealView = contentView.findViewById(R.id.deal_value);//处理
            TextView  payView = contentView.findViewById(R.id.pay_value);//赔付
            TextView  handleView = contentView.findViewById(R.id.handle_value);//处置
            TextView  applyView = contentView.findViewById(R.id.apply_value);//申请

            LinearLayout dealRel = contentView.findViewById(R.id.deal_rel);//处理
            // dealRel is the single panel that the tab handlers rebuild. Each initXHandle call
            // empties it first.
            dealRel.setVisibility(View.VISIBLE);

            // Index of the tab shown first: 1 duty, 2 deal, 3 pay, 4 handle, 5 apply. It is set by
            // the first non-null sub-bean in that order and stays 0 when none exist.
            int clickValue = 0;//点击值

            //责任认定
            AccidentDetBean.DealDataBean.EventDutyBean  dutyBean = dealDataBean.getEventDuty();
            if(dutyBean != null){
                clickValue = 1;//点击责任
                dutyView.setVisibility(View.VISIBLE);
                // The listener captures the effectively-final tab views, dealRel and dutyBean. A
                // click re-highlights the tabs and rebuilds the panel from the same bean.
                final View.OnClickListener  dutyListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeStatus(1,dutyView,dealView,payView,handleView,applyView);
                        initDutyHand(dealRel, dutyBean);
                    }
                };
                dutyView.setOnClickListener(dutyListener);
            }

            //事故处理
            AccidentDetBean.DealDataBean.EventDealBean   eventDealBean = dealDataBean.getEventDeal();
            if(eventDealBean != null){
                // Only the first present tab claims clickValue. For example, if duty is null and
                // deal is present, clickValue becomes 2; a present pay tab later leaves it at 2.
                if(clickValue == 0){
                    clickValue = 2;
                }
                dealView.setVisibility(View.VISIBLE);
                // Same pattern as the duty tab. Each listener highlights its own index and fills
                // dealRel from its own bean.
                final   View.OnClickListener dealListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeStatus(2,dutyView,dealView,payView,handleView,applyView);
                        initDealHandle(dealRel, eventDealBean);
                    }
                };
                dealView.setOnClickListener(dealListener);
            }

            //事故赔付
            AccidentDetBean.DealDataBean.EventPayBean   eventPayBean = dealDataBean.getEventPay();
            if(eventPayBean != null){
                if(clickValue == 0){
                    clickValue = 3;
                }
                payView.setVisibility(View.VISIBLE);
                final     View.OnClickListener payListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeStatus(3,dutyView,dealView,payView,handleView,applyView);
                        initPayHandle(dealRel, eventPayBean);
                    }
                };
                payView.setOnClickListener(payListener);
            }

            //事故处置
            AccidentDetBean.DealDataBean.EventHandleBean   eventHandleBean = dealDataBean.getEventHandle();
            // Tab 4 claims clickValue only when duty, deal and pay are all absent.
            if(eventHandleBean != null){
                if(clickValue == 0){
                    clickValue = 4;
                }
                handleView.setVisibility(View.VISIBLE);
                final   View.OnClickListener handleListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeStatus(4,dutyView,dealView,payView,handleView,applyView);
                        initHandle(dealRel, eventHandleBean);
                    }
                };
                handleView.setOnClickListener(handleListener);
            }

            //申请结案
            AccidentDetBean.DealDataBean.ApplyEndBean  applyEndBean = dealDataBean.getApplyEnd();
            // Apply is the last candidate, so it is preselected only when it is the only sub-bean
            // present.
            if(applyEndBean != null){
                if(clickValue == 0){
                    clickValue = 5;
                }
                applyView.setVisibility(View.VISIBLE);
                final    View.OnClickListener applyListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeStatus(5,dutyView,dealView,payView,handleView,applyView);
                        initApplyHandle(dealRel, applyEndBean);
                    }
                };
                applyView.setOnClickListener(applyListener);
            }
            // The preselected tab is highlighted and its panel built once, without a click. With
            // no sub-bean present, no tab is highlighted and dealRel stays visible but empty.
            if(clickValue != 0){
                changeStatus(clickValue,dutyView,dealView,payView,handleView,applyView);
                if(clickValue ==1){
                    initDutyHand(dealRel, dutyBean);
                }else if(clickValue == 2){
                    initDealHandle(dealRel, eventDealBean);
                }else if(clickValue == 3){
                    initPayHandle(dealRel, eventPayBean);
                }else if(clickValue == 4){
                    initHandle(dealRel, eventHandleBean);
                }else if(clickValue == 5){
                    initApplyHandle(dealRel, applyEndBean);
                }
            }
        }
    }

    //改变状态
    private  void  changeStatus(int clickValue,TextView  dutyView,TextView  dealView,TextView  payView,TextView  handleView,TextView  applyView){
        try{
            dutyView.setBackgroundResource(R.drawable.shape_tag_normal_bg);
            dealView.setBackgroundResource(R.drawable.shape_tag_normal_bg);
            payView.setBackgroundResource(R.drawable.shape_tag_normal_bg);
            handleView.setBackgroundResource(R.drawable.shape_tag_normal_bg);
            applyView.setBackgroundResource(R.drawable.shape_tag_normal_bg);
            // The index mapping here matches the clickValue numbering used in initDealView.
            if(clickValue ==1){
                dutyView.setBackgroundResource(R.drawable.shape_tag_select_bg);
            }else if(clickValue == 2){
                dealView.setBackgroundResource(R.drawable.shape_tag_select_bg);
            }else if(clickValue == 3){
                payView.setBackgroundResource(R.drawable.shape_tag_select_bg);
            }else if(clickValue == 4){
                handleView.setBackgroundResource(R.drawable.shape_tag_select_bg);
            }else if(clickValue == 5){
                applyView.setBackgroundResource(R.drawable.shape_tag_select_bg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 初始化  申请处理
     * @param dealRel
     * @param applyEndBean
     */
    private void initApplyHandle(LinearLayout dealRel,AccidentDetBean.DealDataBean.ApplyEndBean applyEndBean) {
        // All five panel builders share one layout with numbered text rows. This one fills four
        // rows and leaves the others and the grid at their layout visibility.
        try{
            // Emptying the panel first keeps exactly one sub-stage's details on screen after each
            // tab switch.
            dealRel.removeAllViews();
            View handView = getmLayoutInflater(mContext).inflate(R.layout.view_acci_hand_view, null);
            dealRel.addView(handView);
            //申请
            TextView oneValue = handView.findViewById(R.id.one_value);
            oneValue.setVisibility(View.VISIBLE);
            oneValue.setText("事故标题: "+applyEndBean.getApplyEndTitle());

            TextView twoValue = handView.findViewById(R.id.two_value);
            twoValue.setVisibility(View.VISIBLE);
            twoValue.setText("结案申请人: "+applyEndBean.getApplyCloseUserName());

            TextView threeValue = handView.findViewById(R.id.three_value);
            threeValue.setVisibility(View.VISIBLE);
            threeValue.setText("结案申请时间: "+applyEndBean.getApplyCloseDate());

            TextView fourValue = handView.findViewById(R.id.four_value);
            fourValue.setVisibility(View.VISIBLE);
            fourValue.setText("结案申请说明: "+applyEndBean.getApplyCloseRemark());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 事故处置
     * @param dealRel
     * @param handleBean
     */
    private void initHandle(LinearLayout dealRel, final AccidentDetBean.DealDataBean.EventHandleBean handleBean) {
        // Fills three rows for the disposal sub-stage, then shows an attachment grid using the
        // shared tile logic.
        try{
            dealRel.removeAllViews();
            View handView = getmLayoutInflater(mContext).inflate(R.layout.view_acci_hand_view, null);
            dealRel.addView(handView);
            TextView oneValue = handView.findViewById(R.id.one_value);
            oneValue.setVisibility(View.VISIBLE);
            oneValue.setText("事故标题: "+handleBean.getEvnetHandleTitle());

            TextView twoValue = handView.findViewById(R.id.two_value);
            twoValue.setVisibility(View.VISIBLE);
            twoValue.setText("处置状态: "+handleBean.getHandleStateName());

            TextView threeValue = handView.findViewById(R.id.three_value);
            threeValue.setVisibility(View.VISIBLE);
            threeValue.setText("处置说明: "+handleBean.getHandleRemark());

            //附件
            NOMoveGridview gridView = handView.findViewById(R.id.grid_view);
            // The grid is shown only when this sub-stage has at least one file; an empty or null
            // list sets it to GONE.
            List<AccidentDetBean.DealDataBean.EventHandleBean.DataFilesBeanXXXXX> dataFilesBeans   = handleBean.getDataFiles();
            if(dataFilesBeans != null && dataFilesBeans.size() >0){
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(new CommonAdapter<AccidentDetBean.DealDataBean.EventHandleBean.DataFilesBeanXXXXX>(mContext,dataFilesBeans,R.layout.item_image) {
                    @Override
                    public void convert(ViewHolder holder, final AccidentDetBean.DealDataBean.EventHandleBean.DataFilesBeanXXXXX content, int position) {
                        ImageView iv_image =  holder.getView(R.id.iv_image);//展示
                        TextView  type_value = holder.getView(R.id.type_value);//类型
                        //文件类型
                        String fileType = content.getFileClassName();
                        TextView titleValue = holder.getView(R.id.title_value);//标题
                        titleValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置  滚动
                        titleValue.setSingleLine(true);
                        titleValue.setSelected(true);
                        titleValue.setFocusable(true);
                        titleValue.setFocusableInTouchMode(true);
                        titleValue.setText(content.getFileName());
                        type_value.setText(""+fileType);

                        if(TextUtils.isEmpty(fileType)){
                            type_value.setVisibility(View.INVISIBLE);
                        }else {
                            type_value.setVisibility(View.VISIBLE);
                        }
                        final String url = content.getFileUrl();
                        // Thumbnail choice by checkFileType code, as in the closing-stage grid: 1
                        // loads through Glide, 2 to 6 set icons, and other codes leave the image
                        // unchanged.
                        int fileTypeIMg =FileUtils.checkFileType(url);
                        if(fileTypeIMg == 1){//图片类型
                            GlideUtils.loadImage_(url, iv_image);
                        }else if(fileTypeIMg == 2){//word
                            iv_image.setImageResource(R.drawable.word);
                        }else if(fileTypeIMg ==3){//视频
                            iv_image.setImageResource(R.drawable.default_video);
                        }else if(fileTypeIMg ==4){//压缩包
                            iv_image.setImageResource(R.drawable.zip);
                        }else if(fileTypeIMg ==5){//PDF
                            iv_image.setImageResource(R.drawable.pdf);
                        }else if(fileTypeIMg ==6){//excel
                            iv_image.setImageResource(R.drawable.excel);
                        }
                        holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.e(TAG,"链接:"+url);
                                int fileTypeIMg =FileUtils.checkFileType(url);
                                if(fileTypeIMg  == 1){
                                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                                    intent.putExtra("Url", url);
                                    mContext.startActivity(intent);
                                }else {
                                    //打开url
                                    openViewUrl(content.getFileName(),content.getFileUrl());
                                }
                            }
                        });
                    }
                });
            }else {
                gridView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 事故赔付
     * @param dealRel
     * @param payBean
     */
    private void initPayHandle(LinearLayout dealRel, final AccidentDetBean.DealDataBean.EventPayBean payBean) {
        // The compensation panel fills six rows from the pay bean, then the attachment grid.
        try{
            dealRel.removeAllViews();
            View handView = getmLayoutInflater(mContext).inflate(R.layout.view_acci_hand_view, null);
            dealRel.addView(handView);
            TextView oneValue = handView.findViewById(R.id.one_value);
            oneValue.setVisibility(View.VISIBLE);
            oneValue.setText("事故标题: "+payBean.getEventPayTitle());

            TextView twoValue = handView.findViewById(R.id.two_value);
            twoValue.setVisibility(View.VISIBLE);
            twoValue.setText("赔偿状态: "+payBean.getPayStateName());

            TextView threeValue = handView.findViewById(R.id.three_value);
            threeValue.setVisibility(View.VISIBLE);
            threeValue.setText("公司赔偿状态: "+payBean.getCompanyPayTypeName());

            TextView fourValue = handView.findViewById(R.id.four_value);
            fourValue.setVisibility(View.VISIBLE);
            fourValue.setText("公司赔偿金额: "+payBean.getCompanyPayFee());

            TextView fiveValue = handView.findViewById(R.id.five_value);
            fiveValue.setVisibility(View.VISIBLE);
            fiveValue.setText("保险赔偿状态: "+payBean.getInsurancePayFee());

            TextView sixValue = handView.findViewById(R.id.six_value);
            sixValue.setVisibility(View.VISIBLE);
            sixValue.setText("赔偿说明: "+payBean.getPayRemark());

            //附件
            NOMoveGridview gridView = handView.findViewById(R.id.grid_view);
            // Attachments of the compensation sub-stage. They follow the same show-or-GONE rule as
            // the other panels.
            List<AccidentDetBean.DealDataBean.EventPayBean.DataFilesBeanXXXX> dataFilesBeans   = payBean.getDataFiles();
            if(dataFilesBeans != null && dataFilesBeans.size() >0){
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(new CommonAdapter<AccidentDetBean.DealDataBean.EventPayBean.DataFilesBeanXXXX>(mContext,dataFilesBeans,R.layout.item_image) {
                    @Override
                    public void convert(ViewHolder holder, final AccidentDetBean.DealDataBean.EventPayBean.DataFilesBeanXXXX content, int position) {
                        ImageView iv_image =  holder.getView(R.id.iv_image);//展示
                        TextView  type_value = holder.getView(R.id.type_value);//类型
                        //文件类型
                        String fileType = content.getFileClassName();
                        TextView titleValue = holder.getView(R.id.title_value);//标题
                        titleValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置  滚动
                        titleValue.setSingleLine(true);
                        titleValue.setSelected(true);
                        titleValue.setFocusable(true);
                        titleValue.setFocusableInTouchMode(true);
                        titleValue.setText(content.getFileName());
                        type_value.setText(""+fileType);

                        if(TextUtils.isEmpty(fileType)){
                            type_value.setVisibility(View.INVISIBLE);
                        }else {
                            type_value.setVisibility(View.VISIBLE);
                        }
                        final String url = content.getFileUrl();
                        int fileTypeIMg =FileUtils.checkFileType(url);
                        if(fileTypeIMg == 1){//图片类型
                            GlideUtils.loadImage_(url, iv_image);
                        }else if(fileTypeIMg == 2){//word
                            iv_image.setImageResource(R.drawable.word);
                        }else if(fileTypeIMg ==3){//视频
                            iv_image.setImageResource(R.drawable.default_video);
                        }else if(fileTypeIMg ==4){//压缩包
                            iv_image.setImageResource(R.drawable.zip);
                        }else if(fileTypeIMg ==5){//PDF
                            iv_image.setImageResource(R.drawable.pdf);
                        }else if(fileTypeIMg ==6){//excel
                            iv_image.setImageResource(R.drawable.excel);
                        }
                        holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.e(TAG,"链接:"+url);

                                // Code 1 opens the in-app image viewer; every other code,
                                // including unknown ones, asks for confirmation before handing the
                                // URL to the system.
                                int fileTypeIMg =FileUtils.checkFileType(url);
                                if(fileTypeIMg  == 1){
                                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                                    intent.putExtra("Url", url);
                                    mContext.startActivity(intent);
                                }else {
                                    //打开url
                                    openViewUrl(content.getFileName(),content.getFileUrl());
                                }
                            }
                        });
                    }
                });
            }else {
                gridView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 处理部分加载
     * @param dealRel
     * @param dealBean
     */
    private void initDealHandle(LinearLayout dealRel,final AccidentDetBean.DealDataBean.EventDealBean dealBean) {
        // The handling panel fills five rows, including the company advance value, then the
        // attachment grid.
        try{
            dealRel.removeAllViews();
            View handView = getmLayoutInflater(mContext).inflate(R.layout.view_acci_hand_view, null);
            dealRel.addView(handView);
            TextView oneValue = handView.findViewById(R.id.one_value);
            oneValue.setVisibility(View.VISIBLE);
            oneValue.setText("事故标题: "+dealBean.getEventDealTitle());

            TextView twoValue = handView.findViewById(R.id.two_value);
            twoValue.setVisibility(View.VISIBLE);
            twoValue.setText("处理状态: "+dealBean.getDealStateName());

            TextView threeValue = handView.findViewById(R.id.three_value);
            threeValue.setVisibility(View.VISIBLE);
            threeValue.setText("处理方式: "+dealBean.getDealTypeName());

            TextView fourValue = handView.findViewById(R.id.four_value);
            fourValue.setVisibility(View.VISIBLE);
            fourValue.setText("公司垫付: "+dealBean.getCompanyFrontPay());

            TextView fiveValue = handView.findViewById(R.id.five_value);
            fiveValue.setVisibility(View.VISIBLE);
            fiveValue.setText("处理说明: "+dealBean.getDealRemark());

            //附件
            NOMoveGridview gridView = handView.findViewById(R.id.grid_view);
            // The grid only appears when the handling sub-stage lists files.
            List<AccidentDetBean.DealDataBean.EventDealBean.DataFilesBeanXXX> dataFilesBeans   = dealBean.getDataFiles();
            if(dataFilesBeans != null && dataFilesBeans.size() >0){
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(new CommonAdapter<AccidentDetBean.DealDataBean.EventDealBean.DataFilesBeanXXX>(mContext,dataFilesBeans,R.layout.item_image) {
                    @Override
                    public void convert(ViewHolder holder, final AccidentDetBean.DealDataBean.EventDealBean.DataFilesBeanXXX content, int position) {
                        ImageView iv_image =  holder.getView(R.id.iv_image);//展示
                        TextView  type_value = holder.getView(R.id.type_value);//类型
                        //文件类型
                        String fileType = content.getFileClassName();
                        TextView titleValue = holder.getView(R.id.title_value);//标题
                        titleValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置  滚动
                        titleValue.setSingleLine(true);
                        titleValue.setSelected(true);
                        titleValue.setFocusable(true);
                        titleValue.setFocusableInTouchMode(true);
                        titleValue.setText(content.getFileName());
                        type_value.setText(""+fileType);

                        if(TextUtils.isEmpty(fileType)){
                            type_value.setVisibility(View.INVISIBLE);
                        }else {
                            type_value.setVisibility(View.VISIBLE);
                        }
                        final String url = content.getFileUrl();
                        int fileTypeIMg =FileUtils.checkFileType(url);
                        if(fileTypeIMg == 1){//图片类型
                            GlideUtils.loadImage_(url, iv_image);
                        }else if(fileTypeIMg == 2){//word
                            iv_image.setImageResource(R.drawable.word);
                        }else if(fileTypeIMg ==3){//视频
                            iv_image.setImageResource(R.drawable.default_video);
                        }else if(fileTypeIMg ==4){//压缩包
                            iv_image.setImageResource(R.drawable.zip);
                        }else if(fileTypeIMg ==5){//PDF
                            iv_image.setImageResource(R.drawable.pdf);
                        }else if(fileTypeIMg ==6){//excel
                            iv_image.setImageResource(R.drawable.excel);
                        }
                        holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.e(TAG,"链接:"+url);

                                int fileTypeIMg =FileUtils.checkFileType(url);
                                if(fileTypeIMg  == 1){
                                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                                    intent.putExtra("Url", url);
                                    mContext.startActivity(intent);
                                }else {
                                    //打开url
                                    openViewUrl(content.getFileName(),content.getFileUrl());
                                }
                            }
                        });
                    }
                });
            }else {
                gridView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 初始化责任
     * @param dealRel
     * @param dutyBean
     */
    private void initDutyHand(LinearLayout dealRel,final AccidentDetBean.DealDataBean.EventDutyBean  dutyBean) {
        // The duty panel fills five rows describing the responsibility finding, then its
        // attachments.
        try{
            dealRel.removeAllViews();
            View handView = getmLayoutInflater(mContext).inflate(R.layout.view_acci_hand_view, null);
            dealRel.addView(handView);
            TextView oneValue = handView.findViewById(R.id.one_value);
            oneValue.setVisibility(View.VISIBLE);
            oneValue.setText("认定标题: "+dutyBean.getEventDutyTitle());

            TextView twoValue = handView.findViewById(R.id.two_value);
            twoValue.setVisibility(View.VISIBLE);
            twoValue.setText("认定状态: "+dutyBean.getDutyStateName());

            TextView threeValue = handView.findViewById(R.id.three_value);
            threeValue.setVisibility(View.VISIBLE);
            threeValue.setText("责任判定: "+dutyBean.getDutyTypeName());

            TextView fourValue = handView.findViewById(R.id.four_value);
            fourValue.setVisibility(View.VISIBLE);
            fourValue.setText("伤害程度: "+dutyBean.getHurtLevelName());

            TextView fiveValue = handView.findViewById(R.id.five_value);
            fiveValue.setVisibility(View.VISIBLE);
            fiveValue.setText("认定说明: "+dutyBean.getDutyRemark());

            //附件
            NOMoveGridview gridView = handView.findViewById(R.id.grid_view);
            // The duty sub-stage's attachments are rendered with the same tile logic.
            List<AccidentDetBean.DealDataBean.EventDutyBean.DataFilesBeanXX> dataFilesBeans   = dutyBean.getDataFiles();
            if(dataFilesBeans != null && dataFilesBeans.size() >0){
                gridView.setVisibility(View.VISIBLE);
                gridView.setAdapter(new CommonAdapter<AccidentDetBean.DealDataBean.EventDutyBean.DataFilesBeanXX>(mContext,dataFilesBeans,R.layout.item_image) {
                    @Override
                    public void convert(ViewHolder holder, final AccidentDetBean.DealDataBean.EventDutyBean.DataFilesBeanXX content, int position) {
                        ImageView iv_image =  holder.getView(R.id.iv_image);//展示
                        TextView  type_value = holder.getView(R.id.type_value);//类型
                        //文件类型
                        String fileType = content.getFileClassName();
                        TextView titleValue = holder.getView(R.id.title_value);//标题
                        titleValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置  滚动
                        titleValue.setSingleLine(true);
                        titleValue.setSelected(true);
                        titleValue.setFocusable(true);
                        titleValue.setFocusableInTouchMode(true);
                        titleValue.setText(content.getFileName());
                        type_value.setText(""+fileType);

                        if(TextUtils.isEmpty(fileType)){
                            type_value.setVisibility(View.INVISIBLE);
                        }else {
                            type_value.setVisibility(View.VISIBLE);
                        }
                        final String url = content.getFileUrl();
                        int fileTypeIMg =FileUtils.checkFileType(url);
                        if(fileTypeIMg == 1){//图片类型
                            GlideUtils.loadImage_(url, iv_image);
                        }else if(fileTypeIMg == 2){//word
                            iv_image.setImageResource(R.drawable.word);
                        }else if(fileTypeIMg ==3){//视频
                            iv_image.setImageResource(R.drawable.default_video);
                        }else if(fileTypeIMg ==4){//压缩包
                            iv_image.setImageResource(R.drawable.zip);
                        }else if(fileTypeIMg ==5){//PDF
                            iv_image.setImageResource(R.drawable.pdf);
                        }else if(fileTypeIMg ==6){//excel
                            iv_image.setImageResource(R.drawable.excel);
                        }
                        holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.e(TAG,"链接:"+url);
                                // This handler passes the captured url to openViewUrl. It is the
                                // same value as getFileUrl because url was read from the same
                                // item.
                                int fileTypeIMg =FileUtils.checkFileType(url);
                                if(fileTypeIMg  == 1){
                                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                                    intent.putExtra("Url", url);
                                    mContext.startActivity(intent);
                                }else {
                                    //打开url
                                   openViewUrl(content.getFileName(),url);
                                }
                            }
                        });
                    }
                });
            }else {
                gridView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 事故审核
     * @param siteDataBean
     * @param uploadDataBean
     * @param uploadAuditBean
     * @param dealDataBean
     * @param litigationAuditBean
     * @param payAuditBean
     * @param handleEndAuditBean
     * @param eventEndHandleBean
     */
    private void initAuditView(AccidentDetBean.SiteDataBean siteDataBean, AccidentDetBean.UploadDataBean uploadDataBean, AccidentDetBean.UploadAuditBean uploadAuditBean, AccidentDetBean.DealDataBean dealDataBean, AccidentDetBean.LitigationAuditBean litigationAuditBean, AccidentDetBean.PayAuditBean payAuditBean, AccidentDetBean.HandleEndAuditBean handleEndAuditBean, AccidentDetBean.EventEndHandleBean eventEndHandleBean) {
        // The upload audit is the third stage. Its up line depends on site and upload, and its
        // down line on any of the five later stages.
        if(uploadAuditBean != null){
            try{
                View titleView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_title, null);
                mContentView.addView(titleView);
                TextView nameValue = titleView.findViewById(R.id.name_value);//名称
                nameValue.setText(""+uploadAuditBean.getUploadAuditTitle());
                titleView.findViewById(R.id.line_view_up).setVisibility(View.INVISIBLE);//上 直线
                if(siteDataBean != null || uploadDataBean != null){
                    titleView.findViewById(R.id.line_view_up).setVisibility(View.VISIBLE);
                }

                titleView.findViewById(R.id.line_view_circle).setVisibility(View.VISIBLE);//圆形
                View line_view_down =  titleView.findViewById(R.id.line_view_down);
                line_view_down.setVisibility(View.INVISIBLE);//下 直线

                ///二级展示数据
                View contentView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_content, null);
                mContentView.addView(contentView);
                View line_view = contentView.findViewById(R.id.line_view);
                line_view.setVisibility(View.INVISIBLE);
                if(dealDataBean != null || litigationAuditBean != null || payAuditBean != null
                        || handleEndAuditBean != null || eventEndHandleBean != null){
                    line_view_down.setVisibility(View.VISIBLE);
                    line_view.setVisibility(View.VISIBLE);
                }

                TextView name_time_value = contentView.findViewById(R.id.name_time_value);
                name_time_value.setVisibility(View.VISIBLE);
                name_time_value.setText(uploadAuditBean.getCreateUserName() +"  "+uploadAuditBean.getCreateTime());//人员

                TextView report_time_value = contentView.findViewById(R.id.report_time_value);
                report_time_value.setVisibility(View.VISIBLE);
                // The result and remark are shown with fixed labels. Null values print as "null".
                report_time_value.setText("审批结果: "+uploadAuditBean.getDealResultName());//结果

                TextView bj_value = contentView.findViewById(R.id.bj_value);
                bj_value.setVisibility(View.VISIBLE);
                bj_value.setText("审批说明: "+uploadAuditBean.getReMark());//说明

            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * 初始化上报
     * @param siteDataBean
     * @param uploadDataBean
     * @param uploadAuditBean
     * @param dealDataBean
     * @param litigationAuditBean
     * @param payAuditBean
     * @param handleEndAuditBean
     * @param eventEndHandleBean
     */
    private  void  initUploadView(AccidentDetBean.SiteDataBean siteDataBean, AccidentDetBean.UploadDataBean uploadDataBean, AccidentDetBean.UploadAuditBean uploadAuditBean, AccidentDetBean.DealDataBean dealDataBean, AccidentDetBean.LitigationAuditBean litigationAuditBean, AccidentDetBean.PayAuditBean payAuditBean, AccidentDetBean.HandleEndAuditBean handleEndAuditBean, AccidentDetBean.EventEndHandleBean eventEndHandleBean) {
        // The upload stage is the second stage. Only the site stage can come before it, and any of
        // six stages can follow.
        if(uploadDataBean != null){
            try{
                View titleView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_title, null);
                mContentView.addView(titleView);
                TextView nameValue = titleView.findViewById(R.id.name_value);//名称
                nameValue.setText(""+uploadDataBean.getUploadDataTitle());
                titleView.findViewById(R.id.line_view_up).setVisibility(View.INVISIBLE);//上 直线

                if(siteDataBean != null){
                    titleView.findViewById(R.id.line_view_up).setVisibility(View.VISIBLE);
                }

                titleView.findViewById(R.id.line_view_circle).setVisibility(View.VISIBLE);//圆形
                View line_view_down =  titleView.findViewById(R.id.line_view_down);
                line_view_down.setVisibility(View.INVISIBLE);//下 直线

                ///二级展示数据
                View contentView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_content, null);
                mContentView.addView(contentView);
                View line_view = contentView.findViewById(R.id.line_view);
                line_view.setVisibility(View.INVISIBLE);
                if(uploadAuditBean != null || dealDataBean != null || litigationAuditBean != null
                        || payAuditBean != null || handleEndAuditBean != null || eventEndHandleBean != null){
                    line_view_down.setVisibility(View.VISIBLE);
                    line_view.setVisibility(View.VISIBLE);
                }
                LinearLayout accidentHandleView = contentView.findViewById(R.id.accident_handle_view);//处理视图
                // The tab area belongs to the handling stage only, so it is removed from layout
                // here.
                accidentHandleView.setVisibility(View.GONE);

                TextView name_time_value = contentView.findViewById(R.id.name_time_value);
                name_time_value.setVisibility(View.VISIBLE);
                name_time_value.setText(uploadDataBean.getEventUploadUserName() +"  "+uploadDataBean.getEventUploadTime());//上报人

                TextView report_time_value = contentView.findViewById(R.id.report_time_value);
                report_time_value.setVisibility(View.VISIBLE);
                report_time_value.setText("事故名称: "+uploadDataBean.getEventName());//事故名称

                TextView bj_value = contentView.findViewById(R.id.bj_value);
                bj_value.setVisibility(View.VISIBLE);
                bj_value.setText("伤害程度: "+uploadDataBean.getUploadHurtLevelName());//伤害程度

                TextView bx_value = contentView.findViewById(R.id.bx_value);
                bx_value.setVisibility(View.VISIBLE);
                bx_value.setText("事故分类: "+uploadDataBean.getEventClassName());//事故分类

                TextView ms_value = contentView.findViewById(R.id.ms_value);
                ms_value.setVisibility(View.VISIBLE);
                ms_value.setText("事故类型: "+uploadDataBean.getEventTypeName());//事故类型

                // This row is a TextView in the content layout that happens to share the det_value
                // id with the approval editor. It is a separate view in a separate layout.
                TextView  uploadDetView = contentView.findViewById(R.id.det_value);
                uploadDetView.setVisibility(View.VISIBLE);
                uploadDetView.setText("详情补充: "+uploadDataBean.getUploadContent());


                TextView humanView = contentView.findViewById(R.id.human_value);
                humanView.setVisibility(View.VISIBLE);
                humanView.setText("涉事人员: "+uploadDataBean.getEventHuman());

                TextView carView = contentView.findViewById(R.id.car_value);
                carView.setVisibility(View.VISIBLE);
                carView.setText("涉事车辆: "+uploadDataBean.getEventCar());

                //第三方
                TextView third_value = contentView.findViewById(R.id.third_value);
                third_value.setVisibility(View.VISIBLE);
                third_value.setText("第三方: "+uploadDataBean.getThirdReMark());


                //上报附件
                NOMoveGridview gridView = contentView.findViewById(R.id.grid_view);
                // Upload attachments use the shared tile logic and show-or-GONE rule.
                List<AccidentDetBean.UploadDataBean.DataFilesBeanX> dataFilesBeans   = uploadDataBean.getDataFiles();
                if(dataFilesBeans != null && dataFilesBeans.size() >0){
                    gridView.setVisibility(View.VISIBLE);
                    gridView.setAdapter(new CommonAdapter<AccidentDetBean.UploadDataBean.DataFilesBeanX>(mContext,dataFilesBeans,R.layout.item_image) {
                        @Override
                        public void convert(ViewHolder holder, final AccidentDetBean.UploadDataBean.DataFilesBeanX content, int position) {
                            ImageView iv_image =  holder.getView(R.id.iv_image);//展示
                            TextView  type_value = holder.getView(R.id.type_value);//类型
                            //文件类型
                            String fileType = content.getFileClassName();
                            TextView titleValue = holder.getView(R.id.title_value);//标题
                            titleValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置  滚动
                            titleValue.setSingleLine(true);
                            titleValue.setSelected(true);
                            titleValue.setFocusable(true);
                            titleValue.setFocusableInTouchMode(true);
                            titleValue.setText(content.getFileName());
                            type_value.setText(""+fileType);

                            if(TextUtils.isEmpty(fileType)){
                                type_value.setVisibility(View.INVISIBLE);
                            }else {
                                type_value.setVisibility(View.VISIBLE);
                            }
                            final String url = content.getFileUrl();
                            // The thumbnail follows the same code mapping as every other grid in
                            // this view.
                            int fileTypeIMg =FileUtils.checkFileType(url);
                            if(fileTypeIMg == 1){//图片类型
                                GlideUtils.loadImage_(url, iv_image);
                            }else if(fileTypeIMg == 2){//word
                                iv_image.setImageResource(R.drawable.word);
                            }else if(fileTypeIMg ==3){//视频
                                iv_image.setImageResource(R.drawable.default_video);
                            }else if(fileTypeIMg ==4){//压缩包
                                iv_image.setImageResource(R.drawable.zip);
                            }else if(fileTypeIMg ==5){//PDF
                                iv_image.setImageResource(R.drawable.pdf);
                            }else if(fileTypeIMg ==6){//excel
                                iv_image.setImageResource(R.drawable.excel);
                            }
                            holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Log.e(TAG,"链接:"+url);
                                    int fileTypeIMg =FileUtils.checkFileType(url);
                                    if(fileTypeIMg  == 1){
                                        Intent intent = new Intent(mContext, ShowImageActivity.class);
                                        intent.putExtra("Url", url);
                                        mContext.startActivity(intent);
                                    }else {
                                        //打开url
                                        openViewUrl(content.getFileName(),content.getFileUrl());
                                    }
                                }
                            });
                        }
                    });
                }else {
                    gridView.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * 初始化事发现场视图
     * @param siteDataBean
     */
    private  void  initSiteView(AccidentDetBean.SiteDataBean siteDataBean,AccidentDetBean.UploadDataBean uploadDataBean,
                                AccidentDetBean.UploadAuditBean uploadAuditBean,AccidentDetBean.DealDataBean dealDataBean,
                                AccidentDetBean.LitigationAuditBean litigationAuditBean,AccidentDetBean.PayAuditBean payAuditBean,
                                AccidentDetBean.HandleEndAuditBean handleEndAuditBean,AccidentDetBean.EventEndHandleBean eventEndHandleBean){
        // The site stage is always first, so its up line is never shown. Its down line and
        // connector appear when any of the seven later stages exists.
        if(siteDataBean != null){
            try{
                View titleView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_title, null);
                mContentView.addView(titleView);
                TextView nameValue = titleView.findViewById(R.id.name_value);//名称
                nameValue.setText(""+siteDataBean.getSiteDataTitle());
                titleView.findViewById(R.id.line_view_up).setVisibility(View.INVISIBLE);//上 直线

                titleView.findViewById(R.id.line_view_circle).setVisibility(View.VISIBLE);//圆形
                View line_view_down =  titleView.findViewById(R.id.line_view_down);
                line_view_down.setVisibility(View.INVISIBLE);//下 直线

                ///二级展示数据
                View contentView = getmLayoutInflater(mContext).inflate(R.layout.view_accident_report_content, null);
                mContentView.addView(contentView);
                View line_view = contentView.findViewById(R.id.line_view);
                line_view.setVisibility(View.INVISIBLE);
                // For example, with only siteDataBean present, both connectors stay hidden and the
                // timeline is a single circle with its content.
                if(uploadDataBean != null || uploadAuditBean != null || dealDataBean != null
                        || litigationAuditBean != null || payAuditBean != null
                        || handleEndAuditBean != null || eventEndHandleBean != null){
                    line_view_down.setVisibility(View.VISIBLE);
                    line_view.setVisibility(View.VISIBLE);
                }
                LinearLayout accidentHandleView = contentView.findViewById(R.id.accident_handle_view);//处理视图
                // The site stage shows plain rows and attachments, not the handling tabs.
                accidentHandleView.setVisibility(View.GONE);

                TextView name_time_value = contentView.findViewById(R.id.name_time_value);
                name_time_value.setVisibility(View.VISIBLE);
                name_time_value.setText(siteDataBean.getSiteUploadUserName() +"  "+siteDataBean.getSiteUploadTime());//人员

                TextView report_time_value = contentView.findViewById(R.id.report_time_value);
                report_time_value.setVisibility(View.VISIBLE);
                report_time_value.setText("事件时间:  "+siteDataBean.getEventTime());//事件时间

                TextView bj_value = contentView.findViewById(R.id.bj_value);
                bj_value.setVisibility(View.VISIBLE);
                bj_value.setText("有无报警:  "+siteDataBean.getPoliceStateName());//报警

                TextView bx_value = contentView.findViewById(R.id.bx_value);
                bx_value.setVisibility(View.VISIBLE);
                bx_value.setText("有无保险:  "+siteDataBean.getInsuranceStateName());//保险

                TextView ms_value = contentView.findViewById(R.id.ms_value);
                ms_value.setVisibility(View.VISIBLE);
                ms_value.setText("事故描述:  "+siteDataBean.getEventContent());//描述

                NOMoveGridview gridView = contentView.findViewById(R.id.grid_view);//表格展示
                // The list is declared final so the adapter code below can capture it.
                final List<AccidentDetBean.SiteDataBean.DataFilesBean> dataFilesBeans = siteDataBean.getDataFiles();
                if(dataFilesBeans != null && dataFilesBeans.size() > 0){
                    gridView.setVisibility(View.VISIBLE);
                    gridView.setAdapter(new CommonAdapter<AccidentDetBean.SiteDataBean.DataFilesBean>(mContext,dataFilesBeans,R.layout.item_image) {
                        @Override
                        public void convert(ViewHolder holder, final AccidentDetBean.SiteDataBean.DataFilesBean content, int position) {
                            gridView.setAdapter(new CommonAdapter<AccidentDetBean.SiteDataBean.DataFilesBean>(mContext,dataFilesBeans,R.layout.item_image) {
                                @Override
                                public void convert(ViewHolder holder, final AccidentDetBean.SiteDataBean.DataFilesBean content, int position) {
                                    ImageView iv_image =  holder.getView(R.id.iv_image);//展示
                                    // The image is reset to trans_bg before the type check, so a
                                    // code outside 1 to 6 shows that background instead of
                                    // whatever image the cell held before.
                                    iv_image.setImageResource(R.drawable.trans_bg);
                                    TextView  type_value = holder.getView(R.id.type_value);//类型
                                    //文件类型
                                    String fileType = content.getFileClassName();
                                    TextView titleValue = holder.getView(R.id.title_value);//标题
                                    titleValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置  滚动
                                    titleValue.setSingleLine(true);
                                    titleValue.setSelected(true);
                                    titleValue.setFocusable(true);
                                    titleValue.setFocusableInTouchMode(true);
                                    titleValue.setText(content.getFileName());
                                    type_value.setText(""+fileType);

                                    if(TextUtils.isEmpty(fileType)){
                                        type_value.setVisibility(View.INVISIBLE);
                                    }else {
                                        type_value.setVisibility(View.VISIBLE);
                                    }
                                    final String url = content.getFileUrl();
                                    int fileTypeIMg =FileUtils.checkFileType(url);
                                    if(fileTypeIMg == 1){//图片类型
                                        GlideUtils.loadImage_(url, iv_image);
                                    }else if(fileTypeIMg == 2){//word
                                        iv_image.setImageResource(R.drawable.word);
                                    }else if(fileTypeIMg ==3){//视频
                                        iv_image.setImageResource(R.drawable.default_video);
                                    }else if(fileTypeIMg ==4){//压缩包
                                        iv_image.setImageResource(R.drawable.zip);
                                    }else if(fileTypeIMg ==5){//PDF
                                        iv_image.setImageResource(R.drawable.pdf);
                                    }else if(fileTypeIMg ==6){//excel
                                        iv_image.setImageResource(R.drawable.excel);
                                    }
                                    holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Log.e(TAG,"链接:"+url);
                                            int fileTypeIMg =FileUtils.checkFileType(url);
                                            if(fileTypeIMg  == 1){
                                                Intent intent = new Intent(mContext, ShowImageActivity.class);
                                                intent.putExtra("Url", url);
                                                mContext.startActivity(intent);
                                            }else {
                                                //打开url
                                                openViewUrl(content.getFileName(),content.getFileUrl());
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    });
                }else {
                    gridView.setVisibility(View.GONE);
                }

                // The address is filled after the grid, so an exception from the grid setup would
                // leave this row at its layout defaults.
                TextView location_value = contentView.findViewById(R.id.location_value);
                location_value.setVisibility(View.VISIBLE);
                location_value.setText(""+siteDataBean.getEventAddress());//地址

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for confirmation before leaving the app. The positive button parses the URL and starts
     * an ACTION_VIEW intent from mContext; the negative button has an empty handler. The try
     * covers only building and showing the dialog, since the button code runs later on click.
     */
    private void openViewUrl(String fileName, final String url) {
        try{
            new AlertIOSDialog(mContext).builder().setTitle("提示")
                    .setMsg("是否打开链接"+fileName+"?").setPoBtn("打开", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uri.parse accepts any string, so whether an app can open the link is decided
                    // only when startActivity runs.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    mContext.startActivity(intent);
                }
            }) .setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @return 获取审批结果
     */
    public int getAuditResult(){
        // Returns 1 or 2 as set by onCheckedChanged. It returns 1 when the form was never built or
        // never touched.
        return checkedId;
    }

    /**
     * Returns the editor's current text, or an empty string when no approval form exists because
     * showType is not 1 or initView has not run.
     */
    public String getRemark(){
        if(det_value_editor != null){
            return det_value_editor.getText().toString();
        }else {
            return "";
        }
    }


    /**
     * Maps the checked button to the result code by comparing against the "no" button's id. Every
     * other id, including the "yes" button, gives 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(R.id.no_police_value == checkedId){//不同意
            this.checkedId = 2;
        }else {//同意
            this.checkedId = 1;
        }
    }

    //自定义监听
    class MyTextWatcher implements TextWatcher {
        /**
         * The context passed in from initView. The watcher's own behaviour relies on the editor
         * and counter fields below.
         */
        private Context context;
        /**
         * Holds the CharSequence passed to the latest beforeTextChanged call. Its length decides
         * whether afterTextChanged trims or just updates the counter.
         */
        private CharSequence temp;//监听前的文本
        private EditText feedEditor;
        private TextView limittText;
        /**
         * Cursor positions read at the start of afterTextChanged. editStart anchors where excess
         * characters are cut.
         */
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置
        /**
         * The editor and counter passed here are the form widgets built in the same initView call.
         */
        public MyTextWatcher(Context context, EditText editText, TextView limittText) {
            this.context = context;
            this.feedEditor = editText;
            this.limittText = limittText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Only the reference is stored. The length check runs later, in afterTextChanged.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            try{
                // The cursor is read before any deletion so the cut can be placed relative to
                // where the user was typing.
                editStart = feedEditor.getSelectionStart();
                editEnd = feedEditor.getSelectionEnd();
                // The cap is 150 characters. Within the cap, only the counter label changes.
                if (temp.length() > 150) {
                    ToastUtil.showLongToast("你的字数超出限制");
                    // Removes the characters over the cap just before the cursor. The text is then
                    // written back with setText, which runs this watcher again on the shortened text.
                    int excess = s.length() - 150;
                    // For example, with 155 characters and the cursor at 155: excess is 5,
                    // deleteStart is 150, and characters 150 to 154 are removed. With the cursor
                    // at 3, deleteStart clamps to 0 and characters 0 to 4 are removed.
                    int deleteStart = Math.max(editStart - excess, 0);
                    s.delete(deleteStart, deleteStart + excess);
                    int tempSelection = deleteStart;
                    // setText replaces the content and re-enters this watcher. On that pass the
                    // length is 150 or less, so the else branch refreshes the counter.
                    feedEditor.setText(s.toString());
                    // deleteStart is at most editStart minus excess, and editStart never exceeds
                    // the old length, so this position always fits inside the shortened text.
                    feedEditor.setSelection(tempSelection);
                } else {
                    // The counter shows the length after the edit, for example 42 characters typed
                    // gives a message with 42.
                    limittText.setText("已输入"+s.length()+"个字");
                }
            }catch (Exception e){
                // Errors while trimming are logged with the class tag and printed, and the text
                // keeps whatever state it reached.
                Log.e(TAG,""+e.getMessage());
                e.printStackTrace();
            }

        }
    }
}
