package f.h.a.consent;

/**
 * Three consent states, each paired with a string code; ConsentManager parses them by constant
 * name.
 */
public enum ConsentStatus {
    YES("1"),
    NO("0"),
    UNKNOWN("-1");

    private final String value;

    ConsentStatus(String consentWord) {
        value = consentWord;
    }

    public String getValue() {
        return value;
    }
}
