/* Stand-in for DCloud's splash-view interface: the class handed to DCUniMPSDK.startApp implements it. */
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {

    View getSplashView(Context context, String appId);

    void onCloseSplash(ViewGroup rootView);
}
