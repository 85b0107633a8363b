package com.evrizo.engine.sdk.conference;

/**
 * How often a meeting repeats, in the order of the engine's values.
 */
public enum Frequency {
    Never,
    Daily,
    Weekly,
    Biweekly,
    Monthly
}
