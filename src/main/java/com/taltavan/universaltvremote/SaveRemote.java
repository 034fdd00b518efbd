/*
 * Holds one saved remote as two strings, a company name and a remote id, each null until its
 * setter is called.
 */
package com.taltavan.universaltvremote;

public class SaveRemote {
    String company_name;
    String remote_id;
    public String getRemote_id() {
        return remote_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setRemote_id(String remote_id) {
        this.remote_id = remote_id;
    }
}
