/*
 * Handles a dialog list tap by calling the phone number the user picked, then closing the dialog.
 */
package com.callatia.valmetro.feed_ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallPhoneClickListener implements DialogInterface.OnClickListener {

    final ActListFragment host;
    private final String[] phones;

    @SuppressWarnings("WeakerAccess")
    CallPhoneClickListener(ActListFragment host, String[] phones) {
        this.host = host;
        this.phones = phones;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped item and must be a valid index into phones; for
        // example, which 1 calls phones[1].
        Uri uri = Uri.parse("tel:" + phones[which]);
        Intent intent = new Intent();
        // ACTION_CALL places the call at once rather than only showing the number.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.getActivity().startActivity(intent);
        dialog.dismiss();
    }
}
