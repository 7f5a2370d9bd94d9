/*
 * Shows the clause layout full screen without a title bar; tapping either the header image or the
 * back text closes it.
 */
package com.dorlenia.other;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlenia.JXGC.R;

public class Clause extends Activity{
	 
	private ImageView img_hend;
	private TextView zim_back_ClauseActivity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android throws if a window feature is requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.clause);

		img_hend =(ImageView)findViewById(R.id.img_hend);
		img_hend.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		zim_back_ClauseActivity =(TextView)findViewById(R.id.zim_back_ClauseActivity);
		zim_back_ClauseActivity.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
