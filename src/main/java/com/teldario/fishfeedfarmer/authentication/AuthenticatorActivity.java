/*
 * Runs the login flow in two paths. onCreate either leaves at once when a token reply is already
 * stored, or builds the form and wires the button to attemptLogin. attemptLogin checks the input,
 * disables the button and enqueues the password-grant call; the Retrofit callbacks re-enable the
 * button and then either store the login id and the token reply through AuthenticationHelper and
 * open HomeContainer, or show an error in the same TextView that showError uses. openHome finishes
 * this activity in both paths, so the back button does not return to the login screen.
 */
package com.teldario.fishfeedfarmer.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.model.authentication.AuthenticationDTO;
import com.teldario.fishfeedfarmer.network.services.AuthenticationInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.ServiceGenerator;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Login screen. Sends the login id and password with the password grant, stores the token reply
 * and the login id through AuthenticationHelper and opens HomeContainer. With a stored
 * authentication it opens HomeContainer at once.
 */
public class AuthenticatorActivity extends AppCompatActivity {

    private EditText mUserName;
    private EditText mPassword;
    private Button mLoginButton;
    private TextView mError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the presence of a stored reply is checked, not its expiry; an expired token is
        // renewed later by AccessTokenTask.
        if (new AuthenticationHelper(this).getAuthenticationDTO() != null) {
            openHome();
            // Returning before setContentView leaves the view fields null, which is harmless
            // because the activity is already finishing.
            return;
        }
        setContentView(R.layout.activity_authenticator);
        mUserName = findViewById(R.id.login_username);
        mPassword = findViewById(R.id.login_password);
        mLoginButton = findViewById(R.id.login_button);
        mError = findViewById(R.id.login_error);

        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });
    }

    private void attemptLogin() {
        // The login id is trimmed before the check and before it is sent, but the password is sent
        // exactly as typed.
        final String userName = mUserName.getText().toString().trim();
        String password = mPassword.getText().toString();
        if (userName.isEmpty() || password.isEmpty()) {
            showError("Please enter username and password");
            return;
        }
        // Hides an error left over from an earlier failed attempt.
        mError.setVisibility(View.GONE);
        // Disabled while the request runs, so a second tap cannot send it twice.
        mLoginButton.setEnabled(false);

        AuthenticationInterface service = ServiceGenerator.createService(AuthenticationInterface.class, this, "");
        service.Authenticate(userName, password, "password").enqueue(new Callback<AuthenticationDTO>() {
            @Override
            public void onResponse(Call<AuthenticationDTO> call, Response<AuthenticationDTO> response) {
                // The button is re-enabled on every reply, success included, so a failed login can
                // be retried.
                mLoginButton.setEnabled(true);
                if (response.isSuccessful() && response.body() != null) {
                    // The application context is used because the preferences file is the same for
                    // any context, and the stored values outlive this activity.
                    AuthenticationHelper authenticationHelper = new AuthenticationHelper(getApplicationContext());
                    authenticationHelper.setuserName(userName);
                    authenticationHelper.setAuthenticationDTO(response.body());
                    openHome();
                } else {
                    Timber.d("Login failed: %d", response.code());
                    // Any unsuccessful HTTP status, or a successful one with an empty body, is
                    // reported as bad credentials.
                    showError("Invalid username or password");
                }
            }

            @Override
            public void onFailure(Call<AuthenticationDTO> call, Throwable t) {
                Timber.d(t.getMessage());
                mLoginButton.setEnabled(true);
                // onFailure covers requests that produced no HTTP reply at all, such as network
                // errors.
                showError("Unable to reach the server. Please try again");
            }
        });
    }

    private void showError(String message) {
        mError.setText(message);
        mError.setVisibility(View.VISIBLE);
    }

    private void openHome() {
        startActivity(new Intent(this, HomeContainer.class));
        finish();
    }
}
