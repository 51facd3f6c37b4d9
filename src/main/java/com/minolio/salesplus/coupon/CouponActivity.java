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

import common.ConfigManager;
import common.DialogFactory;

import app.binding.CouponBinding;

import e3.w_2;

import helper.ActivityHelper;

import java.util.List;

import l0.f_2;

import messages.ErrorMessages;

import network.ResponseErrorParser;

import p3.p_2;
import p3.q_2;

import r3.i_2;
import r3.o_2;
import r3.s_2;

public class CouponActivity extends BaseActivity {

    private static final String TAG = "CouponActivity";

    private CouponBinding binding = null;
    private f_2 dialog = null;
    private ActivityHelper progressHelper = null;
    private String phoneNumber = new String();

    /**
     * Same exit path as the back key: finish, then open MainActivity.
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

        n2.d_2.f().c(
                ConfigManager.getInstance().getShopModel().getBackgroundImage(),
                binding.backgroundImageView
        );

        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        // With no phone number nothing is requested and no progress is shown, so the grid stays
        // empty.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        // Progress shown here is matched by the finisher closing when couponCallback completes.
        showProgress();
        q_2 retrofit = new q_2.b_2()
                .c("https://www.coupon-api.example/")
                .a(q3.a_2.d())
                .f(ResponseErrorParser.createClient())
                .d();
        CouponService service = retrofit.d(CouponService.class);

        String token = ConfigManager.getInstance().getLoginModel().getToken();
        // The header value is "Token " followed by the token, with one space.
        p3.b_2<CouponModel> call = service.fetchCoupon("Token " + token, phoneNumber);
        call.f(couponCallback);

    }

    /**
     * A showing dialog is cancelled before finishing so it is not left over a closed screen.
     */
    @Override
    public void finish() {

        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        super.finish();

    }

    /**
     * Back finishes this screen and opens MainActivity. The method returns false for every key and
     * never calls super.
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
     * Each method calls super first, so the finisher is closed before any early return below.
     * Passing this compiles only because this activity is a Finishable.
     */
    private final p3.d_2<CouponModel> couponCallback = new FinishCallback<CouponModel>(this) {
        @Override
        public void a(p3.b_2<CouponModel> call, p_2<CouponModel> response) {
            super.a(call, response);

            // No body: report failure and log the parsed error response.
            CouponModel couponModel = response.a();
            if (couponModel == null) {
                Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon, Toast.LENGTH_LONG).show();
                Log.e(TAG, ResponseErrorParser.parse(response));
                return;
            }

            ShopModel shopModel = ConfigManager.getInstance().getShopModel();
            if (shopModel == null) {
                Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon, Toast.LENGTH_LONG).show();
                Log.e(TAG, "ShopModel == null");
                return;
            }

            String storeName = shopModel.getName();
            String subName = shopModel.getSub_name();
            // Stays null without a sub name, which leaves the sub office text empty.
            String subText = null;
            if(!TextUtils.isEmpty(subName)) {
                subText = getString(R.string.coupon_subname, subName);
            }

            binding.couponCountView.setText(String.valueOf(couponModel.getCount()));
            List<CouponResultModel> results = couponModel.getCouponResults();
            CouponAdapter couponAdapter = new CouponAdapter(getApplicationContext(), storeName, subText);
            couponAdapter.setCoupons(results);

