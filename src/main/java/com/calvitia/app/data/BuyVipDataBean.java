package com.calvitia.app.data;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;

/**
 * One VIP tier of the pay page: its id, name, price and original price, the badge over it
 * (showType), the message shown when it is picked (showMsg) and whether it is the picked tier.
 */
public class BuyVipDataBean {
    private static final String CURRENCY = "¥";

    private int id;
    private String name;
    private float price;
    private float originalPrice;
    private String showType;
    private String showMsg;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public boolean getSelect() {
        return select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The price with a smaller currency sign before it, e.g. "¥19.9".
     */
    public Spanned getPriceStr() {
        SpannableString text = new SpannableString(CURRENCY + formatAmount(price));
        text.setSpan(new RelativeSizeSpan(0.6f), 0, CURRENCY.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The original price with the currency sign, e.g. "¥39.9".
     */
    public String getOriginalPriceStr() {
        return CURRENCY + formatAmount(originalPrice);
    }

    /** The amount without trailing zeros: 19.90 gives "19.9", 20.0 gives "20". */
    private static String formatAmount(float amount) {
        return new BigDecimal(Float.toString(amount)).stripTrailingZeros().toPlainString();
    }
}
