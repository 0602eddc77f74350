// Stand-in for RxAndroid (an AAR) under the obfuscated name the code uses: io.reactivex.android.c.a =
// AndroidSchedulers, a() = mainThread().
package io.reactivex.android.c;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
