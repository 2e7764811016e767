package gjmm.global.mami.model2.release.customView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import gjmm.global.mami.model2.release.model.RObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Content box of a note that keeps the objects (topics) written into its text. An object counts
 * only while its text is still in the box.
 */
public class REditText extends AppCompatEditText {
    private List<RObject> mRObjectsList = new ArrayList<>();

    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmRObjectsList(List<RObject> list) {
        mRObjectsList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The objects whose text is still in the box. */
    public List<RObject> getObjects() {
        String text = getText() == null ? "" : getText().toString();
        List<RObject> objects = new ArrayList<>();
        for (RObject object : mRObjectsList) {
            if (!TextUtils.isEmpty(object.getObjectText()) && text.contains(object.getObjectText())) {
                objects.add(object);
            }
        }
        return objects;
    }

    /** The same objects, as a list a draft can store. */
    public List<RObject> getDraftObjects() {
        return getObjects();
    }
}
