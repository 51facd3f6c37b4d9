/*
 * Shows a full-screen image after a stamp has been saved, and returns to MainActivity on close or
 * back. onCreate picks the image from the shop info: when its tablet-image flag equals "y", it
 * loads the shop's tablet image URL; otherwise it loads the bundled add_friends drawable. Both
 * paths go through Glide with resource disk caching. finish cancels any dialog still showing
 * before the activity closes.
 */
package com.minolio.salesplus.stamp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.minolio.salesplus.BaseActivity;
import com.minolio.salesplus.MainActivity;
import com.minolio.salesplus.R;
import app.binding.FriendsBinding;

import data.WebData;

import helper.ActivityHelper;

import com.afollestad.materialdialogs.MaterialDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class FriendsActivity extends BaseActivity
{
    private static final String    TAG = FriendsActivity.class.getSimpleName();

    private FriendsBinding         binding;
    private MaterialDialog         dialog = null;
    private ActivityHelper         activityHelper = null;

    /**
     * Called with the clicked view; finishes this screen first, then starts MainActivity.
     */
    public void onClickClose(View view) {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void finish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friends);
        binding.setActivity(this);

        Log.e(TAG, "tabletImageYn = ");
        Log.e(TAG, String.valueOf(WebData.getInstance().getShopInfo().getTabletImageYn().equals("y")));

        // The flag must equal "y" exactly, so "Y", "n" or an empty value all load the bundled
        // drawable instead.
        if(WebData.getInstance().getShopInfo().getTabletImageYn().equals("y")) {
            String imageUrl = WebData.getInstance().getShopInfo().getTabletImage();
            // An empty or null URL shows a toast and returns here, so the ActivityHelper set up
            // below is not created for this screen.
            if(TextUtils.isEmpty(imageUrl)){
                Toast.makeText(this, R.string.receive_fail_shop_data, Toast.LENGTH_LONG).show();
                Log.e(TAG, "테블릿 이미지 url을 받지 못함");
                return;
            }
            showProgress();
            Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.iconView);
            close();
        }else{
            Glide.with(this).load(R.drawable.add_friends).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.iconView);
        }

        // Reached after either image branch, unless the empty-URL check returned; the helper is
        // then attached and set to step 2.
        activityHelper = new ActivityHelper(this);
        activityHelper.attach(this);
        activityHelper.setStep(2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen and opens MainActivity; any other key does nothing, because
        // false is returned without calling super.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
        return false;
    }
}
