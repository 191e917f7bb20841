/*
 * Single shared holder for a photo selection: the selected count, the maximum allowed and the item
 * list, reached through getInstance. The instance is created on the first call, and its values
 * last until a setter overwrites them. Nothing here resets them between selections.
 */
package com.android.valmetro.feed.support;

import java.util.List;

public class PhotoSelectionState {
	
	private static PhotoSelectionState instance = null;
	private PhotoSelectionState(){
		
	}
	private int selectedCount = 0;
	
	private int maxCount = 0;
	
	/**
	 * Stays null until setItems runs.
	 */
	private List<PhotoItem> items;
	
	public static PhotoSelectionState getInstance() {
		if(null == instance)
		{
			instance = new PhotoSelectionState();
		}
		return instance;
	}
	
	public int getSelectedCount() {
		return selectedCount;
	}
	public void setSelectedCount(int selectedCount) {
		this.selectedCount = selectedCount;
	}
	public int getMaxCount() {
		return maxCount;
	}
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}
	public List<PhotoItem> getItems() {
		return items;
	}
	public void setItems(List<PhotoItem> items) {
		this.items = items;
	}
	
}
