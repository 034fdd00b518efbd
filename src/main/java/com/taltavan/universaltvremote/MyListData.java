package com.taltavan.universaltvremote;

/**
 * One brand in the brand list; its description is the name shown and searched.
 */
public class MyListData {
    private String description;

    /**
     * The only field, set once here; no setter changes it afterwards.
     */
    public MyListData(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
