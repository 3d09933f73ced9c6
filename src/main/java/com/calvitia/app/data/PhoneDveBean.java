package com.calvitia.app.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A phone brand of the bundled phones.json (showname) with its phone models (phones).
 */
public class PhoneDveBean {
    private String showname;
    private List<PhonesBean> phones = new ArrayList<>();

    public String getShowname() {
        return showname;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public List<PhonesBean> getPhones() {
        if (phones == null) {
            phones = new ArrayList<>();
        }
        return phones;
    }

    public void setPhones(List<PhonesBean> phones) {
        this.phones = phones;
    }

    /**
     * One phone model of a brand.
     */
    public static class PhonesBean {
        private String phoneName;

        public String getPhoneName() {
            return phoneName;
        }

        public void setPhoneName(String phoneName) {
            this.phoneName = phoneName;
        }
    }
}
