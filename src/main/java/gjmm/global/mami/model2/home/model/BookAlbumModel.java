/*
 * Carries the response of service.getWorkPlaceList, which BookAlbumPresenter passes unchanged to
 * the view; data holds a named, described workspace whose book_list lists BookBean entries.
 */
package gjmm.global.mami.model2.home.model;

import java.util.List;

public class BookAlbumModel {

    public int code;
    public String msg;
    public WorkSpaceModel data;
    public String time;

    /**
     * This is a non-static inner class, so code that builds one by hand needs an enclosing
     * BookAlbumModel instance.
     */
    public class WorkSpaceModel {

        public String name;
        public String des;
        public List<BookBean> book_list;
    }

    public class BookBean {

        public int book_id;
        public String book_name;
        public String book_title;
        public String image;
        public int default_collect;
        public String default_play;
        public String play_button;
        public int is_audio;
        public String audio;
        public int true_vplay;
        public int true_aplay;
    }
}
