package app.auth;

/**
 * Outcome of a lock screen: INITIAL until the user has tried, then the result of the last try.
 * AUTH_FAILED_NOSTART_SELF is the fake lock's "closed without unlocking" state.
 */
public enum AuthState {
    INITIAL, AUTH_FAILED, AUTH_SUCCESS, AUTH_FAILED_NOSTART_SELF
}
