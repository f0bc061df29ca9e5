/*
 * Holds the fixed application id, order-signing private key, result-verifying public key and
 * pay-type label shared by the payment and analytics calls in PaymentProxy.
 */
package com.seltavan.games.slash;

public class PayConfig {
    public static final String appid = "YOUR_APP_ID";
    public static final String privateKey = "YOUR_PRIVATE_KEY";
    public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCCz1e/f7vqfQlHb2G32fmtwL8XjGnxl39ZICN11I7i9+eJYxEXL3xavNZhnUUCEeT208orTUjiXF8kefbKPvL2ZPTuYHmkKeU1tNe6rUiMXbS6ZgmHA43ZWh9i64Fv4LnJgqAlxT3vPn4cG4eb5Cve+7O0MVkxP1ie8vsLhhCtEwIDAQAB";

    public static String PAY_TYPE = "android_iappay";
}
