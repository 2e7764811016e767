package gjmm.global.mami.api;

import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.kotlin.aftersale.AfterSaleModel;
import gjmm.global.mami.kotlin.aftersale.ApplyForDetailsModel;
import gjmm.global.mami.kotlin.aftersale.ApplyForIndexBean;
import gjmm.global.mami.kotlin.aftersale.ApplyForModel;
import gjmm.global.mami.kotlin.booklist.MyCollectBooksModel;
import gjmm.global.mami.kotlin.coinexchange.CoinExchangeModel;
import gjmm.global.mami.kotlin.coinexchange.CoinListDetailsModel;
import gjmm.global.mami.kotlin.evaluate.EvaluateDetailsModel;
import gjmm.global.mami.kotlin.holidayactivity.AllowanceModel;
import gjmm.global.mami.kotlin.holidayactivity.ClickBean;
import gjmm.global.mami.kotlin.holidayactivity.ClickCallBack;
import gjmm.global.mami.kotlin.holidayactivity.HolidayGoodsModel;
import gjmm.global.mami.kotlin.holidayactivity.HolidayModel;
import gjmm.global.mami.kotlin.holidayactivity.RollingOverModel;
import gjmm.global.mami.kotlin.holidayactivity.ShareKtModel;
import gjmm.global.mami.kotlin.holidayactivity.TurntableModel;
import gjmm.global.mami.kotlin.holidayactivity.booklist.BookListBean;
import gjmm.global.mami.kotlin.invite.InviteModel;
import gjmm.global.mami.kotlin.optional.OptionalModel;
import gjmm.global.mami.kotlin.protogenesis.NewPeopleHomeModel;
import gjmm.global.mami.kotlin.seckill.SeckillIndexModel;
import gjmm.global.mami.kotlin.seckill.SeckillListModel;
import gjmm.global.mami.kotlin.signin.SigninModel;
import gjmm.global.mami.kotlin.signin.SigninSuccessModel;
import gjmm.global.mami.kotlin.topic.AddTopicBean;
import gjmm.global.mami.kotlin.topic.CheckBookModel;
import gjmm.global.mami.kotlin.topic.SearchTopicModel;
import gjmm.global.mami.kotlin.topic.TopicCollectModel;
import gjmm.global.mami.kotlin.topic.TopicDetailsListModel;
import gjmm.global.mami.kotlin.topic.TopicDetailsModel;
import gjmm.global.mami.kotlin.topic.TopicModel;
import gjmm.global.mami.kotlin.topic.TopicShareModel;
import gjmm.global.mami.model2.Course.Model.CourseCommentModel;
import gjmm.global.mami.model2.Course.Model.CourseModel;
import gjmm.global.mami.model2.Course.Model.CourseModel2;
import gjmm.global.mami.model2.Course.Model.CourseStatisticsModel;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel;
import gjmm.global.mami.model2.Course.Model.CourseTaskModel2;
import gjmm.global.mami.model2.Course.Model.MapBarrierModel;
import gjmm.global.mami.model2.Course.Model.MapModel;
import gjmm.global.mami.model2.Course.Model.NodeModel;
import gjmm.global.mami.model2.address.model.AddressModel;
import gjmm.global.mami.model2.address.model.NewAddressModel;
import gjmm.global.mami.model2.book.model.AddCartModel;
import gjmm.global.mami.model2.book.model.BonusPopupModel;
import gjmm.global.mami.model2.book.model.BookCommentModel;
import gjmm.global.mami.model2.book.model.BookPlayModel;
import gjmm.global.mami.model2.book.model.GoodsModel;
import gjmm.global.mami.model2.book.model.TextGuideModel;
import gjmm.global.mami.model2.enterprise.model.StaffModel;
import gjmm.global.mami.model2.enterprise.model.StaffPositionModel;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticInfo;
import gjmm.global.mami.model2.enterprise.model.StaffStatisticModel;
import gjmm.global.mami.model2.home.model.AdvertModel;
import gjmm.global.mami.model2.home.model.BookAlbumModel;
import gjmm.global.mami.model2.home.model.CollectModel;
import gjmm.global.mami.model2.home.model.EditRecommendModel;
import gjmm.global.mami.model2.home.model.GoodsSearchResultModel;
import gjmm.global.mami.model2.home.model.HomeModel;
import gjmm.global.mami.model2.home.model.NotiCountModel;
import gjmm.global.mami.model2.home.model.PrivacyModel;
import gjmm.global.mami.model2.home.model.SearchBookModel;
import gjmm.global.mami.model2.home.model.SearchHintModel;
import gjmm.global.mami.model2.home.model.VersionUpdateModel;
import gjmm.global.mami.model2.me.model.AccountCenterModel;
import gjmm.global.mami.model2.me.model.AttentionModel;
import gjmm.global.mami.model2.me.model.BonusModel;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.CollectBookModel;
import gjmm.global.mami.model2.me.model.CollectBooksModel;
import gjmm.global.mami.model2.me.model.CollectNumModel;
import gjmm.global.mami.model2.me.model.CreateBooksModel;
import gjmm.global.mami.model2.me.model.HistoryModel;
import gjmm.global.mami.model2.me.model.IsBindTelModel;
import gjmm.global.mami.model2.me.model.LearnRecordModel;
import gjmm.global.mami.model2.me.model.LogOutModel;
import gjmm.global.mami.model2.me.model.LoginModel2;
import gjmm.global.mami.model2.me.model.MessageModel;
import gjmm.global.mami.model2.me.model.MoreBooksModel;
import gjmm.global.mami.model2.me.model.MyDynamicModel;
import gjmm.global.mami.model2.me.model.MyIndexTopModel;
import gjmm.global.mami.model2.me.model.MySetModel;
import gjmm.global.mami.model2.me.model.ReadTypeData;
import gjmm.global.mami.model2.me.model.ReceiveCommentModel;
import gjmm.global.mami.model2.me.model.RegionModel;
import gjmm.global.mami.model2.me.model.VipBuyModel;
import gjmm.global.mami.model2.me.model.VipExperienceModel;
import gjmm.global.mami.model2.me.model.VipHomeModel;
import gjmm.global.mami.model2.me.model.VipOrderModel;
import gjmm.global.mami.model2.me.model.VipOrderPayModel;
import gjmm.global.mami.model2.release.model.MusicLibsModel;
import gjmm.global.mami.model2.release.model.MusicModel;
import gjmm.global.mami.model2.release.model.ReleaseNoteModel;
import gjmm.global.mami.model2.release.model.StickersModel;
import gjmm.global.mami.model2.release.model.TokenModel;
import gjmm.global.mami.model2.shop.model.ClassifyBookModel;
import gjmm.global.mami.model2.shop.model.ClassifyModel;
import gjmm.global.mami.model2.shop.model.CollectGoodsListModel;
import gjmm.global.mami.model2.shop.model.MoreRecommendModel;
import gjmm.global.mami.model2.shop.model.RankListModel;
import gjmm.global.mami.model2.shop.model.ShopGoodsModel;
import gjmm.global.mami.model2.shop.model.ShopHomeModel;
import gjmm.global.mami.model2.shopping.model.CheckoutModel;
import gjmm.global.mami.model2.shopping.model.CheckoutSingleModel;
import gjmm.global.mami.model2.shopping.model.LogisticsModel;
import gjmm.global.mami.model2.shopping.model.OrderDetailsModel;
import gjmm.global.mami.model2.shopping.model.OrderDoneModel;
import gjmm.global.mami.model2.shopping.model.OrderListModel;
import gjmm.global.mami.model2.shopping.model.OrderPayModel;
import gjmm.global.mami.model2.shopping.model.PaySuccessModel;
import gjmm.global.mami.model2.social.model.AllTypeItemModel;
import gjmm.global.mami.model2.social.model.AllTypeModel;
import gjmm.global.mami.model2.social.model.BookListDetailsModel;
import gjmm.global.mami.model2.social.model.BookSearchResultModel;
import gjmm.global.mami.model2.social.model.BooksModel;
import gjmm.global.mami.model2.social.model.ChartsDetailsModel;
import gjmm.global.mami.model2.social.model.ChartsIndexModel;
import gjmm.global.mami.model2.social.model.CreateBooksDetailsModel;
import gjmm.global.mami.model2.social.model.DiscoverModel;
import gjmm.global.mami.model2.social.model.FindTypeModel;
import gjmm.global.mami.model2.social.model.HotSearchModel;
import gjmm.global.mami.model2.social.model.ImageDetailsModel;
import gjmm.global.mami.model2.social.model.MojiModel;
import gjmm.global.mami.model2.social.model.ShareDynamicBean;
import gjmm.global.mami.model2.social.model.ShareModel;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface AppApiService {

    /**
     * GetCourseCommentList 评论列表
     *
     * @param token
     * @param ownershipEnterprise 企业ID
     * @param courseId            课件id
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/getCourseCommentList")
    Observable<CourseCommentModel> GetCourseCommentList(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("course_id") String courseId);


    /**
     * CourseAdd 添加任务
     *
     * @param token
     * @param ownershipEnterprise 企业ID
     * @param courseId            课件id
     * @param staff_ids           学员id集合
     * @param startdate           开始时间
     * @param enddate             结束时间
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_add")
    Observable<BaseModel> CourseAdd(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("course_id") String courseId, @Field("staff_ids") String staff_ids, @Field("startdate") String startdate, @Field("enddate") String enddate);

    /**
     * CourseCheck 单个课件编辑信息
     *
     * @param token
     * @param ownershipEnterprise 企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_check")
    Observable<CourseModel> CourseCheck(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);

    /**
     * CourseCheck 课件信息(分页)
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @param type                类型
     * @param page                页码
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_check3")
    Observable<CourseModel2> CourseCheck(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("type") String type, @Field("page") int page);


    /**
     * CourseTaskList 人员培训完成列表
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_list")
    Observable<CourseTaskModel> CourseTaskList(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);


    /**
     * CourseStatistics 人员培训完成统计
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_statistics")
    Observable<CourseTaskModel> CourseStatistics(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);


    /**
     * CourseData 课件数据管理
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Datamanagement/general_situation")
    Observable<CourseStatisticsModel> CourseData(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);

    /**
     * CourseStatisticsInfo 课程完成情况信息
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @param course_id           人员培训id
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_statistics_info")
    Observable<CourseStatisticsModel> CourseStatisticsInfo(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("course_id") String course_id);


    /**
     * CourseUpdate 课件编辑
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @param id                  课件编辑
     * @param course_id           课件id
     * @param staff_ids           员工ids
     * @param startdate           开始时间
     * @param enddate             结束时间
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_update")
    Observable<BaseModel> CourseUpdate(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id, @Field("course_id") String course_id, @Field("staff_ids") String staff_ids, @Field("startdate") String startdate, @Field("enddate") String enddate);

    /**
     * CourseCancel 课件撤销
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @param id                  课件编辑
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_cancel")
    Observable<BaseModel> CourseCancel(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id);

    /**
     * CourseDel 课件删除
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @param id                  课件编辑
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_del")
    Observable<BaseModel> CourseDel(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id);

    /**
     * TrainAddTime 上报培训时间
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @param course_id           课件id
     * @param traintime           培训时间
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/train_add")
    Observable<BaseModel> trainAddTime(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("course_id") String course_id, @Field("traintime") String traintime);


    /**
     * StaffList 员工管理列表
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/staff_list")
    Observable<StaffModel> staffList(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);

    /**
     * StaffCheck 员工编辑信息
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/staff_check")
    Observable<StaffModel> StaffCheck(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);


    /**
     * staffUpdate 员工编辑
     *
     * @param token               用户令牌
     * @param id                  员工id
     * @param name                员工名字
     * @param phone               员工电话
     * @param level               员工等级
     * @param position            员工分区id 1 || 2 || 3 || 4
     * @param hiredate            入职时间
     * @param ownership_enterprise 企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/staff_update")
    Observable<BaseModel> staffUpdate(@Field("token") String token, @Field("id") String id, @Field("name") String name, @Field("phone") String phone, @Field("level") String level, @Field("position") String position, @Field("hiredate") String hiredate, @Field("ownership_enterprise") String ownership_enterprise);


    /**
     * StaffDelete 员工删除
     *
     * @param token               用户令牌
     * @param id                  用户ID
     * @param ownershipEnterprise 机构企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/staff_del")
    Observable<BaseModel> staffDelete(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id);


    /**
     * StaffAdd 员工新建
     *
     * @param token               用户令牌
     * @param name                员工名字
     * @param phone               手机联系方式
     * @param level               员工级别
     * @param position            所在职位
     * @param hiredate            入职日期
     * @param ownership_enterprise 机构企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/staff_add")
    Observable<BaseModel> addStaff(@Field("token") String token, @Field("name") String name, @Field("phone") String phone, @Field("level") String level, @Field("position") String position, @Field("hiredate") String hiredate, @Field("ownership_enterprise") String ownership_enterprise);

    /**
     * VacantPersonnel 空缺人员列表
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 机构企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/vacant_personnel")
    Observable<StaffModel> getVacantPersonnel(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);


    /**
     * StaffPositionList 职位管理列表
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 机构企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/position_list")
    Observable<StaffPositionModel> staffPositionList(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);


    /**
     * PositionAdd 职位新建
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 机构企业ID
     * @param name                职位名称
     * @param staff_ids           员工id集合
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/position_add")
    Observable<BaseModel> positionAdd(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("name") String name, @Field("staff_ids") String staff_ids);


    /**
     * StaffManagement 成员职位选择
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 机构企业ID
     * @param level               员工级别
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/staff_management")
    Observable<StaffModel> staffManagement(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("level") String level);


    /**
     * PositionUpdate 职位编辑
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 机构企业ID
     * @param id                  自增id
     * @param name                职位名称
     * @param staff_ids           员工id集合
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/position_update")
    Observable<BaseModel> positionUpdate(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id, @Field("name") String name, @Field("staff_ids") String staff_ids);


    /**
     * PositionDelete 职位删除
     *
     * @param token 用户令牌
     * @param id    自增id
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/position_del")
    Observable<BaseModel> positionDelete(@Field("token") String token, @Field("id") String id);

    /**
     * SingleStaffDelete 单个员工删除
     *
     * @param token    用户令牌
     * @param staff_id 员工id
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/position_staff_del")
    Observable<BaseModel> positionStaffDelete(@Field("token") String token, @Field("staff_id") String staff_id);


    /**
     * StaffStatistics 编辑信息统计信息
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 机构企业ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/staff_statistics")
    Observable<StaffStatisticModel> StaffStatistics(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);


    /**
     * StaffStatisticsInfo 单个成员训练信息
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 机构企业ID
     * @param id                  自增ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Staff/staff_statistics_info")
    Observable<StaffStatisticInfo> StaffStatisticsInfo(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id);

    /**
     * StaffCourseList 单个成员训练课件信息
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 机构企业ID
     * @param status              成员类型 1 2 3 4
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/staff_course_list")
    Observable<CourseTaskModel> StaffCourseList(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("status") String status);


    /***任务 task ---------------------------------------------------***/


    /**
     * CourseAllType 新建任务(课件)选择
     *
     * @return
     */
    @POST("api/enterprise/Index/allType")
    Observable<AllTypeModel> CourseAllType();


    /**
     * MapCourseCheck 章节选择课件
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 课件id 1 + 2
     * @param check_course_ids    课件id 0 + 其他
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_check2")
    Observable<CourseModel> MapCourseCheck(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("check_course_ids") String check_course_ids);


    /**
     * MapCourseList 关卡选择课件
     *
     * @param token
     * @param ownershipEnterprise
     * @param status              status=0是所有课件
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_barrier_list")
    Observable<CourseTaskModel> MapCourseList(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("status") String status);


    /**
     * MapList 地图列表选择
     *
     * @return
     */
    @POST("api/enterprise/Course/enterprise_node_type_list")
    Observable<MapModel> MapList();


    /**
     * MapNodeTypeInfo 地图编辑信息
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 机构企业ID
     * @param id                  地图id
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/enterprise_node_type_info")
    Observable<NodeModel> MapNodeTypeInfo(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id);


    /**
     * MapTaskList 地图任务列表
     *
     * @param token
     * @param ownershipEnterprise 地图id
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_list2")
    Observable<CourseTaskModel2> MapTaskList(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);


    /**
     * MapStatistics 地图统计
     *
     * @param token
     * @param ownershipEnterprise 地图id
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/node_statistics")
    Observable<CourseTaskModel> MapStatistics(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise);


    /**
     * MapTaskUpdate 修改地图任务
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 地图id
     * @param id                  地图id
     * @param name                地图名称
     * @param des                 地图描述
     * @param type                1=单独 2=路径',
     * @param node_json           地图节点json
     * @param staff_ids           员工信息
     * @param startdate           开始日期
     * @param enddate             结束日期
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_barrier_update")
    Observable<BaseModel> MapTaskUpdate(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id, @Field("name") String name, @Field("des") String des, @Field("type") String type, @Field("node_json") String node_json, @Field("staff_ids") String staff_ids, @Field("startdate") String startdate, @Field("enddate") String enddate);


    /**
     * MapTaskCancel 地图任务结束
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 地图id
     * @param id                  地图id
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_barrier_cancel")
    Observable<BaseModel> MapTaskCancel(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id);


    /**
     * MapTaskDel 地图任务删除
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 地图id
     * @param id                  地图id
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_barrier_del")
    Observable<BaseModel> MapTaskDel(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id);


    /**
     * MapTaskAdd 地图任务添加
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 地图id
     * @param name                地图名称
     * @param des                 地图描述
     * @param type                1=单独 2=路径',
     * @param node_json           地图节点json
     * @param staff_ids           员工信息
     * @param startdate           开始日期
     * @param enddate             结束日期
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_barrier_add")
    Observable<BaseModel> MapTaskAdd(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("name") String name, @Field("des") String des, @Field("type") String type, @Field("node_json") String node_json, @Field("staff_ids") String staff_ids, @Field("startdate") String startdate, @Field("enddate") String enddate);


    /**
     * MapBarrierList 选择地图任务课件
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 地图id
     * @param node                地图关卡id
     * @param id                  当前地图课件“course_id“,"exercise_id",  vieo_id'
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_barrier_list")
    Observable<MapModel> CourseBarrierList(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("node") String node, @Field("id") String id);


    /**
     * MapBarrierInfo 选择地图任务课件
     *
     * @param token               用户令牌
     * @param ownershipEnterprise 地图id
     * @param id                  自增id
     * @param node                地图关卡id
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Course/course_barrier_info")
    Observable<MapBarrierModel> MapBarrierInfo(@Field("token") String token, @Field("ownership_enterprise") String ownershipEnterprise, @Field("id") String id, @Field("node") String node);


    /***企业端首页 ---------------------------------------------------***/

    /**
     * 企业端首页数据
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/index/list")
    Observable<HomeModel> getQDHomeData(@Field("token") String token);

    /**
     * 企业端个人中心
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Center/center_user")
    Observable<MyIndexTopModel> getQTCenterUser(@Field("token") String token);

    /**
     * 企业端VIP首页
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/primeflow/list")
    Observable<VipHomeModel> getQTVipHomeData(@Field("token") String token);

    /**
     * 通知数量
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/index/getNotificationCount")
    Observable<NotiCountModel> getNotificationCount(@Field("token") String token);

    /**
     * 通知数量清零
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/index/resetNotificationCount")
    Observable<BaseModel> resetNotificationCount(@Field("token") String token);

    /**
     * 职场书单列表
     *
     * @return
     */
    @GET("api/enterprise/index/setBookWorkplace_list")
    Observable<BookAlbumModel> getWorkPlaceList();



    /***注册登录页面 start---------------------***/


    /**
     * 获取手机验证码
     *
     * @param tel       手机号码
     * @param appsecret app_secret
     * @return
     */
    @FormUrlEncoded
    @POST("api/Verify/get_code_new")
    Observable<CodeModel> getCode(@Field("tel") String tel, @Field("appsecret") String appsecret);

    /**
     * 登录
     *
     * @param tel            手机号码
     * @param code           验证码
     * @param userSource     渠道号
     * @param machineType    设备型号
     * @param versionNumber  APP版本
     * @param systemNo       系统标识
     * @param thirdId        第三方APPID
     * @param thirdCode      第三方code
     * @return
     */
    @FormUrlEncoded
    @POST("api/Verify/login")
    Observable<LoginModel2> login(@Field("tel") String tel, @Field("code") String code, @Field("user_source") String userSource, @Field("machine_type") String machineType, @Field("version_number") String versionNumber, @Field("system_no") String systemNo, @Field("third_id") String thirdId, @Field("third_code") String thirdCode);

    /**
     * 退出登录
     *
     * @param token 用户令牌
     */
    @FormUrlEncoded
    @POST("api/Verify/login_out")
    Observable<CodeModel> loginOut(@Field("token") String token);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("api/Verify/login_third")
    Observable<IsBindTelModel> loginThird(@Field("third_id") String thirdId, @Field("third_code") String thirdCode);

    /***注册登录页面 end---------------------***/



    /***通用  start---------------------***/
    /**
     * 获取动画、照片、视频、音频、思维导图
     *
     * @return
     */
    @POST("api/condition/discover_type")
    Observable<FindTypeModel> getType();

    /**
     * 获取首页推荐APP更新
     *
     * @return
     */
    @GET("api/Version/version")
    Observable<VersionUpdateModel> updateVersion();

    /**
     * AcBaseModel 上传头像返回地址
     *
     * @param token   用户令牌
     * @param updateh 图片
     */
    @POST("api/center/Center/update_avatar")
    @Multipart
    Observable<CodeModel> updateHead(@Part("token") RequestBody token, @Part MultipartBody.Part updateh);

    /**
     * AcBaseModel 上传背景图片
     *
     * @param token   用户令牌
     * @param updateh 图片
     */
    @POST("api/center/Center/update_img_url")
    @Multipart
    Observable<CodeModel> updateBg(@Part("token") RequestBody token, @Part MultipartBody.Part updateh);

    /***通用  end---------------------***/



    /***首页  start---------------------***/

    /**
     * 首页数据(查找，排行，页面广告位接口)
     *
     * @return
     */
    @POST("api/shop/Shoptop/list")
    Observable<ChartsIndexModel> getLists();

    /**
     * 广告位接口
     *
     * @param mode 标识 index,shop
     * @return
     */
    @FormUrlEncoded
    @POST("api/Imagesv2/list")
    Observable<AdvertModel> getAdvert(@Field("mode") String mode);

    /***页面 end---------------------***/



    /***个人中心  start---------------------***/

    /**
     * 个人中心首页
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/new_center_user")
    Observable<MyIndexTopModel> getMeTop(@Field("token") String token);

    /**
     * 新它人中心
     *
     * @param token   token
     * @param user_id 自身user_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/new_center_personal")
    Observable<MyIndexTopModel> getMyIndexTop(@Field("token") String token, @Field("user_id") String user_id);

    /**
     * 关注的人列表
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/attention_list")
    Observable<AttentionModel> myAttentionList(@Field("token") String token);

    /**
     * 粉丝列表
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/fans_list")
    Observable<AttentionModel> myFansList(@Field("token") String token);

    /**
     * 我的动态
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/center_condition")
    Observable<MyDynamicModel> myDynamic(@Field("token") String token, @Field("page") int page);

    /**
     * 我的收藏首页(书籍数，书单数)
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/center_collect_num")
    Observable<CollectNumModel> getCollectNum(@Field("token") String token);

    /**
     * 我的书单首页
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/center_collect_books")
    Observable<CollectBooksModel> myCollectBooks(@Field("token") String token);

    /**
     * 我的收藏跟关注、评论、点赞
     *
     * @param token 用户令牌
     * @param type  1 2 3
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/center_dynamic")
    Observable<DiscoverModel> collectAndLike(@Field("token") String token, @Field("user_id") String user_id, @Field("type") int type,
                                             @Field("page") int page);

    /**
     * 我的收藏书籍
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/center_collect_book")
    Observable<CollectBookModel> myCollectBook(@Field("token") String token, @Field("page") int page);

    /**
     * 我的优惠券
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shoplist/coupons_list")
    Observable<BonusModel> getBonusList(@Field("token") String token, @Field("status") int status);

    /**
     * 领取优惠券
     *
     * @param token   用户令牌
     * @param type_id 优惠券类型id
     * @return
     */
    @FormUrlEncoded
    @POST("api/Applingquan/get")
    Observable<CodeModel> getBonus(@Field("token") String token, @Field("type_id") int type_id);

    /**
     * 浏览历史
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/center_history")
    Observable<HistoryModel> browsingHistory(@Field("token") String token, @Query("page") int page);

    /**
     * 学习记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/Center/learning_record")
    Observable<LearnRecordModel> LearningRecord(@Field("token") String token, @Field("ownership_enterprise") String ownership_enterprise);




    /**
     * 浏览历史
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/center_history")
    Observable<HistoryModel> browsingHistory(@Field("token") String token, @Query("page") int page, @Query("status") int status);

    /**
     * 消息首页
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/message/list")
    Observable<MessageModel> getMsgHome(@Field("token") String token);


    /**
     * 个人中心账号绑定手机号
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/center/account_binding")
    Observable<AccountCenterModel> accountCenter(@Field("token") String token);


    /**
     * 修改用户手机号
     *
     * @param token 用户令牌
     * @param code  验证码
     * @param phone 手机号
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/center/update_binding")
    Observable<CodeModel> updatePhone(@Field("token") String token, @Field("mobile") String phone, @Field("code") String code);

    /**
     * 个人中心账号注销后登陆
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/center/get_account_tip")
    Observable<LogOutModel> getTip(@Field("token") String token);

    /**
     * 隐私页面
     *
     * @return
     */
    @GET("api/Version/get_content")
    Observable<PrivacyModel> getPrivacyModel();


    /**
     * 修改用户取消注销状态
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/center/update_binding")
    Observable<CodeModel> clearBind(@Field("token") String token, @Field("del_type") String pwd);

    /**
     * 账号注销
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/center/account_cancellation")
    Observable<LogOutModel> logOut(@Field("token") String token);

    /**
     * 反馈意见
     *
     * @param content      反馈内容
     * @param phonenumber  手机号码
     * @param phone_system 系统信息
     * @param imgs         反馈图片
     * @param from         1
     * @param phone_type   手机型号
     * @return
     */
    @Multipart
    @POST("api/Version/feedback")
    Observable<CodeModel> opinion(@Part("token") RequestBody token, @Part("type") RequestBody content,
                                  @Part("desc") RequestBody phonenumber, @Part("from") RequestBody phone_system, @Query("app_version") String appVersion, @Part("phone_type") RequestBody phone_type,
                                  @Part("phone_system") RequestBody phone_systemState, @Part List<MultipartBody.Part> imgs);

    /**
     * 阅读偏好
     *
     * @param token           用户令牌
     * @param read_preference 书籍id
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/update_read_preference")
    Observable<CodeModel> setReadType(@Field("token") String token, @Field("read_preference") String read_preference);

    /**
     * 查看阅读偏好
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/get_read_preference")
    Observable<ReadTypeData> getReadType(@Field("token") String token);

    /**
     * SetIndex 推荐设置首页
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/Userdefined/recommend_status")
    Observable<MySetModel> setIndex(@Field("token") String token);


    /**
     * SetIndex 推荐设置首页
     *
     * @param token 用户令牌
     * @param type  1 2
     * @return
     */
    @FormUrlEncoded
    @POST("api/Userdefined/update_recommend_status")
    Observable<CodeModel> updateSetStatus(@Field("token") String token, @Field("status") int type);

    /**
     * 修改用户资料
     *
     * @param token    用户令牌
     * @param nickname 昵称
     */
    @FormUrlEncoded
    @POST("api/center/Center/update_nickname")
    Observable<CodeModel> updateName(@Field("token") String token, @Field("nickname") String nickname);

    /**
     * 修改用户地点
     *
     * @param token 用户令牌
     * @param place 地点
     */
    @FormUrlEncoded
    @POST("api/center/Center/update_place")
    Observable<CodeModel> updatePlace(@Field("token") String token, @Field("place") String place);


    /**
     * 修改用户职业
     *
     * @param token 用户令牌
     * @param place 职业
     */
    @FormUrlEncoded
    @POST("api/center/Center/update_occupation")
    Observable<CodeModel> updateJob(@Field("token") String token, @Field("occupation") String place);

    /**
     * 修改个性标签1-3
     *
     * @param token 用户令牌
     * @param bio   个性标签1-3
     */
    @FormUrlEncoded
    @POST("api/center/Center/update_bio")
    Observable<CodeModel> updateBio(@Field("token") String token, @Field("bio") String bio);

    /**
     * 修改生日
     *
     * @param token    用户令牌
     * @param birthday 生日
     */
    @FormUrlEncoded
    @POST("api/center/Center/update_birthday")
    Observable<CodeModel> updateBirthday(@Field("token") String token, @Field("birthday") String birthday);

    /**
     * 修改性别
     *
     * @param token  用户令牌
     * @param gender 1:男;2:女
     */
    @FormUrlEncoded
    @POST("api/center/Center/update_gender")
    Observable<CodeModel> updateSex(@Field("token") String token, @Field("gender") int gender);


    /**
     * BindOther 第三发绑定
     *
     * @param third_id   第三方用户
     * @param third_code 第三方code
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/center/update_binding")
    Observable<CodeModel> bindOther(@Field("token") String token, @Field("third_id") String third_id, @Field("third_code") String third_code);


    /**
     * 修改恋爱状态
     *
     * @param token           用户令牌
     * @param affective_state 0:撩到就是赚到 ;1:心无旁骛,情定某人
     */
    @FormUrlEncoded
    @POST("api/center/Center/update_affective_state")
    Observable<CodeModel> updateMatch(@Field("token") String token, @Field("affective_state") int affective_state);

    /**
     * 提交教育背景
     *
     * @param token                用户令牌
     * @param education_background 0:无记录;1:小学;2:初中;3:高中;4:大学;5:研究生;6.其他
     */
    @FormUrlEncoded
    @POST("api/center/Center/update_education_background")
    Observable<CodeModel> updateEdu(@Field("token") String token, @Field("education_background") int education_background);

    /**
     * CreateBooks 创建书单
     *
     * @param token       用户令牌
     * @param title       标题
     * @param description 描述
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/booklist_add")
    Observable<CreateBooksModel> createBooks(@Field("title") String title, @Field("description") String description, @Field("token") String token);


    /**
     * MyCreateBooks 我的创建书单
     *
     * @param token   用户令牌
     * @param page    页码
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/more_user_books")
    Observable<MoreBooksModel> moreCreateBooks(@Field("token") String token, @Field("page") int page);


    /**
     * DelMyCreateBooks 删除我的创建书单
     *
     * @param token   用户令牌
     * @param list_id 书单id
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/booklist_del")
    Observable<CodeModel> delMyCreateBooks(@Field("token") String token, @Field("list_id") String list_id);

    /**
     * MoreCollect 更多收藏书单
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/user_book_collect")
    Observable<MyCollectBooksModel> moreCollectBooks(@Field("token") String token, @Field("page") int page);

    /**
     * AddBookToBooks 将书籍加入书单
     *
     * @param token   用户令牌
     * @param book_id 书id
     * @param list_id 书单id(0没有)
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/user_book_add")
    Observable<CodeModel> addBookToBooks(@Field("token") String token, @Field("book_id") String book_id, @Field("list_id") int list_id);

    /**
     * DelBookFromBooks 将书籍移除书单(我的书单)
     *
     * @param token   用户令牌
     * @param book_id 书id
     * @param list_id 书单id(0没有)
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/user_book_del")
    Observable<CodeModel> delBookFromBooks(@Field("token") String token, @Field("book_id") String book_id, @Field("list_id") int list_id);

    /**
     * DelMyComment 删除我评论
     *
     * @param token 用户令牌
     * @param id    评论id
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/Book/delMyComment")
    Observable<CodeModel> delMyComment(@Field("token") String token, @Field("id") int id);

    /**
     * CreateBooksDetails 创建书单详情
     *
     * @param token 用户令牌
     * @param id    书单id
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/center_user_books_info")
    Observable<CreateBooksDetailsModel> createBooksDetails(@Field("token") String token, @Field("id") int id);


    /**
     * UpdateBooks 编辑我的创建书单
     *
     * @param token       用户令牌
     * @param id          书单id
     * @param title       书单标题
     * @param description 书单描述
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/user_book_update")
    Observable<CodeModel> updateBooks(@Field("token") String token, @Field("list_id") int id, @Field("title") String title, @Field("description") String description);

    /**
     * MoveBookToBooks 将多本书籍移动到另一本书单
     *
     * @param token       用户令牌
     * @param id          书籍id
     * @param oldBooksId  原来书单id 为0是我的书单
     * @param newBooksId  新的书单id
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/user_book_move")
    Observable<CodeModel> moveBookToBooks(@Field("token") String token, @Field("book_id") String id, @Field("list_id") int oldBooksId, @Field("newlist_id") int newBooksId);


    /**
     * HistoryClear 历史记录清空
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/center_history_del")
    Observable<CodeModel> historyClear(@Field("token") String token);

    /**
     * VipExperience 成长值明细
     *
     * @param token 用户令牌
     * @param page  页码
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/gradetails_list")
    Observable<VipExperienceModel> getVipExperience(@Field("token") String token, @Field("page") int page);

    /**
     * VipHome VIP首页
     *
     * @param token       用户令牌
     * @param check_grade 等级
     * @return
     */
    @FormUrlEncoded
    @POST("api/primeflow/new_list")
    Observable<VipHomeModel> getVipHomeData(@Field("token") String token, @Field("check_grade") int check_grade);

    /**
     * VipBuy 开通VIP页面数据
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/primeflow/buy")
    Observable<VipBuyModel> getVipBuyData(@Field("token") String token);

    /***个人中心  end---------------------***/



    /***关注动态  start---------------------***/

    /**
     * 动态详情点赞
     *
     * @param token        用户令牌
     * @param condition_id 动态id
     * @return
     */
    @FormUrlEncoded
    @POST("api/condition/like_add")
    Observable<BaseModel> thumb(@Field("token") String token, @Field("condition_id") int condition_id);

    /**
     * 评论点赞
     *
     * @param token      用户令牌
     * @param comment_id 评论id
     * @return
     */
    @FormUrlEncoded
    @POST("api/condition/comment_like_add")
    Observable<BaseModel> comment_thumb(@Field("token") String token, @Field("comment_id") int comment_id);

    /**
     * 关注
     *
     * @param token    用户令牌
     * @param buser_id 被关注者id
     * @return
     */
    @FormUrlEncoded
    @POST("api/condition/dynamic_add")
    Observable<BaseModel> attention(@Field("token") String token, @Field("buser_id") int buser_id);

    /**
     * 动态详情收藏
     *
     * @param token        用户令牌
     * @param condition_id 动态id
     * @return
     */
    @FormUrlEncoded
    @POST("api/condition/collect_add")
    Observable<BaseModel> collect(@Field("token") String token, @Field("condition_id") int condition_id);


    /**
     * 回复
     *
     * @param token        用户令牌
     * @param condition_id 动态id
     * @param comment_area 评论内容
     * @param buser_id     回复id 1级回复为0
     * @param comment_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/condition/comment_add")
    Observable<BaseModel> reply(@Field("token") String token, @Field("condition_id") int condition_id, @Field("comment_area") String comment_area,
                                @Field("buser_id") int buser_id, @Field("comment_id") int comment_id);

    /**
     * 评论
     *
     * @param token        用户令牌
     * @param condition_id 动态id
     * @param comment_area 评论内容
     * @param buser_id     回复id 1级回复为0
     * @param comment_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/condition/comment_add")
    Observable<BaseModel> comment(@Field("token") String token, @Field("condition_id") int condition_id, @Field("comment_area") String comment_area,
                                  @Field("buser_id") String buser_id, @Field("comment_id") String comment_id);

    /**
     * 取消关注
     *
     * @param token    用户令牌
     * @param buser_id 被关注者id
     * @return
     */
    @FormUrlEncoded
    @POST("api/condition/dynamic_del")
    Observable<BaseModel> cancelAttention(@Field("token") String token, @Field("buser_id") int buser_id);

    /**
     * DynamicShare 帖子分享
     *
     * @param id    动态id
     * @return
     */
    @FormUrlEncoded
    @POST("api/communityrelease/share")
    Observable<ShareDynamicBean> getDynamicShare(@Field("content_id") int id);


    /**
     * 动态详情
     *
     * @param condition_id 动态ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/condition/condition_info")
    Observable<ImageDetailsModel> getImageDetailsModel(@Field("token") String token, @Field("condition_id") int condition_id);

    /**
     * 删除帖子
     *
     * @param condition_id 动态ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/Condition/del_community")
    Observable<BaseModel> deleteDynamic(@Field("token") String token, @Field("condition_id") int condition_id);

    /**
     * 关闭帖子
     *
     * @param content_id 动态ID
     * @return
     */
    @FormUrlEncoded
    @POST("app_api/mummycircle_rec.php?act=community_close")
    Observable<BaseModel> communityClose(@Field("content_id") int content_id);

    /**
     * 删除评论
     *
     * @param token        用户令牌
     * @param condition_id 评论ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/condition/del_condition")
    Observable<BaseModel> deleteComment(@Field("token") String token, @Field("id") int condition_id);

    /**
     * 书籍评论回复
     *
     * @param token
     * @param book_id
     * @param comment_area
     * @param buser_id
     * @param comment_id
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/Book/addComment")
    Observable<BaseModel> bookReply(@Field("token") String token, @Field("book_id") int book_id, @Field("comment_area") String comment_area,
                                    @Field("buser_id") int buser_id, @Field("comment_id") int comment_id);

    /**
     * AllType 视频合辑类型
     *
     * @return
     */
    @GET("api/found/index/allType")
    Observable<AllTypeModel> getAllType();


    /**
     * EditRecommend 编辑推荐
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/found/index/editorRecommend")
    Observable<EditRecommendModel> getEditRecommend(@Field("token") String token);



    /**
     * AllTypeItem 类型详情
     *
     * @param condition type 1分类all类型
     * @param type      type 2 all下面的list
     * @return
     */
    @GET("api/found/index/typeDate")
    Observable<AllTypeItemModel> getAllTypeItem(@Query("condition") int condition, @Query("type") int type, @Query("page") int page);

    /**
     * 收藏书籍
     *
     * @param token   用户令牌
     * @param book_id 书籍id
     * @return
     */
    @FormUrlEncoded
    @POST("api/found/index/bookCollect")
    Observable<CollectModel> collectBook(@Field("token") String token, @Field("book_id") int book_id);

    /**
     * 取消收藏书籍
     *
     * @param token   用户令牌
     * @param book_id 书籍id
     * @return
     */
    @FormUrlEncoded
    @POST("api/found/index/bookCancleCollect")
    Observable<CollectModel> cancleCollectBook(@Field("token") String token, @Field("book_id") int book_id);

    /**
     * 书单列表
     *
     * @param page 页码
     * @return
     */
    @FormUrlEncoded
    @POST("api/found/booklist/list")
    Observable<BooksModel> booksIndex(@Field("page") int page);

    /**
     * 书单详情
     *
     * @param booklist_id 书单id
     * @param token       用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/found/booklist/booklistDetail")
    Observable<BookListDetailsModel> bookListDetails(@Field("booklist_id") int booklist_id, @Field("token") String token);

    /**
     * 收藏书单
     *
     * @param token       用户令牌
     * @param booklist_id 书单id
     * @return
     */
    @FormUrlEncoded
    @POST("api/found/booklist/booklistCollect")
    Observable<CollectModel> collectBooks(@Field("token") String token, @Field("booklist_id") int booklist_id);

    /**
     * 取消收藏书单
     *
     * @param token       用户令牌
     * @param booklist_id 书单id
     * @return
     */
    @FormUrlEncoded
    @POST("api/found/booklist/booklistCancleCollect")
    Observable<CollectModel> cancleCollectBooks(@Field("token") String token, @Field("booklist_id") int booklist_id);

    /**
     * 榜单首页
     *
     * @return
     */
    @POST("api/found/toplist/list")
    Observable<ChartsIndexModel> chartsIndex();

    /**
     * 榜单详情
     *
     * @param list_id 榜单id
     * @param token   用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/found/toplist/listDetail")
    Observable<ChartsDetailsModel> chartsDetails(@Field("list_id") int list_id, @Field("token") String token);

    /***关注动态  end---------------------***/

    /***书城首页  start---------------------***/

    /**
     * 查找广告栏
     *
     * @return
     */
    @POST("api/shop/Shopindex/booktype_info")
    Observable<SearchBookModel> getSeckillList();

    /**
     * 分类
     *
     * @return
     */
    @POST("api/shop/Shoptype/category")
    Observable<ClassifyModel> getClassify();

    /**
     * 搜索
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/Search/search")
    Observable<BookSearchResultModel> searchResult(@Field("keyword") String ket, @Field("page") int page);
    /***书城首页  end---------------------***/


    /***书城  start---------------------***/

    /**
     * 分类详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shoptype/category_list")
    Observable<ClassifyModel> getClassify2(@Field("id") int id);

    /**
     * 榜单2
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shoptop/listDetail")
    Observable<ChartsDetailsModel> shopChartsDetails(@Field("list_id") int list_id, @Field("token") String key);

    /**
     * 更多热门书籍
     *
     * @param list_id 榜单id
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shopindex/morePopularBook")
    Observable<RankListModel> rankList(@Field("list_id") int list_id);

    /**
     * 加入书架
     *
     * @param token   用户令牌
     * @param list_id 书籍id
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shoplist/goods_collection")
    Observable<BaseModel> collectGoods(@Field("token") String token, @Field("book_id") int list_id);

    /**
     * 取消书架
     *
     * @param token   用户令牌
     * @param list_id 书籍id
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shoplist/goods_collection_del")
    Observable<BaseModel> cancelCollect(@Field("token") String token, @Field("book_id") String list_id);

    /**
     * 取消收藏书籍
     *
     * @param token   用户令牌
     * @param book_id 书籍id
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/Book/bookCancleCollect")
    Observable<BaseModel> bookCancleCollect(@Field("token") String token, @Field("book_id") String book_id);

    /**
     * 商品详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shoplist/goods_info")
    Observable<GoodsModel> getBookGoodsModel(@Field("book_id") int list_id, @Field("token") String key, @Field("act") String act);

    /**
     * 表情列表
     *
     * @return
     */
    @GET("https://m.mall-host.example/app_api/app_emoji.php?act=get_emoji")
    Observable<MojiModel> getGmoji();


    /***书城  end---------------------***/


    /***评论 start---------------------***/
    /**
     * 评论列表分页
     *
     * @param token 用户令牌
     * @param page 分页
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/Book/commentList")
    Observable<BookCommentModel> commentList(@Field("book_id") int article_id, @Field("page") int page, @Field("token") String token);



    /**
     * 发表评论
     *
     * @param token 用户令牌
     * @param page  评论内容
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/Book/addComment")
    Observable<CodeModel> commentBooks(@Field("book_id") int article_id, @Field("content") String page, @Field("token") String token);

    /**
     * 评论点赞
     *
     * @param token 用户令牌
     * @param comment_id 评论ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/Book/addSupport")
    Observable<BaseModel> bookCommentlike(@Field("token") String token, @Field("comment_id") int comment_id);

    /***评论 end---------------------***/


    /***播放页面 start---------------------***/

    /**
     * 播放页面上报播放时间
     *
     * @param id 书ID
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/Book/history_readtime")
    Observable<BaseModel> postPlayTime(@Field("id") int id, @Field("token") String token);

    /**
     * 播放页面数据
     *
     * @param id    书ID
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/book/audio")
    Observable<BookPlayModel> getBookPlayModel(@Field("id") int id, @Field("token") String token);

    /***播放页面 end---------------------***/


    /***专题 start---------------------***/

    /**
     * 专题首页
     *
     * @param token 用户令牌
     * @return
     */
    @POST("api/communityrelease/topic_info1")
    Observable<TopicDetailsModel> topicDetailsTop(@Query("token") String token, @Query("topic_id") int topic_id);

    /**
     * 专题列表
     *
     * @param token 用户令牌
     * @return
     */
    @POST("api/communityrelease/topic_info2")
    Observable<TopicDetailsListModel> topicDetailsList(@Query("token") String token, @Query("topic_id") int topic_id, @Query("type") int type, @Query("page") int page);


    /**
     * Creates a topic from the text the user entered. The text goes out as the URL query parameter
     * search, not as a form field, and the POST body is empty. Retrofit percent-encodes the value
     * as UTF-8, so the topic 读书 is sent as search=%E8%AF%BB%E4%B9%A6 and the topic a&b as
     * search=a%26b, which keeps the ampersand from being read as a parameter separator. A null
     * topic removes the parameter, and the request then reaches add_topic with no search value.
     * This method sends only search and no token, while searchTopicBook and checkBook below also
     * put token in the query string. The response is parsed into AddTopicBean. A refusal that the
     * server reports inside a 2xx body arrives through onNext, not onError. Each subscription
     * posts again, so subscribing twice submits the same topic twice.
     */
    @POST("api/communityrelease/add_topic")
    Observable<AddTopicBean> addTopic(@Query("search") String topic);

    /**
     * 搜索专题
     * @param data
     * @return
     */
    @POST("api/communityrelease/search_topic")
    Observable<TopicModel> searchTopic(@Query("search") String data);




    @POST("api/communityrelease/shop_check_search")
    Observable<SearchTopicModel> searchTopicBook(@Query("token") String token, @Query("search") String topic);


    /**
     * 判断权限
     * @param token
     * @param type
     * @return
     */
    @POST("api/communityrelease/shop_check")
    Observable<CheckBookModel> checkBook(@Query("token") String token, @Query("type") int type);

    /**
     * 关注
     *
     * @param token 用户令牌
     * @return
     */
    @POST("api/communityrelease/topic_attention_list")
    Observable<TopicCollectModel> topicCollectList(@Query("token") String token);

    /**
     * 取消关注
     *
     * @param token 用户令牌
     * @return
     */
    @POST("api/communityrelease/topic_attention_off")
    Observable<CodeModel> attentionTopic(@Query("token") String token, @Query("topic_id") int topic_id);


    /**
     * 专题分享
     *
     * @param token 用户令牌
     * @return
     */
    @POST("api/communityrelease/topic_share")
    Observable<TopicShareModel> topicShare(@Query("token") String token, @Query("topic_id") int topic_id);

    /***专题 end---------------------***/


    /***分享 start---------------------***/

    /**
     * 分享APP内容
     *
     * @return
     */
    @POST("api/Bookshare/app_share")
    Observable<ShareModel> shareApp();

    /**
     * 分享数据
     *
     * @param token   用户令牌
     * @param book_id 书籍Id
     * @return
     */
    @FormUrlEncoded
    @POST("api/Bookshare/share")
    Observable<ShareDynamicBean> getBookShare(@Field("token") String token, @Field("book_id") int book_id);

    /***分享 end---------------------***/

    /***签到 ---------------------***/

    /**
     * 签到(带币)
     *
     * @return
     */
    @POST("api/Usersign/complete_sign")
    Observable<SigninSuccessModel> signin(@Query("token") String token, @Query("is_replenish") String is_replenish);

    /**
     * 签到带币概要(带币)
     *
     * @return
     */
    @POST("api/Usersign/sign_list")
    Observable<SigninModel> getSigninPageData(@Query("token") String token);

    /**
     * 日任务
     *
     * @return
     */
    @POST("api/Usersign/receive_award")
    Observable<BaseModel> receiveAward(@Query("token") String token, @Query("task_id") int task_id);

    /**
     * 详情页
     *
     * @return
     */
    @POST("api/Usersign/sign_details")
    Observable<CoinListDetailsModel> signinDetails(@Query("token") String token);

    /**
     * 兑换馆列表
     *
     * @return
     */
    @POST("api/Usersign/pavilion_list")
    Observable<CoinExchangeModel> coinList(@Query("token") String token);


    /**
     * 详情
     *
     * @return
     */
    @POST("api/Usersign/pavilion_details")
    Observable<CoinListDetailsModel> exchangeListDetails(@Query("token") String token);


    /**
     * 详情
     *
     * @return
     */
    @POST("api/Usersign/exchange_details")
    Observable<CoinListDetailsModel> conversionListDetails(@Query("token") String token);

    /**
     * 兑换相对应物品
     *
     * @return
     */
    @POST("api/Usersign/exchange_goods")
    Observable<BaseModel> exchangeGoods(@Query("token") String token, @Query("exchange_id") int id);

    /***签到 ---------------------***/


    /***购物 ---------------------***/
    /**
     * 优惠券列表购物车使用
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/flow/checkout")
    Observable<CheckoutModel> checkout(@Field("token") String token, @Field("bonus_id") int bonus_id, @Field("is_first_req") int is_first_req);

    /**
     * 立即购买检查
     *
     * @param token
     * @param goods_id
     * @param is_first_req
     * @param bonus_id
     * @param newcomer_activity 1新人活动购买，不是为0
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/order_user_info")
    Observable<CheckoutSingleModel> checkoutSingle(@Field("token") String token, @Field("goods_id") int goods_id, @Field("goods_number") int goods_number, @Field("address_id") int address_id,
                                                   @Field("bonus_id") int bonus_id, @Field("newcomer_activity") int newcomer_activity, @Field("act") String act,
                                                   @Field("is_first_req") int is_first_req);

    /**
     * 检查地址是否可用
     *
     * @param address_id 地址ID
     * @param token      用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/address/address/checkStatus")
    Observable<CodeModel> checkAddressStatus(@Field("address_id") int address_id, @Field("token") String token);

    /**
     * 使用带币
     *
     * @param bonus_id 带币ID
     * @param token    用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/flow/changeBonus")
    Observable<CodeModel> checkBonus(@Field("token") String token, @Field("bonus_id") int bonus_id);

    /**
     * 下单可用优惠券列表
     *
     * @param token 用户令牌
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/coupons_list")
    Observable<BonusPopupModel> getBonusPopupList(@Field("token") String token);

    /**
     * 订单 提交订单
     *
     * @param token
     * @param pay_id         支付id
     * @param address_id     用户地址id
     * @param goods_id       商品ID
     * @param goods_number   购买数量
     * @param pay_type       支付类型
     * @param address_name   地址name
     * @param newcomer_activity
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/order_add")
    Observable<OrderDoneModel> orderDown(@Field("token") String token, @Field("pay_id") int pay_id, @Field("address_id") int address_id,
                                         @Field("goods_id") int goods_id, @Field("goods_number") int goods_number, @Field("pay_type") int pay_type,
                                         @Field("referers") String address_name, @Field("newcomer_activity") int newcomer_activity, @Field("bonus_id") int bonus_id, @Field("act") String act, @Field("is_get_gift_check") int is_get_gift_check);

    /**
     * 订单 提交订单
     *
     * @param token
     * @param pay_id       支付id
     * @param address_name 地址name
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/flow/done")
    Observable<OrderDoneModel> orderDown(@Field("token") String token, @Field("pay_id") int pay_id,
                                         @Field("referers") String address_name, @Field("bonus_id") int bonus_id, @Field("is_get_gift_check") int is_get_gift_check);

    /**
     * 订单 提交开通VIP
     *
     * @param token
     * @param prime_id 开通ID
     * @param pay_id   支付id
     * @return
     */
    @FormUrlEncoded
    @POST("api/primeflow/done")
    Observable<VipOrderModel> downVipBuy(@Field("token") String token, @Field("prime_id") int prime_id, @Field("pay_id") int pay_id);

    /**
     * 订单  VIP支付
     *
     * @param token
     * @param order_id 订单ID
     * @param pay_id   支付id
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/flow/pay")
    Observable<VipOrderPayModel> pay(@Field("token") String token, @Field("order_id") int order_id, @Field("pay_id") int pay_id);

    /**
     * 订单  VIP支付
     *
     * @param token
     * @param order_id 订单ID
     * @param pay_id   支付id
     * @return
     */
    @FormUrlEncoded
    @POST("api/primeflow/pay")
    Observable<VipOrderPayModel> vipPay(@Field("token") String token, @Field("order_id") int order_id, @Field("pay_id") int pay_id);

    /**
     * 支付结果 通过1 不通过0
     *
     * @param token
     * @param order_id 订单号
     * @return
     */
    @FormUrlEncoded
    @POST("app_api/flow_prime_update20201020.php")
    Observable<OrderPayModel> payOK(@Field("token") String token, @Field("order_id") int order_id);

    /**
     * 支付结果
     *
     * @param token
     * @param order_id 订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/book/flow/pay_success")
    Observable<PaySuccessModel> paySuccess(@Field("token") String token, @Field("order_id") int order_id);

    /**
     * 收藏夹列表
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shoplist/goods_collection_list")
    Observable<CollectGoodsListModel> collectGoodsList(@Field("token") String token, @Field("page") int page);

    /**
     * 购物车
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/shopping_cart_listv2")
    Observable<ShopGoodsModel> getShopGoods(@Field("token") String token);



    /**
     * 删除购物车
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/shopping_cart_del_selected")
    Observable<BaseModel> removeBook(@Field("token") String token);

    /**
     * 单个删除购物车
     *
     * @param token
     * @param goods_acts 商品ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/shopping_cart_del")
    Observable<BaseModel> removeBook(@Field("token") String token, @Field("goods_id") int goods_acts);

    /**
     * 更新购物车数量
     *
     * @param token
     * @param goods_id     商品ID
     * @param goods_number 数值
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/shopping_cart_edit")
    Observable<BaseModel> changeNumBook(@Field("token") String token, @Field("goods_id") int goods_id, @Field("goods_number") int goods_number);




    /**
     * 购物车购物车数量
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/shopping_cart_count")
    Observable<AddCartModel> getCartNum(@Field("token") String token);

    /**
     * 加入购物车
     *
     * @param goods_id     商品ID
     * @param goods_number 商品数量
     * @param token        用户token
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/shopping_cart")
    Observable<AddCartModel> addCart(@Field("goods_id") int goods_id, @Field("goods_number") int goods_number, @Field("token") String token, @Field("is_optional") int is_optional);

    /**
     * 再次加入购物车
     *
     * @param token
     * @param order_id 订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/shopping_cart")
    Observable<CodeModel> againAddCart(@Field("token") String token, @Field("order_id") int order_id);

    /**
     * 勾选商品
     *
     * @param token
     * @param goods_id 商品ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/shopping_selected")
    Observable<BaseModel> selectBook(@Field("token") String token, @Field("goods_id") int goods_id);

    /**
     * 全选
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/shopping_selecteds")
    Observable<BaseModel> selectAllBook(@Field("token") String token);

    /**
     * 组全选
     *
     * @param token
     * @param rec_ids 动态id集合(逗号隔开)
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/shopping_selected_group")
    Observable<BaseModel> selectGroupBook(@Field("token") String token, @Field("rec_ids") String rec_ids, @Field("is_select") int is_select);


    /**
     * 商城 今日推荐
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shopindex/list")
    Observable<ShopHomeModel> getShopHome(@Field("token") String token, @Field("page") int page);

    /**
     * 商品 更多推荐商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shopindex/moreRecommend")
    Observable<MoreRecommendModel> moreRecommend(@Field("page") int page);

    /**
     * 商城 分类详情
     *
     * @param id   分类ID 0全店铺
     * @param page 页码
     * @param sort 综合100 优惠排序101 新书排序102 热销排序103
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shoptype/category_listinfo")
    Observable<ClassifyBookModel> getBooks(@Field("id") int id, @Field("sort") int sort, @Field("page") int page);

    /***订单 ---------------------***/

    /**
     * 订单列表
     *
     * @param token
     * @param status 订单状态
     * @param page   页码
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/order_list")
    Observable<OrderListModel> getOrderList(@Field("token") String token, @Field("status") int status, @Field("page") int page);

    /**
     * 订单详情
     *
     * @param token
     * @param order_id 订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/order_info")
    Observable<OrderDetailsModel> getOrderDetails(@Field("token") String token, @Field("order_id") int order_id);

    /**
     * 取消订单
     *
     * @param token
     * @param order_id 订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/order_cancel")
    Observable<CodeModel> cancelOrder(@Field("token") String token, @Field("order_id") int order_id);

    /**
     * 删除订单
     *
     * @param token
     * @param order_id 订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/order_del")
    Observable<CodeModel> deleteOrder(@Field("token") String token, @Field("order_id") int order_id);

    /**
     * 确认收货
     *
     * @param token
     * @param order_id 订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/order_confirm")
    Observable<CodeModel> confirmOrder(@Field("token") String token, @Query("order_id") int order_id);

    /**
     * 物流信息
     *
     * @param token
     * @param order_id 订单ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/kuaidi")
    Observable<LogisticsModel> logistics(@Field("token") String token, @Field("order_id") int order_id);

    /**
     * 修改订单地址
     *
     * @param token
     * @param order_id   订单ID
     * @param address_id 地址ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/update_address")
    Observable<BaseModel> editOrderAddress(@Field("token") String token, @Field("order_id") int order_id, @Field("address_id") int address_id);

    /**
     * 待评价商品列表
     *
     * @param order_id 订单ID
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/pj_goodslist")
    Observable<OrderListModel> evaluateGoods(@Field("order_id") int order_id, @Field("token") String token);

    /**
     * 商品评价
     *
     * @param back_id             商品记录ID
     * @param token
     * @param rating              评分
     * @param images              图片
     * @param evaluation_language 评价内容
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/product_evaluation")
    Observable<CodeModel> evaluate(@Field("back_id") int back_id, @Field("token") String token, @Field("rating") int rating,
                                   @Field("images") String images, @Field("evaluation_language") String evaluation_language);

    /**
     * 商品评价列表
     *
     * @param token
     * @param goods_id 商品ID
     * @param page     页码
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/Shoplist/evaluation_list")
    Observable<EvaluateDetailsModel> evaluateDetails(@Field("token") String token, @Field("goods_id") int goods_id, @Field("page") int page);

    /***地址 ---------------------***/

    /**
     * 地址列表
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("api/address/address/addressList")
    Observable<AddressModel> getAddressList(@Field("token") String token);

    /**
     * 新增地址
     *
     * @param token
     * @param country    国家
     * @param province   省
     * @param city       市
     * @param district   区
     * @param address    详细地址
     * @param consignee  收货人
     * @param phone      手机号
     * @param is_default 是否默认
     * @return
     */
    @FormUrlEncoded
    @POST("api/address/address/addAddress")
    Observable<BaseModel> newAddAddress(@Field("token") String token, @Field("country") int country, @Field("province") int province,
                                        @Field("city") int city, @Field("district") int district, @Field("address") String address,
                                        @Field("consignee") String consignee, @Field("phone") String phone, @Field("is_default") int is_default);

    /**
     * 编辑地址
     *
     * @param token
     * @param address_id 地址ID
     * @param country    国家
     * @param province   省
     * @param city       市
     * @param district   区
     * @param address    详细地址
     * @param consignee  收货人
     * @param phone      手机号
     * @param is_default 是否默认
     * @return
     */
    @FormUrlEncoded
    @POST("api/address/address/editAddress")
    Observable<BaseModel> updateAddress(@Field("token") String token, @Field("address_id") int address_id,
                                        @Field("country") int country, @Field("province") int province, @Field("city") int city, @Field("district") int district,
                                        @Field("address") String address, @Field("consignee") String consignee, @Field("phone") String phone,
                                        @Field("is_default") int is_default);

    /**
     * 删除地址
     *
     * @param token
     * @param address_id 地址ID
     * @param is_default 是否默认
     * @return
     */
    @FormUrlEncoded
    @POST("api/address/address/deleteAddress")
    Observable<BaseModel> delAddress(@Field("token") String token, @Field("address_id") int address_id, @Field("is_default") int is_default);

    /**
     * 地区列表
     *
     * @param region_type 地区级别
     * @param parent_id   上级ID
     * @return
     */
    @GET("api/address/address/region")
    Observable<NewAddressModel> getRegion(@Query("region_type") int region_type, @Query("parent_id") int parent_id);

    /**
     * 地区列表(个人中心)
     *
     * @param type      地区级别
     * @param parent_id 上级ID
     * @return
     */
    @GET("api/center/Center/get_region")
    Observable<RegionModel> getNewRegion(@Query("type") int type, @Query("parent_id") int parent_id);

    /***售后 ---------------------***/

    /**
     * 售后列表
     *
     * @param token
     * @param status 状态
     * @param page   页码
     * @return
     */
    @FormUrlEncoded
    @POST("api/Ordersales/list")
    Observable<AfterSaleModel> getAfterSaleListData(@Field("token") String token, @Field("status") int status, @Field("page") int page);

    /**
     * 售后类型
     *
     * @param back_id 商品记录ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/Ordersales/sale_type")
    Observable<ApplyForModel> getType(@Field("back_id") int back_id);

    /**
     * 申请售后页面数据
     *
     * @param token
     * @param back_id      商品记录ID
     * @param type_id      售后类型
     * @param goods_number 商品数量
     * @return
     */
    @FormUrlEncoded
    @POST("api/Ordersales/sale_list")
    Observable<ApplyForIndexBean> getApplyForIndex(@Field("token") String token, @Field("back_id") int back_id,
                                                   @Field("type_id") int type_id, @Field("goods_number") int goods_number);

    /**
     * 提交售后申请
     *
     * @param token
     * @param back_id          商品记录ID
     * @param type_id          售后类型
     * @param reason           原因
     * @param sub_goods_number 数量
     * @param sub_amount       金额
     * @param desc             说明
     * @param images           图片
     * @return
     */
    @FormUrlEncoded
    @POST("api/Ordersales/sale_submit")
    Observable<CodeModel> commitApplyFor(@Field("token") String token, @Field("back_id") int back_id, @Field("type_id") int type_id,
                                         @Field("reason") String reason, @Field("sub_goods_number") int sub_goods_number, @Field("sub_amount") String sub_amount,
                                         @Field("desc") String desc, @FieldMap HashMap<String, String> images);

    /**
     * 售后详情
     *
     * @param token
     * @param back_id 售后ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/Ordersales/sale_info")
    Observable<ApplyForDetailsModel> getApplyForDetails(@Field("token") String token, @Field("back_id") int back_id);

    /**
     * 售后留言
     *
     * @param token
     * @param back_id 售后ID
     * @param message 留言内容
     * @param images  图片
     * @return
     */
    @FormUrlEncoded
    @POST("api/Ordersales/sub_back")
    Observable<CodeModel> reply(@Field("token") String token, @Field("back_id") int back_id, @Field("message") String message,
                                @FieldMap HashMap<String, String> images);

    /**
     * 删除售后
     *
     * @param token
     * @param back_id 售后ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/Ordersales/del_sale")
    Observable<CodeModel> delAfterSale(@Field("token") String token, @Field("back_id") int back_id);

    /**
     * AllowanceGetTicket 津贴领取
     *
     * @param link
     * @param token
     * @param type_id
     * @param coupons_allowance
     */
    @POST("api/activity/get_allowance_coupons")
    Observable<CodeModel> allowanceGetTicket(@Query("link") String link, @Query("token") String token, @Query("type_id") int type_id, @Query("coupons_allowance") String coupons_allowance);

    /**
     * MoreNewPeople 更过新人活动商品列表
     *
     * @param type  3为精选 不为
     * @param page  页码
     * @param token token
     */
    @FormUrlEncoded
    @POST("api/activity/list1_more")
    Observable<AllTypeItemModel> getMoreNewPeople(@Field("type") int type, @Field("token") String token, @Field("page") int page);

    /**
     * NewPeopleHomeModel 拉新首页
     *
     * @param token
     */
    @FormUrlEncoded
    @POST("api/activity/newcomer_activity")
    Observable<NewPeopleHomeModel> getNewPeopleIndexData(@Field("token") String token);

    /**
     * MoreNewPeople
     *
     * @param type  3为精选 不为
     * @param token token
     */
    @FormUrlEncoded
    @POST("api/activity/list1_more")
    Observable<AllTypeItemModel> getNewPeople(@Field("type") int type, @Field("token") String token);

    /**
     * ReleaseNoteModel 发布笔记页面提示信息
     */
    @POST("api/communityrelease/community_tip")
    Observable<ReleaseNoteModel> releaseHint();

    /**
     * MusicModel 获取音乐接口
     */
    @POST("api/communityrelease/recommend_audio")
    Observable<MusicModel> getMusic();

    /**
     * MusicLibsModel 录制页面缺省音乐
     */
    @POST("api/communityrelease/get_audio_outer")
    Observable<MusicLibsModel> getMusicLibs();

    /**
     * getTypeMusic 根据分类获取音乐
     */
    @FormUrlEncoded
    @POST("api/communityrelease/get_audio_bytype")
    Observable<MusicModel> getTypeMusic(@Field("act") String token, @Field("type_id") String rate, @Field("page") String type);

    /**
     * VideoUploadToken  上传获取token
     */
    @GET("qiniu.php")
    Observable<TokenModel> getVideoUploadToken();

    /**
     * ReleaseNote 获取表情接口
     *
     * @param type  1:最近;2:我的;3:默认
     */
    @FormUrlEncoded
    @POST("api/communityrelease/get_stickers")
    Observable<StickersModel> getStickers(@Field("type") int type);

    /**
     * ReleaseNote 发版文字笔记
     *
     * @param token
     * @param title        标题
     * @param content      内容
     * @param cover_rate   图片视频尺寸比例
     * @param img_path     图片地址(多个;分开2,3,4...)
     * @param country      国家
     * @param province     省
     * @param city         市
     * @param position     定位
     * @param address      区
     * @param lng          经度
     * @param lat          纬度
     * @param topic_id     话题id
     * @param topic        话题名称
     * @param member_id    帖子提及人ID(多个用,隔开)
     * @param member       提及人昵称(多个用,隔开)
     * @param star_book_id 书籍ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/communityrelease/add_img_community")
    Observable<BaseModel> releaseImg(@Field("token") String token, @Field("title") String title,
                                     @Field("content") String content, @Field("cover_rate") String cover_rate,
                                     @Field("img_path") String img_path, @Field("img_lable") String img_lable, @Field("country") String country,
                                     @Field("province") String province,
                                     @Field("city") String city,
                                     @Field("position") String position,
                                     @Field("address") String address,
                                     @Field("lng") double lng,
                                     @Field("lat") double lat,
                                     @Field("topic_id") String topic_id,
                                     @Field("topic") String topic,
                                     @Field("member_id") String member_id,
                                     @Field("member") String member,
                                     @Field("book_id") int star_book_id
    );

    /**
     * ReleaseNote 发版视频文字笔记
     *
     * @param token
     * @param title        标题
     * @param content      内容
     * @param cover_rate   图片视频尺寸比例
     * @param video_path   视频地址
     * @param cover_frame   视频封面
     * @param country      国家
     * @param province     省
     * @param city         市
     * @param position     定位
     * @param address      区
     * @param lng          经度
     * @param lat          纬度
     * @param topic_id     话题id
     * @param topic        话题名称
     * @param member_id    帖子提及人ID(多个用,隔开)
     * @param member       提及人昵称(多个用,隔开)
     * @param star_book_id 书籍ID
     * @return
     */
    @FormUrlEncoded
    @POST("api/communityrelease/add_video_community")
    Observable<BaseModel> releaseVideoNote(@Field("token") String token, @Field("title") String title,
                                           @Field("content") String content, @Field("cover_rate") String cover_rate,
                                           @Field("video_path") String video_path,
                                           @Field("cover_frame") long cover_frame,
                                           @Field("country") String country,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("position") String position,
                                           @Field("address") String address,
                                           @Field("lng") double lng,
                                           @Field("lat") double lat,
                                           @Field("topic_id") String topic_id,
                                           @Field("topic") String topic,
                                           @Field("member_id") String member_id,
                                           @Field("member") String member,
                                           @Field("book_id") int star_book_id
    );

    /**
     * TextGuide 文字引导
     *
     * @param token
     * @param type  书籍id
     */
    @POST("api/book/Book/guideText")
    Observable<TextGuideModel> textGuide(@Query("token") String token, @Query("book_id") int type);

    /**
     * Allowance 津贴
     *
     * @param link
     * @param token
     */
    @POST("api/activity/get_allowance")
    Observable<AllowanceModel> getAllowance(@Query("link") String link, @Query("token") String token);

    /**
     * HolidayModel
     *
     * @param link
     * @param token
     */
    @FormUrlEncoded
    @POST("api/activity/activity_style")
    Observable<HolidayModel> getTop(@Field("token") String token, @Field("link") String link);

    /**
     * 活动分享数据
     *
     * @param token
     * @param link
     */
    @FormUrlEncoded
    @POST("api/activity/share")
    Observable<ShareKtModel> getShareData(@Field("token") String token, @Field("link") String link);

    /**
     * RollingOver 翻牌
     *
     * @param token
     */
    @POST("api/activity/get_prize_drawv2")
    Observable<ClickBean> clickRoollingOver(@Query("token") String token, @Query("link") String link, @Query("flip_id") int flip_id);

    /**
     * RollingOver 翻牌数据
     *
     * @param token
     */
    @POST("api/activity/prize_draw_listv2")
    Observable<RollingOverModel> roollingOverData(@Query("token") String token, @Query("link") String link);

    /**
     * 领取VIP
     *
     * @param token
     */
    @POST("api/Invite/invite_prime_create")
    Observable<CodeModel> getVip(@Query("token") String token, @Query("link") String link);

    /**
     * Turntable 大转盘数据
     *
     * @param token
     */
    @POST("api/activity/get_prize_draw")
    Observable<ClickCallBack> clickTurntable(@Query("token") String token);

    /**
     * Turntable 大转盘数据
     *
     * @param token
     */
    @POST("api/activity/prize_draw_list")
    Observable<TurntableModel> getTurntable(@Query("token") String token);

    /**
     * InviteModel  邀请商品
     *
     * @param token
     */
    @POST("api/Invite/invite_list")
    Observable<InviteModel> getInviteData(@Query("token") String token, @Query("link") String link);

    /**
     * InviteModel  邀请商品
     *
     * @param token
     */
    @POST("api/Invitev2/invite_list")
    Observable<InviteModel> newInvitePage(@Query("token") String token, @Query("link") String link);

    /**
     * InviteModel  邀请列表
     *
     * @param token
     */
    @POST("api/Invite/invite_record_create")
    Observable<CodeModel> inviteCodeCommit(@Query("token") String token, @Query("invite_code") String invite_code);

    /**
     * InviteModel  根据人员查询用户信息
     *
     * @param token
     * @param link  邀请人member_id
     */
    @POST("api/Invitev2/book_list")
    Observable<BookListBean> bookList(@Query("token") String token, @Query("link") String link);

    /**
     * InvitedCheckout
     *
     * @param token
     * @param link     邀请人member_id
     * @param discount_rate     活动内容id
     * @param address_id       地址id
     * @param bonus_id       红包id
     * @param is_first_req       1首次请求
     */
    @POST("api/Invitev2/order_info")
    Observable<CheckoutSingleModel> inviteCheckout(@Query("token") String token, @Query("link") String link,
                                                   @Query("discount_rate")String discount_rate, @Query("address_id") String address_id,
                                                   @Query("bonus_id") int bonus_id, @Query("is_first_req") int is_first_req);

    /**
     * InvitedOrderDown
     *
     * @param token
     * @param link     邀请人member_id
     * @param discount_rate     活动内容id
     * @param address_id       地址id
     * @param referers     联系人
     * @param act     2普通商品 1VIP活动
     * @param bonus_id       红包id
     * @param is_get_gift_check       1领取赠品
     */
    @POST("api/Invitev2/order_add")
    Observable<OrderDoneModel> inviteOrderDown(@Query("token") String token, @Query("link") String link,
                                               @Query("discount_rate") String discount_rate, @Query("pay_type") String act,
                                               @Query("address_id") String address_id, @Query("referers") String referers,
                                               @Query("bonus_id") int bonus_id, @Query("is_get_gift_check") int is_get_gift_check);

    /**
     * OptionalData 活动选购
     *
     * @param token
     */
    @FormUrlEncoded
    @POST("api/activity/activity_style2")
    Observable<OptionalModel> optionalData(@Field("token") String token);

    /**
     * AddBookList1 添加到一密书单
     *
     * @param token
     */
    @POST("api/Invitev2/book_add")
    Observable<CodeModel> addBookList(@Query("token") String token, @Query("link") String link, @Query("book_id") int link2);

    /**
     * DelBookList 删除一个一密书单商品
     *
     * @param token
     */
    @POST("api/Invitev2/book_del")
    Observable<CodeModel> delBookListGoods(@Query("token") String token, @Query("link") String link, @Query("book_id") int book_id);

    /**
     * GetGoods 获取印象的所有商品列表
     *
     * @param token
     */
    @FormUrlEncoded
    @POST("api/activity/activity_goods")
    Observable<HolidayGoodsModel> getGoods(@Field("link") String link, @Field("page") int page, @Field("type") int type, @Query("token") String token);


    /**
     * 上报常去信息
     *
     * @param token
     * @param type        1=书籍 2=作者 3=专题
     * @param name
     * @param value
     * @return
     */
    @FormUrlEncoded
    @POST("api/center/Center/user_records_insert")
    Observable<BaseModel> recordHabit(@Field("token") String token, @Field("type") int type,
                                      @Field("keyword") String name,
                                      @Field("type_id") int value);


    /**
     * ReceiveComment  收到的评论
     *
     * @param token
     * @param page  页码
     */
    @FormUrlEncoded
    @POST("api/message/message_list")
    Observable<ReceiveCommentModel> receiveComment(@Field("token") String token, @Field("page") int page);

    /**
     * 搜索结果
     *
     * @param keyword  名称
     * @param sort     排序(综合排序100 优惠排序101 新书排序102 热销排序103)
     * @param page     页码
     */
    @FormUrlEncoded
    @POST("api/Search/search_goods")
    Observable<GoodsSearchResultModel> searchGoodsResult(@Field("keyword") String keyword, @Field("sort") int sort, @Field("page") int page);

    /**
     * 搜索
     *
     * @param keyword  名称
     */
    @POST("api/Search/search_index")
    Observable<SearchHintModel> searchHintList(@Query("keyword") String keyword);

    /**
     * B端 招聘信息
     *
     * @param token 用户令牌
     * @return
     * @param enterprise_name  公司名称
     * @param contact_number   手机号码
     * @param contact_person   联系人
     * @param consultation_content 咨询内容
     */

    @POST("api/enterprise/Consult/consult_add")
    Observable<BaseModel> enterpriseApplyFor(@Query("token") String token,
                                                         @Query("again") String again,
                                                         @Query("enterprise_name") String enterprise_name,
                                                         @Query("contact_person") String contact_person,
                                                         @Query("contact_number") String contact_number,
                                                         @Query("consultation_content") String consultation_content
            );

    /**
     * B端 咨询信息
     *
     * @param
     * @return
     * @param enterprise_name  公司名称
     * @param contact_number   手机号码
     * @param contact_person   联系人
     * @param content          咨询内容
     */

    @FormUrlEncoded
    @POST("api/enterprise/Consult/consult_add")
    Observable<BaseModel> commitApply(@Field("token") String token,
                                      @Field("enterprise_name") String enterprise_name,
                                      @Field("contact_person") String contact_person,
                                      @Field("contact_number") String contact_number,
                                      @Field("consultation_content") String content,
                                      @Field("again") int again);


    /**
     * 发现列表
     *
     * @param page  页数
     */
    @FormUrlEncoded
    @POST("api/condition/discover_listv2")
    Observable<DiscoverModel> getList(@Field("token") String token,@Field("page") int page, @Field("type_id") int type);


    /**
     * 搜索数据
     *
     */
    @POST("api/searchkeywords/index")
    Observable<HotSearchModel> getSearchData();


    /**
     * DownloadFileWithDynamicUrlAsync
     *
     * @param fileUrl 文件地址
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlAsync(@Url String fileUrl);

    /**
     * 秒杀数据
     *
     * @param type 数据 0=秒杀商品 1=即将开始 2=特惠抢购 3=限时抢购 4=全场减免商品
     * @return
     */
    @FormUrlEncoded
    @POST("api/Seckill/type_goods")
    Observable<SeckillListModel> getData(@Field("cat_id") String token, @Field("type") int type, @Field("page") int page);

    /**
     * 秒杀数据
     *
     * @param type 数据 0=秒杀商品 1=即将开始 2=特惠抢购 3=限时抢购 4=全场减免商品
     * @return
     */
    @FormUrlEncoded
    @POST("api/activity/type_goods")
    Observable<SeckillListModel> getSeckillGoods(@Field("link") String token, @Field("type") int type);

    /**
     * 首页数据
     *
     * @return
     */
    @POST("api/Seckill/seckill_home")
    Observable<SeckillIndexModel> getIndex();

}
