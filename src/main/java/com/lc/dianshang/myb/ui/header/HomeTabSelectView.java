/*
 * Shows a four-column grid of tabs from LocalData.TAB_SELECT and tracks one highlighted tab in
 * mPosition. The adapter's convert draws each cell from two things: mPosition and the item's own
 * select flag. Its click handler changes one of those and then calls notifyDataSetChanged, so
 * every cell redraws. A tap on another tab only moves the highlight, while a tap on the
 * highlighted tab flips that item's flag. After either kind of tap, the highlighted item's flag is
 * passed to the OnTabChangeListener, which must already be set.
 */
package com.lc.dianshang.myb.ui.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.LocalData;

import java.util.Arrays;

public class HomeTabSelectView extends RelativeLayout {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Scratch value for the flip on a repeat tap. It is rewritten from the item on each such tap,
     * so it carries nothing from one tap to the next.
     */
    private boolean isUp = false;
    /**
     * Adapter index of the highlighted tab. It defaults to 0, so the first tab shows as
     * highlighted before any tap.
     */
    private int mPosition;

    private OnTabChangeListener onTabChangeListener;

    public HomeTabSelectView(Context context) {
        super(context);
        // Only this constructor inflates the layout, binds rv and loads the tabs. The other two
        // constructors call the superclass alone and leave rv unset.
        LayoutInflater.from(context).inflate(R.layout.header_home_tab_select, this);
        ButterKnife.bind(this);

        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        adapter.setNewData(Arrays.asList(LocalData.TAB_SELECT));
    }

    public HomeTabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTabSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private class Adapter extends BaseQuickAdapter<LocalData.TabSelectBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_tab_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, LocalData.TabSelectBean item) {
            TextView tv_text = helper.getView(R.id.text);
            tv_text.setText(item.getText());

            ImageView iv_select = helper.getView(R.id.iv_select);

            int color_select_true = getResources().getColor(R.color.select_true);
            int color_select_false = getResources().getColor(R.color.select_false);


            // The highlighted cell gets icon_select_true2 when its flag is set and
            // icon_select_true1 otherwise, so the set on the next line is overwritten either way.
            // Every other cell gets icon_select_false and the unselected color, whatever its flag.
            if (mPosition == helper.getAdapterPosition()) {
                iv_select.setImageResource(R.mipmap.icon_select_true1);
                tv_text.setTextColor(color_select_true);
                if (item.isSelect()) {
                    iv_select.setImageResource(R.mipmap.icon_select_true2);
                } else {
                    iv_select.setImageResource(R.mipmap.icon_select_true1);
                }
            } else {
                iv_select.setImageResource(R.mipmap.icon_select_false);
                tv_text.setTextColor(color_select_false);
            }

            helper.itemView.setOnClickListener(v -> {
                // Example: tab 0 is highlighted and the user taps tab 2, whose flag is false.
                // mPosition becomes 2, the flag stays false and the listener gets false. A second
                // tap on tab 2 sets the flag to true, switches its icon to true2 and reports true.
                if (mPosition != helper.getAdapterPosition()) {
                    mPosition = helper.getAdapterPosition();
                    notifyDataSetChanged();
                } else {
                    // Tapping the highlighted tab sets isUp to the opposite of the item's own
                    // flag and copies it into the item.
                    if (item.isSelect()) isUp = false;
                    else isUp = true;
                    item.setSelect(isUp);
                    notifyDataSetChanged();
                }
                // Flags are never reset when the highlight moves away. Returning to a tab
                // therefore shows and reports the flag it had before.
                onTabChangeListener.onTab(item.isSelect());
            });
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public interface OnTabChangeListener {
        void onTab(boolean isSelect);
    }

    private Adapter adapter;
}
