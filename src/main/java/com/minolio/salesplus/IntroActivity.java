/*
 * Launch screen: first checks for a network, then asks the version endpoint whether a newer build
 * exists, and otherwise continues to LoginActivity. With no active network, only a dialog is
 * shown, and confirming it closes the app. A null response body, a failure, or a version code of
 * 54 or less all lead to moveToLogin. A higher code opens an update dialog. When the server marks
 * the update as forced, that dialog only leads to the store. Back is disabled throughout.
 */
package com.minolio.salesplus;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.minolio.salesplus.login.LoginActivity;
import com.minolio.salesplus.model.intro.UpdateCheckModel;

import app.binding.IntroBindingBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.converter.gson.GsonConverterFactory;

import errors.ErrorMessages;
import util.ApiServer;
import util.AppStoreLauncher;
import util.ResponseErrorParser;
import dialog.DialogFactory;

public class IntroActivity extends BaseActivity {

    private static final String TAG = "IntroActivity";
    private IntroBindingBase binding;
    /**
     * Each branch first runs FinishCallback's own handling, passed this activity, before reading
     * the result.
     */
    private final Callback<UpdateCheckModel> updateCallback = new FinishCallback<UpdateCheckModel>(this) {

        @Override
        public void onResponse(Call<UpdateCheckModel> call, Response<UpdateCheckModel> response) {
            super.onResponse(call, response);
            UpdateCheckModel model = response.body();
            // A null body, for example from an error status, is logged through ResponseErrorParser
            // and treated like "no update".
            if (model == null) {
                Log.e(TAG, ResponseErrorParser.parse(response));
                IntroActivity.this.moveToLogin();
            } else if (model.getCurrentVersionCode() > 54) {
                MaterialDialog.Builder builder = DialogFactory.create(IntroActivity.this);
                // The dialog cannot be dismissed by back or an outside touch. Confirming opens the
                // store page for this package and finishes the intro.
                builder.title(R.string.update_title).titleColorRes(android.R.color.black).cancelable(false).positiveText(R.string.confirm).onPositive(new MaterialDialog.SingleButtonCallback() {
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        AppStoreLauncher.open(IntroActivity.this, IntroActivity.this.getPackageName());
                        IntroActivity.this.finish();
                    }
                });
                // With force set, no negative button is added, so the store path is the only way
                // out. Otherwise Cancel continues to login.
                if (model.isForceUpdate()) {
                    builder.content(R.string.update_message_force);
                } else {
                    builder.content(R.string.update_message_normal);
                    builder.negativeText(R.string.cancel);
                    builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            IntroActivity.this.moveToLogin();
                        }
                    });
                }
                builder.show();
            } else {
                IntroActivity.this.moveToLogin();
            }
        }

        @Override
        public void onFailure(Call<UpdateCheckModel> call, Throwable error) {
            super.onFailure(call, error);
            Log.e(TAG, ErrorMessages.format(error.getMessage()));
            IntroActivity.this.moveToLogin();
        }
    };

    public interface VersionApi {
        @GET("api/v1/spversions/latest")
        Call<UpdateCheckModel> getLatestVersion();
    }

    /**
     * The 1500 ms delay keeps the intro visible before the switch. finish comes after
     * startActivity, and the fade transition is applied last, for this switch.
     */
    private void moveToLogin() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(IntroActivity.this, LoginActivity.class);
                IntroActivity.this.startActivity(intent);
                IntroActivity.this.finish();
                IntroActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }, 1500);
    }

    // Back is ignored while the intro screen is shown.
    public void onBackPressed() {
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        this.binding.setActivity(this);
        // The progress dialog and the request are skipped here, so only the confirm button, which
        // finishes the activity, remains.
        if (((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            DialogFactory.create(this).positiveText(R.string.confirm).content(R.string.connect_network).onPositive(new MaterialDialog.SingleButtonCallback() {
                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                    IntroActivity.this.finish();
                }
            }).show();
            return;
        }
        // The dialog is shown before the async call, which enqueues on updateCallback.
        showProgress();
        new Retrofit.Builder().baseUrl(ApiServer.url("https://www.api-server.example/")).addConverterFactory(GsonConverterFactory.create()).build().create(VersionApi.class).getLatestVersion().enqueue(this.updateCallback);
    }
}
