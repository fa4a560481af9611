package com.sdk.ads.error;

/**
 * Stand-in for the banner ad SDK's checked ad error.
 */
public class AdException extends Exception {

    public AdException(String message) {
        super(message);
    }
}
