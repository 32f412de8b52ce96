/*
 * Runs a paged search at common/search with eight string filters passed to the constructor. The
 * whole reply is parsed into SearchOtherApi.Info, so this call's reply shape is tied to that
 * class.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "common/search")
public class Search3Api extends BaseAsyPost {
	/**
	 * All eight values are strings passed by position, so swapping two of them, such as classid
	 * and erclass, still compiles but sends the wrong filter.
	 */
	public Search3Api(String page, String type, String title, String sjclass, String classid, String erclass, String member_id, String area_name, AsyCallBack callBack) {
		super(callBack);
		this.page = page;
		this.type = type;
		this.title = title;
		this.sjclass = sjclass;
		this.classid = classid;
		this.erclass = erclass;
		this.member_id = member_id;
		this.area_name = area_name;
	}

	public String page;
	public String type;
	public String title;
	public String sjclass;
	public String classid;
	public String erclass;
	public String member_id;
	public String area_name;


	@Override
	protected Object parserData(JSONObject t) {
		Gson gson = new Gson();
		return gson.fromJson(t.toString(), SearchOtherApi.Info.class);
	}
}
