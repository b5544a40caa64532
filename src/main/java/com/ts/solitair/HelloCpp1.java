/*
 * Android activity that loads the native "hellocpp" library when the class is first used and, in
 * onCreate, prepares the app around it. It initializes ScoreWrapper before the superclass, creates
 * the database, and shares Utility.dbPath with usageDB and scoreMain. It then starts both ad
 * helpers and builds a hidden ad frame at the bottom of the screen that ScoreWrapper also
 * references. Last, it records usage counts and requests cross-promotion ads.
 */
package com.ts.solitair;

import static com.ts.nw.ScoreWrapper.adLayout;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ts.nw.DBHelper;
import com.ts.nw.ScoreWrapper;
import com.ts.nw.TiddaFS;
import com.ts.nw.Utility;
import com.ts.social.Crosspromotion;
import com.ts.social.TiddaAdUtility;
import com.ts.social.games;
import com.ts.social.scoreMain;
import com.ts.utility.TiddaASUP;
import com.ts.utility.usageDB;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HelloCpp1 extends Cocos2dxActivity {
	public static TiddaAdUtility adUtility = new TiddaAdUtility();
	public static TiddaFS adUtility1 = new TiddaFS();
	FrameLayout adLayout1 = null;
	
	static{
      // Runs once when the class loads; if the library cannot be found, class initialization
      // fails.
      System.loadLibrary("hellocpp");
   }
	void initializeAds(FrameLayout ly)
	  {
	  }
	void initAds()
	{
		String strAppid = "YOUR_APP_ID";
		String strAppSig = "YOUR_APP_SIGNATURE";
		adUtility.InitFSAd2(Utility.gameName, this, "YOUR_PUBLISHER_ID", "YOUR_AD_KEY", strAppid, strAppSig, 65817529, "YOUR_API_KEY");
		adUtility1.initFS(this);
	}
	   @Override
	    public void onDestroy() {
	        super.onDestroy();    
	        
	    }
	
	
	@Override
  protected void onResume() {
		super.onResume();
  }	
	void initAdLayout()
	{
		adLayout1 =new FrameLayout(this);
		ScoreWrapper.layout = adLayout1;
        // The frame stays hidden until its visibility is changed through this field or
        // ScoreWrapper.layout.
        adLayout1.setVisibility(View.INVISIBLE);
    	DisplayMetrics displayMetrics = new DisplayMetrics();
    this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    int nHeight = 83;
    // left offset that centres a 320px-wide banner
    int nLeft = displayMetrics.widthPixels;
    // On a 720px-wide display: (720 - 320) / 2 = 200. Displays narrower than 320px give a negative
    // offset.
    nLeft = nLeft -320;
    nLeft = nLeft/2;
    // adLayout is ScoreWrapper's static field, imported statically, so the container is shared
    // with that class.
    adLayout = new LinearLayout(this);
	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, nHeight, 81.0f);
    adLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    adLayout.setLayoutParams(lp);
    lp.leftMargin = nLeft;
    adLayout.setOrientation(LinearLayout.VERTICAL);
    adLayout.layout(nLeft, 0, 0, 0);
    FrameLayout.LayoutParams lpUL = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, nHeight, Gravity.CENTER_HORIZONTAL);
    
    adLayout1.setLayoutParams(lpUL);
    adLayout.addView(adLayout1,lpUL);
	}
  @Override
  protected void onCreate(Bundle savedInstanceState) {
	  ScoreWrapper.init(this);
		 super.onCreate(savedInstanceState);
   try
   {
	   // Opening a writable database creates the file if it is missing; any failure is ignored so
	   // startup continues.
	   DBHelper  dbH= new DBHelper(this);
	   dbH.getWritableDatabase();
	   dbH.close();
   }
   catch(Exception e)
   {
	   
   }
   usageDB.dbPath = Utility.dbPath;
   scoreMain.DBPath = Utility.dbPath;
   initAds();
   initAdLayout();
   // initAdLayout must run first, since it is what assigns adLayout.
   addContentView(adLayout, adLayout.getLayoutParams());
   	TiddaASUP.updateDownload("SolitRM");
	TiddaASUP.updateRunCount("SolitRMR");
	games.DownloadStore=1;
	Crosspromotion.getCrossAds(this);
  }
}
