/*
 * Drives the post-hire form end to end: a logged-in start, opening the form from the home screen,
 * filling it, posting, then finding the new request as the first row of the hire list with its
 * values shown in the detail. Pickers are opened by a synthetic touch down/up pair and set through
 * the OptionsPopupWindow that Robolectric reports as the latest popup window. A second test walks
 * the required-field checks and the negotiable-price case. A third replaces the shared HTTP client
 * so the server refuses the post.
 */
package com.dorlenia.JXGC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dorlenia.JXGC.Globals.Globals;
import com.lidroid.xutils.HttpUtils;

import lkx.custom.view.OptionsPopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 发布求租：选择器、检查、insertHire.html，发布的求租在列表和详情里 */
public class HirePostTest extends HireCase {

	/** 登录后从首页“发布求租”打开的界面 */
	private static Activity_AddQiuZu form(MainActivity a) {
		a.findViewById(R.id.rl_addQiuZu).performClick();
		return follow(a, Activity_AddQiuZu.class);
	}

	/** 点一下 field 弹出的选择器里把三列转到 i、j、k，点“确定” */
	private static void choose(View field, int i, int j, int k) {
		// A down event and an up event 80 ms later, both at (5,5) inside the field, are dispatched
		// instead of performClick.
		long t = SystemClock.uptimeMillis();
		field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		field.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 5, 5, 0));
		OptionsPopupWindow picker = (OptionsPopupWindow) shadowOf(RuntimeEnvironment.getApplication())
				.getLatestPopupWindow();
		// Fails here if the touch did not open a picker.
		assertTrue(picker.isShowing());
		// The three arguments are column positions; columns a field does not use are passed as 0.
		picker.setSelectOptions(i, j, k);
		picker.getContentView().findViewById(R.id.btnSubmit).performClick();
	}

	/** 除了金额和联系电话，必填的都填上 */
	private static void fill(Activity_AddQiuZu f, String title) {
		// Money and contact phone are left empty so the tests can reach the incomplete-form
		// message.
		type(f, R.id.ext_objectName, title);
		choose(f.findViewById(R.id.ext_qiuzu_class), 2, 0, 0);// 起重机 / 汽车起重机
		type(f, R.id.ext_qiuzu_deviceNum, "2");
		type(f, R.id.ext_qiuzu_project_time, "20");
		choose(f.findViewById(R.id.ext_qiuzu_Address), 1, 1, 1);// 河北 唐山 路北区
		type(f, R.id.ext_qiuzu_contactsName, "马工");
	}

	@Test
	public void aPostedRequestShowsInTheListAndItsDetail() {
		MainActivity a = ready(loggedIn());
		Activity_AddQiuZu f = form(a);
		fill(f, "求租25吨汽车起重机");
		assertEquals("汽车起重机", text(f, R.id.ext_qiuzu_class));
		assertEquals("河北-唐山-路北区", text(f, R.id.ext_qiuzu_Address));
		// The per-shift unit is what the form shows before any unit is picked.
		assertEquals("元/台班", text(f, R.id.txt_mianyi));
		type(f, R.id.ext_qiuzu_money, "2800");
		type(f, R.id.ext_qiuzu_contactsTel, "13920000001");
		type(f, R.id.et_qiuzu_Depict, "唐山港区吊装，需带司机");
		assertEquals("添加成功", clickForToast(f.findViewById(R.id.call_btn)));
		// A successful post finishes the form activity.
		assertTrue(f.isFinishing());

		Activity_QiuZuList q = openList(a);
		ListView lv = rows(q);
		assertEquals("求租25吨汽车起重机", text(lv, 0, R.id.qz_title));
		// The list shows only province and city, dropping the district chosen in the form.
		assertEquals("河北-唐山", text(lv, 0, R.id.qz_position));
		// The list row joins amount and unit: 2800 plus 元/台班 gives 2800元/台班.
		assertEquals("2800元/台班", text(lv, 0, R.id.qz_status));
		assertEquals("汽车起重机", text(lv, 0, R.id.qz_type));
		Activity_QiuZuDetailed d = openDetail(q, 0);
		assertEquals("2台", text(d, R.id.txt_qiuzu_size));
		assertEquals("20天", text(d, R.id.txt_qiuzu_limit));
		assertEquals("马工", text(d, R.id.txt_qiuzu_linkman));
		assertEquals("13920000001", text(d, R.id.txt_qiuzu_phone));
		assertEquals("唐山港区吊装，需带司机", text(d, R.id.txt_brief));
	}

	@Test
	public void postingNeedsTheRequiredFieldsAndAPriceUnlessNegotiable() {
		MainActivity a = ready(loggedIn());
		Activity_AddQiuZu f = form(a);
		View post = f.findViewById(R.id.call_btn);
		fill(f, "求租混凝土泵车一台");
		// The phone is still empty, because fill leaves it out.
		assertEquals("请填写完整信息", clickForToast(post));// 没有联系电话
		type(f, R.id.ext_qiuzu_contactsTel, "13920000002");
		// With the per-shift unit still selected, an empty amount is refused as well.
		assertEquals("请填写完整信息", clickForToast(post));// 元/台班 没有金额
		assertFalse(f.isFinishing());
		// Row 2 of the unit picker is the negotiable option; choosing it disables the amount
		// field, so the post succeeds without an amount.
		choose(f.findViewById(R.id.txt_mianyi), 2, 0, 0);// 面议
		assertEquals("面议", text(f, R.id.txt_mianyi));
		assertFalse(f.findViewById(R.id.ext_qiuzu_money).isEnabled());
		assertEquals("添加成功", clickForToast(post));
		assertTrue(f.isFinishing());
		ListView lv = rows(openList(a));
		assertEquals("求租混凝土泵车一台", text(lv, 0, R.id.qz_title));
		assertEquals("面议", text(lv, 0, R.id.qz_status));
	}

	@Test
	public void aPostTheServerRefusesSaysSoAndKeepsTheForm() {
		MainActivity a = ready(loggedIn());
		Activity_AddQiuZu f = form(a);
		fill(f, "求租压路机");
		type(f, R.id.ext_qiuzu_contactsTel, "13920000003");
		choose(f.findViewById(R.id.txt_mianyi), 2, 0, 0);// 面议
		// Every field before this line is valid, so the refusal that follows comes from the server
		// and not from the form checks.
		Globals.http = new HttpUtils();// 服务器上的会话已结束
		assertEquals("添加失败，请重试!", clickForToast(f.findViewById(R.id.call_btn)));
		// On failure the progress dialog is closed, and the form stays open with what was typed.
		assertFalse(f.pd.isShowing());
		assertFalse(f.isFinishing());
		assertEquals("求租压路机", text(f, R.id.ext_objectName));
	}
}
