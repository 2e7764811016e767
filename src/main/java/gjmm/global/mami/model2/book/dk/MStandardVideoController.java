package gjmm.global.mami.model2.book.dk;

import android.content.Context;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * Controller of the book's video: the standard one (loading, lock), to which the book's own
 * components are added.
 */
public class MStandardVideoController extends StandardVideoController {

    public MStandardVideoController(Context context) {
        super(context);
    }
}
