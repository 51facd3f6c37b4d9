/*
 * Lets the user enter how many saves to record for a phone number that the previous screen passed
 * as "phoneNumber". Digits build up in a builder and are shown raw. Enter sends one save request
 * with that number and count, using "1" when nothing was typed. A usable reply is passed to
 * JoinActivity under "keyPadData". The back button and the back key both finish the screen and
 * reopen MainActivity.
 */
package com.minolio.salesplus.save_point;

import masking.SavePointApi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.binding.SavePointCountBinding;

import helper.ActivityHelper;

import com.minolio.salesplus.BaseActivity;
import com.minolio.salesplus.FinishCallback;
import com.minolio.salesplus.MainActivity;
import com.minolio.salesplus.R;
import com.minolio.salesplus.join.JoinActivity;
import com.minolio.salesplus.model.save_point.SavePointModel;

import util.ApiServer;
import util.DebugLog;
import util.ResponseErrorParser;

import errors.ErrorMessages;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import data.WebData;

public class SavePointCountActivity extends BaseActivity {
    private static final String tag = SavePointCountActivity.class.getSimpleName();

    static String getTag() {
        return tag;
    }

    private SavePointCountBinding binding;
    /**
     * Holds the typed count as digit characters only; Clear replaces it with an empty builder.
     */
    private StringBuilder input = new StringBuilder();
    private ActivityHelper helper = null;

    /**
     * Codes 406 and 405 each show their own fixed message and finish. A null body or a missing
     * saving customer only shows the failure toast and logs; the callback does not call finish
     * here, as SavePointActivity does. A usable model opens JoinActivity and then the screen
     * finishes.
     */
    private final Callback<SavePointModel> callback = new FinishCallback<SavePointModel>(this) {
        @Override
        public void onResponse(Call<SavePointModel> call, Response<SavePointModel> response) {
            super.onResponse(call, response);
            if (406 == response.code()) {
                Toast.makeText(SavePointCountActivity.this, "하루에 한번만 적립 가능합니다.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            if (405 == response.code()) {
                Toast.makeText(SavePointCountActivity.this, "POS에서 먼저 정보 입력 후 적립 가능합니다.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            SavePointModel model = response.body();
            if (model == null) {
                Toast.makeText(SavePointCountActivity.this, R.string.receive_fail_save_point, Toast.LENGTH_LONG).show();
                Log.e(getTag(), ResponseErrorParser.parse(response));
            } else if (model.getSavingCustomer() == null) {
                Toast.makeText(SavePointCountActivity.this, R.string.receive_fail_save_point, Toast.LENGTH_LONG).show();
                Log.e(getTag(), "SavePointCustomerModel == null");
            } else {
                Intent intent = new Intent(SavePointCountActivity.this, JoinActivity.class);
                intent.putExtra("keyPadData", model);
                startActivity(intent);
                DebugLog.log(getTag(), "saving success");
                finish();
            }
        }

        @Override
        public void onFailure(Call<SavePointModel> call, Throwable t) {
            super.onFailure(call, t);
            Toast.makeText(SavePointCountActivity.this, R.string.receive_fail_save_point, Toast.LENGTH_LONG).show();
            Log.e(getTag(), ErrorMessages.format(t.getMessage()));
        }
    };

    /**
     * Reopens MainActivity after finishing, in the same way as the back key.
     */
    public void onClickBack(View v) {
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    public void onClickEnter(View v) {
        // The request goes out even for a count of zero or one with leading zeros, since the
        // digits are sent as typed, for example "03".
        showProgress();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Assumes the intent carries extras with the number; SavePointActivity always adds it
        // before starting this screen.
        String phone = bundle.getString("phoneNumber");
        String count = input.toString();
        // Nothing entered counts as a single save.
        if (count == null || count.length() == 0) count = "1";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiServer.url("https://www.pointsave.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(ResponseErrorParser.getHttpClient())
                .build();
        SavePointApi api = retrofit.create(SavePointApi.class);
        // This is the same API call as the phone screen's direct save, but with the typed count in
        // place of its fixed "1".
        Call<SavePointModel> call = api.getSavePoint("Token " + WebData.getInstance().getLoginResult().getToken(), phone, count);
        call.enqueue(callback);
    }

    public void onClickNumberPad(View v) {
        switch (v.getId()) {
            case R.id.buttonNumberBack: {
                int len = input.length();
                if (0 == len)
                    return;
                input.deleteCharAt(len - 1);
                binding.phoneNumberView.setText(input.toString());
                break;
            }
            case R.id.buttonNumberClear:
                binding.phoneNumberView.setText("");
                input = new StringBuilder();
                break;
            default:
                // The count uses the same 11-digit cap as the phone input.
                if (input.length() == 11)
                    return;
                input.append(keyNumbers.get(v.getId()));
                binding.phoneNumberView.setText(input.toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_point_count);
        binding.setActivity(this);
        helper = new ActivityHelper(this);
        helper.attach(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes this screen and opens MainActivity, as the back button does. Every key
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e(tag, "뒤로가기누름");
            finish();
            startActivity(new Intent(SavePointCountActivity.this, MainActivity.class));
        }
        return false;
    }

    // Maps keypad button ids to the digit they enter.
    private static final SparseArray<String> keyNumbers;

    static {
        keyNumbers = new SparseArray<>();
        keyNumbers.put(R.id.buttonNumber1, "1");
        keyNumbers.put(R.id.buttonNumber2, "2");
        keyNumbers.put(R.id.buttonNumber3, "3");
        keyNumbers.put(R.id.buttonNumber4, "4");
        keyNumbers.put(R.id.buttonNumber5, "5");
        keyNumbers.put(R.id.buttonNumber6, "6");
        keyNumbers.put(R.id.buttonNumber7, "7");
        keyNumbers.put(R.id.buttonNumber8, "8");
        keyNumbers.put(R.id.buttonNumber9, "9");
        keyNumbers.put(R.id.buttonNumber0, "0");
    }
}
