/*
 * Shows a customer's stamp card after points are saved, then fetches the shop's giveaway list.
 * onCreate reads a SavePointModel from the "keyPadData" extra and shows the last four digits of
 * the phone number. It fills up to three rows with filled stamps for the current count and
 * numbered empty slots for the rest, using getRowLayout to pick each row. It then enqueues the
 * giveaways request. The callback writes the giveaway text, may show a coupon dialog, and then
 * either opens FriendsActivity after a delay or calls activityHelper.proceed, depending on the
 * shop's add-friends flag.
 */
package com.minolio.salesplus.stamp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.minolio.salesplus.BaseActivity;
import com.minolio.salesplus.FinishCallback;
import com.minolio.salesplus.MainActivity;
import com.minolio.salesplus.R;
import app.binding.StampBindingBase;
import com.minolio.salesplus.model.save_point.SavePointCouponModel;
import com.minolio.salesplus.model.save_point.SavePointModel;
import com.minolio.salesplus.model.stamp.GiveAwaysModel;
import com.minolio.salesplus.model.stamp.StampModel;

import data.WebData;
import dialog.DialogFactory;

import errors.ErrorMessages;

import helper.ActivityHelper;

import java.util.List;
import java.util.ListIterator;

import com.afollestad.materialdialogs.MaterialDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import util.ApiServer;
import util.ResponseErrorParser;

public class StampActivity extends BaseActivity
{
    private static final String       TAG = StampActivity.class.getSimpleName();

    private StampBindingBase          binding;
    /**
     * Set from the intent model in onCreate and read by the giveaways callback for the coupon
     * name, so onCreate must set it before the request is enqueued.
     */
    private SavePointCouponModel      coupon = null;
    private MaterialDialog            dialog = null;
    /**
     * Created in onCreate only when the shop's add-friends flag is false. The callback calls
     * proceed only in that same case, so both reads of the flag must agree.
     */
    private ActivityHelper            activityHelper = null;

    /**
     * Sets 5 px start and end margins on a stamp whose layout params support margins, and leaves
     * other params untouched. Used only for cards of 20 or more stamps.
     */
    private void setStampMargins(View stampView) {
        if(stampView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
        {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) stampView.getLayoutParams();
            marginParams.setMarginEnd(5);
            marginParams.setMarginStart(5);
            stampView.requestLayout();
        }
    }

    /**
     * Only totals above 20 pass this check, such as 30. The top margin of the second
     * and third rows becomes 5, and the other margins are kept. It runs once per stamp, and
     * repeating it yields the same layout.
     */
    private void adjustRowMargins(int totalStamps) {
        if(totalStamps > 20)
        {
            LinearLayout.LayoutParams secondRowParams = (LinearLayout.LayoutParams) binding.secondRow.getLayoutParams();
            secondRowParams.setMargins(secondRowParams.leftMargin, 5, secondRowParams.rightMargin, secondRowParams.bottomMargin);

            LinearLayout.LayoutParams thirdRowParams = (LinearLayout.LayoutParams) binding.thirdRow.getLayoutParams();
            thirdRowParams.setMargins(thirdRowParams.leftMargin, 5, thirdRowParams.rightMargin, thirdRowParams.bottomMargin);
        }
    }

    /**
     * Maps a 0-based stamp index to its row. Totals 9, 10, 11, 12, 15, 20 and 30 have a layout
     * of their own, and any other total is laid out like 30. For example, with 11 stamps, indexes
     * 0-5 go to the first row and 6-10 to the second. With 30 stamps there are 10 per row.
     */
    private LinearLayout getRowLayout(int i, int totalStamps) {
        switch (totalStamps) {
            case 9:
                return i < 5 ? binding.firstRow : binding.secondRow;
            case 10:
                return i < 5 ? binding.firstRow : binding.secondRow;
            case 11:
                return i < 6 ? binding.firstRow : binding.secondRow;
            case 12:
                return i < 6 ? binding.firstRow : binding.secondRow;
            case 15:
                return i < 5 ? binding.firstRow : (i < 10 ? binding.secondRow : binding.thirdRow);
            // With exactly 20 stamps, adjustRowMargins changes nothing, because it needs more than
            // 20. Only the default branch with a total above 20 moves the rows.
            case 20:
                adjustRowMargins(totalStamps);
                return i < 10 ? binding.firstRow : binding.secondRow;
            case 30:
            // A total that is not listed, such as 8, puts every index in the first row. A total
            // above 30, such as 40, puts indexes 20 to 39 in the third row.
            default:
                adjustRowMargins(totalStamps);
                return i < 10 ? binding.firstRow : (i < 20 ? binding.secondRow : binding.thirdRow);
        }
    }

