/*
 * Static helpers that fill bundles, intents, string builders and dialog windows, compute
 * hash-style arithmetic, and register entries in maps and crypto providers. The class instance
 * itself serves as a Bundleable.Creator that rebuilds a track-selection override from a Bundle.
 * The helpers share no state and can be called in any order. Several of them append to a
 * StringBuilder passed in, so the caller's builder keeps the added text after the call.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.d3_2;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.x_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uiruntime.NodeComposer;
import uiruntime.NodeUpdater;
import uiruntime.UpdaterScope;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import uinode.NodeProperties.Setters.PlatformConfigSetter;

public final class a_2 implements Bundleable.Creator {

    /**
     * The value goes into the intent's extras, while the returned Bundle is a new empty one with
     * no link to the intent.
     */
    public static Bundle d(Intent intent, String key, String value) { intent.putExtra(key, value); return new Bundle(); }

    public static Bundle e(String key, String value) { Bundle bundle = new Bundle(); bundle.putString(key, value); return bundle; }

    public static Window f(Dialog dialog, int requestCode, int layoutId, boolean cancelable) { dialog.requestWindowFeature(requestCode); dialog.setContentView(layoutId); dialog.setCancelable(cancelable); return dialog.getWindow(); }

    /**
     * Returns default layout params, not the window's current attributes.
     */
    public static WindowManager.LayoutParams g(int color, Window window) { window.setBackgroundDrawable(new ColorDrawable(color)); return new WindowManager.LayoutParams(); }

    /**
     * getCurrentCastSession yields null when no cast session is current, so callers must check the
     * result.
     */
    public static CastSession h(Context context) { return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession(); }
    public static String i(StringBuilder result, List list, char delimiter) { result.append(list); result.append(delimiter); return result.toString(); }


    public static StringBuilder j(String prefix, String name, String suffix, String extra, String type) { return new StringBuilder(prefix).append(name).append(suffix).append(extra).append(type); }

    public static Map k(String key, Map value) { return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(key, value)); }

    public static UpdaterScope l(NodeComposer composer, d3_2 modifier, PlatformConfigSetter position, NodeComposer updater) { NodeUpdater.set(composer, modifier, position); composer.endNode(); return new UpdaterScope(updater); }

    /**
     * HashMap.put replaces any earlier parameters stored under the same oidCode.
     */
    public static void m(int providerType, int algorithmOid, ASN1ObjectIdentifier algorithmIdentifier, HashMap algorithms, Integer oidCode) { algorithms.put(oidCode, new XMSSMTParameters(providerType, algorithmOid, algorithmIdentifier)); }

    public static void n(g_2 logger, StringBuilder message, String additionalInfo, Bundle bundle, x_2 tag, String action) { message.append(g_2.b(logger)); message.append(additionalInfo); message.append(bundle); tag.c(action, message.toString()); }

    // Always throws a NullPointerException.
    public static void o(Object object, int versionExpected, int requiredVersion, int elementSize) { throw null; }

    /**
     * className is the provider key and the builder's full text is the value, including anything
     * already in the builder.
     */
    public static void p(StringBuilder result, String algorithmType, ConfigurableProvider provider, String className) { result.append(algorithmType); provider.addAlgorithm(className, result.toString()); }

    /**
     * Mixes a float into a running hash: 0.0f has bits 0, so hash 7 and multiplier 31 give 217.
     * -0.0f has different bits and so gives a different result, and int overflow wraps silently.
     */
    public static int a(float value, int hash, int multiplier) {
        float floatValue = value;
        int h = hash;
        return ((h + Float.floatToIntBits(floatValue)) * multiplier);}

    /**
     * Example: prime 31, factor 1, hashCode 5 and nextHash 2 give 31 + 5 + 2 = 38; int overflow
     * wraps.
     */
    public static int b(int prime, int factor, int hashCode, int nextHash) {
        int partialHash = prime * factor;
        int hd = partialHash + hashCode;
        return hd + nextHash;
    }

    public static long c(long value, long factor, long first, long second) { return value * factor + first + second; }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle);
    }
}
