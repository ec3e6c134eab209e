/*
 * Works the same way as `o_2`: one mode number and two untyped captured values, with each
 * interface method casting them to its own expected types. Only `invoke` switches on mode. It
 * forwards to an unshown helper or reports decoder-release and DRM-key events to analytics
 * listeners. The other methods send a comment action to the API, bind a tracing transaction to a
 * scope, turn a JSON reply into one direct stream link, and pass menu clicks to a choice listener.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.callbacks.ActionHandler;
import actions.ActionObserver;

import app.callbacks2.ChoiceItem;
import choices.ChoicesAdapter;

import com.applovin.exoplayer2.am_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import comments.CommentsAdapter;

import extractor.ActionCallback;

import hosts.HostRequest;

import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;

import java.util.ArrayList;

import com.android.volley.Response;

import resolvers.DirectLinkRequest;

import rxandroid.AndroidSchedulers;

import rxschedulers.Schedulers;

import streams.StreamLink;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, Response.Listener, ListenerSet.Event, PopupMenu.OnMenuItemClickListener,
        CommentsAdapter.ActionListener, ScopeCallback {
    public final int mode;
    public final Object first;
    public final Object second;

    public p_2(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * The id is unboxed, so a null `second` throws here. The current access token is sent along
     * with the action. The request runs on the worker scheduler, and an `ActionObserver` handles
     * the result on the main thread.
     */
    @Override
    public final void onAction() {
        ActionHandler handler = (ActionHandler) first;
        Integer id = (Integer) second;
        int intValue = id;
        String token = handler.tokenManager.getToken().accessToken;
        handler.repository.requestApi.sendAction(intValue, token).subscribeOn(Schedulers.WORKER)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionObserver(handler));
    }

    /**
     * Binds the captured transaction only when the scope has none. If one is already bound, it is
     * kept, and a debug message naming the rejected transaction is logged through the captured
     * listener's logger instead. `o_2.run(Scope)` is the counterpart that clears a transaction.
     */
    @Override
    public final void run(Scope scope) {
        io.sentry.android.core.internal.gestures.c_2 listener = (io.sentry.android.core.internal.gestures.c_2) first;
        ITransaction transaction = (ITransaction) second;
        scope.withTransaction(current -> {
            if (current == null) {
                scope.setTransaction(transaction);
            } else {
                listener.e.getLogger()
                        .log(SentryLevel.DEBUG,
                        "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
            }
            return;
        });
    }

    /**
     * Reads the `dlink` field of the JSON reply. A non-empty value becomes a single `StreamLink`
     * that carries the request's label, delivered with the flag `false`. A null or empty value
     * shows a short `Error` toast using the captured context and reports an error to the callback.
     * Both paths cast the request to `DirectLinkRequest`, so other `HostRequest` types fail with
     * `ClassCastException`.
     */
    @Override
    public final void onResponse(Object response) {
        HostRequest request = (HostRequest) first;
        Context context = (Context) second;
        String body = (String) response;
        String link = ((JsonObject) new Gson().fromJson(body, JsonObject.class)).get("dlink").getAsString();
        if (link != null && !link.isEmpty()) {
            DirectLinkRequest linkRequest = (DirectLinkRequest) request;
            ActionCallback.Callback callback = linkRequest.callback;
            if (!link.isEmpty()) {
                StreamLink streamLink = new StreamLink();
                streamLink.label = linkRequest.label;
                streamLink.url = link;
                ArrayList<StreamLink> list = new ArrayList<>();
                list.add(streamLink);
                callback.onLinksReady(list, false);
            } else {
                callback.onError();
            }
        } else {
            Toast.makeText(context, "Error", 0).show();
            ((DirectLinkRequest) request).callback.onError();
        }
    }

    /**
     * Mode 0 forwards to `a_2.k`. Mode 2 reports a released video decoder, using `second` as its
     * name. Every other mode reports removed DRM keys using only the event time.
     */
    @Override
    public final void invoke(Object target) {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                a_2.k((b_2.a_2) first, (am_2) second, (b_2) target);
                return;
            case 2:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) first;
                    String name = (String) second;
                    ((AnalyticsListener) target).onVideoDecoderReleased(time, name);
                    return;
                }
            default:
                ((AnalyticsListener) target).onDrmKeysRemoved((AnalyticsListener.EventTime) first);
                return;
        }
    }

    /**
     * A null choice listener is skipped, yet true is still returned, so every click counts as
     * handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ChoicesAdapter.OnChoiceMenuClickListener listener = (ChoicesAdapter.OnChoiceMenuClickListener) first;
        ChoiceItem choice = (ChoiceItem) second;
        if (listener != null) {
            listener.onChoiceMenuClick(item.getItemId(), choice);
        }
        return true;
    }
}
