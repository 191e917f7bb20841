/*
 * Shows the loading dialog and sends the registration. It passes the community id, trimmed
 * address, last longitude and latitude, upload token, gender and trimmed nickname, in that order.
 */
package com.android.valmetro.login;

import api.RegisterApi;

class SubmitDelayedRunnable implements Runnable {
	
	final SubmitRegisterClickListener submitter;

	
	SubmitDelayedRunnable(SubmitRegisterClickListener submitter) {
		this.submitter = submitter;
	}

	@Override
	public void run() {
		submitter.fragment.showLoadingDialog("");
		// uploadToken is null after a new photo is picked until its upload completes.
		RegisterApi.finishRegister(submitter.fragment.commuId, 
				
				submitter.fragment.buildingNumEdit.getText().toString().trim(), 
				
				submitter.fragment.lastLongitude + "", 
				
				submitter.fragment.lastLatitude + "", 
				
				submitter.fragment.uploadToken, 
				
				submitter.fragment.selectedGender + "", 
				
				submitter.fragment.nickNameEdit.getText().toString().trim());
	}

}
