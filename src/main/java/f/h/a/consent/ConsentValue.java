package f.h.a.consent;

/**
 * Yes, no and unknown values, each holding string code "1", "0" or "-1".
 */
public enum ConsentValue {

    YES("1"),
    NO("0"),
    UNKNOWN("-1");

    private final String value;

    ConsentValue(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }
}
