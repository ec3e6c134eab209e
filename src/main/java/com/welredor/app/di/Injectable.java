package com.welredor.app.di;

/** Marks a fragment whose fields are injected when it is attached. */
public interface Injectable {
}
