/*
 * Shows a customer's points after a save: it reads a PointSaveInfoModel from the launching intent,
 * shows the last four phone digits, the remaining balance and the deal list, then either moves on
 * to FriendsActivity after a delay or hands control to ActivityHelper. The point and deal fields
 * are filled once in onCreate from that model and are not changed afterwards. The close button and
 * the back key both finish the screen and reopen MainActivity, and finish also cancels any dialog
 * that is still showing. The Retrofit callback logs the reply and shows a success or failure
 * toast.
 */
package com.minolio.salesplus.point;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.minolio.salesplus.BaseActivity;
import com.minolio.salesplus.FinishCallback;
import com.minolio.salesplus.MainActivity;
import com.minolio.salesplus.R;
import com.minolio.salesplus.model.point.CustomerDealModel;
import com.minolio.salesplus.model.point.CustomerPointModel;
import com.minolio.salesplus.model.point.PointSaveInfoModel;
import com.minolio.salesplus.stamp.FriendsActivity;

import app.binding.PointSaveActivityBinding;

import helper.ActivityHelper;

import util.DebugLog;
import util.ResponseErrorParser;

import errors.ErrorMessages;

import com.afollestad.materialdialogs.MaterialDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import data.WebData;

import adapter.DealAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PointSaveActivity extends BaseActivity {
	private static final String tag = PointSaveActivity.class.getSimpleName();

	static String getTag() {
		return tag;
		}
	private PointSaveActivityBinding binding;
	/**
	 * Deals and balance both come from the "keyPadData" model in onCreate; the deal list backs the
	 * DealAdapter.
	 */
	private ArrayList<CustomerDealModel> deals = null;
	private CustomerPointModel point = null;
	/**
	 * Cancelled in finish if it is still showing, so it does not stay attached to a window that is
	 * going away.
	 */
	private MaterialDialog dialog = null;
	private ActivityHelper helper = null;
	static final String[] keypadLabels = {"일시", "거래구분", "거래포인트","거래후잔액"};
	// Maps keypad button ids to the digit they enter.
	private static final SparseArray<String> keyNumbers;
	/**
	 * After the FinishCallback base handling, a reply with no body logs the parsed error and shows
	 * the failure toast. A reply with a body logs the model and shows the success toast. A
	 * transport failure shows the same failure toast and logs the formatted message.
	 */
	private final Callback<PointSaveInfoModel> callback = new FinishCallback<PointSaveInfoModel>(this) {
		@Override
		public void onResponse(Call<PointSaveInfoModel> call, Response<PointSaveInfoModel> response) {
			super.onResponse(call, response);
			DebugLog.log(getTag(),"들어오긴하나");
			PointSaveInfoModel model = response.body();
			if (model == null) {
				Log.e(getTag(), ResponseErrorParser.parse(response));
				Toast.makeText(PointSaveActivity.this, R.string.receive_fail_giveaways, Toast.LENGTH_LONG).show();
				return;
			} else {
				DebugLog.log(getTag(), "PointSaveInfoModel.callback 완료");
				DebugLog.log(getTag(),model.toString());
				Toast.makeText(PointSaveActivity.this, R.string.point_success_ment, Toast.LENGTH_LONG).show();

			}

		}

		@Override
		public void onFailure(Call<PointSaveInfoModel> call, Throwable t) {
			super.onFailure(call, t);
			Toast.makeText(PointSaveActivity.this, R.string.receive_fail_giveaways, Toast.LENGTH_LONG).show();
			Log.e(getTag(), ErrorMessages.format(t.getMessage()));
		}
	};
	/**
	 * Finishing first and then starting MainActivity swaps this screen for the main one; the new
	 * intent still launches because the activity is only marked as finishing.
	 */
	public void onClickClose(View v) {
		finish();
		startActivity(new Intent(PointSaveActivity.this, MainActivity.class)
		);
	}
	/**
	 * The "#,##0" pattern groups thousands and keeps at least one digit, so 1234567 becomes
	 * "1,234,567", 0 becomes "0" and -1500 becomes "-1,500". The separators follow the default
	 * locale's symbols.
	 */
	public static String formatNumber(int value) {
		DecimalFormat df = new DecimalFormat("#,##0");
		return df.format(value);
	}

	@Override
	public void finish() {
		// The dialog check runs before super.finish so that every exit path, including close, back
		// and the delayed hand-off, clears it.
		if (dialog != null && dialog.isShowing())
			dialog.cancel();
		super.finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_point);
		binding.setActivity(this);

		helper = new ActivityHelper(this);
		helper.attach(this);
		WebData.getInstance().getShopInfo();
		LayoutInflater.from(this);

		Intent intent = getIntent();
		// The code dereferences this model and its point, deal and customer parts without null
		// checks, so the launcher must always put a complete model under "keyPadData".
		PointSaveInfoModel keyPad = intent.getParcelableExtra("keyPadData");

		DebugLog.log(getTag(),"PointSaveActivity 시작");
		DebugLog.log(getTag(),keyPad.toString());
		point = keyPad.getPoint();
		deals = keyPad.getDeal();
		DebugLog.log(getTag(),"리스트 존재 확인");
		DebugLog.log(getTag(),deals.toString());
		String phoneNumber = keyPad.getCustomer().getPhoneNumber();
		// Only numbers longer than four characters are cut, for example "01012345678" shows
		// "5678". An empty number or one of four characters or fewer leaves the layout's text
		// unchanged.
		if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 4){
			String lastFourDigits = phoneNumber.substring(phoneNumber.length()-4);
			binding.pointUserNameView.setText(lastFourDigits);
		}
		// A remaining balance of 12500 is shown as "12,500" after the fixed prefix.
		binding.textPointInfoView.setText("현재잔여포인트 : " + formatNumber(point.getRemPoint()));
		DealAdapter adapter = new DealAdapter(this, deals);
		DebugLog.log(getTag(),"aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
		DebugLog.log(getTag(),adapter.toString());
		DebugLog.log(getTag(),"aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbb");
		DebugLog.log(getTag(),binding.dealListView.toString());
		binding.dealListView.setAdapter(adapter);

		// The handler binds to the looper of the thread running onCreate, the main thread. The
		// balance stays visible for 1000 ms before FriendsActivity replaces this screen, unless
		// close or back has finished it by then.
		if (WebData.getInstance().getShopInfo().getAddFriendsView()){
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					// The message arrives a second later, so this check stops a second screen from
					// opening if close or back already ended this one.
					if (isFinishing()) return;
					startActivity(new Intent(PointSaveActivity.this, FriendsActivity.class));
					finish();
				}
			}.sendEmptyMessageDelayed(0, 1000);
		}
		else helper.proceed();


	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is handled the same way as the close button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.e(tag, "뒤로가기누름");
			finish();
			startActivity(new Intent(PointSaveActivity.this, MainActivity.class));
	}
		// Every key, back included, returns false.
		return false;
}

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
