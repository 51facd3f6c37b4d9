/*
 * Collects a mobile phone number on a digit keypad and decides where a point save goes next.
 * Digits are kept raw in a builder and shown through a PhoneFormatter. Enter checks the number
 * against a mobile-number pattern, then acts in one of three ways. Coupon mode passes the number
 * to CouponActivity. A shop saving mode of 1 passes it to SavePointCountActivity. Any other shop
 * saving mode sends a one-count save request, and the reply is routed by mode to CouponActivity or
 * JoinActivity. The mode comes from the "mode" intent extra and is used both when enter is pressed
 * and when the reply arrives.
 */
package com.minolio.salesplus.save_point;

import masking.PhoneFormatter;
import masking.PhoneFormatterFactory;
import masking.SavePointApi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.binding.SavePointBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.minolio.salesplus.BaseActivity;
import com.minolio.salesplus.FinishCallback;
import com.minolio.salesplus.MainActivity;
import com.minolio.salesplus.R;
import com.minolio.salesplus.coupon.CouponActivity;
import com.minolio.salesplus.join.JoinActivity;
import com.minolio.salesplus.model.login.ShopModel;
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

import java.util.regex.Pattern;

public class SavePointActivity extends BaseActivity {
	private static final String tag = SavePointActivity.class.getSimpleName();

	static String getTag() {
		return tag;
		}

	private SavePointBinding binding;
	/**
	 * Holds only the digits, without separators. onCreate seeds it with the default keypad prefix,
	 * and Clear replaces it with an empty builder.
	 */
	private StringBuilder input = new StringBuilder();

	private MainActivity.Mode mode;
	private PhoneFormatter formatter;
	/**
	 * Codes 406 and 405 each show their own fixed message and finish. A null body, or a body with
	 * no saving customer, shows the failure toast, logs the cause and finishes. A usable model is
	 * passed on under "keyPadData" according to the mode, and then the screen finishes.
	 */
	private final Callback<SavePointModel> callback = new FinishCallback<SavePointModel>(this) {
		@Override
		public void onResponse(Call<SavePointModel> call, Response<SavePointModel> response) {
			super.onResponse(call, response);
			if (406 == response.code()) {
				Toast.makeText(SavePointActivity.this, "하루에 한번만 적립 가능합니다.", Toast.LENGTH_LONG).show();
				finish();
				return;
			}
			if (405 == response.code()) {
				Toast.makeText(SavePointActivity.this, "POS에서 먼저 정보 입력 후 적립 가능합니다.", Toast.LENGTH_LONG).show();
				finish();
				return;
			}
			SavePointModel model = response.body();
			if (model == null) {
				Toast.makeText(SavePointActivity.this, R.string.receive_fail_save_point, Toast.LENGTH_LONG).show();
				Log.e(getTag(), ResponseErrorParser.parse(response));
				finish();
				return;
			}
			else if (model.getSavingCustomer() == null) {
				Toast.makeText(SavePointActivity.this, R.string.receive_fail_save_point, Toast.LENGTH_LONG).show();
				Log.e(getTag(), "SavePointCustomerModel == null");
				finish();
				return;
			}

			// Only Coupon and Stamp open a next screen; for any other mode the callback just logs
			// and finishes.
			switch (getMode()) {
				case Coupon:
					Intent couponIntent = new Intent(SavePointActivity.this, CouponActivity.class);
					couponIntent.putExtra("keyPadData", model);
					startActivity(couponIntent);
					break;
				case Stamp:
					Intent stampIntent = new Intent(SavePointActivity.this, JoinActivity.class);
					stampIntent.putExtra("keyPadData", model);
					startActivity(stampIntent);
					break;
			}

			DebugLog.log(getTag(), "saving success");
			DebugLog.log(getTag(), "mode : " + getMode().toString());

			finish();
		}

		@Override
		public void onFailure(Call<SavePointModel> call, Throwable t) {
			super.onFailure(call, t);
			Toast.makeText(SavePointActivity.this, R.string.receive_fail_save_point, Toast.LENGTH_LONG).show();
			Log.e(getTag(), ErrorMessages.format(t.getMessage()));
		}
	};

	public void onClickBack(View v) {
		finish();
	}

