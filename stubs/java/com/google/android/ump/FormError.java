// Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which the
// package registry does not serve. Consent is answered at once: ads may be requested and no
// form is shown. Only the members the app calls are here.
package com.google.android.ump;

/** The stand-in never fails, so it never makes one; it is the listeners' parameter type. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
