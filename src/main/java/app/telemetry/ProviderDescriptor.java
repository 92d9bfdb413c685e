/*
 * Holds one Initializer subclass, as given, in a final field.
 */
package app.telemetry;

public final class ProviderDescriptor {
  public final Class<? extends Initializer> providerClass;

  public ProviderDescriptor(Class<? extends Initializer> cls) {
    this.providerClass = cls;
  }
}
