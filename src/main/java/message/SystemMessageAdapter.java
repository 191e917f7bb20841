/*
 * Binds NoticeMessage items to the same row layout used for ordinary messages, adapted for system
 * notices. Rows are recycled through a SystemMessageHolder kept in the view tag. Each bind hides
 * the operation and content-text views, resets the row container's margins, and fills nick,
 * avatar, time and notice title. A non-empty notice title switches the avatar off, and an empty
 * one switches it back on.
 */
package message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valmetro.util.AndroidUtils;
import com.valmetro.util.TimeUtils;

import app.vo.NoticeMessage;

import java.util.List;

public class SystemMessageAdapter extends BaseAdapter {
    private Context context;
    private List<NoticeMessage> items;
    private boolean enabled;

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
    
    public SystemMessageAdapter(Context cxt, List<NoticeMessage> items1) {
        this.context = cxt;
        this.items = items1;
    }

    @Override
    public boolean isEmpty() {
        return items.size() == 0 ? true : false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, not a value taken from the notice.
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        SystemMessageHolder holder = null;
        if (view == null) {
            // Reuses the ordinary message row layout; its operation and content-text views are
            // hidden on every bind below.
            view = LayoutInflater.from(context).inflate(R.layout.activity_message_list_item, null);
            holder = new SystemMessageHolder();
            holder.avatar = (SimpleDraweeView) view.findViewById(R.id.message_list_item_avatar);
            holder.title = (TextView) view.findViewById(R.id.message_list_item_title);
            holder.operation = (TextView) view.findViewById(R.id.message_list_item_operation);
            holder.content = (TextView) view.findViewById(R.id.message_list_item_content);
            holder.time = (TextView) view.findViewById(R.id.message_list_item_time);
            holder.contentPic = (SimpleDraweeView) view.findViewById(R.id.message_list_item_content_pic);
            holder.contentText = (TextView) view.findViewById(R.id.message_list_item_content_text);
            // Kept so the container's margins can be reset on each bind.
            holder.container = (LinearLayout) view.findViewById(R.id.message_list_item_ll);
            view.setTag(holder);
        } else {
            holder = (SystemMessageHolder) view.getTag();
        }
        NoticeMessage notice = items.get(position);
        // Hidden before the null check, so even a null entry's recycled row drops the operation
        // and content text.
        holder.operation.setVisibility(View.GONE);
        holder.contentText.setVisibility(View.GONE);
        if (notice != null) {
            // The cast needs the container's parent to be a FrameLayout, otherwise a
            // ClassCastException is thrown; margins become 10dp left and 21dp top on every bind,
            // converted to pixels for the current display.
            FrameLayout.LayoutParams par = (FrameLayout.LayoutParams) holder.container.getLayoutParams();
            par.setMargins(AndroidUtils.dpToPxInt(context, 10f), AndroidUtils.dpToPxInt(context, 21f), 0, 0);
            holder.container.setLayoutParams(par);
            String fromNick = notice.getFromNick();
            if (!TextUtils.isEmpty(fromNick)) {
                holder.title.setText(fromNick);
            } else {
                holder.title.setText("");
            }

            String fromAvatar = notice.getFromAvatar();
            if (!TextUtils.isEmpty(fromAvatar)) {
                holder.avatar.setImageURI(Uri.parse(fromAvatar));
            } else {
                holder.avatar.setImageURI(null);
            }

            String noticeTime = notice.getNoticeTime();
            if (!TextUtils.isEmpty(noticeTime)) {
                // noticeTime is read as seconds and multiplied by 1000 for the formatter; a
                // non-numeric string makes Long.parseLong throw.
                holder.time.setText("" + TimeUtils.formatRelativeTime(Long.parseLong(noticeTime) * 1000));
            } else {
                holder.time.setText("");
            }

            // A non-empty noticeTitle is shown as text and the avatar is hidden.
            String noticeTitle = notice.getNoticeTitle();
            if (!TextUtils.isEmpty(noticeTitle)) {
                holder.content.setText(noticeTitle);
                holder.avatar.setVisibility(View.GONE);
            } else {
                holder.content.setText("");
                // Visibility is set in both branches because a recycled row may have had its
                // avatar hidden by an earlier notice.
                holder.avatar.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    public static class SystemMessageHolder {
        public SimpleDraweeView avatar;
        public TextView title;
        public TextView operation;
        public TextView content;
        public TextView time;
        public SimpleDraweeView contentPic;
        public TextView contentText;
        public LinearLayout container;
    }
}
