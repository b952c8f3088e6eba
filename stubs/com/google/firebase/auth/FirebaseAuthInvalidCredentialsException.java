// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (firebase-auth): a wrong code or phone number.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
