/*
 * Paints a translucent ripple over a clicked row and delivers the item click only after the ripple
 * has covered that row. onTouchEvent records where the finger lifted. performItemClick saves the
 * row and the ripple's target radius instead of dispatching the click. dispatchDraw then redraws
 * every 20 ms until that radius is passed, and only then hands the saved click to ListView.
 */
package lkx.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/*
 * 点击条目时显示水波纹动画的列表
 */
public class WaterListView extends ListView {
	private Paint mPaint;
	private Rect clipRect;

	private View itemView;
	private int itemPosition;
	private long itemID;
	private WhenClickCallback clickCallback;

	private float centerX;
	private float centerY;
	private float maxRadius;// 波纹的最大半径
	private float mRevealRadius = 1f;// 动画的半径

	private int count = 1;// 当前帧数
	
	public WaterListView(Context context) {
		this(context, null);
	}
	public WaterListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public WaterListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mPaint = new Paint();
		mPaint.setColor(Color.argb(88, 73, 57, 220));
		mPaint.setAntiAlias(true);
		// A transparent selector leaves the ripple as the only press highlight.
		this.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}

	public void setWaterColor(int color){
		mPaint.setColor(color);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The lift point is recorded before the super call, so the later performItemClick sees it
		// as the ripple center and the radius starts again from 1.
		if(ev.getAction() == MotionEvent.ACTION_UP){
			centerX = ev.getX();
			centerY = ev.getY();
			mRevealRadius = 1f;
		}
		return super.onTouchEvent(ev);
	}
	
	/**
	 * 记录被点击的条目并计算波纹范围，点击事件在动画结束后再分发
	 */
	@Override
	public boolean performItemClick(View view,  int position, long id) {
		itemView = view;
		itemPosition = position;
		itemID = id;
		View curr = getChildAt(position
				- getFirstVisiblePosition());
		clipRect = new Rect(curr.getLeft(), curr.getTop(), curr.getLeft()
				+ curr.getWidth(), curr.getTop() + curr.getHeight());
		float x = Math.max(centerX - curr.getLeft(),
				curr.getLeft() + curr.getWidth() - centerX);
		float y = Math.max(centerY - curr.getTop(),
				curr.getTop() + curr.getHeight() - centerY);

		// This is the distance to the row's farthest corner. For example, a row spanning 0..400 by
		// 100..200 touched at (100,150) gives x=300, y=50 and a radius of about 304.
		maxRadius = (float) Math.sqrt(x * x + y * y);
		invalidate();

		return false;
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if(itemView != null) {
			// Radii grow by count squared: 1, 2, 6, 15, 31, 56 and so on. Subtracting the last
			// step tests the radius already drawn, so for 304 the frames draw up to 386 before
			// finishing. The count check makes sure at least one frame ran.
			if(mRevealRadius - (count - 1) * (count - 1) > maxRadius) {
		        if (count != 1) {
		        	count = 1;
		            invalidate();
		            //方法中调用onclick。  
		            super.performItemClick(itemView, itemPosition, itemID);
		            itemView =  null;
		            itemID = 0;
		        }
		    } else {
		        canvas.save();
		        canvas.clipRect(clipRect);
		        canvas.drawCircle(centerX, centerY, mRevealRadius, mPaint);
		        canvas.restore();
		        mRevealRadius += count * count;
		        count++;
		        postInvalidateDelayed(20);
		    }
		}
	}
}
