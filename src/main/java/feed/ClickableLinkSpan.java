/*
 * Makes a run of comment text clickable: a tap sends the stored position to the reply listener
 * with action code 2, and the span is drawn in the app's blue.
 */
package feed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.valmetro.R;

class ClickableLinkSpan extends ClickableSpan {
	final CommentAdapter adapter;
	private int position;

	ClickableLinkSpan(CommentAdapter listAdapter, int j) {
		adapter = listAdapter;
		position = j;
	}

	@Override
	public void onClick(View view) {
		if (adapter.replyClickListener == null)
			return;
		adapter.replyClickListener.onReplyClick(position, 2);
	}

	@Override
	public void updateDrawState(TextPaint paramTextPaint) {
		// Calling super first applies the base link styling, which the next two lines then
		// override with the blue color and no underline.
		super.updateDrawState(paramTextPaint);
		paramTextPaint.setColor(adapter.context.getResources().getColor(R.color.main_blue_94));
		paramTextPaint.setUnderlineText(false);
	}
}
