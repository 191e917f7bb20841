/*
 * Kinds of topic tip; FeedManager.removeTipTopics acts only on LOSTPERSON.
 */
package com.android.valmetro.feed.support;

public enum TipType {
	LOSTINTEREST,LOSTPERSON,TIPTOPIC
	
}
