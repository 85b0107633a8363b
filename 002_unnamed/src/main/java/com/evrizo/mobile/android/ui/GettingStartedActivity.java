package com.evrizo.mobile.android.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.workers.RefreshTokenWorker;
import com.evrizo.mobile.android.rx.services.deviceactivation.DeviceActivationService;
import com.evrizo.mobile.android.rx.services.deviceactivation.model.DeviceActivationInfo;
import com.evrizo.mobile.android.rx.services.deviceactivation.model.DeviceActivationResult;
import com.evrizo.mobile.android.rx.services.deviceactivation.model.DeviceType;

import unnamed.ActivityTextWatcher;
import unnamed.ClearTextClickListener;
import unnamed.ClearTextClickListener2;
import unnamed.ClearTextClickListener3;
import unnamed.ClearTextListener;
import unnamed.ClearTextOnClickListener;
import unnamed.DismissOnTouchListener;
import unnamed.GettingStartedClickListener;
import unnamed.GettingStartedClickListener3;
import unnamed.GettingStartedClickListener4;
import unnamed.GettingStartedClickListener5;
import unnamed.GettingStartedContinueListener;
import unnamed.GettingStartedDialogClickListener;
import unnamed.GettingStartedResetListener;
import unnamed.PhoneNumberTextWatcher;

/**
 * The app's start: an activated device goes on to the main screen; any other shows the activation
 * form (server, account, then an activation code or a password).
 */
public class GettingStartedActivity extends AppCompatActivity {
    public static int sState;
    public static int stateCode;

    public Binding binding;
    public boolean continueClicked;
    /** Set once a code was sent: the server and the account stay as they are until the form starts over. */
    public boolean inputLocked;
    public PopupWindow popup;

    /** A field of the form under the names its listeners use, with the icon beside it. */
    public static final class Part {
        public final EditText input;
        public final EditText inputField;
        public final View infoButton;

        Part(EditText input, View infoButton) {
            this.input = input;
            this.inputField = input;
            this.infoButton = infoButton;
        }
    }

    public static final class Binding {
        public final EditText serverInput;
        public final EditText accountInput;
        public final Button requestCodeButton;
        public final EditText codeInput;
        public final EditText passwordInput;
        public final Button continueButton;
        public final ProgressBar progressView;
        public final TextView statusView;
        public final EditText phoneNumberInput;
        public final View helpIcon;
        // The listeners name the form's fields in several ways; each name holds one of the views above.
        public final Binding setup = this;
        public final EditText firstField, secondField, codeField, input, editText;
        public final View firstFieldIcon, firstFieldButton, secondFieldIcon, secondFieldButton, codeFieldIcon, codeFieldButton;
        public final TextView errorText;
        public final Part content, formLayout, contentBinding, form;

