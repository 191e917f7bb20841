/*
 * Shows a short toast with the name of the category whose icon was tapped, taking the ChannelItem
 * from the view's tag and using the context the adapter stored.
 */
package app.photogrid;

import android.view.View;
import android.widget.Toast;

import app.vo.ChannelItem;

class SortClickListener implements View.OnClickListener{

    final ChannelSectionAdapter adapter;

    SortClickListener(ChannelSectionAdapter adapter) {
        this.adapter = adapter;
    }
    
	@Override
	public void onClick(View v) {
		ChannelItem mSort=(ChannelItem) v.getTag();
		Toast.makeText(adapter.context,
                mSort.getName(), Toast.LENGTH_SHORT)
                .show();
		
	}
	
}
