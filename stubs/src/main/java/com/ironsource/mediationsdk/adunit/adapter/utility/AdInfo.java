// Stand-in for the IronSource / LevelPlay SDK: what is known of a loaded ad (nothing here).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
