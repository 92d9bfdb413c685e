package app.telemetry;

/**
 * Pairs each padding choice with the transformation string held in paddingName.
 */
public enum CryptoPadding {
    NONE(""), CRYPTO_ALGO_PADDING_7("AES/CBC/PKCS7Padding"), CRYPTO_ALGO_PADDING_5("AES/CBC/PKCS5Padding");
    public String paddingName;
    CryptoPadding(String paddingName) { this.paddingName = paddingName; }
}
