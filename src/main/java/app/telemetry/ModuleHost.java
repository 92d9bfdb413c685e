package app.telemetry;

/** The module side of FilterDecision's module-and-frame pair (kind 9); no member of it is used. */
public interface ModuleHost {
}
