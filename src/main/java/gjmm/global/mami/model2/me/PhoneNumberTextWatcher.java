/*
 * Formats a phone number as it is typed into groups of three, four and four characters separated
 * by spaces, by rewriting the EditText. onTextChanged tells typing from deleting by comparing the
 * new length with the length stored after the previous change, then adds or strips the separator
 * at lengths 4 and 9. afterTextChanged only notifies the listener.
 */
package gjmm.global.mami.model2.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneNumberTextWatcher implements TextWatcher {
    EditText editText;
    PhoneWatcherListener listener;
    int lastContentLength = 0;
    boolean isDelete = false;

    public PhoneNumberTextWatcher(EditText editText,  PhoneWatcherListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        StringBuffer buffer = new StringBuffer(s);
        // An unchanged length also counts as deleting, so no space is inserted in that case.
        isDelete = s.length() > lastContentLength ? false : true;
        if (!isDelete && (s.length() == 4 || s.length() == 9)) {
            //不是删除操作，且是输入到第四位或者第9位的时候，做空格处理
            if (s.length() == 4) {
                // Typing "1234" becomes "123 4"; at length 9, "123 45678" becomes "123 4567 8".
                buffer.insert(3, " ");
            } else if (s.length() == 9) {
                buffer.insert(8, " ");
            }
            setContent(buffer);
        }

        // Deleting "8" from "123 4567 8" leaves "123 4567 ", and the trailing space is then
        // removed as well.
        if (isDelete && ((s.length() == 4 || s.length() == 9))) {
            //是删除操作，且删除后长度为4或者9的时候，去掉末尾的一位

            buffer.deleteCharAt(buffer.length() - 1);
            setContent(buffer);
        }
        lastContentLength = buffer.length();
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.afterTextChanged();
    }

    private void setContent(StringBuffer stringBuffer){
        editText.setText(stringBuffer.toString());
        editText.setSelection(stringBuffer.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public interface  PhoneWatcherListener{
        void afterTextChanged();
    }

}
