/*
 * Share callback whose four methods (start, success, failure and cancel) all do nothing, for share
 * calls whose outcome needs no reaction.
 */
package com.android.valmetro.feed;

import share.callback.ShareCallback;

class EmptyCallbackAdapter implements ShareCallback {
	 final FindTabActivity activity;
	 EmptyCallbackAdapter(FindTabActivity activity) {
		this.activity = activity;
	}
		
			@Override
			public void onSuccess() {
				
			}

			@Override
			public void onStart() {
				
			}

			@Override
			public void onFailure(String err) {
				
			}

			@Override
			public void onCancel() {
				
			}
		}
