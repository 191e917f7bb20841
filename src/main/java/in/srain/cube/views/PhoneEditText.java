/*
 * Each constructor attaches a GroupingWatcher. After every edit it strips the spaces, regroups the
 * characters with group() and writes the result back, keeping the cursor after the same number of
 * digits.
 */
package in.srain.cube.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A mobile number field that shows the number in groups of 3, 4 and 4 digits
 * ("138 1234 5678"); getPhoneNumber() gives the digits without the spaces.
 */
public class PhoneEditText extends EditText {

    public PhoneEditText(Context context) {
        super(context);
        addTextChangedListener(new GroupingWatcher());
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new GroupingWatcher());
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new GroupingWatcher());
    }

    public String getPhoneNumber() {
        return getText().toString().replace(" ", "");
    }

    private static String group(String digits) {
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the 4th and 8th characters; e.g. "13812345678" becomes "138 1234
            // 5678", and anything past the 11th character stays in the last group.
            if (i == 3 || i == 7) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        return grouped.toString();
    }

    private class GroupingWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            String grouped = group(text.replace(" ", ""));
            // Replacing the text fires this watcher again; that second call finds the text already
            // grouped and stops here, which ends the recursion.
            if (grouped.equals(text)) {
                return;
            }
            // The cursor keeps its place among the digits.
            int selection = getSelectionEnd();
            int digitsBefore = selection < 0 ? 0 : text.substring(0, Math.min(selection, text.length())).replace(" ", "").length();
            s.replace(0, s.length(), grouped);
            int cursor = 0;
            int seen = 0;
            // Walks the new text until digitsBefore non-space characters have passed; e.g. "1381"
            // with the cursor at 4 becomes "138 1" with the cursor at 5.
            while (cursor < grouped.length() && seen < digitsBefore) {
                if (grouped.charAt(cursor) != ' ') {
                    seen++;
                }
                cursor++;
            }
            setSelection(cursor);
        }
    }
}
