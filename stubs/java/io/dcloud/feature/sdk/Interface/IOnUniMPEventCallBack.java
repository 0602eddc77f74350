/* Stand-in for DCloud's uni-MP event callback: a mini-program sends the host an event with data and a JS callback. */
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {

    void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback);
}
