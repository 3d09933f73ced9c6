/*
 * Holds the two string fields of an order request, a channel and a shopping id, with plain getters
 * and setters and no validation.
 */
package com.calvitia.app.data;

public class OrderRequest {
    private String channel;
    private String shoppingId;

    public String getChannel() {
        return channel;
    }

    public String getShoppingId() {
        return shoppingId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setShoppingId(String shoppingId) {
        this.shoppingId = shoppingId;
    }
}
