/*
 * Tracks open screens and closes them, either all of those registered through addActivity before
 * ending the process, or a fixed set of screen classes while leaving others open. addActivity
 * fills the list and exit reads it; finishExeptMain ignores the list and instead reads a static
 * instance field on each listed screen class. A shared object is reached through getInstance,
 * which builds it on the first call. Closing works only for screens that registered themselves or
 * set their own instance field beforehand.
 */
package com.dorlenia.applicition;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dorlenia.JXGC.AboutUS;
import com.dorlenia.JXGC.Activity_AddHire;
import com.dorlenia.JXGC.Activity_BiddingDetailed;
import com.dorlenia.JXGC.Activity_BiddingUnit_detailed;
import com.dorlenia.JXGC.Activity_BidsDetail;
import com.dorlenia.JXGC.Activity_DbidsDetail;
import com.dorlenia.JXGC.Activity_DeviceDetail;
import com.dorlenia.JXGC.Activity_DeviceHire;
import com.dorlenia.JXGC.Activity_DevicePic;
import com.dorlenia.JXGC.Activity_DeviceRentOut;
import com.dorlenia.JXGC.Activity_HbidsDetail;
import com.dorlenia.JXGC.Activity_Home_MyDevice;
import com.dorlenia.JXGC.Activity_JiXieTake;
import com.dorlenia.JXGC.Activity_MyBidsDetail;
import com.dorlenia.JXGC.Activity_Mybids;
import com.dorlenia.JXGC.Activity_ObjectBids;
import com.dorlenia.JXGC.Activity_PayBail;
import com.dorlenia.JXGC.Activity_ReleaseDevice;
import com.dorlenia.JXGC.Activity_ReleaseObject;
import com.dorlenia.JXGC.Activity_TenderDetailed;
import com.dorlenia.JXGC.Activity_WebView;
import com.dorlenia.JXGC.Activity_bidsUnit_View;
import com.dorlenia.JXGC.Activity_bids_FinalistsView;
import com.dorlenia.JXGC.ChangePassword;
import com.dorlenia.JXGC.CompanyProfile;
import com.dorlenia.JXGC.CustomGalleryActivity;
import com.dorlenia.JXGC.ForgetPassword;
import com.dorlenia.JXGC.ListViewDetail;
import com.dorlenia.JXGC.LogIn;
import com.dorlenia.JXGC.ModifyPersonalInformation;
import com.dorlenia.JXGC.MyProject;
import com.dorlenia.JXGC.MyselfActivity;
import com.dorlenia.JXGC.NextStep;
import com.dorlenia.JXGC.RegistActivity;
import com.dorlenia.JXGC.ShiMingRenZheng;
import com.dorlenia.JXGC.Suggestionback;
import com.dorlenia.JXGC.VersionIsIntroduced;
import com.dorlenia.JXGC.XiangXiZiLiao;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TestAppliction extends Application {
	
	/**
	 * Only addActivity writes to this list. It holds each added activity weakly, so a screen that
	 * is closed or recreated can be freed.
	 */
	private List<WeakReference<Activity>> list=new ArrayList<WeakReference<Activity>>();
	/**
	 * Set on the first getInstance call and returned unchanged afterwards; nothing else shown
	 * assigns it.
	 */
	private static TestAppliction instance;
	
	/**
	 * Private, so getInstance is the only way the code shown here obtains an object, and with it
	 * the list.
	 */
	private TestAppliction(){
		
	}
	
	/**
	 * For example, two calls return the same object: the first finds instance null and creates it,
	 * the second finds it already set.
	 */
	public static TestAppliction getInstance(){
		if (instance==null) {
			instance=new TestAppliction();
		}
		return instance;
	}
	
	/**
	 * Each call appends a new entry, so adding the same activity twice makes exit call finish on
	 * it twice. Entries whose activity has been collected stay behind as empty references, which
	 * exit skips.
	 */
	public void addActivity(Activity activity){
		list.add(new WeakReference<Activity>(activity));
	}
	
	/**
	 * Finishes the activities still held, in the order they were added, then ends the process with
	 * status 0, so no code after this call runs. The context argument is not used.
	 */
	public void exit(Context context){
		for (WeakReference<Activity> ref:list) {
			// Null here means the activity was already garbage-collected, so there is nothing left
			// to finish.
			Activity activity = ref.get();
			if (activity != null) {
				activity.finish();
			}
		}
		// Runs right after the finish calls return, so the activities' own closing callbacks may
		// not get to run before the process ends.
		System.exit(0);
	}

    /**
     * Static, so it can be called without getInstance. Each listed screen class's instance field
     * is checked and, when set, that activity is finished, in the order written. Screens not
     * listed here stay open. A new screen class must get its own block here to be closed. This
     * method does not reset the fields to null, so a second call finishes the same objects again
     * unless something else has cleared them.
     */
    public static void finishExeptMain(){
    	//整个应用程序 除了主要的界面Activity其他的都finish
    	 
    	if(AboutUS.instance!=null){
    		AboutUS.instance.finish();
    	}
    	if(Activity_AddHire.instance!=null){
    		Activity_AddHire.instance.finish();
    	}
    	 
    	if(Activity_BiddingDetailed.instance!=null){
    		Activity_BiddingDetailed.instance.finish();
    	}
    	if(Activity_BiddingUnit_detailed.instance!=null){
    		Activity_BiddingUnit_detailed.instance.finish();
    	}
    	if(Activity_bids_FinalistsView.instance!=null){
    		Activity_bids_FinalistsView.instance.finish();
    	}
    	if(Activity_BidsDetail.instance!=null){
    		Activity_BidsDetail.instance.finish();
    	}
    	if(Activity_bidsUnit_View.instance!=null){
    		Activity_bidsUnit_View.instance.finish();
    	}
    	
    	if(Activity_DbidsDetail.instance!=null){
    		Activity_DbidsDetail.instance.finish();
    	}
    	if(Activity_DeviceDetail.instance!=null){
    		Activity_DeviceDetail.instance.finish();
    	}
    	if(Activity_DeviceHire.instance!=null){
    		Activity_DeviceHire.instance.finish();
    	}
    	if(Activity_DevicePic.instance!=null){
    		Activity_DevicePic.instance.finish();
    	}
    	if(Activity_DeviceRentOut.instance!=null){
    		Activity_DeviceRentOut.instance.finish();
    	}
    	if(Activity_HbidsDetail.instance!=null){
    		Activity_HbidsDetail.instance.finish();
    	}
    	if(Activity_Home_MyDevice.instance!=null){
    		Activity_Home_MyDevice.instance.finish();
    	}
    	
    	if(Activity_JiXieTake.instance!=null){
    		Activity_JiXieTake.instance.finish();
    	}
    	
    	if(Activity_Mybids.instance!=null){
    		Activity_Mybids.instance.finish();
    	}
    	
    	if(Activity_MyBidsDetail.instance!=null){
    		Activity_MyBidsDetail.instance.finish();
    	}
    	if(Activity_ObjectBids.instance!=null){
    		Activity_ObjectBids.instance.finish();
    	}
    	if(Activity_PayBail.instance!=null){
    		Activity_PayBail.instance.finish();
    	}
    	if(Activity_ReleaseDevice.instance!=null){
    		Activity_ReleaseDevice.instance.finish();
    	}
    	if(Activity_ReleaseObject.instance!=null){
    		Activity_ReleaseObject.instance.finish();
    	}
    	if(Activity_TenderDetailed.instance!=null){
    		Activity_TenderDetailed.instance.finish();
    	}
    	
    	if(Activity_WebView.instance!=null){
    		Activity_WebView.instance.finish();
    	}
    	if(ChangePassword.instance!=null){
    		ChangePassword.instance.finish();
    	}
    	if(CompanyProfile.instance!=null){
    		CompanyProfile.instance.finish();
    	}
    	
    	if(CustomGalleryActivity.instance!=null){
    		CustomGalleryActivity.instance.finish();
    	}
    	if(ForgetPassword.instance!=null){
    		ForgetPassword.instance.finish();
    	}
    	
    	if(ListViewDetail.instance!=null){
    		ListViewDetail.instance.finish();
    	}
    	if(LogIn.instance!=null){
    		LogIn.instance.finish();
    	}
    	
    	if(ModifyPersonalInformation.instance!=null){
    		ModifyPersonalInformation.instance.finish();
    	}
    	if(MyProject.instance!=null){
    		MyProject.instance.finish();
    	}
    	if(MyselfActivity.instance!=null){
    		MyselfActivity.instance.finish();
    	}
    	if(NextStep.instance!=null){
    		NextStep.instance.finish();
    	}
    	
    	
    	if(RegistActivity.instance!=null){
    		RegistActivity.instance.finish();
    	}
    	if(ShiMingRenZheng.instance!=null){
    		ShiMingRenZheng.instance.finish();
    	}
    	if(Suggestionback.instance!=null){
    		Suggestionback.instance.finish();
    	}
    	if(VersionIsIntroduced.instance!=null){
    		VersionIsIntroduced.instance.finish();
    	}
    	if(XiangXiZiLiao.instance!=null){
    		XiangXiZiLiao.instance.finish();
    	}
    }
	

}
