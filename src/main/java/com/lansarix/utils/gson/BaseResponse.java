/*
 * Holds a response made of an integer code, a payload of type D and a message string. All three
 * stay at 0 or null until set, and toString renders them on one line.
 */
package com.lansarix.utils.gson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseResponse<D> {
    private int code;
    private @Nullable D data;
    private @Nullable String msg;

    public final int getCode() {
        return this.code;
    }

    public final @Nullable D getData() {
        return this.data;
    }

    public final @Nullable String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(@Nullable D data) {
        this.data = data;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    @Override
    @NotNull
    public String toString() {
        // msg is wrapped in single quotes, so a null message prints as 'null'; data uses its own
        // toString.
        return "BaseResponse{code=" + this.code + ", data=" + this.data + ", msg='" + this.msg + "'}";
    }
}
