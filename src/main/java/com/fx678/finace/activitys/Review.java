/*
 * Shows one news article inside a toolbar screen whose up arrow closes it. onCreate builds the
 * toolbar, then either adds a NewsDetailFragment fed from the static newsUrl and newsTitle fields,
 * or, with no network, shows a long toast and leaves the fragment container empty. Callers must
 * set both static fields before starting the activity, because nothing else supplies them.
 */
package com.fx678.finace.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import com.fx678.finace.fragments.NewsDetailFragment;
import com.fx678.finace.util.NetworkChecker;
import com.ydyyhd.finace.R;

/* 显示新闻 */

public class Review extends AppCompatActivity {

    // global vars
    public static String newsUrl="";
    /**
     * Both fields are static and shared by every instance, so the last value written before launch
     * wins; an unset field reaches the fragment as an empty string.
     */
    public static String newsTitle="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, otherwise the request
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review);
        setSupportActionBar((Toolbar)findViewById(R.id.my_awesome_toolbar));
        // getSupportActionBar is non-null here only because the toolbar was installed as the
        // action bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if(new NetworkChecker().isNetworkAvailable(this)){

            openNewsDetail(newsUrl, newsTitle);

        }else{
            Toast.makeText(this, "网络连接异常！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and just finishes the
            // activity.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void openNewsDetail(String url, String title) {

        NewsDetailFragment detailFragment = new NewsDetailFragment();

        // Supply url and title as an argument.
        Bundle args = new Bundle();
        args.putString("URL_NEWS", url);
        args.putString("URL_TITLE", title);
        detailFragment.setArguments(args);

        FragmentManager mgr = getSupportFragmentManager();
        FragmentTransaction transaction = mgr.beginTransaction();

        transaction.replace(R.id.fragment_container, detailFragment);
        // commitAllowingStateLoss lets the replace go through even if state was already saved, at
        // the cost that this fragment change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

}
