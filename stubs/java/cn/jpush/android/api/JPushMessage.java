// Stand-in for JPush's JPushMessage: the result of an alias or tag operation.
package cn.jpush.android.api;

public class JPushMessage {

    private final int errorCode;

    public JPushMessage(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
