/*
 * Exposes two public static int arrays of resource ids, with two entries in pairIds and eleven in
 * listIds, which callers index directly.
 */
package app.resources;

/**
 * Attribute resource id arrays.
 */
public final class ResourceIds
{
    public static final int[] pairIds = {
        2130969012, 2130969408
    };
    public static final int[] listIds = {
        2130968696, 2130969285, 2130969288, 2130969427,
        2130970017, 2130970020, 2130970025, 2130970026,
        2130970027, 2130970414, 2130970448
    };
}
