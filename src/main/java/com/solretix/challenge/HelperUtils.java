package com.solretix.challenge;

/**
 * The helper QTeslaUtils.getInstance() creates once beside its instance; it holds no state.
 */
public final class HelperUtils {
}
