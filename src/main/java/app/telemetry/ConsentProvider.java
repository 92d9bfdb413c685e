/*
 * Final ProviderSource used as a raw type, passing "ConsentProvider" to the ProviderSource
 * constructor.
 */
package app.telemetry;

public final class ConsentProvider
        extends ProviderSource {
  public ConsentProvider() {
    super("ConsentProvider");
  }
}
