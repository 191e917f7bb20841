package com.android.valmetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

/**
 * A ListView wrapper that keeps the current section header pinned above the list.
 */
public class HeaderListView extends RelativeLayout {
	private static final int FADE_DELAY_MS = 1000;
	private static final int FADE_DURATION_MS = 2000;
	
	/**
	 * Re-declaring these in this package lets updateScrollBar read the list's scroll metrics,
	 * which View keeps protected.
	 */
	protected class InnerListView extends ListView {
		public InnerListView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}
		
	    @Override
		protected int computeVerticalScrollExtent() {
	    	return super.computeVerticalScrollExtent();
		}
	    @Override
	    protected int computeVerticalScrollOffset() {
	    	return super.computeVerticalScrollOffset();
		}
	    @Override
	    protected int computeVerticalScrollRange() {
	    	return super.computeVerticalScrollRange();
		}
	}
	
	private InnerListView listView = null;
	private RelativeLayout headerContainer = null;
	private FrameLayout scrollBar = null;
	SectionedListAdapter adapter = null;
	private View stickyView = null;
	private AbsListView.OnScrollListener scrollListener = null;
	
	public HeaderListView(Context context) {
		super(context);
		initViews(context, null);
	}

	public HeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}
	
	/**
	 * Initialize all views
	 */
	private void initViews(Context context, AttributeSet attrs) {
		// Create an inner ListView to handle scroll events and create its layout params
		listView  = new InnerListView(getContext(), attrs);
		
		RelativeLayout.LayoutParams listViewLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		listViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		listView.setLayoutParams(listViewLayoutParams);
		// This listener drives the pinned header and forwards every event to the one given to
		// setOnScrollListener. Replacing it through getListView() stops the header from updating.
		listView.setOnScrollListener(new StickyHeaderScrollListener());
		// The list's own scrollbar is off because the scrollBar view stands in for it.
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(new NetworkDialogNeutralListener(this));
		addView(listView);

		// Create a container for the inline headers and create its layout params
		headerContainer = new RelativeLayout(getContext());		
		RelativeLayout.LayoutParams headerContainerLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		headerContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		headerContainer.setLayoutParams(headerContainerLayoutParams);
		headerContainer.setGravity(Gravity.BOTTOM);
		// Added after the list, so the header is drawn over the list's top rows.
		addView(headerContainer);
		
		// Set the scrollBar
		scrollBar = new FrameLayout(getContext());
		scrollBar.setVisibility(View.INVISIBLE);
		addView(scrollBar);
	}

	/**
	 * The adapter is kept here as well because the scroll listener looks up sections through it.
	 * Setting it only on getListView() would leave it null.
	 */
	public void setAdapter(SectionedListAdapter adapter) {
		this.adapter = adapter;
		listView.setAdapter(adapter);
	}

	/**
	 * Called before the sticky-header logic on every scroll event, including events it ignores.
	 */
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		this.scrollListener = listener;
	}

	public ListView getListView() {
		return listView;
	}
	
	/**
	 * A wrapper for this object to ListView object
	 * 
	 * @param view
	 */
	public void addHeaderView(View view) {
		// Header views shift list positions, so onScroll subtracts getHeaderViewsCount() before
		// asking the adapter.
		listView.addHeaderView(view);
	}
	
	/**
	 * Convert dp to pixels
	 * 
	 * @param dp
	 * @return
	 */
	private float dpToPx(float dp) {
		return TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
	}
	
	/**
	 * Tracks which row sits under the bottom edge of the pinned header and swaps or pushes the
	 * header when that row changes section.
	 */
	private class StickyHeaderScrollListener implements AbsListView.OnScrollListener {
		/**
		 * -1 means no row has been seen yet, so the first real row always counts as a change.
		 */
		private int lastPosition = -1;
		private int scrollDelta = 0;
		private int currentPosition = 0;
		private boolean pinned = false;
		private boolean stickyActive = false;
		/**
		 * Section currently shown in the header. -1 means none is tracked.
		 */
		private int pendingPosition = -1;
		private int stickyHeight;
		private int stickyMaxHeight;
		private View firstChild;
		private View lastChild;
		private AlphaAnimation fadeAnimation = new AlphaAnimation(1, 0);
		private boolean showScrollBar = false;
		private boolean scrolled = false;
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollListener != null) {
				scrollListener.onScrollStateChanged(view, scrollState);
				
			}
			// onScroll does nothing until the first scroll-state change, so layout passes before
			// any user scroll never build a header.
			scrolled = true;
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			if (scrollListener != null)
				scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			if (scrolled == false)
				return;
			
		
			// Position in adapter terms. It is negative while one of the list's own header views
			// is first.
			int adjFirstVisibleItem = firstVisibleItem - listView.getHeaderViewsCount();
	
			// Nothing to pin while the list's own header views are at the top
			if (adjFirstVisibleItem < 0) {
				headerContainer.removeAllViews();
				return;
			}
			
			updateScrollBar();
			
			// Reset stored position
			if (visibleItemCount > 0 && adjFirstVisibleItem == 0 && headerContainer.getChildAt(0) == null) {
				updateHeaderView(0);
				pendingPosition = 0;
			}
			
			int lastVisibleItem = findLastVisible(adjFirstVisibleItem, visibleItemCount);
			// Section state is only recomputed when the row under the header changes.
			if (totalItemCount > 0 && lastPosition != lastVisibleItem) {
				// Positive when moving down the list, negative when moving up.
				scrollDelta = lastVisibleItem - lastPosition;
				currentPosition = adapter.getSectionForPosition(lastVisibleItem);	
				boolean itemIsSection = adapter.isSectionHeader(lastVisibleItem);
				boolean nextIsSection = adapter.hasSectionHeader(currentPosition + 1);
				boolean currentIsSection = adapter.hasSectionHeader(currentPosition);
				boolean previousIsSection = adapter.hasSectionHeader(currentPosition - 1);
				boolean sectionHasItems = adapter.getRowCount(currentPosition - 1) > 0;
				boolean isLastItem = adapter.getRowForPosition(lastVisibleItem) == adapter.getRowCount(currentPosition) - 1;
				boolean isFirstItem  = adapter.getRowForPosition(lastVisibleItem) == 0;
				boolean firstItemPinned = isFirstItem && !currentIsSection && previousIsSection	&& lastVisibleItem != adjFirstVisibleItem;
				// True when the first visible row is the last row of its section and at least half
				// of it has scrolled off the top.
				boolean lastItemNotPinned = isLastItem && currentIsSection && !nextIsSection && lastVisibleItem == adjFirstVisibleItem && Math.abs(listView.getChildAt(0).getTop()) >= (listView.getChildAt(0).getHeight() / 2);
				
				showScrollBar = false;
				
				// A section header row reached the pinned area. When scrolling up, the previous
				// section is shown instead.
				if (itemIsSection && !previousIsSection && adjFirstVisibleItem >= 0) {
					showHeader(scrollDelta < 0 ? currentPosition - 1 : currentPosition);
				} else if ((itemIsSection && adjFirstVisibleItem > 0) || firstItemPinned) {
					if (!sectionHasItems)
						showHeader(currentPosition - 1);
					resetState();
				} else if (lastItemNotPinned) {
					showScrollBar = true;
				} else if (pendingPosition != currentPosition) {
					showHeader(currentPosition);
				}
				lastPosition = lastVisibleItem;
			}
			
			if (pinned) {
				// Top of the row under the header. It is negative once that row is partly scrolled
				// off the top.
				int lastViewTop = lastVisibleItem >= adjFirstVisibleItem 
						? listView.getChildAt(lastVisibleItem - adjFirstVisibleItem).getTop() 
								: 0;
				if (stickyActive == false)
					measureHeader(lastVisibleItem, adjFirstVisibleItem);

				// Scrolldelta +ve = scolling down, -ve = scrolling up
				int stickyOffset = 0;
				
				// Calculate the target Y in case we want to set the header to some height between yS and yE
				// i.e. for in or out animations as a result of scrollDelta
				if (stickyActive) {
					int yS = (scrollDelta < 0 ? stickyHeight : stickyMaxHeight);
					int yE = (scrollDelta > 0 ? stickyHeight : stickyMaxHeight);
					int yGap = stickyMaxHeight - stickyHeight;
					
					// Offset from yE grows with the distance the last visible view has moved,
					// scaled by the height gap and the scroll direction
					stickyOffset = Math.abs(lastViewTop) * (yGap * scrollDelta) / yS + yE;
				}

				// -min(0, x) is never negative, so the header only ever moves up. For example,
				// lastViewTop -12 with offset 0 scrolls it up 12px.
				headerContainer.scrollTo(0, -Math.min(0, lastViewTop - stickyOffset));
				if (stickyActive && stickyOffset != headerContainer.getLayoutParams().height) {
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) 
									(scrollDelta < 0 ? lastChild.getLayoutParams() : firstChild.getLayoutParams());
					params.topMargin = stickyOffset - params.height;
					headerContainer.getLayoutParams().height = stickyOffset;
					headerContainer.requestLayout();
				}
			} 
			
			if (showScrollBar) {
				if (pendingPosition != currentPosition) {
					updateHeaderView(currentPosition);
					pendingPosition = currentPosition + 1;
				}
				// Shifts the header up by its height minus the visible part of the first row.
				// Height 48 with a 60px row at top -30 gives 18.
				headerContainer.scrollTo(0, 
						headerContainer.getLayoutParams().height - (listView.getChildAt(0).getHeight() + listView.getChildAt(0).getTop()));
			}
		}
		
		/**
		 * Pinned mode. stickyActive is cleared so the next pass calls measureHeader again.
		 */
		private void resetState() {
			pinned = true;
			stickyActive = false;
			pendingPosition = -1;
		}		
		
		/**
		 * @param position
		 */
		private void showHeader(int position) {
			pinned = false;
			updateHeaderView(position);
			headerContainer.requestLayout();
			pendingPosition = position;
		}
				
		/**
		 * @param lastVisibleItem
		 * @param adjFirstVisibleItem
		 */
		private void measureHeader(int lastVisibleItem, int adjFirstVisibleItem) {
			if (scrollDelta > 0)
				stickyHeight = lastVisibleItem >= adjFirstVisibleItem 
										? listView.getChildAt(lastVisibleItem - adjFirstVisibleItem).getMeasuredHeight() 
												: 0;

			firstChild = headerContainer.getChildAt(0);
			stickyMaxHeight = firstChild != null ? firstChild.getMeasuredHeight() : headerContainer.getHeight();
			
			if (scrollDelta < 0) {
				if (pendingPosition != currentPosition - 1) {
					updateHeaderView(Math.max(0, currentPosition - 1));
					lastChild = headerContainer.getChildAt(0);
				}
				stickyHeight = headerContainer.getChildCount() > 0
						? headerContainer.getChildAt(0).getMeasuredHeight()
								: 0;
				headerContainer.scrollTo(0, stickyMaxHeight);
			}
			// Set a flag as sticky if we have valid resizing values
			stickyActive = ((firstChild != null) && stickyMaxHeight > 0 && stickyHeight > 0);
		}
		
		/**
		 * Update the scroll bar
		 */
		private void updateScrollBar() {
			// Skipped while any view is still missing.
			if (headerContainer == null || listView == null || scrollBar == null)
				return;
			
			int scrollOffset = listView.computeVerticalScrollOffset();
			int scrollRange = listView.computeVerticalScrollRange();
			int scrollExtent = listView.computeVerticalScrollExtent();

			// No bar when the whole content fits.
			scrollBar.setVisibility(scrollExtent >= scrollRange ? View.INVISIBLE : View.VISIBLE);
			if (scrollExtent < scrollRange) {
				// Height 1000, offset 200, range 2000, extent 500 gives a top padding of 100 and a
				// bottom padding of 1000-700*1000/2000 = 650, so the thumb is 250px.
				int paddingTop = scrollRange == 0 ? 
						listView.getHeight() : listView.getHeight() * scrollOffset / scrollRange;
				int paddingBottom = scrollRange == 0 ? 
						0 : (listView.getHeight() - (scrollOffset + scrollExtent) * listView.getHeight() / scrollRange);
						
				scrollBar.setPadding(0, paddingTop, 0, paddingBottom);
				// Restarted on each scroll. The bar stays opaque for FADE_DELAY_MS, fades over
				// FADE_DURATION_MS, and stays hidden afterwards because of fillAfter.
				fadeAnimation.reset();
				fadeAnimation.setFillBefore(true);
				fadeAnimation.setFillAfter(true);
				fadeAnimation.setStartOffset(FADE_DELAY_MS);
				fadeAnimation.setDuration(FADE_DURATION_MS);
				scrollBar.clearAnimation();
				scrollBar.startAnimation(fadeAnimation);
			}
		}
		
		/**
		 * @param position
		 */
		private void updateHeaderView(int position) {
			// The container holds at most one header, always at index 0.
			if (headerContainer.getChildAt(0) != null) 
				headerContainer.removeViewAt(0); 
			
			if (adapter.hasSectionHeader(position)) {
				// The previous header view is passed back so the adapter can reuse it.
				stickyView = adapter.getSectionHeaderView(position, stickyView, headerContainer);
				stickyView.setLayoutParams(
						new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				// Measured by hand at the container's exact width with unbounded height, so its
				// height is known before it is added or laid out.
				stickyView.measure(
						MeasureSpec.makeMeasureSpec(headerContainer.getWidth(), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				headerContainer.getLayoutParams().height = stickyView.getMeasuredHeight();
				stickyView.scrollTo(0, 0);
				headerContainer.scrollTo(0, 0);
				headerContainer.addView(stickyView, 0);
			} else {
				// A section without a header collapses the container to 0.
				headerContainer.getLayoutParams().height = 0; 
				headerContainer.scrollTo(0, 0);
			}
			// Keeps the scrollbar above the header that was just added.
			scrollBar.bringToFront();
		}
		
		/**
		 * @param adjFirstVisibleItem
		 * @param visibleItemCount
		 * @return
		 */
		private int findLastVisible(int adjFirstVisibleItem, int visibleItemCount) {
			if (visibleItemCount == 0)
				return -1;
			
			int trackingHeight = listView.getChildAt(0).getTop();
			int childIndex = 0;
			while (childIndex < visibleItemCount && trackingHeight < headerContainer.getHeight()) {
				trackingHeight += listView.getChildAt(childIndex).getHeight();
				childIndex++;
			}
			
			return Math.max(adjFirstVisibleItem, adjFirstVisibleItem + childIndex - 1);
		}
	}
}