        Binding(AppCompatActivity activity) {
            serverInput = activity.findViewById(R.id.getting_started_server);
            accountInput = activity.findViewById(R.id.getting_started_account);
            requestCodeButton = activity.findViewById(R.id.getting_started_request_code);
            codeInput = activity.findViewById(R.id.getting_started_code);
            passwordInput = activity.findViewById(R.id.getting_started_password);
            continueButton = activity.findViewById(R.id.getting_started_continue);
            progressView = activity.findViewById(R.id.getting_started_progress);
            statusView = activity.findViewById(R.id.getting_started_status);
            phoneNumberInput = activity.findViewById(R.id.getting_started_phone);
            helpIcon = activity.findViewById(R.id.getting_started_account_help);
            firstField = input = serverInput;
            secondField = editText = accountInput;
            codeField = codeInput;
            firstFieldIcon = activity.findViewById(R.id.getting_started_server_info);
            secondFieldIcon = helpIcon;
            codeFieldIcon = activity.findViewById(R.id.getting_started_code_icon);
            firstFieldButton = activity.findViewById(R.id.getting_started_server_clear);
            secondFieldButton = activity.findViewById(R.id.getting_started_account_clear);
            codeFieldButton = activity.findViewById(R.id.getting_started_code_clear);
            errorText = statusView;
            content = new Part(codeInput, firstFieldIcon);
            formLayout = content;
            contentBinding = new Part(passwordInput, null);
            form = new Part(phoneNumberInput, null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        if (MobileConfig.instance.isConfigured()) {
            openMainScreen();
            return;
        }
        setContentView(R.layout.activity_getting_started);
        binding = new Binding(this);
        binding.serverInput.setText(MobileConfig.instance.getString(MobileConfig.Keys.ServerAddress, ""));
        binding.requestCodeButton.setOnClickListener(new GettingStartedClickListener(this));
        binding.continueButton.setOnClickListener(new GettingStartedContinueListener(this));
        ActivityTextWatcher watcher = new ActivityTextWatcher(this);
        binding.codeInput.addTextChangedListener(watcher);
        binding.passwordInput.addTextChangedListener(watcher);
        binding.phoneNumberInput.addTextChangedListener(new PhoneNumberTextWatcher(this));
        binding.firstFieldButton.setOnClickListener(new ClearTextClickListener2(this));
        binding.secondFieldButton.setOnClickListener(new ClearTextListener(this));
        binding.codeFieldButton.setOnClickListener(new ClearTextClickListener3(this));
        findViewById(R.id.getting_started_password_clear).setOnClickListener(new ClearTextOnClickListener(this));
        findViewById(R.id.getting_started_phone_clear).setOnClickListener(new GettingStartedClickListener4(this));
        binding.firstFieldIcon.setOnClickListener(new GettingStartedClickListener3(this));
        binding.helpIcon.setOnClickListener(new GettingStartedClickListener5(this));
        findViewById(R.id.getting_started_reset).setOnClickListener(new GettingStartedResetListener(this));
    }

    /** Activation is possible once a code or a password is typed. */
    public void onInputChanged() {
        binding.continueButton.setEnabled(!TextUtils.isEmpty(binding.codeInput.getText())
                || !TextUtils.isEmpty(binding.passwordInput.getText()));
    }

    /** The activation requests carry no mobile number: a change of it only checks the form again. */
    public void onPhoneNumberChanged() {
        onInputChanged();
    }

    /** Shows the text in a popup under the anchor; a touch on it closes it. */
    public static void showInfo(GettingStartedActivity activity, View anchor, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setPadding(32, 32, 32, 32);
        view.setBackgroundResource(R.drawable.selectable_background_dark);
        view.setTextColor(Color.WHITE);
        view.setOnTouchListener(new DismissOnTouchListener(activity));
        activity.popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activity.popup.showAsDropDown(anchor);
    }

    public static void showHelp(GettingStartedActivity activity, View anchor, String text) {
        showInfo(activity, anchor, text);
    }

    /** The failed activation's dialog: without a new try the form starts over. */
    public static void onDialogChoice(GettingStartedActivity activity, boolean retry) {
        if (!retry) {
            new GettingStartedResetListener(activity).onClick(null);
        }
    }

    /** Requests an activation code for the account. */
    public static void onGetStartedClicked(GettingStartedActivity activity) {
        if (!activity.checkFields()) {
            return;
        }
        activity.showProgress(true);
        DeviceActivationService.requestCode(activity.server(), activity.account(), activity.instanceId(), DeviceType.ANDROID.getType())
                .observe(activity, activity::onResult);
    }

    /** Activates with the code, or with the password when no code is typed. */
    public void proceed() {
        if (!continueClicked || !checkFields()) {
            return;
        }
        showProgress(true);
        String code = binding.codeInput.getText().toString().trim();
        if (!code.isEmpty()) {
            DeviceActivationService.activateWithCode(server(), account(), instanceId(), DeviceType.ANDROID.getType(), code)
                    .observe(this, this::onResult);
        } else {
            DeviceActivationService.activateWithPassword(server(), account(), instanceId(), DeviceType.ANDROID.getType(),
                    binding.passwordInput.getText().toString(), "").observe(this, this::onResult);
        }
    }

    /**
     * An activation keeps the server, the user, the domain and the ticket, then opens the main
     * screen; a sent code or a failure is told on the status line.
     */
    public void onResult(DeviceActivationResult result) {
        showProgress(false);
        onInputChanged();
        if (result instanceof DeviceActivationInfo && result.isSuccess()) {
            DeviceActivationInfo info = (DeviceActivationInfo) result;
            MobileConfig config = MobileConfig.instance;
            config.setString(MobileConfig.Keys.ServerAddress, server());
            config.setString(MobileConfig.Keys.UserName, info.userName);
            config.setString(MobileConfig.Keys.UserDomain, info.domain);
            config.setString(MobileConfig.Keys.Ticket, info.ticket);
            openMainScreen();
        } else if (result.isSuccess()) {
            showStatus(getString(R.string.getting_started_code_sent));
            lockInput();
        } else {
            showStatus(result.message);
            if (inputLocked) {
                // A code was sent for this account: try the code again, or start over.
                new AlertDialog.Builder(this).setMessage(result.message)
                        .setPositiveButton(R.string.getting_started_try_again, new ClearTextClickListener(this))
                        .setNegativeButton(R.string.getting_started_reset, new GettingStartedDialogClickListener(this)).show();
            }
        }
    }

    public void lockInput() {
        inputLocked = true;
        binding.firstField.setEnabled(false);
        binding.firstFieldIcon.setAlpha(0.5f);
        binding.firstFieldButton.setEnabled(false);
        binding.secondField.setEnabled(false);
        binding.secondFieldIcon.setAlpha(0.5f);
        binding.secondFieldButton.setEnabled(false);
    }

    public String server() {
        return binding.serverInput.getText().toString().trim();
    }

    public String account() {
        return binding.accountInput.getText().toString().trim();
    }

    /** This installation's id, made once and kept. */
    public String instanceId() {
        if (MobileConfig.instance.getMobileId().isEmpty()) {
            MobileConfig.instance.setString(MobileConfig.Keys.MobileId, UUID.randomUUID().toString());
        }
        return MobileConfig.instance.getMobileId();
    }

    /** The server and the account (user@domain) are needed for every request. */
    public boolean checkFields() {
        if (TextUtils.isEmpty(binding.serverInput.getText().toString().trim())) {
            showStatus(getString(R.string.getting_started_error_server));
            return false;
        }
        String account = binding.accountInput.getText().toString().trim();
        int at = account.indexOf('@');
        if (at <= 0 || at == account.length() - 1) {
            showStatus(getString(R.string.getting_started_error_account));
            return false;
        }
        return true;
    }

    public void showProgress(boolean show) {
        binding.progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.requestCodeButton.setEnabled(!show);
        binding.continueButton.setEnabled(!show);
        if (show) {
            binding.statusView.setVisibility(View.GONE);
        }
    }

    public void showStatus(String text) {
        binding.statusView.setText(text);
        binding.statusView.setVisibility(View.VISIBLE);
    }

    public void openMainScreen() {
        // The user's configuration is fetched each time the main screen opens, and the ticket is
        // renewed in the background while the device stays activated: first after a period, as a
        // ticket just given out needs none (a renewal at once would void the one the fetch carries).
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        UserConfigManager.instance.requestUpdate();
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("RefreshTokenWorker", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(RefreshTokenWorker.class, 15, TimeUnit.MINUTES)
                        .setInitialDelay(15, TimeUnit.MINUTES).build());
        startActivity(new Intent(this, MainFragmentActivity.class));
        finish();
    }
}
