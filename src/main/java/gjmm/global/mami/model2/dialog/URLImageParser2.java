package gjmm.global.mami.model2.dialog;

import android.content.Context;
import android.widget.TextView;

/**
 * Image getter for emoji shown in a plain text view: once a picture arrives the text is set again,
 * so the view lays its spans out anew.
 */
public class URLImageParser2 extends URLImageParser {

    public URLImageParser2(TextView container, Context context, int size) {
        super(container, context, size);
    }

    @Override
    protected void refresh() {
        container.setText(container.getText());
    }
}