    /**
     * Handles the giveaways response; super is called first in both the response and the failure
     * path.
     */
    private final Callback<GiveAwaysModel> giveAwaysCallback = new FinishCallback<GiveAwaysModel>(StampActivity.this) {
        @Override
        public void onResponse(Call<GiveAwaysModel> call, Response<GiveAwaysModel> response) {
            super.onResponse(call, response);

            GiveAwaysModel giveAwaysModel = response.body();

            // A null body, as Retrofit gives for a non-2xx response, logs the parsed error and
            // shows a toast. The giveaways text, the coupon dialog and the next step are then all
            // skipped.
            if(giveAwaysModel == null) {
                Log.e(TAG, ResponseErrorParser.parse(response));
                Toast.makeText(StampActivity.this, R.string.receive_fail_giveaways, Toast.LENGTH_LONG).show();
                return;
            }

            List<StampModel> stampModels = giveAwaysModel.getStampResults();
            if(stampModels == null) {
                Log.e(TAG, "List<StampModel> == null");
                Toast.makeText(StampActivity.this, R.string.receive_fail_giveaways, Toast.LENGTH_LONG).show();
                return;
            }

            // Joins each entry's formatted giveaways string with ", " between entries but not
            // after the last. For example, two entries give "A, B", where A and B are the
            // formatted strings. An empty list leaves the text empty.
            ListIterator<StampModel> iterator = stampModels.listIterator();
            StringBuilder giveawaysBuilder = new StringBuilder();
            while(iterator.hasNext())
            {
                StampModel stampModel = iterator.next();
                giveawaysBuilder.append(getString(R.string.giveaways, stampModel.getVisitCount(), stampModel.getName()));
                if(iterator.hasNext()) {
                    giveawaysBuilder.append(", ");
                }
            }
            binding.giveawaysView.setText(giveawaysBuilder.toString());

            // The dialog appears only for a non-empty coupon name. It is kept in the dialog field
            // so that finish can cancel it.
            String couponName = coupon.getName();
            if (!TextUtils.isEmpty(couponName)) {
                String message = getString(R.string.get_coupon, couponName);
                MaterialDialog.Builder builder = DialogFactory.create(StampActivity.this);
                builder.positiveText(R.string.confirm).content(message);
                dialog = builder.build();
                dialog.show();
            }
            System.out.println(WebData.getInstance().getShopInfo().getAddFriendsView());
            System.out.println("안오는거같은데");

            if(WebData.getInstance().getShopInfo().getAddFriendsView()){
                // A no-argument Handler binds to the current thread's looper. Retrofit on Android
                // runs enqueue callbacks on the main thread. After 1000 ms it opens
                // FriendsActivity and finishes this screen, unless close or back has finished it.
                new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (isFinishing()) return;
                        startActivity(new Intent(StampActivity.this, FriendsActivity.class));
                        finish();
                    }
                }.sendEmptyMessageDelayed(0,1000);

            }
            else{
                // Reached only when the flag is false, the same case in which onCreate created
                // activityHelper.
                activityHelper.proceed();
            }
        }

        @Override
        public void onFailure(Call<GiveAwaysModel> call, Throwable t) {
            super.onFailure(call, t);
            Toast.makeText(StampActivity.this, R.string.receive_fail_giveaways, Toast.LENGTH_LONG).show();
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

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamp);
        binding.setActivity(this);

        WebData.getInstance().getShopInfo();
        // When the add-friends flag is set, the callback moves on to FriendsActivity instead, so
        // no helper is attached here.
        if(!WebData.getInstance().getShopInfo().getAddFriendsView()) {
            activityHelper = new ActivityHelper(this);
            activityHelper.attach(this);
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        // The caller must supply a SavePointModel under "keyPadData"; its coupon is kept for the
        // giveaways callback.
        SavePointModel model = getIntent().getParcelableExtra("keyPadData");
        coupon = model.getSavingCoupon();

        String phoneNumber = model.getSavingCustomer().getPhoneNumber();
        // Only numbers longer than four characters are shown. For example, "12345678" shows
        // "5678", while a four-character number is not shown at all.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 4) {
            String lastFourDigits = phoneNumber.substring(phoneNumber.length() - 4);
            binding.userNameView.setText(lastFourDigits);
        }

        int usableStamp = model.getCurrentStamp();
        int maxStamp = model.getMaxStamp();

        // i is incremented inside the condition. It is therefore the 0-based index for
        // getRowLayout but the 1-based slot number for the comparison and the label. With 10
        // stamps and a count of 3, slots 1-3 are filled and slots 4-10 show their numbers.
        for (int i = 0; i < maxStamp; ) {
            LinearLayout targetLayout = getRowLayout(i, maxStamp);
            if(++i <= usableStamp)
            {
                View stampOnView = inflater.inflate(R.layout.stamp_on_layout, targetLayout, false);
                // Cards of 20 or more stamps get 5 px side margins on every stamp, filled or
                // empty.
                if(maxStamp >= 20){
                    setStampMargins(stampOnView);
                }
                targetLayout.addView(stampOnView);
            }
            else
            {
                TextView stampOffView = (TextView) inflater.inflate(R.layout.stamp_off_layout, targetLayout, false);
                stampOffView.setText(String.valueOf(i));
                if(maxStamp >= 20){
                    setStampMargins(stampOffView);
                }
                targetLayout.addView(stampOffView);
            }
        }

        showProgress();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiServer.url("https://www.service-host.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(ResponseErrorParser.getHttpClient())
                .build();
        GiveAwaysApi api = retrofit.create(GiveAwaysApi.class);
        // The login token is sent as "Token " plus its value. The callback field is initialized
        // with the instance, before onCreate runs.
        api.getGiveAways("Token " + WebData.getInstance().getLoginResult().getToken()).enqueue(giveAwaysCallback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen and opens MainActivity; any other key does nothing, because
        // false is returned without calling super.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            Log.e(TAG, "뒤로가기눌림");
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
        return false;
    }
}
