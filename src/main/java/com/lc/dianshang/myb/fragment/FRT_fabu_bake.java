/*
 * Reuses the FRT_fabu publishing screen with a different title and category hint, hides the phone
 * field and its divider line, and shows fmLl.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.fragment.home.FRT_fabu;

public class FRT_fabu_bake extends FRT_fabu {

    @BindView(R.id.fabu_category_ed)
    TextView categoryEd;
    @BindView(R.id.fabu_tel_ed)
    EditText telEd;
    @BindView(R.id.line)
    View line;


    @Override
    public void iniView() {
        // Called first so the changes below are applied after the parent's own setup.
        super.iniView();
        topBarLayout.setTitle("发布美圈");
        categoryEd.setHint("请选择分类");
        telEd.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        fmLl.setVisibility(View.VISIBLE);
    }
}
