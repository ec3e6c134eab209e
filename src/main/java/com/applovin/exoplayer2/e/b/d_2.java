/*
 * Serves as a stateless factory and callback object whose only state is the kind c. Some methods
 * switch on c to pick which object to build: a(), createExtractors and fromBundle. The other
 * methods ignore it and either build fresh extractors, rebuild Bundleable values from Bundles, log
 * errors, install an input filter, or forward completion events to static methods. Because every
 * call builds new objects or calls static methods, nothing is kept between calls.
 */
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

public final class d_2 implements l_2, g_2.a_2, s_2.a_2, FeatureManager.Callback, Bundleable.Creator, ExtractorsFactory, ActionListener, EditTextPreference.OnBindEditTextListener, BadTokenListener, OnVideoEnded, VmLogoutListener {

    /**
     * Kind number: 3 matters in a(), 0 in createExtractors and a(Uri, Map), 7 and 8 in fromBundle;
     * any other value takes each method's default branch.
     */
    public final int c;

    public d_2(int i) {
        this.c = i;
    }

    @Override
    public final Object a() {
        // Kind 3 builds one class, every other kind the other; a new instance is returned on each
        // call.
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
        // The full stack trace string is passed as the single format argument, so the log keeps
        // the whole trace, not just the message.
        Object[] objArr = {Log.getStackTraceString((Throwable) obj)};
        Logger.instance.logError("Getting info and pieces error: %s", objArr);
    }

    @Override
    public final void onBadTokenCaught(android.widget.Toast toast) {
        int i = SettingsActivity.initToken;
        // The toast argument is not used; only a fixed error line is logged.
        Logger.instance.logError("Failed to toast", new Object[0]);
    }

    public final Extractor[] d() {
        // A new array and a new Ac3Extractor are built per call, so separate callers never share
        // one extractor's parsing state.
        return new Extractor[]{new Ac3Extractor()};
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Ignores c; delegates the Bundle to ad_2.b.
        return ad_2.b(bundle);
    }

    @Override
    public final void videoEnded() {
        int i = StreamingetailsActivity.initToken;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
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
        // Kind 7 rebuilds a Format, kind 8 a StarRating, and any other kind AudioAttributes. The
        // Bundle must come from the matching type's toBundle, or the wrong creator reads it.
        switch (this.c) {
            case 7:
                return Format.CREATOR.fromBundle(bundle);
            case 8:
                return StarRating.CREATOR.fromBundle(bundle);
            default:
                return AudioAttributes.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public final void onBindEditText(EditText editText) {
        int i = BehaviorSettingsFragment.initToken;
        // Replaces any filters already on the field with a single TextInputFilter(0).
        editText.setFilters(new InputFilter[]{new TextInputFilter(0)});
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        // Ignores the uri and response headers, giving the same single AC-3 extractor that d()
        // builds.
        return d();
    }

    @Override
    public final h_2[] createExtractors() {
        // Kind 0 takes the array from b_2.d(); any other kind takes it from a_2.b().
        switch (this.c) {
            case 0:
                return b_2.d();
            default:
                return com.applovin.exoplayer2.e.i.a_2.b();
        }
    }

    @Override
    public final void onCompleted(boolean z) {
        // Passes the completion flag straight to the static e.
        AppEventsManager$start$1.e(z);
    }

    @Override
    public final void onTaskCompleted() {
        // Ignores c and only calls the static b.
        MainPaysheetViewModel.b();
    }
}
