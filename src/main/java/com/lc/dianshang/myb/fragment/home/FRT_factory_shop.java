/*
 * Lists shops for the type id passed in as param1, under a three-option sort menu, with
 * pull-to-refresh and load-more paging. Tapping a menu entry moves the single selection and calls
 * autoRefresh. This fires the refresh listener, so getListData(1) sends the selected sort id,
 * typeid and page number to GetCShopApi. Page 1 replaces the list and later pages are appended,
 * with page tracking the server's current page. Each shop row shows a nested list of at most four
 * goods. onResume also reloads page 1.
 */
package com.lc.dianshang.myb.fragment.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.GetCShopApi;
import com.lc.dianshang.myb.conn.VideoTypeApi;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FRT_factory_shop extends BaseFrt {

	private static final String ARG_PARAM1 = "param1";

	@BindView(R.id.rv_menu)
	RecyclerView rvMenu;
	@BindView(R.id.rv)
	RecyclerView rv;
	@BindView(R.id.pull)
	SmartRefreshLayout pull;
	private BaseQuickAdapter<VideoTypeApi.RespBean.DataBean, BaseViewHolder> typeadapter;
	private BaseQuickAdapter<GetCShopApi.RespBean.DataBean.GshopBean.ListDataBean, BaseViewHolder> adapter;
	private String typeid;
	/**
	 * Index 0 starts out selected. Tap handling keeps exactly one entry selected, and getSelectId
	 * sends that entry's id (1, 2 or 3).
	 */
	List<VideoTypeApi.RespBean.DataBean> typelist = Arrays.asList(new VideoTypeApi.RespBean.DataBean(1, "综合", true),
			new VideoTypeApi.RespBean.DataBean(2, "离我最近", false),
			new VideoTypeApi.RespBean.DataBean(3, "销量最高", false));
	/**
	 * page holds the server's current_page from the last reply, and load-more requests page + 1.
	 */
	private int page
			= 1;
	private int currentPage, lastPaage;
	List<GetCShopApi.RespBean.DataBean.GshopBean.ListDataBean> list = new ArrayList<>();

	/**
	 * The value stored under param1 is read back in onCreate as typeid, which goes with every list
	 * request.
	 */
	public static FRT_factory_shop newInstance(String param1) {
		FRT_factory_shop fragment = new FRT_factory_shop();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int setLayout() {
		return R.layout.fragment_factory_shop;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			typeid = getArguments().getString(ARG_PARAM1);
		}
	}

	@Override
	protected void initCreatView() {
		super.initCreatView();
		typeadapter
				=
				new BaseQuickAdapter<VideoTypeApi.RespBean.DataBean, BaseViewHolder>(R.layout.item_shop_list_type,
				                                                                     typelist) {
					@Override
					protected void convert(BaseViewHolder helper, VideoTypeApi.RespBean.DataBean item) {
						TextView button = helper.getView(R.id.button);
						helper.setText(R.id.button, item.getTitle());
						if (item.isSelected()) {
							button.setBackground(getResources().getDrawable(R.drawable.btn_bg_orange_gradient));
							button.setTextColor(Color.WHITE);
						}
						else {
							button.setBackground(getResources().getDrawable(R.drawable.btn_white_bg));
							button.setTextColor(Color.parseColor("#999999"));
						}
						helper.addOnClickListener(R.id.button);
					}
				};
		rvMenu.setAdapter(typeadapter);
		typeadapter.setOnItemChildClickListener((adapter, view, position) -> {
			// Tapping the entry that is already selected returns early, with no reload. Otherwise
			// the loop clears the first other selected entry and stops, relying on only one being
			// selected. For example, with 0 selected and 2 tapped, 0 is cleared, 2 is set, and a
			// refresh starts.
			if (!typelist.get(position).isSelected()) {
				for (int i = 0; i < typelist.size(); i++) {
					VideoTypeApi.RespBean.DataBean item = typelist.get(i);
					if (i != position && item.isSelected()) {
						item.setSelected(false);
						typeadapter.notifyItemChanged(i);
						break;
					}
				}
			}
			else return;
			typelist.get(position).setSelected(true);
			typeadapter.notifyItemChanged(position);
			pull.autoRefresh();
		});
		(adapter = new BaseQuickAdapter<GetCShopApi.RespBean.DataBean.GshopBean.ListDataBean, BaseViewHolder>(R.layout.item_shop_list,
		                                                                                         list) {
			@Override
			protected void convert(final BaseViewHolder helper,
			                       final GetCShopApi.RespBean.DataBean.GshopBean.ListDataBean item) {
				Glide.with(mContext)
				     .load(item.getLogo())
				     .apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng))
				     .into((ImageView) helper.getView(R.id.iv_avatar));
				helper.setText(R.id.tv_title, item.getTitle());
				RecyclerView recyclerView = helper.getView(R.id.recyclerView);
				// A new goods adapter is built every time a shop row is bound, fed from that
				// shop's member goods list.
				BaseQuickAdapter adapter =
						new BaseQuickAdapter<GetCShopApi.RespBean.DataBean.GshopBean.ListDataBean.MemberIdBean.GoodsBean, BaseViewHolder>(R.layout.item_shop_product_list,
						                                                                                           item.getMember_id().getGoods()) {
							@Override
							protected void convert(BaseViewHolder helper,
							                       GetCShopApi.RespBean.DataBean.GshopBean.ListDataBean.MemberIdBean.GoodsBean item) {
								Glide.with(mContext)
								     .load(item.getPicUrl())
								     .apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng))
								     .into((ImageView) helper.getView(R.id.iv_pic));
								helper.setText(R.id.tv_title, item.getTitle());
								helper.setText(R.id.tv_price, item.getPrice());
							}

							// 每个店铺最多展示4个商品
							@Override
							public int getItemCount() {
								// The count is capped at four, so 6 goods show 4 and 2 goods show
								// 2.
								return Math.min(super.getItemCount(), 4);
							}
						};
				adapter.setOnItemClickListener((adapter1, view, position) -> {
					FRT_det frt_det = new FRT_det();
					Bundle bundle = new Bundle();
					// position is below the capped count, so it always indexes an existing entry
					// of the same goods list.
					bundle.putString("id", "" + item.getMember_id().getGoods().get(position).getId());
					frt_det.setArguments(bundle);
					startFragment(frt_det);
				});
				recyclerView.setAdapter(adapter);

			}
		}).setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
			FRT_product_store_det frt_product_store_det = new FRT_product_store_det();
			Bundle bundle = new Bundle();
			// Opening a shop uses the member id nested in that row's member object, not the row's
			// own fields.
			bundle.putString("id", String.valueOf(list.get(position).getMember_id().getMember_id()));
			frt_product_store_det.setArguments(bundle);
			startFragment(frt_product_store_det);
		});
		rv.setLayoutManager(new LinearLayoutManager(requireContext()));
		rv.setAdapter(adapter);
		pull.setOnRefreshListener(refreshLayout -> {
			getListData(1);
		});
		pull.setOnLoadMoreListener(refreshLayout -> {
			getListData(page + 1);
		});
		// The empty view is shown by the adapter whenever the list holds no rows.
		adapter.setEmptyView(R.layout.empty_view, rv);
	}

	private String getSelectId() {
		for (VideoTypeApi.RespBean.DataBean item : typelist) {
			if (item.isSelected())
				return String.valueOf(item.getId());
		}
		// This returns "" only if no entry is selected, which the tap handling never produces
		// after startup.
		return "";
	}

	private void getListData(int curpage) {
		// The request arguments are the selected sort id, the typeid from the arguments, and the
		// page number as a string.
		new GetCShopApi(new AsyCallBack<GetCShopApi.RespBean>() {
			@Override
			public void onSuccess(int i, String s, int i1, GetCShopApi.RespBean respBean) throws Exception {
				Activity activity = getActivity();
				// A null activity means the fragment is detached, so the reply is dropped without
				// touching any views.
				if (activity == null) return;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// page follows the server. For example, a refresh sets page to 1,
						// load-more then asks for 2, and a reply with current_page 2 sets page to
						// 2.
						page
								= respBean.getData().getGshop().getCurrent_page();
						lastPaage = respBean.getData().getGshop().getLast_page();
						// curpage decides between replacing the rows (page 1) and appending them
						// (later pages). It also decides which indicator to stop.
						if (curpage == 1) {
							adapter.replaceData(respBean.getData().getGshop().getData());
							pull.finishRefresh();
						}
						else {
							adapter.addData(respBean.getData().getGshop().getData());
							pull.finishLoadMore();
						}
					}
				});
			}

			@Override
			public void onEnd(String s, int i) throws Exception {
				// onEnd stops the same indicator as onSuccess, chosen by curpage, and does not
				// depend on the reply's content.
				super.onEnd(s, i);
				Activity activity = getActivity();
				if (activity == null) return;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (curpage == 1)
							pull.finishRefresh();
						else pull.finishLoadMore();
					}
				});
			}
		}, getSelectId(), typeid, String.valueOf(curpage)).execute(requireContext(), false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume triggers a refresh, so returning to this screen reloads page 1 with the
		// current sort.
		pull.autoRefresh();
	}

	@Override
	public float getSizeInDp() {
		return 375;
	}
}
