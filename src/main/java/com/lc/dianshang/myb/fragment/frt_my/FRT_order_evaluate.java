/*
 * Screen for reviewing one purchased item. onCreateView reads the picture, title, spec, attribute
 * id, order number and shop id from the arguments, shows the first three, and sets up the rating
 * bar. Each star rating updates a label. sure_tv checks the comment and the star count, then sends
 * StoreEvaluteApi with the uid, the ids, the text and the stars. Success and failure both post
 * EventOrder on the default EventBus, and only success closes this screen.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cvlib.RatingBarView;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventOrder;
import com.lc.dianshang.myb.conn.StoreEvaluteApi;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class FRT_order_evaluate extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.evaluate_img)
    QMUIRadiusImageView imgIv;
    @BindView(R.id.evaluate_title_tv)
    TextView titleTv;
    @BindView(R.id.evaluate_spc_tv)
    TextView specTv;
    @BindView(R.id.rating_bar)
    RatingBarView ratingBarView;
    @BindView(R.id.evaluate_comment_tv)
    TextView commentTv;
    @BindView(R.id.evaluate_comment_ed)
    EditText commentEd;

    /**
     * Filled from the arguments in onCreateView; the three ids are sent with the review unchanged.
     */
    private String pic = "";
    private String title = "";
    private String spe = "";
    private String attrId="";
    private String orderNum="";
    private String shopId="";
    private void iniView() {
        // Makes the bar react to taps, and the listener below turns each new star count into a
        // label.
        ratingBarView.setClickable(true);
        ratingBarView.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object value, int rating) {
                // Four or five stars give the top label, two or three the middle one, and any
                // lower value the bottom one. For example, 3 is above 1 but not above 3, so it
                // gets the middle label.
                if (rating>3){
                    commentTv.setText("好评");
                }
                else if (rating>1){
                    commentTv.setText("中评");
                }
                else
                {
                    commentTv.setText("差评");
                }
            }
        });
    }

    @OnClick(R.id.sure_tv)
    void Onsure()
    {
        try {
            // An empty comment throws and is shown by the catch as a toast. When text is present,
            // a star count of zero or less only shows a toast and sends nothing.
            RuleCheckUtils.checkEmpty(commentEd.getText().toString(),"请填写使用感受");
            if (ratingBarView.getStarCount()<=0)
                ToastManage.s(getContext(), "请为商品打分");
            else
            {
                // The star count is sent as a decimal string, and the seventh argument is null.
                new StoreEvaluteApi(Hawk.get("uid") + "", shopId,orderNum,attrId, commentEd.getText().toString(),
                        "" + ratingBarView.getStarCount(),null,new AsyCallBack(){
                    // Failure posts EventOrder and shows the toast; the screen stays, so the
                    // review can be sent again.
                    @Override
                    public void onFail(String toast, int code) throws Exception {
                        super.onFail(toast, code);

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new EventOrder());
                                ToastManage.s(getContext(),toast);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(int code, String toast, int type, Object o) throws Exception {
                        // On the UI thread it posts EventOrder, shows the server text, and then
                        // leaves the screen.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new EventOrder());
                                ToastManage.s(getContext(),toast);
                                popBackStack();
                            }
                        });
                    }
                }).execute(getContext(),true);
            }
        }
        catch (Exception e)
        {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_order_evaluate, null);
        ButterKnife.bind(this, view);
        // getArguments() must be set by the caller, because each key is read from it with no null
        // check.
        pic = getArguments().getString("pic");
        title = getArguments().getString("title");
        spe = getArguments().getString("spe");
        attrId=getArguments().getString("attrid");
        orderNum=getArguments().getString("ordernum");
        shopId=getArguments().getString("shopid");
        // The placeholder image shows until the picture at pic has loaded.
        Picasso.with(getContext())
               .load(pic)
               .placeholder(R.mipmap.def_myb_zheng)
               .into(imgIv);
        titleTv.setText(title);
        specTv.setText(spe);
        iniTopBar();
        iniView();
        return view;
    }

    private void iniTopBar() {
        // Sets the title, white text, a background drawable and a back button that pops this
        // fragment.
        topBarLayout.setTitle("评价").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(V -> popBackStack());

    }
}
