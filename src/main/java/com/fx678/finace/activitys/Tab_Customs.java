/*
 * Shows the user's saved codes as a list and lets the user delete entries. On each resume it reads
 * the comma-separated PA_CUSTOMS value from the optionaldata preferences and puts a fresh
 * CustomListFragment built from it into the container. The edit button builds a multi-choice
 * dialog from the saved names; its checked state and the parsed arrays stay in fields for the
 * choice, delete and cancel listeners, which each receive this activity. As PriceListCallback it
 * toggles the progress bar and opens PriceFA with a clicked row's values as extras.
 */
package com.fx678.finace.activitys;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import com.fx678.finace.callbacks.PriceListCallback;
import com.fx678.finace.fragments.CustomListFragment;
import com.fx678.finace.fragments.CustomListListener;
import com.fx678.finace.util.AppConfig;
import com.google.analytics.tracking.android.EasyTracker;
import com.ydyyhd.finace.R;

public class Tab_Customs extends ActionBarActivity implements PriceListCallback,CustomListListener {

    /**
     * sendMessage posts empty messages to this handler; the message codes and their handling live
     * in CustomsHandler.
     */
    private Handler handler = new CustomsHandler(this);
    private AppConfig dataStore;
    private ProgressBar progressBar;
    private Button editButton;
    /**
     * savedCodes and savedNames are refilled on every showDeleteDialog call and kept as
     * package-visible fields, where listeners that hold this activity can reach them.
     */
    String savedCodes;
    String savedNames;
    /**
     * checkedState is handed to setMultiChoiceItems, and the dialog flips its entries in place as
     * boxes change, so it always reflects the current ticks.
     */
    boolean[] checkedState;
    String[] codes;
    String[] names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_customs);
        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar((Toolbar)findViewById(R.id.my_awesome_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        dataStore = new AppConfig();
        progressBar = (ProgressBar) findViewById(R.id.pb);
        editButton = (Button) findViewById(R.id.editbtn);

        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void sendMessage(int what)
    {
        this.handler.sendEmptyMessage(what);
    }

    void showCustomFragment(String selected)
    {
        // Calls from here always pass ex as 0.
        replaceWithCustomFragment(selected, 0);
    }

    private void replaceWithCustomFragment(String selected, int ex)
    {
        CustomListFragment customsFragment = new CustomListFragment();

        Bundle args = new Bundle();
        // The fragment gets the raw comma list as selected, the ex value and the fixed controller
        // tag "custom".
        args.putString("selected", selected);
        args.putInt("ex", ex);
        args.putString("controller", "custom");
        customsFragment.setArguments(args);

        FragmentManager mgr = getSupportFragmentManager();
        FragmentTransaction transaction = mgr.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        transaction.replace(R.id.fragment_container, customsFragment);
        transaction.commitAllowingStateLoss();
    }

    final void showDeleteDialog()
    {

        // read the saved custom codes and names
        savedCodes=getSharedPreferences("optionaldata", Context.MODE_MULTI_PROCESS).getString("PA_CUSTOMS", "");
        // MODE_MULTI_PROCESS makes each getSharedPreferences call reread the file, so values
        // written by another process are picked up.
        savedNames=getSharedPreferences("optionaldata", Context.MODE_MULTI_PROCESS).getString("PA_CUSTOMS_NAME", "");


        // Codes and names are parallel comma lists. names needs at least as many entries as codes,
        // or the copy below throws ArrayIndexOutOfBoundsException. split drops trailing empty
        // entries, but gives one empty entry for an empty string, so nothing saved means no codes.
        codes = savedCodes.length() > 0 ? savedCodes.split(",") : new String[0];
        names = savedNames.split(",");

        int length = codes.length;
        String[] items = new String[length];
        checkedState = new boolean[length];
        if (length > 0 && codes[0] != null) {
            // Each item is the name at the same position as its code; for example, codes "A,B" and
            // names "Gold,Silver" give the items Gold and Silver, with two unchecked boxes.
            for (int i = 0; i < length; i++) {
                items[i] = names[i];
            }
        }

        // init dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("要删除的自选行情");
        builder.setMultiChoiceItems(items, checkedState, new CustomsChoiceListener(this));
        // What deleting or cancelling actually does is left to these listeners, which receive this
        // activity and so its arrays and checked state.
        builder.setPositiveButton("删除", new DeleteClickListener(this));
        builder.setNegativeButton("取消", new CancelClickListener(this));

        AlertDialog dialog = builder.create();

        dialog.show();
    }

    // Interface implementation

    @Override
    public void openPriceDetail(String code, String name, String selected, String ex, String decimal, String last,
                                String open, String high, String low, String lastClose, String updown, String updownRate, String time,
                                String p_start, String p_middle, String p_end, String p_draw)

    {
        // Every argument becomes a string extra under a lowercase key; note that lastClose goes in
        // as "lastclose" and updownRate as "updownrate", so PriceFA must read those exact keys.
        Intent intent = new Intent(this, PriceFA.class);
        intent.putExtra("code", code);
        intent.putExtra("name", name);
        intent.putExtra("selected", selected);
        intent.putExtra("ex", ex);
        intent.putExtra("decimal", decimal);
        intent.putExtra("last", last);
        intent.putExtra("open", open);
        intent.putExtra("high", high);
        intent.putExtra("low", low);
        intent.putExtra("lastclose", lastClose);
        intent.putExtra("updown", updown);
        intent.putExtra("updownrate", updownRate);
        intent.putExtra("time", time);
        intent.putExtra("p_start", p_start);
        intent.putExtra("p_middle", p_middle);
        intent.putExtra("p_end", p_end);
        intent.putExtra("p_draw", p_draw);

        startActivity(intent);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handled starts true so that the home case, which finishes the activity, reports the item
        // as consumed.
        boolean handled = true;

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }
    @Override
    protected void onResume() {

        super.onResume();

        // Reading the list on every resume rebuilds the fragment, so changes made to the saved
        // codes while another screen was in front are shown on return.
        showCustomFragment(getSharedPreferences("optionaldata", Context.MODE_MULTI_PROCESS).getString("PA_CUSTOMS",""));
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
