/*
 * Looks up a customer's remaining points and available deals by phone number, and shows them.
 * onCreate attaches an ActivityHelper and, when the "phoneNumber" extra is non-empty, enqueues the
 * UseApi point-info request with the login token. The callback stores the returned point and deal
 * list in fields, shows the remaining points, fills the list through a DealAdapter, and then calls
 * activityHelper.proceed. Close and back both finish this screen and start MainActivity.
 */
package com.minolio.salesplus.use;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import adapter.DealAdapter;

import api.UseApi;

import com.minolio.salesplus.BaseActivity;
import com.minolio.salesplus.FinishCallback;
import com.minolio.salesplus.MainActivity;
import com.minolio.salesplus.R;
import app.binding.UseBinding;
import com.minolio.salesplus.model.login.ShopModel;
import com.minolio.salesplus.model.point.CustomerDealModel;
import com.minolio.salesplus.model.point.CustomerPointModel;
import com.minolio.salesplus.model.point.PointSaveInfoModel;

import data.WebData;

import errors.ErrorMessages;

import helper.ActivityHelper;

import java.util.ArrayList;

import com.afollestad.materialdialogs.MaterialDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import util.ApiServer;
import util.DebugLog;
import util.ResponseErrorParser;

public class UseActivity extends BaseActivity {
    private static final String TAG = UseActivity.class.getSimpleName();

    private UseBinding binding;
    private MaterialDialog dialog = null;
    private ActivityHelper activityHelper = null;
    /**
     * Filled only by the point callback; stays null until a response with a body arrives.
     */
    private CustomerPointModel point = null;
    private ArrayList<CustomerDealModel> deals = null;

    /**
     * Handles the point-info response; super is called first in both the response and the failure
     * path.
     */
    private final Callback<PointSaveInfoModel> pointCallback = new FinishCallback<PointSaveInfoModel>(UseActivity.this) {
        @Override
        public void onResponse(Call<PointSaveInfoModel> call, Response<PointSaveInfoModel> response) {
            super.onResponse(call, response);
            PointSaveInfoModel pointSaveInfoModel = response.body();
            // A null body logs the parsed error and shows a toast, leaving the views empty and the
            // helper where it was.
            if (pointSaveInfoModel == null) {
                Log.e(TAG, ResponseErrorParser.parse(response));
                Toast.makeText(UseActivity.this, R.string.receive_fail_point_use_req, Toast.LENGTH_LONG).show();
                return;
            }
            DebugLog.log(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            DebugLog.log(TAG, pointSaveInfoModel.toString());
            DebugLog.log(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbb");
            point = pointSaveInfoModel.getPoint();
            deals = pointSaveInfoModel.getDeal();
            DebugLog.log(TAG, deals.toString());
            ShopModel model = WebData.getInstance().getShopInfo();
            // The shop info is checked after point and deals are stored, so returning here keeps
            // those fields set while the views stay unfilled.
            if (model == null) {
                Toast.makeText(UseActivity.this, R.string.receive_fail_point_use_req, Toast.LENGTH_LONG).show();
                Log.e(TAG, "ShopModel == null");
                return;
            }
            String name = model.getName();
            String subname = model.getSub_name();
            if (!TextUtils.isEmpty(subname)) {
                subname = UseActivity.this.getString(R.string.coupon_subname, subname);
            }

            // Shows the remaining point count as plain decimal text.
            binding.usablePointView.setText(String.valueOf(point.getRemPoint()));
            // The adapter gets this response's deal list, and setting it replaces any adapter
            // already on the list view.
            DealAdapter adapter = new DealAdapter(UseActivity.this, deals);
            DebugLog.log(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            DebugLog.log(TAG, adapter.toString());
            DebugLog.log(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbb");
            DebugLog.log(TAG, binding.listUseView.toString());
            binding.listUseView.setAdapter(adapter);
            // The helper advances only after both views are filled; each early return above skips
            // this call.
            activityHelper.proceed();
        }

        @Override
        public void onFailure(Call<PointSaveInfoModel> call, Throwable t) {
            // Transport or conversion failures show a toast and log the formatted message; no
            // field or view changes.
            super.onFailure(call, t);
            Toast.makeText(UseActivity.this, R.string.receive_fail_coupon, Toast.LENGTH_LONG).show();
            Log.e(TAG, ErrorMessages.format(t.getMessage()));
        }
    };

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

        binding = DataBindingUtil.setContentView(this, R.layout.activity_use);
        binding.setActivity(this);

        // Attached before the request so the callback can call proceed on it.
        activityHelper = new ActivityHelper(this);
        activityHelper.attach(this);

        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        // Without a phone number, no request is made and no progress is shown, so the screen keeps
        // its layout defaults.
        if (!TextUtils.isEmpty(phoneNumber)) {

            showProgress();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiServer.url("https://www.service-host.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(ResponseErrorParser.getHttpClient())
                    .build();
            UseApi api = retrofit.create(UseApi.class);
            api.getPointSaveInfo("Token " + WebData.getInstance().getLoginResult().getToken(), phoneNumber).enqueue(pointCallback);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
        return false;
    }
}
