/*
 * Clickable text span that opens the service rules page through
 * ProtocolActivity.startWithShowTitle, passing an empty title and true for the flag.
 */
package com.android.valmetro.login;

import android.text.style.ClickableSpan;
import android.view.View;

class ProtocolClickableSpan extends ClickableSpan {
	final RegisterFragment fragment;
	
	ProtocolClickableSpan(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override  
    public void onClick(View widget) {  
          
		ProtocolActivity.startWithShowTitle(fragment,"http://www.app-server.example/rules.html", "", true);
  
    }  
}
