/*
 * Shows the coupons a customer holds for the current shop and lets a coupon be redeemed. onCreate
 * reads a phone number from the launching intent, shows progress and requests that number's
 * coupons. couponCallback fills the grid through CouponAdapter and makes each cell tap open a
 * confirm dialog, whose positive button posts a redeem request that couponUseCallback handles.
 * Both callbacks extend FinishCallback with the activity as the Finishable, so close() runs before
 * their own handling on every response or failure. Shop info and the login token come from the
 * shared WebData singleton, and the dialog field tracks the latest dialog so finish() can cancel
 * it.
 */
package com.minolio.salesplus.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.minolio.salesplus.BaseActivity;
import com.minolio.salesplus.FinishCallback;
import com.minolio.salesplus.MainActivity;
import com.minolio.salesplus.R;
import com.minolio.salesplus.model.coupon.CouponModel;
import com.minolio.salesplus.model.coupon.CouponResultModel;
import com.minolio.salesplus.model.coupon_use.CouponUseModel;
import com.minolio.salesplus.model.login.LoginModel;
import com.minolio.salesplus.model.login.ShopModel;

import data.WebData;
import dialog.DialogFactory;

import app.binding.CouponBinding;

import com.nostra13.universalimageloader.core.ImageLoader;

import okhttp3.OkHttpClient;

import helper.ActivityHelper;

import java.util.List;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import errors.ErrorMessages;

