package com.calvitia.app.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The app configuration the backend hands out at start: default and hidden apps, the agreement
 * texts (rules, by type), the feature aliases and a few switches. Saved as JSON and read back.
 */
public class ConfigBean {
    private List<AppDefaultListBean> appDefaultList = new ArrayList<>();
    private List<AppDefaultListBean> appHideList;
    private List<RulesBean> rules = new ArrayList<>();
    private String locationAlias;
    private String modelAlias;
    private boolean loginState;
    private boolean isVipPopUp;

    public List<AppDefaultListBean> getAppDefaultList() {
        if (appDefaultList == null) {
            appDefaultList = new ArrayList<>();
        }
        return appDefaultList;
    }

    public void setAppDefaultList(List<AppDefaultListBean> appDefaultList) {
        this.appDefaultList = appDefaultList;
    }

    /**
     * Null when the backend sent no list, in which case the hidden apps stay as they were.
     */
    public List<AppDefaultListBean> getAppHideList() {
        return appHideList;
    }

    public void setAppHideList(List<AppDefaultListBean> appHideList) {
        this.appHideList = appHideList;
    }

    public List<RulesBean> getRules() {
        if (rules == null) {
            rules = new ArrayList<>();
        }
        return rules;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }

    public String getLocationAlias() {
        return locationAlias;
    }

    public void setLocationAlias(String locationAlias) {
        this.locationAlias = locationAlias;
    }

    public String getModelAlias() {
        return modelAlias;
    }

    public void setModelAlias(String modelAlias) {
        this.modelAlias = modelAlias;
    }

    public boolean getLoginState() {
        return loginState;
    }

    public void setLoginState(boolean loginState) {
        this.loginState = loginState;
    }

    public boolean isVipPopUp() {
        return isVipPopUp;
    }

    public void setVipPopUp(boolean vipPopUp) {
        isVipPopUp = vipPopUp;
    }

    /**
     * An app the configuration names by package.
     */
    public static class AppDefaultListBean {
        private String packageName;
        private String appName;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }
    }

    /**
     * An agreement or rules page: its type number, its title (name) and its address (content).
     */
    public static class RulesBean {
        private int type;
        private String name;
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
