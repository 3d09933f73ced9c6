/*
 * Holds the result of one HTTP request: status code, message, body text, an optional formatted
 * JSON copy, the protocol and the response headers. The values are filled in through the setters
 * and read back through the getters.
 */
package com.lansarix.netlibrary.bean;

import java.util.HashMap;

import okhttp3.Protocol;

/**
 * 对返回的数据的封装
 */
public class BaseResponse {
    private int code;//请求返回码
    private String msg;//返回信息
    private String data; //请求返回的数据
    private Protocol protocol;//协议
    private String formatJson;
    private HashMap<String, String> headerMap = null;//响应头

    {
        // The instance initializer creates the header map, so getHeaderMap never returns null.
        // With no setter for it, callers add headers through the returned map.
        headerMap = new HashMap<>();
    }


    public int getCode() {
        return code;
    }

    public String getFormatJson() {
        return formatJson;
    }

    public HashMap<String, String> getHeaderMap() {
        return headerMap;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public void setFormatJson(String formatJson) {
        this.formatJson = formatJson;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        // Only the code, headers and formatJson are printed. The message, raw data and protocol
        // are left out.
        return "BaseResponse{" +
                "code=" + code +
                ", headerMap=" + headerMap +
                ", formatJson='" + formatJson + '\'' +
                '}';
    }
}
