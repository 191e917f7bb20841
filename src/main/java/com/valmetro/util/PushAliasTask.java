package com.valmetro.util;

import android.os.AsyncTask;
import android.util.Log;

import com.umeng.message.PushAgent;

public class PushAliasTask extends AsyncTask<Void, Void, Boolean> {

	private PushAgent pushAgent;
	String alias;
	String aliasType;
	private boolean add;

	/**
	 * @param alias 别名
	 * @param aliasType 别名类型
	 * @param pushAgent push agent that adds or removes the alias
	 * @param add true to add the alias, false to remove it
	 */
	public PushAliasTask(String alias, String aliasType, PushAgent pushAgent, boolean add) {
		this.alias = alias;
		this.aliasType = aliasType;
		this.pushAgent = pushAgent;
		this.add = add;
	}

	@Override
	protected Boolean doInBackground(Void... param) {
		boolean isSuccess = false;
		// Runs on a background thread; any exception from the agent is printed and reported as
		// false.
		try {
			if (add) {
				isSuccess = pushAgent.addAlias(alias, aliasType);
			} else {
				isSuccess = pushAgent.removeAlias(alias, aliasType);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;

	}

	@Override
	protected void onPostExecute(Boolean result) {

		// Runs on the main thread; equals also treats a null result as failure.
		if (Boolean.TRUE.equals(result)) {
			Log.i("TAG", "alias was set successfully.");
		} else {
			Log.i("TAG", "alias was set fail.");
		}
	}
}
