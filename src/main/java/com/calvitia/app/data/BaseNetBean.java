package com.calvitia.app.data;

/**
 * Envelope of every backend answer: a result code, a message and the payload of type T. Gson fills
 * it from the JSON; code 0 means the request succeeded.
 */
public class BaseNetBean<T> {
    public static final int CODE_OK = 0;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * True when the backend answered with code 0.
     */
    public boolean isOk() {
        return code == CODE_OK;
    }

    @Override
    public String toString() {
        return "BaseNetBean{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
