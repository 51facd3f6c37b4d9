/*
 * Collects the birthday and gender of a customer the server marks as needing registration, sends
 * them with the customer's phone number, then moves on to the stamp or point-saving screen. The
 * shop's saving method in WebData picks the flow. Method 0 reads a SavePointModel from the
 * "keyPadData" extra and method 1 reads a PointSaveInfoModel from the same key. The same value
 * later decides which screen startStampActivity opens. onCreate skips the form and forwards at
 * once when no registration is needed. Otherwise onClickConfirm enqueues the request, and
 * registerCallback forwards and finishes whether the call succeeds or fails.
 */
package com.minolio.salesplus.join;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.JoinBinding;
import helper.ActivityHelper;
import com.minolio.salesplus.BaseActivity;
import com.minolio.salesplus.FinishCallback;
import com.minolio.salesplus.MainActivity;
import com.minolio.salesplus.R;
import com.minolio.salesplus.model.point.PointSaveInfoModel;
import com.minolio.salesplus.model.save_point.SavePointCustomerModel;
import com.minolio.salesplus.model.save_point.SavePointModel;
import com.minolio.salesplus.point.PointSaveActivity;
import com.minolio.salesplus.stamp.StampActivity;

import errors.ErrorMessages;
import util.ApiServer;
import util.DebugLog;
import util.ResponseErrorParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import data.WebData;

import java.util.Locale;

public class JoinActivity extends BaseActivity {
    private static final String TAG = JoinActivity.class.getSimpleName();

    /**
     * Stays null when onCreate forwards an already-registered customer or the saving method is
     * neither 0 nor 1, because no layout is bound in those cases.
     */
    private @Nullable
    JoinBinding binding;

    /**
     * Taken from the customer model in onCreate and sent unchanged as the phone_number form field.
     */
    private @Nullable
    String phoneNumber = null;
    private @Nullable ActivityHelper loadingHelper = null;