            binding.gridViewCoupon.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Scrolls, item taps and dialog buttons all call progressHelper.refresh().
                    progressHelper.refresh();
                }
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });

            binding.gridViewCoupon.setAdapter(couponAdapter);
            binding.gridViewCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    progressHelper.refresh();
                    // Safe to cast, since CouponAdapter.getItem returns CouponResultModel.
                    CouponResultModel coupon = (CouponResultModel) parent.getAdapter().getItem(position);

                    String message = getString(R.string.coupon_use_message, coupon.getName());
                    f_2.d_2 builder = DialogFactory.createBuilder(CouponActivity.this);
                    builder.i(message)
                            .v(R.string.coupon_use)
                            .p(R.string.cancel)
                            .r(new f_2.g_2() {
                                @Override
                                public void a(f_2 dialog, l0.b_2 which) {
                                    progressHelper.refresh();
                                }
                            })
                            .s(new f_2.g_2() {
                                @Override
                                public void a(f_2 dialog, l0.b_2 which) {
                                    progressHelper.refresh();
                                    showProgress();
                                    // This request uses a fresh client from w_2.b_2 rather than
                                    // ResponseErrorParser.createClient().
                                    w_2.b_2 builder = new w_2.b_2();
                                    q_2 retrofit = new q_2.b_2()
                                            .c("https://www.coupon-api.example/")
                                            .a(q3.a_2.d())
                                            .f(builder.a())
                                            .d();
                                    CouponUseService service = retrofit.d(CouponUseService.class);
                                    LoginModel loginModel = ConfigManager.getInstance().getLoginModel();
                                    if (loginModel == null) {
                                        return;
                                    }
                                    String token = loginModel.getToken();

                                    // The numeric coupon id is sent as a string path segment.
                                    p3.b_2<CouponUseModel> call = service.useCoupon("Token " + token, String.valueOf(coupon.getId()));
                                    call.f(couponUseCallback);
                                }
                            });
                    // Kept in the field so finish() can cancel it; only the most recent dialog is
                    // tracked.
                    dialog = builder.c();
                    dialog.show();
                }
            });

            progressHelper.refresh();
        }

        @Override
        public void b(p3.b_2<CouponModel> call, Throwable t) {
            super.b(call, t);
            Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon, Toast.LENGTH_LONG).show();
            Log.e(TAG, ErrorMessages.of(t.getMessage()));
        }
    };

    private final p3.d_2<CouponUseModel> couponUseCallback = new FinishCallback<CouponUseModel>(this) {
        @Override
        public void a(p3.b_2<CouponUseModel> call, p_2<CouponUseModel> response) {
            super.a(call, response);

            CouponUseModel couponUseModel = response.a();
            if (couponUseModel == null) {
                Log.e(TAG, ResponseErrorParser.parse(response));
                Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon_use, Toast.LENGTH_LONG).show();
                return;
            }

            String state = couponUseModel.getState();
            // Only state "u" counts as success. Any other value, including null, is reported as a
            // failure.
            if (!"u".equals(state)) {
                Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon_use, Toast.LENGTH_LONG).show();
                Log.e(TAG, "쿠폰상태가 이상함");
                return;
            }

            // Skip the success dialog if the screen is already closing.
            if (isFinishing()) {
                return;
            }

            f_2.d_2 builder = DialogFactory.createBuilder(CouponActivity.this);
            builder.v(R.string.confirm)
                    .g(R.string.coupon_use_success)
                    .s(new f_2.g_2() {
                        @Override
                        public void a(f_2 dialog, l0.b_2 which) {
                            progressHelper.refresh();

                            // Single-use shops ("n") go back to MainActivity. Any other value
                            // restarts this screen with the same phone number so the list reloads;
                            // the new screen starts before this one finishes.
                            if (ConfigManager.getInstance().getShopModel().getCouponManyUseYn().equals("n")) {
                                finish();

                                Intent intent = new Intent(CouponActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(CouponActivity.this, CouponActivity.class);
                                intent.putExtra("phoneNumber", phoneNumber);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
            dialog = builder.c();
            dialog.show();
        }

        @Override
        public void b(p3.b_2<CouponUseModel> call, Throwable t) {
            super.b(call, t);
            Log.e(TAG, ErrorMessages.of(t.getMessage()));
            Toast.makeText(CouponActivity.this, R.string.receive_fail_coupon_use, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * POST to the use endpoint; coupon_id fills the path segment.
     */
    interface CouponUseService {
        @o_2("api/v1/coupons/{coupon_id}/use/")
        p3.b_2<CouponUseModel> useCoupon(
                @i_2("Authorization") String authorization,
                @s_2("coupon_id") String couponId
        );
    }

    /**
     * The phone number is placed directly in the URL path.
     */
    interface CouponService {

        @r3.f_2("api/v1/coupons/{phone_number}")
        p3.b_2<CouponModel> fetchCoupon(
                @i_2("Authorization") String authorization,
                @s_2("phone_number") String phone
        );

    }

}
