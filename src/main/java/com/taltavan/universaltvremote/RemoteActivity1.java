package com.taltavan.universaltvremote;

/**
 * The remote for a saved entry: titled with the company name at the "position" of the saved list.
 */
public class RemoteActivity1 extends RemoteActivity {
    @Override
    protected String getRemoteName() {
        // getExtras() must be non-null. A missing position reads as 0, and an index past the saved
        // list throws.
        int position = getIntent().getExtras().getInt("position");
        return new TinyDB(this).getAdListObject_SaveModel("key_remote_save").get(position).getCompany_name();
    }
}