    /**
     * Registration does not block the flow: on a response and on a network failure alike,
     * FinishCallback's base handling runs first, then the next screen opens and this activity
     * closes.
     */
    private final Callback<Object> registerCallback = new FinishCallback<Object>(this) {
        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            super.onResponse(call, response);
            startStampActivity();
            finish();
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            super.onFailure(call, t);
            Log.e(TAG, ErrorMessages.format(t.getMessage()));
            startStampActivity();
            finish();
        }
    };

    /**
     * 포인트 적립 화면으로 이동
     */
    private void startPointSaveActivity() {
        String extraKey = "keyPadData";
        DebugLog.log(TAG, "goPointActivity 시작");
        // Passes the incoming PointSaveInfoModel through under the same key, so PointSaveActivity
        // receives exactly what arrived here.
        PointSaveInfoModel pointSaveInfoModel = getIntent().getParcelableExtra(extraKey);

        Intent intent = new Intent(JoinActivity.this, PointSaveActivity.class);
        intent.putExtra("keyPadData", pointSaveInfoModel);
        startActivity(intent);

        DebugLog.log(TAG, "goPointActivity 종료");
    }

    private void startStampActivity() {
        // Despite its name, this dispatches on the saving method: 1 goes to the point-saving
        // screen, and any other value goes to StampActivity with the SavePointModel extra.
        if (WebData.getInstance().getShopInfo().getSavingMethod() == 1) {
            startPointSaveActivity();
            return;
        }
        String extraKey = "keyPadData";
        SavePointModel savePointModel = getIntent().getParcelableExtra(extraKey);
        Intent intent = new Intent(JoinActivity.this, StampActivity.class);
        intent.putExtra(extraKey, savePointModel);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Log.e(TAG, "뒤로가기누름111");
        // Opens the next screen before the default back handling closes this one, so leaving the
        // form still continues the save flow.
        startStampActivity();
        super.onBackPressed();
    }

    public void onClickClose(View view) {
        startStampActivity();
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void onClickConfirm(View view) {
        int year = binding.datePicker.getYear();
        // DatePicker months are zero-based, so January (0) becomes 1.
        int month = binding.datePicker.getMonth()+1;
        int day = binding.datePicker.getDayOfMonth();
        // Fields are not zero-padded: year 1990, February, day 1 gives "1990-2-1".
        String date = String.format(Locale.getDefault(), "%d-%d-%d", year,month,day);

        showProgress();
        // Builds a new Retrofit instance on every tap, using the HTTP client from
        // ResponseErrorParser and Gson for the untyped Object body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiServer.url("https://www.backend.example/"))
                .client(ResponseErrorParser.getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Any checked id other than optionMale, including -1 when nothing is checked, is sent as
        // "F".
        int selectedGenderId = binding.genderGroup.getCheckedRadioButtonId();
        // The Authorization header is "Token " followed by the token that the login screen stored
        // in WebData.
        retrofit.create(CustomerRegisterApi.class)
                .registerCustomer(
                    "Token " + WebData.getInstance().getLoginResult().getToken(),
                        phoneNumber,
                        date,
                        selectedGenderId == (R.id.optionMale) ? "M" : "F")
                .enqueue(registerCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DebugLog.log(TAG, "JoinActivity 시작");

        int savingMethod = WebData.getInstance().getShopInfo().getSavingMethod();

        // Saving method 0 is the stamp flow, and its customer record comes from
        // SavePointModel.getSavingCustomer().
        if(savingMethod == 0) {
            String extraKey = "keyPadData";

            SavePointModel savePointModel = getIntent().getParcelableExtra(extraKey);
            SavePointCustomerModel customerInfoModel = savePointModel.getSavingCustomer();

            loadingHelper = new ActivityHelper(this);
            loadingHelper.attach(this);

            // 가입된 고객
            if(!customerInfoModel.getNeedRegistration()){
                // The customer is already registered, so the form is never shown; the activity
                // forwards straight on and finishes.
                startStampActivity();
                finish();
                return;
            }

            binding = DataBindingUtil.setContentView(this, R.layout.activity_join);
            binding.setActivity(this);

            phoneNumber = customerInfoModel.getPhoneNumber();
            // With no phone number the form is still shown, but the default gender and date below
            // are not applied.
            if(TextUtils.isEmpty(phoneNumber)) return;
            binding.genderGroup.check(R.id.optionMale);
            // DatePicker treats month index 1 as February, so the picker starts at 1 February
            // 1990.
            binding.datePicker.updateDate(1990, 1, 1);

        } else if (savingMethod == 1) {
            DebugLog.log(TAG, "JoinActivity - 포인트 시작");

            String extraKey = "keyPadData";

            PointSaveInfoModel pointSaveInfoModel = getIntent().getParcelableExtra(extraKey);
            // In the point flow the customer record comes from PointSaveInfoModel.getCustomer()
            // instead.
            SavePointCustomerModel customerInfoModel = pointSaveInfoModel.getCustomer();

            loadingHelper = new ActivityHelper(this);
            loadingHelper.attach(this);

            // 가입된 고객
            if(!customerInfoModel.getNeedRegistration()){

                DebugLog.log(TAG, "JoinActivity PointActivity 호출 시작");
                DebugLog.log(TAG, pointSaveInfoModel.getDeal().get(0).toString());

                // Calls the point screen directly; startStampActivity would choose the same target
                // for method 1.
                startPointSaveActivity();
                finish();

                DebugLog.log(TAG, "JoinActivity PointActivity 호출 종료");
                return;
            }

            binding = DataBindingUtil.setContentView(this, R.layout.activity_join);
            binding.setActivity(this);

            phoneNumber = customerInfoModel.getPhoneNumber();
            if(TextUtils.isEmpty(phoneNumber)) return;
            binding.genderGroup.check(R.id.optionMale);
            binding.datePicker.updateDate(1990, 1, 1);

            DebugLog.log(TAG, "JoinActivity 포인트 종료");
        }

        DebugLog.log(TAG, "JoinActivity 종료");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes this screen and returns to MainActivity without opening the save
        // screen, and returning false reports the key event as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e(TAG, "뒤로가기누름");
            finish();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        return false;
    }
}
