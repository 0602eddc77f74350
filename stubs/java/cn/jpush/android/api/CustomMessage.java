/* Stand-in for JPush's CustomMessage (a push without a notification): its text and extras JSON. */
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
    public String extra;
}
