/*
 * Signs a user in with an ID and password, can remember both, and opens MainActivity once a
 * LoginModel is stored in WebData. onClickLogin checks the fields, saves or clears them through
 * CredentialStore, and posts to the token-auth endpoint on one server. If that response has no
 * body, loginCallback sends the same request to a second server and passes the result to
 * loginResponseCallback, which reports failure if that body is also empty. onCreate restores saved
 * credentials into the form, and the back key ends the whole app.
 */
package com.minolio.salesplus.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.LoginBinding;
import com.minolio.salesplus.BaseActivity;
import com.minolio.salesplus.FinishCallback;
import com.minolio.salesplus.MainActivity;
import com.minolio.salesplus.R;
import com.minolio.salesplus.model.login.LoginModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import data.WebData;
import config.CredentialStore;
import util.ApiServer;

public class LoginActivity extends BaseActivity {
    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Bound in onCreate; onClickLogin and the retry path read the input fields through it.
     */
    private @Nullable
    LoginBinding binding;

    private final Callback<LoginModel> loginCallback = new FinishCallback<LoginModel>(this) {
        @Override
        public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
            super.onResponse(call, response);

            Log.e(TAG, "onResponse");
            // Retrofit leaves body() null for non-2xx responses, so a login the first server
            // rejects falls through to the retry below.
            LoginModel sessionModel = response.body();
            if(sessionModel == null) {
                // The retry reads the fields again when the response arrives, rather than reusing
                // the values sent the first time.
                final String loginId = binding.emailInput.getText().toString();
                final String password = binding.passwordInput.getText().toString();
                Log.e(TAG, "로그인 ID" + loginId);
                showProgress();

                // The retry's Retrofit instance targets the backend server, not the portal server
                // used in onClickLogin.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(ApiServer.url("https://www.backend.example/"))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                TokenAuthApi authApi = retrofit.create(TokenAuthApi.class);
                Log.e(TAG, "서비스호출전");
                Call<LoginModel> retryCall = authApi.requestAuthToken(loginId, password);
                Log.e(TAG, "서비스호출후");
                retryCall.enqueue(loginResponseCallback);
            } else {
                // A response with a body is kept in WebData, where other screens read the auth
                // token, as JoinActivity does.
                WebData.getInstance().setLoginResult(sessionModel);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
            }
        }

        @Override
        public void onFailure(Call<LoginModel> call, Throwable t) {
            super.onFailure(call, t);

            // A network failure on the first server shows the error without trying the second
            // server.
            Toast.makeText(LoginActivity.this, R.string.login_fail, Toast.LENGTH_LONG).show();
            Log.e(TAG, "LoginModel을 수신하지 못함");

        }
    };

    /**
     * Handles only the retry, so an empty body here is final and is reported to the user.
     */
    private final Callback<LoginModel> loginResponseCallback = new FinishCallback<LoginModel>(this) {
        @Override
        public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
            super.onResponse(call, response);

            Log.e(TAG, "onResponse");

            LoginModel sessionModel = response.body();
            if(sessionModel == null) {
                Toast.makeText(LoginActivity.this, R.string.login_fail, Toast.LENGTH_LONG).show();
            } else {
                WebData.getInstance().setLoginResult(sessionModel);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
            }
        }

        @Override
        public void onFailure(Call<LoginModel> call, Throwable t) {
            super.onFailure(call, t);

            Toast.makeText(LoginActivity.this, R.string.login_fail, Toast.LENGTH_LONG).show();
            Log.e(TAG, "LoginModel을 수신하지 못함");
        }
    };

    public void onClickLogin(View view) {
        final String loginId = binding.emailInput.getText().toString();
        final String password = binding.passwordInput.getText().toString();

        // Each missing field is reported on its own and stops the login before anything is saved
        // or sent.
        if(TextUtils.isEmpty(loginId)) {
            Toast.makeText(LoginActivity.this, R.string.missing_id, Toast.LENGTH_LONG).show();
            return;
        }

        if(TextUtils.isEmpty(password)) {
            Toast.makeText(LoginActivity.this, R.string.missing_password, Toast.LENGTH_LONG).show();
            return;
        }

        // When auto-login is unchecked, the stored values are overwritten with empty strings,
        // which onCreate treats as nothing saved.
        if (binding.autoLoginCheck.isChecked()) {
            CredentialStore.saveId(this, loginId);
            CredentialStore.savePassword(this, password);
        } else {
            CredentialStore.saveId(this, "");
            CredentialStore.savePassword(this, "");
        }

        Log.e(TAG, "로그인 ID" + loginId);
        showProgress();

        // The first attempt goes to the portal server; loginCallback falls back to the backend
        // server.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiServer.url("https://portal.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        TokenAuthApi authApi = retrofit.create(TokenAuthApi.class);

        Log.e(TAG, "서비스호출전");
        Call<LoginModel> call = authApi.requestAuthToken(loginId, password);
        Log.e(TAG, "서비스호출후");
        call.enqueue(loginCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setActivity(this);

        // 저장된 아이디가 있으면 입력칸을 채운다
        final String loginId = CredentialStore.getSavedId(this);
        // The password is restored only when an ID was saved, and a saved ID also ticks auto-login
        // again.
        if ( !TextUtils.isEmpty(loginId)) {
            binding.emailInput.setText(loginId);
            binding.autoLoginCheck.setChecked(true);

            final String password = CredentialStore.getSavedPassword(this);
            if (!TextUtils.isEmpty(password)) {
                binding.passwordInput.setText(password);
            }
        }

        // Password input types use a monospace font by default; this line switches the field back
        // to the default typeface.
        binding.passwordInput.setTypeface(Typeface.DEFAULT);

        binding.setActivity(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e(TAG, "뒤로가기누름");
            // Back closes every activity in the task and then ends the process, so the app exits
            // instead of returning to another screen.
            finishAffinity();
            System.runFinalization();
            System.exit(0);
        }
        return false;
    }
}
