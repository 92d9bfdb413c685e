package app.tasks.operations;

/**
 * Stand-in: a party of an unidentified Play services task operation (an obfuscated internal there), of which
 * no member is used: a plain marker type.
 */
public interface OperationSource {
}
