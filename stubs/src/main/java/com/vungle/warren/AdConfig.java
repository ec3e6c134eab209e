// Stand-in for the Vungle 6 SDK: play settings (callers set none; the stand-in reads none).
package com.vungle.warren;

public class AdConfig {
}
