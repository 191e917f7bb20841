package com.android.valmetro.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * A list adapter made of sections: each section may have a header row followed by its rows.
 * List positions count the header rows; a header row has row index -1.
 */
public abstract class SectionedListAdapter extends BaseAdapter {

	public abstract int getSectionCount();

	public abstract int getRowCount(int section);

	public abstract boolean hasSectionHeader(int section);

	public abstract Object getItem(int section, int row);

	public abstract View getItemView(int section, int row, View convertView, ViewGroup parent);

	public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

	public abstract int getItemViewTypeCount();

	public abstract int getSectionHeaderViewType(int section);

	/**
	 * Called by HeaderListView for a click on a row (row -1 for a section header).
	 */
	public void onItemClick(AdapterView<?> parent, View view, int section, int row, long id) {
	}

	@Override
	public int getCount() {
		int count = 0;
		for (int section = 0; section < getSectionCount(); section++) {
			count += (hasSectionHeader(section) ? 1 : 0) + getRowCount(section);
		}
		return count;
	}

	public int getSectionForPosition(int position) {
		return locate(position)[0];
	}

	public int getRowForPosition(int position) {
		return locate(position)[1];
	}

	public boolean isSectionHeader(int position) {
		return getRowForPosition(position) == -1;
	}

	/**
	 * {section, row} of a list position; row is -1 for a header row.
	 */
	private int[] locate(int position) {
		int remaining = position;
		int sections = getSectionCount();
		for (int section = 0; section < sections; section++) {
			if (hasSectionHeader(section)) {
				if (remaining == 0) {
					return new int[] { section, -1 };
				}
				remaining--;
			}
			int rows = getRowCount(section);
			if (remaining < rows) {
				return new int[] { section, remaining };
			}
			remaining -= rows;
		}
		return new int[] { sections - 1, remaining };
	}

	@Override
	public Object getItem(int position) {
		int[] at = locate(position);
		return at[1] == -1 ? null : getItem(at[0], at[1]);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return getItemViewTypeCount() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		int[] at = locate(position);
		return at[1] == -1 ? getItemViewTypeCount() + getSectionHeaderViewType(at[0]) : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int[] at = locate(position);
		if (at[1] == -1) {
			return getSectionHeaderView(at[0], convertView, parent);
		}
		return getItemView(at[0], at[1], convertView, parent);
	}
}
