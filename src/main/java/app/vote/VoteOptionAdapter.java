/*
 * List adapter for the options of a new vote. getView builds a fresh row on each call, showing an
 * editable field for selectable options and a plain label otherwise, and hides the delete icon
 * unless more than two options are selectable. Row events go through OptionTextWatcher,
 * DeleteClickListener and OptionTextClickListener, which read the adapter's package-private
 * listener fields when they fire, so the host can set those listeners at any time.
 */
package app.vote;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.valmetro.R;
import vote.VoteOptionInfo;

import java.util.List;

/**
 * @description 创建投票-选项列表
 */
public class VoteOptionAdapter extends BaseAdapter {
    private Context context;// 上下文对象
    private List<VoteOptionInfo> options;
    /**
     * These hold only the views of the most recently built row, because getView overwrites them on
     * every call.
     */
    private TextView textView;
    private ImageView deleteView;
    private EditText editText;
    private LinearLayout layout;

    public VoteOptionAdapter() {

    }

    /**
     * @param context 传入的Context对象
     * @param options 选项集合
     */
    public VoteOptionAdapter(Context context, List<VoteOptionInfo> options) {
        this.context = context;
        this.options = options;
    }

    /**
     * 获取列表项的个数
     */
    @Override
    public int getCount() {
        // Needs the two-argument constructor; the empty one leaves options null.
        return options.size();
    }

    /**
     * 获取列表项的结构
     */
    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when options are removed.
        return position;
    }

    /**
     * 计算选项可选择的个数
     *
     * @return 返回选项个数
     */
    public int countSelected() {
        // Counts the selectable options across the whole list; getView calls it for every row to
        // decide whether to show the delete icon.
        int count = 0;
        for (VoteOptionInfo option : options) {
            if (option.isCanSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 填充选项相关布局
     */
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // 数据的列表初始化
        LayoutInflater inflater = LayoutInflater.from(context);
        // The recycled view v is not used, so each call inflates a new row and attaches new
        // listeners to it.
        View layout = inflater.inflate(R.layout.voteoption_bg, null); // 填充ListView列表布局
        deleteView = (ImageView) layout.findViewById(R.id.delete_option_iv);// 删除图标
        editText = (EditText) layout.findViewById(R.id.voteoption_et);// 输入框
        textView = (TextView) layout.findViewById(R.id.voteoption_tv);// 输入框提示
        this.layout = (LinearLayout) layout.findViewById(R.id.ll_listitem_voteoption);// 布局

        VoteOptionInfo bean = options.get(position);
        final String content = bean.getVoteString();
        if (bean.isCanSelected()) {
            String head = "";
            // Only the first four positions get a letter; from position 4 on, head stays empty and
            // the hint is just 选项.
            switch (position) {// 不同的位置选项标签
                case 0:
                    head = "A";
                    break;
                case 1:
                    head = "B";
                    break;
                case 2:
                    head = "C";
                    break;
                case 3:
                    head = "D";
                    break;
                default:
                    break;
            }   // 如果该选项是为空的，则显示输入提示，否则显示内容
            if (TextUtils.isEmpty(bean.getVoteString())) {
                // For example, an empty option at position 1 shows the hint 选项B.
                editText.setHint("选项" + head);
            } else {
                editText.setText(bean.getVoteString());
            }
            editText.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            // Added after setText, so filling in the saved text does not report a change back
            // through textListener.
            editText.addTextChangedListener(new OptionTextWatcher(this, position));
        } else {
            editText.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        // With two or fewer selectable options no row offers delete; with three or more, only
        // editable rows do, since label rows hide the icon again below.
        if (countSelected() <= 2) {
            deleteView.setVisibility(View.GONE);
        } else {
            deleteView.setVisibility(View.VISIBLE);
            if (textView.getVisibility() == View.VISIBLE) {
                deleteView.setVisibility(View.GONE);
            }
        }
        final EditText editView = editText;// 编辑框
        final ImageView imgView = deleteView;// 删除
        // Listeners are created per row; the delete listener carries this row's position and icon.
        textView.setOnClickListener(new OptionTextClickListener(this));
        deleteView.setOnClickListener(new DeleteClickListener(this, position, imgView));
        return layout;
    }


    /**
     * Package-private so OptionTextWatcher can read it when text changes.
     */
    OnOptionTextListener textListener;

    public void setTextListener(OnOptionTextListener textListener) {
        this.textListener = textListener;
    }

    /**
     * @description 选项文本改变监听
     */
    public interface OnOptionTextListener {
        /**
         * 当投票item的内容发生了改变
         *
         * @param position 选项位置
         * @param text     内容
         */
        void onOptionTextChanged(int position, String text);
    }


    /**
     * @description 列表项控件的持有类
     */
    class ViewHolder {
        public TextView titleView;
        public EditText editView;
        public ImageView imageView;
    }

    /**
     * Read by DeleteClickListener on each tap.
     */
    OnDeleteListener deleteListener;

    /**
     * 每个选项的删除监听
     */
    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * @description 删除监听, 点击选项的删除图标时回调
     */
    public interface OnDeleteListener {
        void onDeleteClick(int position, ImageView imageView);
    }

    /**
     * Read by OptionTextClickListener on each tap of a label row.
     */
    OnOptionClickListener optionClickListener;

    /**
     * 当选项被点击时的一些操作。
     */
    public void setOptionClickListener(OnOptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * @description 选项点击事件的监听
     */
    public interface OnOptionClickListener {
        void onOptionClick();
    }
}
