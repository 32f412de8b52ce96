/*
 * The AddressPicker builds a bottom PopupWindow entirely in code, with a cancel/confirm bar above
 * three ListViews for province, city and county. The current choice is kept as three indexes. The
 * city list is always derived from the chosen province, and the county list from the chosen city.
 * Each tap updates the indexes, resets the lower levels to 0 and refreshes all three adapters.
 * Confirm looks up the three objects from the indexes, stores their titles for the next show, and
 * reports them to the listener.
 */
package com.lc.dianshang.myb.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器
 */
public final class PickView {

    /**
     * The class is never instantiated; it only holds the nested picker.
     */
    private PickView() {
    }

    /**
     * 省市区三级联动选择：底部弹出三列列表，点选省后列出它的市，点选市后列出它的区县，"确定" 把三级一起回调
     */
    public static class AddressPicker {

        /**
         * This grey is used for the unselected rows and for the cancel text.
         */
        private static final int NORMAL_COLOR = Color.parseColor("#666666");

        private final Activity activity;
        private final ArrayList<Province> provinces;
        private int textColor = Color.parseColor("#222222");
        private int lineColor = Color.parseColor("#EEEEEE");
        /**
         * The value -1 means setAnimationStyle is never called, so the PopupWindow keeps its
         * default animation.
         */
        private int animationStyle = -1;
        /**
         * These titles are matched when show runs. Confirm overwrites them, so the next show opens
         * on the last picked address.
         */
        private String selectedProvince;
        private String selectedCity;
        private String selectedCounty;
        private OnAddressPickListener listener;

        /**
         * Each index only has meaning together with the ones above it. cityIndex points into the
         * current province's cities, and countyIndex into the current city's counties.
         */
        private int provinceIndex;
        private int cityIndex;
        private int countyIndex;

        public AddressPicker(Activity activity, ArrayList<Province> provinces) {
            this.activity = activity;
            // A null list becomes an empty one, so show still opens, with empty columns, and
            // confirm does nothing.
            this.provinces = provinces == null ? new ArrayList<>() : provinces;
        }

        /** Colour of the selected row in each column */
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        /** Colour of the lines between rows and under the title bar */
        public void setLineColor(int lineColor) {
            this.lineColor = lineColor;
        }

        /** Rows selected when the picker opens, matched by title; unknown titles select the first row */
        public void setSelectedItem(String province, String city, String county) {
            selectedProvince = province;
            selectedCity = city;
            selectedCounty = county;
        }

        public void setOnAddressPickListener(OnAddressPickListener listener) {
            this.listener = listener;
        }

        /** Window animation style of the popup */
        public void setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
        }

        public void show() {
            // The order is needed because cities() reads provinceIndex and counties() reads
            // cityIndex. For example, if the province title is not found, index 0 is used, and the
            // city is then searched among the first province's cities.
            provinceIndex = indexOf(provinces, selectedProvince);
            cityIndex = indexOf(cities(), selectedCity);
            countyIndex = indexOf(counties(), selectedCounty);

            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            // The window is 300 dp tall and focusable. With a background drawable and outside
            // touches enabled, a tap outside the window closes it.
            PopupWindow window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, dp(300), true);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setOutsideTouchable(true);
            if (animationStyle != -1) {
                window.setAnimationStyle(animationStyle);
            }

