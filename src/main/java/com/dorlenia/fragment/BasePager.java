/*
 * Builds a page view from a shared layout with a title text, a search icon and a content frame,
 * kept as rootView; subclasses fill fl_base_content.
 */
package com.dorlenia.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlenia.JXGC.R;

public class BasePager {
	
	/**
	 * Static, so every pager shares one activity, the one passed to the most recent constructor.
	 */
	public static Activity mActivity;
	public View rootView;
	public TextView tv_titlebar;
	public ImageView ib_titlebar_back;
	public ImageView img_search;
	public ImageView img_me;
	public FrameLayout fl_base_content;
	public BasePager(Activity activity){
		mActivity=activity;
		// initView runs inside this constructor, so an override runs before the subclass's own
		// fields are initialized.
		rootView=initView();
	}
	public View initView() {//子类可以复写，在fl_base_content中填充自己的界面
		View view=View.inflate(mActivity, R.layout.base_pager, null);		
		img_search=(ImageView)view.findViewById(R.id.img_search);
		tv_titlebar=(TextView)view.findViewById(R.id.tv_titlebar);
		fl_base_content=(FrameLayout)view.findViewById(R.id.fl_base_content);
		
		return view;
	}

	public void initData() {
		
	}

}
