/*
 * Stand-in for the key store library, which hides the app's keys in its build. This one holds no
 * keys and decodes nothing: every key reads as an empty string.
 */
package com.u.securekeys;

public class SecureEnvironment {

    public static String a(String key) {
        return "";
    }
}
