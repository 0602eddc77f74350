/* Stand-in for DCloud's DCloudApplication, the Application base class the uni-MP SDK asks for; it adds nothing here. */
package io.dcloud.application;

import android.app.Application;

public class DCloudApplication extends Application {
}
