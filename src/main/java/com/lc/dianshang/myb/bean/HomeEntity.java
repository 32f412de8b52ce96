/*
 * A list section entry: the boolean-and-String constructor builds a header, and the List
 * constructor builds a content row of strings.
 */
package com.lc.dianshang.myb.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class HomeEntity extends SectionEntity<List<String>> {
    public HomeEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HomeEntity(List<String> s) {
        super(s);
    }
}
