/* Stand-in for DCloud's BaseInfo: only the default boot-app setting the app reads and writes. */
package io.dcloud.common.util;

public class BaseInfo {

    public static String sDefaultBootApp;
}