import util.ApiServer;
import util.ResponseErrorParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class CouponActivity extends BaseActivity {

    /**
     * Log tag for the errors logged by both request callbacks.
     */
    private static final String TAG = "CouponActivity";

    /**
     * Data-binding object for activity_coupon, set in onCreate; couponCallback uses it to reach
     * the count view and the grid.
     */
    private CouponBinding binding = null;
    /**
     * Latest dialog shown, either the redeem confirmation or the success notice; each new one
     * replaces the reference, and finish() cancels it if it is still showing.
     */
    private MaterialDialog dialog = null;
    private ActivityHelper progressHelper = null;
    /**
     * Phone number from the launching intent, kept so a reload after a redeem can pass the same
     * number to the new CouponActivity.
     */
    private String phoneNumber = new String();

    /**
     * Leaves the screen the same way as the back key: finish this activity, then start
     * MainActivity.
     */
    public void onClickClose(View view) {

        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        binding.setActivity(this);
        progressHelper = new ActivityHelper(this);
        progressHelper.attach(this);

        // The background image comes from the shop info already held in WebData, before any
        // request is made.
        ImageLoader.getInstance().displayImage(
                WebData.getInstance().getShopInfo().getBackgroundImage(),
                binding.backgroundImageView
        );

        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent; TextUtils.isEmpty treats null and ""
        // alike, and in that case no request is sent and the grid stays empty.
        phoneNumber = intent.getStringExtra("phoneNumber");
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        // Progress is shown before the request; the request's FinishCallback calls close() once it
        // completes either way.
        showProgress();
        // A new Retrofit instance is built for this call, using the client from
        // ResponseErrorParser and Gson to turn the JSON body into a CouponModel.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiServer.url("https://www.coupon-api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(ResponseErrorParser.getHttpClient())
                .build();
        CouponService service = retrofit.create(CouponService.class);

        // The header value is the word Token, a space, then the stored login token; the phone
        // number becomes the last path segment of the GET.
        String token = WebData.getInstance().getLoginResult().getToken();
        Call<CouponModel> call = service.fetchCoupon("Token " + token, phoneNumber);
        // enqueue runs the request asynchronously, and Retrofit on Android delivers the callback
        // on the main thread, so couponCallback can touch views directly.
        call.enqueue(couponCallback);

    }

    /**
     * Cancels a still-showing dialog before finishing so it does not stay attached to a closing
     * activity; the exits in this class all go through this method.
     */
    @Override
    public void finish() {

        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        super.finish();

    }

    /**
     * The back key finishes this screen and starts MainActivity; super.onKeyDown is never called,
     * and false is returned for every key, back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

        return false;

    }

    /**
     * Handles the coupon list. super.onResponse runs first, so close() is called whatever the
     * outcome; a null body, as Retrofit gives for an error status, shows a toast and logs the
     * parsed error.
     */
    private final Callback<CouponModel> couponCallback = new FinishCallback<CouponModel>(this) {
        @Override
        public void onResponse(Call<CouponModel> call, Response<CouponModel> response) {
            super.onResponse(call, response);

            CouponModel couponModel = response.body();
            if (couponModel == null) {
                Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon, Toast.LENGTH_LONG).show();
                Log.e(TAG, ResponseErrorParser.parse(response));
                return;
            }

            // The shop's name is printed on every coupon card, so without shop info the list is
            // not shown at all.
            ShopModel shopModel = WebData.getInstance().getShopInfo();
            if (shopModel == null) {
                Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon, Toast.LENGTH_LONG).show();
                Log.e(TAG, "ShopModel == null");
                return;
            }

            String storeName = shopModel.getName();
            String subName = shopModel.getSub_name();
            // subText stays null when the shop has no sub-name, and each card's sub-office line
            // then gets null; otherwise the sub-name is placed into the coupon_subname string.
            String subText = null;
            if(!TextUtils.isEmpty(subName)) {
                subText = getString(R.string.coupon_subname, subName);
            }

            // The count label shows the server's count field, not the size of the results list.
            binding.couponCountView.setText(String.valueOf(couponModel.getCount()));
            List<CouponResultModel> results = couponModel.getCouponResults();
            CouponAdapter couponAdapter = new CouponAdapter(getApplicationContext(), storeName, subText);
            // Coupons are set before the adapter is attached to the grid; a null results list
            // becomes an empty list inside the adapter.
            couponAdapter.setCoupons(results);

            // A scroll state change, an item tap and each dialog button all call
            // progressHelper.refresh(); onScroll itself does nothing.
            binding.gridViewCoupon.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    progressHelper.refresh();
                }
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });

            binding.gridViewCoupon.setAdapter(couponAdapter);
            // Tapping a cell opens a confirmation naming that coupon; the coupon is taken from the
            // adapter at the tapped position.
            binding.gridViewCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    progressHelper.refresh();
                    CouponResultModel coupon = (CouponResultModel) parent.getAdapter().getItem(position);

                    String message = getString(R.string.coupon_use_message, coupon.getName());
                    MaterialDialog.Builder builder = DialogFactory.create(CouponActivity.this);
                    builder.content(message)
                            .positiveText(R.string.coupon_use)
                            .negativeText(R.string.cancel)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    progressHelper.refresh();
                                }
                            })
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Confirm path: show progress, build a Retrofit for the redeem
                                    // service, then post with the login token and the coupon's id.
                                    progressHelper.refresh();
                                    showProgress();
                                    // This request uses a fresh client from OkHttpClient.Builder rather than
                                    // ResponseErrorParser.getHttpClient().
                                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                                    Retrofit retrofit = new Retrofit.Builder()
                                            .baseUrl(ApiServer.url("https://www.coupon-api.example/"))
                                            .addConverterFactory(GsonConverterFactory.create())
                                            .client(builder.build())
                                            .build();
                                    CouponUseService service = retrofit.create(CouponUseService.class);
                                    LoginModel loginModel = WebData.getInstance().getLoginResult();
                                    // With no login result, close() (the activity's, the same one
                                    // the FinishCallbacks call) ends this step and no redeem
                                    // request is sent.
                                    if (loginModel == null) {
                                        close();
                                        return;
                                    }
                                    String token = loginModel.getToken();

                                    // The numeric coupon id is turned into a string for the path,
                                    // so id 42 posts to api/v1/coupons/42/use/.
                                    Call<CouponUseModel> call = service.useCoupon("Token " + token, String.valueOf(coupon.getId()));
                                    call.enqueue(couponUseCallback);
                                }
                            });
                    // Kept in the field so finish() can cancel the confirmation if it is still
                    // showing.
                    dialog = builder.build();
                    dialog.show();
                }
            });

            progressHelper.refresh();
        }

        @Override
        public void onFailure(Call<CouponModel> call, Throwable t) {
            super.onFailure(call, t);
            // Network or conversion failure: close() has already run in super.onFailure, then the
            // toast is shown and the formatted message logged.
            Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon, Toast.LENGTH_LONG).show();
            Log.e(TAG, ErrorMessages.format(t.getMessage()));
        }
    };

    /**
     * Handles the redeem result. Success needs a body whose state is exactly "u"; a null body, a
     * null state or any other state shows the redeem-failure toast instead.
     */
    private final Callback<CouponUseModel> couponUseCallback = new FinishCallback<CouponUseModel>(this) {
        @Override
        public void onResponse(Call<CouponUseModel> call, Response<CouponUseModel> response) {
            super.onResponse(call, response);

            CouponUseModel couponUseModel = response.body();
            if (couponUseModel == null) {
                Log.e(TAG, ResponseErrorParser.parse(response));
                Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon_use, Toast.LENGTH_LONG).show();
                return;
            }

            String state = couponUseModel.getState();
            if (!"u".equals(state)) {
                Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon_use, Toast.LENGTH_LONG).show();
                Log.e(TAG, "쿠폰상태가 이상함");
                return;
            }

            // The result can arrive after the screen has been left, so no success dialog is built
            // for an activity that is already finishing.
            if (isFinishing()) {
                return;
            }

            MaterialDialog.Builder builder = DialogFactory.create(CouponActivity.this);
            builder.positiveText(R.string.confirm)
                    .content(R.string.coupon_use_success)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            progressHelper.refresh();

                            // The shop's many-use flag decides the next screen: "n" returns to
                            // MainActivity, while any other non-null value restarts CouponActivity
                            // with the same phone number so the list is fetched again.
                            if (WebData.getInstance().getShopInfo().getCouponManyUseYn().equals("n")) {
                                finish();

                                Intent intent = new Intent(CouponActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else {
                                // The new instance is started before this one finishes, with
                                // phoneNumber under the same extra key onCreate reads.
                                Intent intent = new Intent(CouponActivity.this, CouponActivity.class);
                                intent.putExtra("phoneNumber", phoneNumber);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
            // Kept in the field so finish() can cancel the success dialog if it is still showing.
            dialog = builder.build();
            dialog.show();
        }

        @Override
        public void onFailure(Call<CouponUseModel> call, Throwable t) {
            super.onFailure(call, t);
            Log.e(TAG, ErrorMessages.format(t.getMessage()));
            Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon_use, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Redeem endpoint: a POST carrying the Authorization header, with the coupon id as a path
     * segment; the body converts to CouponUseModel.
     */
    interface CouponUseService {
        @POST("api/v1/coupons/{coupon_id}/use/")
        Call<CouponUseModel> useCoupon(
                @Header("Authorization") String authorization,
                @Path("coupon_id") String couponId
        );
    }

    /**
     * List endpoint: a GET with the phone number as the last path segment after api/v1/coupons/,
     * answered with a CouponModel.
     */
    interface CouponService {

        @GET("api/v1/coupons/{phone_number}")
        Call<CouponModel> fetchCoupon(
                @Header("Authorization") String authorization,
                @Path("phone_number") String phone
        );

    }

}
