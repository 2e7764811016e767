/*
 * Plain holder of one task's fields with public access and no methods; unlike TaskDetailModel2 it
 * has an unfinished count, keeps traintime and total_time as Integer, and does not implement
 * Parcelable.
 */
package gjmm.global.mami.model2.Course.Model;

public class TaskDetailModel3 {
   public Integer id;
   public Integer status;
   public Integer unfinished;
   public Integer traintime;
   public Integer total_time ;
   public String course_id ;
   public Integer book_id;
   public String startdate;
   public String enddate ;
   public String book_name ;
   public String book_title ;
   public String author;
   public String image ;
   public String ratio;
   public String play_button ;
   public String time ;
}
