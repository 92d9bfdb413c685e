/*
 * Final ProviderSource typed to CcpaConsent, passing the string "CcpaProvider" to the
 * ProviderSource constructor.
 */
package app.telemetry;

public final class CcpaProvider extends ProviderSource<CcpaConsent> {

  public CcpaProvider() {
    super("CcpaProvider");
  }
}