            // Title bar: 取消 / 确定
            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            TextView cancel = barButton("取消", NORMAL_COLOR);
            cancel.setOnClickListener(v -> window.dismiss());
            TextView sure = barButton("确定", textColor);
            sure.setOnClickListener(v -> {
                // itemAt returns null for an index outside its list, so a province with no cities
                // gives a null city here.
                Province province = itemAt(provinces, provinceIndex);
                City city = itemAt(cities(), cityIndex);
                County county = itemAt(counties(), countyIndex);
                // All three levels are needed; a region without cities or counties can't be picked
                if (province == null || city == null || county == null) {
                    return;
                }
                // Titles, not indexes, are kept, so reopening the picker reselects by name.
                selectedProvince = province.getTitle();
                selectedCity = city.getTitle();
                selectedCounty = county.getTitle();
                window.dismiss();
                if (listener != null) {
                    listener.onAddressPicked(province, city, county);
                }
            });
            View space = new View(activity);
            bar.addView(cancel);
            // This zero-width spacer with weight 1 takes the free width and pushes the confirm
            // button to the right edge.
            bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
            bar.addView(sure);
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            View line = new View(activity);
            line.setBackgroundColor(lineColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            // Three columns
            LinearLayout columns = new LinearLayout(activity);
            columns.setOrientation(LinearLayout.HORIZONTAL);
            ColumnAdapter provinceAdapter = new ColumnAdapter();
            ColumnAdapter cityAdapter = new ColumnAdapter();
            ColumnAdapter countyAdapter = new ColumnAdapter();
            ListView provinceList = column(columns, provinceAdapter);
            ListView cityList = column(columns, cityAdapter);
            ListView countyList = column(columns, countyAdapter);
            // Height 0 with weight 1 lets the columns fill whatever is left of the 300 dp after
            // the 44 dp bar and the 1 px line.
            root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

            // cities() and counties() are evaluated again on each run, so the lower columns follow
            // the current indexes. The new selected row is also passed to each adapter for
            // colouring.
            Runnable refresh = () -> {
                provinceAdapter.set(titles(provinces), provinceIndex);
                cityAdapter.set(titles(cities()), cityIndex);
                countyAdapter.set(titles(counties()), countyIndex);
            };
            provinceList.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                // Tapping the province that is already chosen keeps the current city and county.
                if (position != provinceIndex) {
                    provinceIndex = position;
                    cityIndex = 0;
                    countyIndex = 0;
                    refresh.run();
                    // The lower lists scroll back to their first row to match the indexes reset to
                    // 0.
                    cityList.setSelection(0);
                    countyList.setSelection(0);
                }
            });
            cityList.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                if (position != cityIndex) {
                    cityIndex = position;
                    countyIndex = 0;
                    refresh.run();
                    countyList.setSelection(0);
                }
            });
            // The county is the last level, so a tap only moves the highlight, even when the same
            // row is tapped again.
            countyList.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                countyIndex = position;
                refresh.run();
            });
            // The first fill must happen before setSelection, so the lists have rows to scroll to
            // the preselected positions.
            refresh.run();
            provinceList.setSelection(provinceIndex);
            cityList.setSelection(cityIndex);
            countyList.setSelection(countyIndex);

            // The popup is anchored to the activity's decor view at the bottom edge, so the
            // activity window must already be attached.
            window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        /**
         * An empty list is returned when there is no province at the index or it has no cities.
         * This lets counties() and the adapters handle it without null checks.
         */
        private List<City> cities() {
            Province province = itemAt(provinces, provinceIndex);
            return province == null || province.getCity() == null ? new ArrayList<>() : province.getCity();
        }

        private List<County> counties() {
            City city = itemAt(cities(), cityIndex);
            return city == null || city.getCity() == null ? new ArrayList<>() : city.getCity();
        }

        private TextView barButton(String text, int color) {
            TextView button = new TextView(activity);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setGravity(Gravity.CENTER);
            button.setPadding(dp(16), 0, dp(16), 0);
            button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return button;
        }

        private ListView column(LinearLayout columns, ColumnAdapter adapter) {
            ListView list = new ListView(activity);
            list.setDivider(new ColorDrawable(lineColor));
            list.setDividerHeight(1);
            list.setAdapter(adapter);
            columns.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return list;
        }

        /**
         * The value is converted from dp to whole pixels. For example, 44 dp at density 2.75 gives
         * 121 px.
         */
        private int dp(int dp) {
            return Math.round(dp * activity.getResources().getDisplayMetrics().density);
        }

        /**
         * This returns the first row whose title equals the given one. A null or empty title, no
         * match, or an empty list all give 0, and on an empty list itemAt then turns that 0 into
         * null.
         */
        private static <T extends Area> int indexOf(List<T> items, String title) {
            for (int i = 0; i < items.size(); i++) {
                if (!TextUtils.isEmpty(title) && TextUtils.equals(title, items.get(i).getTitle())) {
                    return i;
                }
            }
            return 0;
        }

        private static <T> T itemAt(List<T> items, int index) {
            // This returns null for any index on an empty list, as well as for indexes that are
            // out of range.
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }

        private static List<String> titles(List<? extends Area> items) {
            List<String> titles = new ArrayList<>();
            for (Area item : items) {
                titles.add(item.getTitle());
            }
            return titles;
        }

        /**
         * One column: the selected row in textColor, the others grey
         */
        private class ColumnAdapter extends BaseAdapter {

            /**
             * set replaces the whole list and the selected row and then redraws. It starts empty,
             * so the column shows no rows until the first refresh.
             */
            private List<String> titles = new ArrayList<>();
            private int selected;

            void set(List<String> titles, int selected) {
                this.titles = titles;
                this.selected = selected;
                notifyDataSetChanged();
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Object getItem(int position) {
                return titles.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows may have been shown for another position, so every property below
                // is set again, not only the text.
                TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
                view.setGravity(Gravity.CENTER);
                view.setMinHeight(dp(40));
                view.setPadding(dp(4), dp(8), dp(4), dp(8));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view.setText(titles.get(position));
                // Only the selected row gets textColor; a selected value outside the list colours
                // no row.
                view.setTextColor(position == selected ? textColor : NORMAL_COLOR);
                return view;
            }
        }

        /** What the three levels share */
        public static class Area {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /** 省，city 是它的市 */
        public static class Province extends Area {

            /**
             * A province's cities are kept in a field named city.
             */
            private ArrayList<City> city;

            public ArrayList<City> getCity() {
                return city;
            }

            public void setCity(ArrayList<City> city) {
                this.city = city;
            }
        }

        /** 市，city 是它的区县 */
        public static class City extends Area {

            /**
             * In a city, the field also named city holds its counties, not cities.
             */
            private ArrayList<County> city;

            public ArrayList<County> getCity() {
                return city;
            }

            public void setCity(ArrayList<County> city) {
                this.city = city;
            }
        }

        /** 区县 */
        public static class County extends Area {
        }

        public interface OnAddressPickListener {

            void onAddressPicked(Province province, City city, County county);
        }
    }
}
