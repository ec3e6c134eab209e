// Stands in for Google Play services' measurement internal enum zzbl (the operations whose
// parameter counts zzh checks); the first commit only reads name().
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