	public void onClickEnter(View v) {
		// The number passes only with "01", then one of 0, 1, 6, 7, 8 or 9, then 3 or 4 digits,
		// then 4 digits, which is 10 or 11 digits in all. "01012345678" passes, while
		// "01212345678" fails on its third digit.
		if (input.length() < 10 || !Pattern.matches("^01([016789])([0-9]{3,4})([0-9]{4})$", input.toString())){
			Toast.makeText(this, R.string.check_phonenumber, Toast.LENGTH_SHORT).show();
		}else {

			// Coupon mode skips saving here; the raw digits go straight to the coupon screen.
			if (mode == MainActivity.Mode.Coupon) {
				Intent intent = new Intent(this,CouponActivity.class);
				intent.putExtra("phoneNumber",input.toString());
				startActivity(intent);
				finish();
				return;
			}

			// A saving mode of 1 asks for a count on the next screen; any other value saves a
			// count of one at once.
			if (WebData.getInstance().getShopInfo().getSavingMode() == 1){
				Intent intent = new Intent(this,SavePointCountActivity.class);
				intent.putExtra("phoneNumber",input.toString());
				startActivity(intent);
				finish();
			}else{
				showProgress();
				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl(ApiServer.url("https://www.pointsave.example/"))
						.addConverterFactory(GsonConverterFactory.create())
						.client(ResponseErrorParser.getHttpClient())
						.build();
				SavePointApi api = retrofit.create(SavePointApi.class);
				// The login token is sent with a "Token " prefix, the number as raw digits and the
				// count fixed at "1".
				Call<SavePointModel> call = api.getSavePoint("Token " + WebData.getInstance().getLoginResult().getToken(), input.toString(), "1");
				call.enqueue(callback);
			}
		}

	}

	public void onClickNumberPad(View v) {
		switch(v.getId()) {
			// Does nothing on empty input. Otherwise it drops the last digit and reformats what
			// remains, so the separators move as the number gets shorter.
			case R.id.buttonNumberBack: {
				int len = input.length();
				if (0 == len)
					return;
				input.deleteCharAt(len - 1);
				String formatted = formatter.format(input.toString());
				binding.phoneNumberView.setText(formatted);
				break;
			}
			// Clears the seeded prefix as well, so the user starts from an empty number.
			case R.id.buttonNumberClear:
				binding.phoneNumberView.setText("");
				input = new StringBuilder();
				break;
			default:
				// Stops at 11 digits, the longest number the enter pattern accepts; further
				// presses are ignored.
				if (input.length() == 11)
					return;
				input.append(keyNumbers.get(v.getId()));
				String formatted = formatter.format(input.toString());
				binding.phoneNumberView.setText(formatted);
				break;
		}
	}

	MainActivity.Mode getMode() {
		return mode;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_save_point);
		binding.setActivity(this);

		ImageView bgView = findViewById(R.id.save_point_bg);
		ShopModel shop = WebData.getInstance().getShopInfo();
		if( null != shop ) {
			String bgUrl = shop.getBackgroundImage();
			if( !TextUtils.isEmpty(bgUrl) ) {
				Glide.with(this)
						.load(bgUrl)
						.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
						.into(bgView);
				}
		}

		// The cast expects the launcher to pass a MainActivity.Mode; only Coupon changes the
		// prompt text.
		mode = (MainActivity.Mode)getIntent().getSerializableExtra("mode");
		switch(mode) {
			case Coupon:
				binding.mentView.setText(R.string.save_point_ment_use_coupon);
				break;
			default:
				break;
		}

		// The first display is the default prefix plus "-" written directly, not passed through
		// the formatter; later key presses show the formatter's output instead.
		String keypad = getString(R.string.default_keypad);
		input.append(keypad);
		keypad = keypad + "-";
		binding.phoneNumberView.setText(keypad);
		formatter = PhoneFormatterFactory.newFormatter();


		int theme = shop == null ? 0 : shop.getTheme();
		// Themes 1 and 2 pick their own enter button; any other value, or no shop, keeps the
		// layout's default.
		switch (theme){
			case 1:
				binding.enterButton.setBackgroundResource(R.drawable.dongyang_save_enter);
				break;
			case 2:
				binding.enterButton.setBackgroundResource(R.drawable.musso_save_enter);
				break;
		}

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
