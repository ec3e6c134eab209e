/*
 * Static helpers that build strings from a StringBuilder passed in, register a provider algorithm,
 * check a list before indexing it, and compare an id with a stored setting. The input builders are
 * mutated and keep the appended text.
 */
package androidx.activity;

import com.google.android.gms.internal.ads.zzez;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;

import java.util.List;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import settings.SettingsManager;

public final class j_2 {
    /**
     * The zzh.zzh call with the operation name and size runs before the read; an index outside the
     * list throws IndexOutOfBoundsException.
     */
    public static Object a(zzbl operation, int size, List list, int index) { zzh.zzh(operation.name(), size, (List)list); return list.get(index); }

    public static String b(Exception e, StringBuilder toReturn) { toReturn.append(e.toString()); return toReturn.toString(); }

    public static String c(StringBuilder builder, int size, String expected) { builder.append(size); builder.append(expected); return builder.toString(); }

    public static String d(StringBuilder builder, boolean size, String toPrint) { builder.append(size); builder.append(toPrint); return builder.toString(); }

    public static StringBuilder e(StringBuilder algorithmTypeBuilder, String algorithmType, ConfigurableProvider provider, String oid, String value) {
       
        algorithmTypeBuilder.append(algorithmType);
        // Here the builder text is the provider key and oid is the value, so the builder plays the
        // opposite role from a_2.p.
        provider.addAlgorithm(algorithmTypeBuilder.toString(), oid);
        return new StringBuilder(value); }

    public static void g(String expected, int offered, String reasonString) { zzez.zzf((String)reasonString, new StringBuilder(expected).append(offered).toString()); }
     /**
      * id must be non-null; a null setting value simply yields false.
      */
     public static boolean h(SettingsManager activityId, String id) { return id.equals(activityId.getSettings().getDefaultNetworkAds()); }
    // Throws when the given object is not null.
    public static void f(Object result) {
        if (result != null) {
            ClassCastException exception = new ClassCastException();
            throw exception;
        }
    }
}
