package com.ralrero.likeworld.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.UserProfile;

/**
 * Sign in or create an account (name, nationality, gender and bio kept in UserProfile), or skip
 * and use the app signed out. Each way ends in MainActivity.
 */
public class AuthActivity extends AppCompatActivity {

    /** The countries UserProfile recognises, then everyone else. */
    private static final String[] NATIONALITIES = {
        "India", "China", "United States", "United Kingdom", "Australia", "Brazil", "Pakistan",
        "Bangladesh", "Nigeria", "South Africa", "Germany", "France", "Japan", "Canada", "Other"
    };

    private boolean registering;
    private TextView tabLogin, tabRegister, tvTitle, tvSubtitle;
    private View layoutRegisterInfo;
    private EditText etName, etBio, etEmail, etPassword;
    private Spinner spinnerNationality;
    private RadioGroup rgGender;
    private Button btnAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        tabLogin           = findViewById(R.id.tab_login);
        tabRegister        = findViewById(R.id.tab_register);
        tvTitle            = findViewById(R.id.tv_auth_title);
        tvSubtitle         = findViewById(R.id.tv_auth_subtitle);
        layoutRegisterInfo = findViewById(R.id.layout_register_info);
        etName             = findViewById(R.id.et_name);
        etBio              = findViewById(R.id.et_bio);
        etEmail            = findViewById(R.id.et_email);
        etPassword         = findViewById(R.id.et_password);
        spinnerNationality = findViewById(R.id.spinner_nationality);
        rgGender           = findViewById(R.id.rg_gender);
        btnAuth            = findViewById(R.id.btn_auth);

        ArrayAdapter<String> countries = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, NATIONALITIES);
        countries.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerNationality.setAdapter(countries);

        tabLogin.setOnClickListener(v -> showTab(false));
        tabRegister.setOnClickListener(v -> showTab(true));
        btnAuth.setOnClickListener(v -> submit());
        findViewById(R.id.tv_skip).setOnClickListener(v -> openMain());
        showTab(false);
    }

    private void showTab(boolean register) {
        registering = register;
        layoutRegisterInfo.setVisibility(register ? View.VISIBLE : View.GONE);
        tvTitle.setText(register ? "Create your account 🌱" : "Welcome back 🌍");
        tvSubtitle.setText(register
                ? "Tell us about you to see your country's environment"
                : "Sign in to save articles and track your impact");
        btnAuth.setText(register ? "Create Account" : "Sign In");
        int on = ContextCompat.getColor(this, R.color.brand_green);
        int off = ContextCompat.getColor(this, R.color.bg_card);
        tabLogin.setBackgroundColor(register ? off : on);
        tabRegister.setBackgroundColor(register ? on : off);
        tabLogin.setTextColor(ContextCompat.getColor(this, register ? R.color.text_secondary : R.color.black));
        tabRegister.setTextColor(ContextCompat.getColor(this, register ? R.color.black : R.color.text_secondary));
    }

    private void submit() {
        String email    = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString();
        String name     = etName.getText().toString().trim();
        if (email.isEmpty() || password.isEmpty() || (registering && name.isEmpty())) {
            Toast.makeText(this, registering ? "Enter your name, email and password"
                    : "Enter your email and password", Toast.LENGTH_SHORT).show();
            return;
        }
        btnAuth.setEnabled(false);
        FirebaseAuth auth = FirebaseAuth.getInstance();
        if (!registering) {
            auth.signInWithEmailAndPassword(email, password)
                    .addOnSuccessListener(this, r -> openMain())
                    .addOnFailureListener(this, this::showFailure);
            return;
        }
        auth.createUserWithEmailAndPassword(email, password)
                .addOnSuccessListener(this, r -> {
                    new UserProfile(this).save(name,
                            (String) spinnerNationality.getSelectedItem(), selectedGender(),
                            etBio.getText().toString().trim());
                    auth.getCurrentUser()
                            .updateProfile(new UserProfileChangeRequest.Builder()
                                    .setDisplayName(name).build())
                            .addOnCompleteListener(this, t -> openMain());
                })
                .addOnFailureListener(this, this::showFailure);
    }

    private String selectedGender() {
        int checked = rgGender.getCheckedRadioButtonId();
        return checked == View.NO_ID ? "" : ((RadioButton) findViewById(checked)).getText().toString();
    }

    private void showFailure(Exception e) {
        btnAuth.setEnabled(true);
        Toast.makeText(this, (registering ? "Registration failed: " : "Sign-in failed: ")
                + e.getMessage(), Toast.LENGTH_LONG).show();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
