// Stand-in for the TapTap sign-in SDK: a login error.
package com.taptap.sdk;

public class AccountGlobalError {
    final String message;

    public AccountGlobalError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
