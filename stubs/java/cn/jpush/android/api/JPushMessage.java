// Stand-in for JPush's JPushMessage: the result of an alias or tag operation (the push stand-in
// sends nothing, so none is made).
package cn.jpush.android.api;

public class JPushMessage {

    public int getErrorCode() {
        return 0;
    }
}
