package com.applovin.exoplayer2.e.b;

import filters.TextInputFilter;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.criteo.publisher.s_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.ColorInfo;
import com.welredor.app.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import java.util.ArrayList;
import java.util.Map;

import app.callbacks2.ChatInitializer;

import actions.ActionListener;

import me.drakeet.support.toast.BadTokenListener;

import logging.Logger;

/**
 * c picks the branch in the methods that switch on it. Methods without a switch behave the same
 * for every c, and no target object is held.
 */
public final class d_2 implements l_2, g_2.a_2, s_2.a_2, FeatureManager.Callback, Bundleable.Creator, ExtractorsFactory, ActionListener, EditTextPreference.OnBindEditTextListener, BadTokenListener, OnVideoEnded, VmLogoutListener {

    public final int c;

    public d_2(int i) {
        this.c = i;
    }

    @Override
    public final Object a() {
        // c 3 yields a new f_2 and every other value yields a new b_2. Each call makes a fresh
        // instance.
        switch (this.c) {
            case 3:
                return new com.criteo.publisher.n0.b_2.f_2();
            default:
                return new com.criteo.publisher.i0.b_2();
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = ChatInitializer.initToken;
        // The whole stack trace is logged, not just the message, so the origin of the failure is
        // kept.
        Object[] objArr = {Log.getStackTraceString((Throwable) obj)};
        Logger.instance.logError("Getting info and pieces error: %s", objArr);
    }

    @Override
    public final void onBadTokenCaught(android.widget.Toast toast) {
        int i = SettingsActivity.initToken;
        Logger.instance.logError("Failed to toast", new Object[0]);
    }

    /**
     * A fresh one-element array is built on every call. c ignores its uri and map and returns
     * this.
     */
    public final Extractor[] d() {
        return new Extractor[]{new Ac3Extractor()};
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return ad_2.b(bundle);
    }

    @Override
    public final void videoEnded() {
        int i = StreamingetailsActivity.initToken;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Both branches make the same call, so c does not change the result.
        switch (this.c) {
            case 0:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int index = 0;
        switch (this.c) {
            case 7:
                Format format = Format.K;
                Format.Builder builder = new Format.Builder();
                // The class loader is set before any getParcelable read, so Metadata, DrmInitData
                // and nested parcelables unmarshal with the library's loader.
                if (bundle != null) {
                    ClassLoader classLoader = BundleableUtil.class.getClassLoader();
                    int i2 = Util.a;
                    bundle.setClassLoader(classLoader);
                }
                // Each scalar falls back to Format.K's value when its key is missing. For strings,
                // a key explicitly mapped to null also gives the fallback.
                builder.a = bundle.getString(Format.L, format.c);
                builder.b = bundle.getString(Format.M, format.d);
                builder.c = bundle.getString(Format.N, format.e);
                builder.d = bundle.getInt(Format.O, format.f);
                builder.e = bundle.getInt(Format.P, format.g);
                builder.f = bundle.getInt(Format.Q, format.h);
                builder.g = bundle.getInt(Format.R, format.i);
                builder.h = bundle.getString(Format.S, format.k);
                Metadata metadata = (Metadata) bundle.getParcelable(Format.T);
                // A missing Metadata entry keeps the default's Metadata rather than null.
                builder.i = metadata == null ? format.l : metadata;
                builder.j = bundle.getString(Format.U, format.m);
                builder.k = bundle.getString(Format.V, format.n);
                builder.l = bundle.getInt(Format.W, format.o);
                ArrayList arrayList = new ArrayList();
                // Entries are read from keys Format.d(0), d(1) and onward until the first missing
                // one. A gap ends the list and later entries are dropped, and nothing at index 0
                // gives an empty list.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(Format.d(index));
                    if (byteArray == null) {
                        break;
                    }
                    arrayList.add(byteArray);
                    index++;
                }
                builder.m = arrayList;
                // DrmInitData and the B2 byte array have no fallback and stay null when absent.
                builder.n = (DrmInitData) bundle.getParcelable(Format.Y);
                builder.o = bundle.getLong(Format.Z, format.r);
                builder.p = bundle.getInt(Format.V0, format.s);
                builder.q = bundle.getInt(Format.V1, format.t);
                builder.r = bundle.getFloat(Format.y2, format.u);
                builder.s = bundle.getInt(Format.z2, format.v);
                builder.t = bundle.getFloat(Format.A2, format.w);
                builder.u = bundle.getByteArray(Format.B2);
                builder.v = bundle.getInt(Format.C2, format.y);
                Bundle bundle2 = bundle.getBundle(Format.D2);
                // ColorInfo is set only when its nested bundle exists; otherwise the builder's own
                // value stays.
                if (bundle2 != null) {
                    builder.w = (ColorInfo) ColorInfo.l.fromBundle(bundle2);
                }
                builder.x = bundle.getInt(Format.E2, format.A);
                builder.y = bundle.getInt(Format.F2, format.B);
                builder.z = bundle.getInt(Format.G2, format.C_2);
                builder.A = bundle.getInt(Format.H2, format.D);
                builder.B = bundle.getInt(Format.I2, format.E);
                builder.C = bundle.getInt(Format.J2, format.F);
                builder.D = bundle.getInt(Format.L2, format.G);
                builder.E = bundle.getInt(Format.M2, format.H);
                builder.F = bundle.getInt(Format.K2, format.I);
                return new Format(builder);
            case 8:
                String str = StarRating.g;
                boolean z = true;
                // z is true only when Rating.c holds 2. A missing key reads as -1 and gives false.
                if (bundle.getInt(Rating.c, -1) != 2) {
                    z = false;
                }
                Assertions.a(z);
                // A missing maximum defaults to 5. A rating of -1, which is also the value when
                // absent, selects the single-argument constructor.
                int i3 = bundle.getInt(StarRating.g, 5);
                float f4 = bundle.getFloat(StarRating.h, -1.0f);
                if (f4 == -1.0f) {
                    return new StarRating(i3);
                }
                return new StarRating(i3, f4);
            default:
                AudioAttributes audioAttributes = AudioAttributes.i;
                AudioAttributes.Builder builder2 = new AudioAttributes.Builder();
                String str2 = AudioAttributes.j;
                // Each key is checked with containsKey because getInt would return 0 for a missing
                // key and overwrite the builder's own default.
                if (bundle.containsKey(str2)) {
                    builder2.a = bundle.getInt(str2);
                }
                String str3 = AudioAttributes.k;
                if (bundle.containsKey(str3)) {
                    builder2.b = bundle.getInt(str3);
                }
                String str4 = AudioAttributes.l;
                if (bundle.containsKey(str4)) {
                    builder2.c = bundle.getInt(str4);
                }
                String str5 = AudioAttributes.m;
                if (bundle.containsKey(str5)) {
                    builder2.d = bundle.getInt(str5);
                }
                String str6 = AudioAttributes.n;
                if (bundle.containsKey(str6)) {
                    builder2.e = bundle.getInt(str6);
                }
                return new AudioAttributes(builder2.a, builder2.b, builder2.c, builder2.d, builder2.e);
        }
    }

    @Override
    public final void onBindEditText(EditText editText) {
        int i = BehaviorSettingsFragment.initToken;
        // setFilters replaces any filters already on the field, leaving TextInputFilter(0) as the
        // only one.
        editText.setFilters(new InputFilter[]{new TextInputFilter(0)});
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        return d();
    }

    @Override
    public final h_2[] createExtractors() {
        switch (this.c) {
            case 0:
                return b_2.d();
            default:
                return com.applovin.exoplayer2.e.i.a_2.b();
        }
    }

    @Override
    public final void onCompleted(boolean z) {
        AppEventsManager$start$1.e(z);
    }

    @Override
    public final void onTaskCompleted() {
        MainPaysheetViewModel.b();
    }
}
