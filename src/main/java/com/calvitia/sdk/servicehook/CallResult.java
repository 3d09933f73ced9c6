package com.calvitia.sdk.servicehook;

/**
 * Result holder handed to a handler's afterCall: a handler that sets a result replaces what the
 * real call returned.
 */
public class CallResult {

    private Object result;
    private boolean resultSet;

    public void setResult(Object result) {
        this.result = result;
        this.resultSet = true;
    }

    public Object getResult() {
        return result;
    }

    public boolean isResultSet() {
        return resultSet;
    }
}
