// Stand-in for the 233 ad SDK (com.meta.android.mpg.cm), which no registry here serves.
package com.meta.android.mpg.cm.api;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(int code, String message);
}
