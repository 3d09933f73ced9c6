package com.calvitia.app.data;

/**
 * One row of a list menu dialog: the text shown and the id handed back to the caller.
 */
public class DialogMenuBean {
    private String title;
    private int id;

    public DialogMenuBean() {
    }

    public DialogMenuBean(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
