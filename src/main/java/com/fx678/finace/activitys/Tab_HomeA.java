/*
 * Home tab offering nine buttons. onClick switches on the view id: two buttons move to other tabs
 * through static MainA calls, and the rest start their own activities. Back is forwarded to the
 * parent activity, and the lifecycle hooks report to a_2 and to the EasyTracker analytics
 * instance.
 */
package com.fx678.finace.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.fx678.finace.util.AppConfig;
import com.google.analytics.tracking.android.EasyTracker;
import com.umeng.a.a_2;
import com.ydyyhd.finace.R;

public class Tab_HomeA extends FragmentActivity {

	private AppConfig appConfig;
    private String homeUrl="http://www.finance-ads.example/web/M_AdReg.aspx?kind=htcjappssjp";
    private String pageTitle="实时解盘";
    
  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tab_home);
		appConfig = new AppConfig();
    }
  
    // Action buttons
    public void onClick(View v) {
        // Ids not listed fall to the default case and do nothing.
        switch (v.getId()) {
           
         case R.id.btn_01:
        	// btn_01 and btn_03 change the tab through MainA instead of starting an activity, so
        	// this screen stays inside its host.
        	MainA.openCustomsTab();
            break;
         case R.id.btn_02:

        		startActivity(new Intent(this, Exchange.class));
            break;
        case R.id.btn_03:

        	MainA.openCalendarTab();
            break;
            
         case R.id.btn_04:
        	
        	startActivity(new Intent(this, Single_qq.class));
        	
            break;
            
         case R.id.btn_05: // 黄金查询
        	 // btn_05 also passes this activity and the "M_GOLD_PRICE" string to a_2 before
        	 // starting GoldPriceSelectA.
        	 a_2.a( this, "M_GOLD_PRICE");
       		startActivity(new Intent(this, GoldPriceSelectA.class));
            break;
         case R.id.btn_06: // 汇率转换
       		startActivity(new Intent(this, CurrencyConverterA.class));
            break;
         case R.id.btn_07:
       		startActivity(new Intent(this, JinRong.class));
            break;
         case R.id.btn_08: // 排名
       		startActivity(new Intent(this, RankingActivity.class));
            break;
         case R.id.btn_09:
       		
       		startActivity(new Intent(this, KaiHu.class));

            break;
        default:
            break;
        }   
    }
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {

			// Adds nothing: every key goes straight to the superclass.
			return super.onKeyDown(keyCode, event);
		}
		@Override
		public void onBackPressed() {

			// Back is handed to the hosting parent activity, so this tab never finishes on its
			// own.
			getParent().onBackPressed();
		}
        
        @Override
        public void onPause() {
		     super.onPause();
		     // The a_2 calls here and in onResume bracket each period the activity is in the
		     // foreground.
		     a_2.a(this);
		}
        @Override
        public void onResume() {
            super.onResume();
            a_2.b(this);    
        }
        
        @Override
        protected void onStart() {
    		super.onStart();
    		EasyTracker.getInstance().activityStart(this);
    	}

    	@Override
    	protected void onStop() {
    		super.onStop();
    		EasyTracker.getInstance().activityStop(this);
    	}

}
