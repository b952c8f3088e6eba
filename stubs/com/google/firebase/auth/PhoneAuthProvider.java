// Stand-in for com.google.firebase.auth.PhoneAuthProvider (firebase-auth): "sends" a six-digit code to the log instead of by SMS.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final String TAG = "FirebaseAuthStandIn";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Codes sent so far: verification id to the number it was sent to and the code. */
    private static final Map<String, String[]> SENT = new HashMap<>();
    private static String lastSentCode;

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The code of the latest "SMS", as the user reads it on his phone. Tests and the start
     * command type it into the code screen.
     */
    public static String lastSentCode() {
        return lastSentCode;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The number the credential's code was sent to, or null when the code does not match. */
    static String verifiedPhoneNumber(PhoneAuthCredential credential) {
        String[] sent = SENT.get(credential.verificationId);
        return sent != null && sent[1].equals(credential.smsCode) ? sent[0] : null;
    }

    /**
     * Every call sends a fresh code under a new verification id; no number is verified
     * automatically here, so the timeout does not apply.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (!phoneNumber.matches("\\+[0-9]{8,15}")) {
            mainHandler.post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("Le numéro de téléphone est incorrect.")));
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        SENT.put(verificationId, new String[]{phoneNumber, code});
        lastSentCode = code;
        Log.i(TAG, "SMS to " + phoneNumber + ": your verification code is " + code);
        mainHandler.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** A resend with the token from onCodeSent; it sends a new code like the first request. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks);
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken implements Parcelable {

        public static final Creator<ForceResendingToken> CREATOR = new Creator<ForceResendingToken>() {
            @Override
            public ForceResendingToken createFromParcel(Parcel in) {
                return new ForceResendingToken();
            }

            @Override
            public ForceResendingToken[] newArray(int size) {
                return new ForceResendingToken[size];
            }
        };

        ForceResendingToken() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
