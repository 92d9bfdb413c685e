package app.telemetry;

/** Why a filter kept or dropped a frame. */
public enum FilterAction {
    DO_NOT_DROP, DROP, DROP_UNMATCHED, EMPTY_NAME, NON_CUSTOM_LIMIT, SEEN_ID_LIMIT, SEEN_NAME_LIMIT, DUPLICATE_IMMEDIATE
}
