/*
 * Static helpers for time-keyed entries, string building, crypto provider registration, RxJava
 * thread switching, UI node setup, dialog display and opening a URI. The instance is a
 * ComponentFactory whose create hands the container to AbtRegistrar.a. The helpers keep no state
 * of their own. The i overloads return new streams that deliver downstream events on the Android
 * main thread, and the StringBuilder helpers mutate the builder they are given.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.ui.platform.d3_2;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import units.DirectionValue;
import units.ScaleValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import uiruntime.NodeComposerImpl;
import uiruntime.NodeUpdater;
import uiruntime.UpdaterScope;

import org.bouncycastle.asn1.ASN1EncodableVector;

import sizing.SizeResolver;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import layout.LayoutPolicy;

import uinode.NodeProperties.Setters.ScaleSetter;
import uinode.NodeProperties.Setters.DirectionSetter;
import uinode.NodeProperties.Setters.LayoutPolicySetter;
import uinode.NodeProperties.Setters.PlatformConfigSetter;

import app.ui.listeners.DismissDialogListener;

public final class d_2 implements ComponentFactory {
    /**
     * Converts to milliseconds before boxing: TimeUnit.SECONDS with 5 gives 5000L.
     */
    public static com.applovin.impl.sdk.c.b_2 c(TimeUnit unit, long value, String key) {return com.applovin.impl.sdk.c.b_2.a(key, Long.valueOf(unit.toMillis(value))); }

    /**
     * Unboxes numItems, so a null argument throws NullPointerException; 10 and 3 give 7.
     */
    public static Integer d(Integer numItems, int amount) { return numItems - amount; }

    public static String e(String first, String suffix, String url) { return new StringBuilder(first).append(suffix).append(url).toString(); }

    public static String f(ASN1EncodableVector values, StringBuilder keys) { keys.append(values.size()); return keys.toString(); }

    /**
     * As in a_2.p, className is the provider key and the builder text is the value. The returned
     * builder is new and holds only oid, while the one passed in keeps the appended name.
     */
    public static StringBuilder g(StringBuilder builder, String algorithmName, ConfigurableProvider provider, String className, String oid) {
        builder.append(algorithmName);
        provider.addAlgorithm(className, builder.toString());
        return new StringBuilder().append(oid);
    }

    /**
     * Single calls are synchronized on the map, but iterating over it still needs a manual
     * synchronized block on the returned map.
     */
    public static Map h() { return Collections.synchronizedMap(new HashMap()); }

    /**
     * The source with its results delivered on the main thread; the caller subscribes to it.
     */
    public static <T> Observable<T> i(Observable<T> source) { return source.observeOn(AndroidSchedulers.mainThread()); }

    /**
     * The same main-thread switch applies to each stream type. observeOn returns a new stream, so
     * only the returned one delivers on the main thread.
     */
    public static <T> Single<T> i(Single<T> source) { return source.observeOn(AndroidSchedulers.mainThread()); }

    public static <T> Maybe<T> i(Maybe<T> source) { return source.observeOn(AndroidSchedulers.mainThread()); }

    public static <T> Flowable<T> i(Flowable<T> source) { return source.observeOn(AndroidSchedulers.mainThread()); }

    public static Completable i(Completable source) { return source.observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Applies four value-setter pairs to four composers, then ends the node on size only; target
     * only seeds the returned scope.
     */
    public static UpdaterScope j(NodeComposerImpl size, LayoutPolicy layoutPolicy, LayoutPolicySetter widthSizeClass, NodeComposerImpl modifier, ScaleValue observer, ScaleSetter modifier_2, NodeComposerImpl data, DirectionValue factory, DirectionSetter decoratorFactory, NodeComposerImpl index, d3_2 position, PlatformConfigSetter tab, NodeComposerImpl target) {
        NodeUpdater.set(size, layoutPolicy, widthSizeClass);
        NodeUpdater.set(modifier, observer, modifier_2);
        NodeUpdater.set(data, factory, decoratorFactory);
        NodeUpdater.set(index, position, tab);
        size.endNode();
        return new UpdaterScope(target);
    }

    public static void k(Dialog dialog, int which, View view, WindowManager.LayoutParams params) { view.setOnClickListener(new DismissDialogListener(dialog, which)); dialog.show(); dialog.getWindow().setAttributes(params); }

    /**
     * Uri.parse does not validate the string. If no activity can handle share, the exception is
     * swallowed and the method returns normally.
     */
    public static void l(String uri, Intent intent, Context context, Intent share) { intent.setData(Uri.parse(uri)); try { context.startActivity(share); } catch (ActivityNotFoundException storeMissing) { /* No store app either: there is nothing to open */ } }

    public static void m(StringBuilder builder, String variable, long value, String toString) { builder.append(variable); builder.append(value); builder.append(toString); }
    /**
     * Adds the three sizes first, then lets width2 resolve the sum against max: 10, 2 and 3 become
     * 15.
     */
    public static int b(int width, int d, int length, SizeResolver width2, int max) {
        int result = width + d + length;
        return width2.resolve(result, max);}


    @Override
    public final Object create(ComponentContainer container) {
        return AbtRegistrar.a(container);
    }
}
