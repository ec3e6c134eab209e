package com.appodeal.ads.services.adjust;

import downloads.DownloadRecord;
import entity.DownloadInfo;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * One Rx mapper for several small mappings of the app; kind picks which one:
 * 4 turns the stored download rows a download list (target, its StreamCollector) loaded into their
 * downloads.
 */
public final class d_2 implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4: {
                List<DownloadInfo> downloads = new ArrayList<>();
                for (Object row : (List<?>) value) {
                    downloads.add(((DownloadRecord) row).info);
                }
                return downloads;
            }
            default:
                throw new IllegalStateException("d_2 kind " + kind + " is no mapper");
        }
    }
}
