// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth): signs in with a code sent by the PhoneAuthProvider stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Succeeds when the credential's code is the one sent for its verification id. The uid is
     * derived from the phone number, so the same number always signs in as the same user.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = PhoneAuthProvider.verifiedPhoneNumber(credential);
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("Le code de vérification est incorrect."));
        }
        String uid = UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        return Tasks.forResult(new AuthResult(new FirebaseUser(uid)));
    }
}
