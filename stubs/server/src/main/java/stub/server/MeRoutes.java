// Stand-in routes of the Me area: the profile fields, reading preferences, the recommendation
// switch, browsing history, messages (others' comments and likes on one's posts) and one's claimed coupons.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.function.Function;

import static stub.server.BackendStub.env;
import static stub.server.BackendStub.i;
import static stub.server.BackendStub.m;
import static stub.server.BackendStub.ok;
import static stub.server.BackendStub.s;

final class MeRoutes {
    static final class Profile {
        int gender, affectiveState, education, recommend = 1, commentsSeen;
        String occupation = "", birthday = "";
        final LinkedHashSet<Integer> readLabels = new LinkedHashSet<>();
    }

    final Map<Integer, Profile> profiles = new HashMap<>(); // by user id

    Profile of(BackendStub.User u) {
        return profiles.computeIfAbsent(u.id, k -> new Profile());
    }

    MeRoutes(BackendStub b) {
        // the profile fields go with the user's info on the personal page
        Function<BackendStub.Req, Object> personal = b.routes.get("POST api/center/Center/new_center_personal");
        b.routes.put("POST api/center/Center/new_center_personal", r -> {
            Object answer = personal.apply(r);
            String id = r.p.get("user_id");
            BackendStub.User u = id == null || id.isEmpty() ? r.user() : b.byId(r.num("user_id"));
            Profile p = of(u);
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) ((Map<?, ?>) ((Map<?, ?>) answer).get("data")).get("user_info");
            info.putAll(m("gender", p.gender, "affective_state", p.affectiveState, "education_background", p.education,
                    "occupation", p.occupation, "birthday", p.birthday, "read_preference", String.join("、", labelNames(b, p))));
            return answer;
        });
        b.routes.put("POST api/center/Center/update_nickname", r -> {
            String name = r.str("nickname").trim();
            if (name.isEmpty() || name.length() > 16) throw new BackendStub.Fail("昵称须为1-16个字");
            r.auth().nickname = name;
            return env(1, "修改成功", null);
        });
        b.routes.put("POST api/center/Center/update_bio", r -> {
            BackendStub.User u = r.auth();
            if (!r.p.containsKey("bio")) throw new BackendStub.Fail("缺少参数bio");
            u.bio = r.p.get("bio");
            return env(1, "修改成功", null);
        });
        b.routes.put("POST api/center/Center/update_gender", r -> {
            of(r.auth()).gender = range(r, "gender", 1, 3);
            return env(1, "修改成功", null);
        });
        b.routes.put("POST api/center/Center/update_affective_state", r -> {
            of(r.auth()).affectiveState = range(r, "affective_state", 0, 3);
            return env(1, "修改成功", null);
        });
        b.routes.put("POST api/center/Center/update_education_background", r -> {
            of(r.auth()).education = range(r, "education_background", 1, 5);
            return env(1, "修改成功", null);
        });
        b.routes.put("POST api/center/Center/update_occupation", r -> {
            of(r.auth()).occupation = r.str("occupation");
            return env(1, "修改成功", null);
        });
        b.routes.put("POST api/center/Center/update_birthday", r -> {
            Profile p = of(r.auth());
            try {
                if (LocalDate.parse(r.str("birthday")).isAfter(LocalDate.now())) throw new BackendStub.Fail("生日不能晚于今天");
            } catch (DateTimeParseException e) {
                throw new BackendStub.Fail("参数birthday错误");
            }
            p.birthday = r.str("birthday");
            return env(1, "修改成功", null);
        });

        // reading preferences: labels grouped by type; the app sends the chosen label ids as "1,3,"
        b.routes.put("POST api/center/Center/get_read_preference", r -> {
            Profile p = of(r.auth());
            List<Object> types = new ArrayList<>();
            for (JsonObject t : b.seedList("read_preferences")) {
                List<Object> labels = new ArrayList<>();
                for (JsonElement e : t.getAsJsonArray("labels")) {
                    JsonObject l = e.getAsJsonObject();
                    labels.add(m("id", i(l, "id"), "label_name", s(l, "label_name"), "is_selected", p.readLabels.contains(i(l, "id")) ? 1 : 0));
                }
                types.add(m("id", i(t, "id"), "typename", s(t, "typename"), "label_list", labels));
            }
            return ok(types);
        });
        b.routes.put("POST api/center/Center/update_read_preference", r -> {
            Profile p = of(r.auth());
            String ids = r.p.getOrDefault("read_preference", "");
            Set<Integer> chosen = new LinkedHashSet<>();
            for (String id : ids.split(",")) {
                if (id.trim().isEmpty()) continue;
                try {
                    chosen.add(Integer.parseInt(id.trim()));
                } catch (NumberFormatException e) {
                    throw new BackendStub.Fail("参数read_preference错误");
                }
            }
            if (!labelIds(b).containsAll(chosen)) throw new BackendStub.Fail("参数read_preference错误");
            p.readLabels.clear();
            p.readLabels.addAll(chosen);
            return env(1, "保存成功", null);
        });

        // personalised recommendations: 1 on (the default), 0 off
        b.routes.put("POST api/Userdefined/recommend_status", r -> ok(of(r.auth()).recommend));
        b.routes.put("POST api/Userdefined/update_recommend_status", r -> {
            of(r.auth()).recommend = range(r, "status", 0, 1);
            return env(1, "设置成功", null);
        });

        // browsing history: status 0 all, 1 not finished, 2 finished; ratio is the share listened to (PlayerRoutes)
        b.routes.put("POST api/center/Center/center_history", r -> {
            BackendStub.User u = r.auth();
            int status = r.p.get("status") == null ? 0 : range(r, "status", 0, 2);
            List<Object> books = new ArrayList<>();
            for (int id : u.history) {
                int share = b.player.share(u.id, b.book(id));
                if (status != 0 && (share == 100) != (status == 2)) continue;
                Map<String, Object> book = b.bookItem(r, b.book(id), u);
                book.put("ratio", share + "%");
                books.add(book);
            }
            List<Object> page = BackendStub.page(books, r.page());
            return ok(m("title", "暂无浏览记录", "img", "", "empty_img", r.url("empty.png"), "pagecount", BackendStub.pageCount(books),
                    "list", page.isEmpty() ? List.of() : List.of(m("tag", "最近", "list", page))));
        });
        b.routes.put("POST api/center/Center/center_history_del", r -> {
            BackendStub.User u = r.auth();
            if (u.history.isEmpty()) throw new BackendStub.Fail("暂无浏览记录");
            u.history.clear();
            return env(1, "已清空", null);
        });

        // messages: the comments and likes that others left on one's posts; opening the list reads them
        b.routes.put("POST api/message/list", r -> {
            BackendStub.User u = r.auth();
            List<JsonObject> got = received(b, u);
            String last = got.isEmpty() ? "" : b.byId(i(got.get(0), "user_id")).nickname + "：" + s(got.get(0), "comment_area");
            return ok(List.of(m("title", "评论和赞", "desc", last, "img", r.url("msg_comment.png"), "count", got.size() - of(u).commentsSeen),
                    m("title", "在线客服", "desc", "有问题随时找我们", "img", r.url("msg_kefu.png"), "count", 0)));
        });
        b.routes.put("POST api/message/message_list", r -> {
            BackendStub.User u = r.auth();
            List<JsonObject> got = received(b, u);
            of(u).commentsSeen = got.size();
            List<Object> list = new ArrayList<>();
            for (JsonObject c : got) {
                BackendStub.User from = b.byId(i(c, "user_id"));
                SocialRoutes.Post p = b.social.post(i(c, "condition_id"));
                Map<String, Object> post = m("condition_id", p.id, "user_id", p.userId, "nickname", u.nickname, "avatar", r.url(u.avatar),
                        "title", p.title, "images", p.images.isEmpty() ? "" : r.url(p.images.get(0)), "video_cover", p.cover.isEmpty() ? "" : r.url(p.cover));
                list.add(m("user_id", from.id, "nickname", from.nickname, "avatar", r.url(from.avatar),
                        "comment_area", s(c, "comment_area"), "condition_id", i(c, "condition_id"),
                        "createtime", s(c, "createtime"), "condition_list", post));
            }
            return ok(m("title", "暂无评论", "empty_img", r.url("empty.png"), "pagecount", BackendStub.pageCount(list),
                    "list", BackendStub.page(list, r.page())));
        });

        // the coupons claimed in the shop (ShopRoutes): status 0 unused, 1 used (nothing uses them here), 2 expired;
        // an empty tab answers its empty picture
        b.routes.put("POST api/shop/Shoplist/coupons_list", r -> {
            BackendStub.User u = r.auth();
            int status = range(r, "status", 0, 2);
            List<Object> list = new ArrayList<>();
            for (int id : b.shop.coupons.getOrDefault(u.id, Set.of())) {
                JsonObject c = b.shop.coupon(id);
                if ((s(c, "use_end_date").compareTo(LocalDate.now().toString()) < 0 ? 2 : 0) != status) continue;
                list.add(m("bonus_id", id, "type_id", id, "type_name", s(c, "type_name"),
                        "type_money", s(c, "type_money"), "min_goods_amount", s(c, "min_goods_amount"),
                        "use_start_date", s(c, "use_start_date"), "use_end_date", s(c, "use_end_date"), "status", status,
                        "time_interval", s(c, "use_start_date") + "至" + s(c, "use_end_date"), "color", "#D1A570", "name", "", "is_selected", 0));
            }
            return ok(m("title", list.isEmpty() ? "暂无优惠券" : "", "empty_img", list.isEmpty() ? r.url("empty.png") : "", "bonus_list", list));
        });
    }

    static int range(BackendStub.Req r, String k, int min, int max) {
        int v = r.num(k);
        if (v < min || v > max) throw new BackendStub.Fail("参数" + k + "错误");
        return v;
    }

    static Set<Integer> labelIds(BackendStub b) {
        Set<Integer> ids = new HashSet<>();
        for (JsonObject t : b.seedList("read_preferences"))
            for (JsonElement e : t.getAsJsonArray("labels")) ids.add(i(e.getAsJsonObject(), "id"));
        return ids;
    }

    static List<String> labelNames(BackendStub b, Profile p) {
        List<String> names = new ArrayList<>();
        for (JsonObject t : b.seedList("read_preferences"))
            for (JsonElement e : t.getAsJsonArray("labels"))
                if (p.readLabels.contains(i(e.getAsJsonObject(), "id"))) names.add(s(e.getAsJsonObject(), "label_name"));
        return names;
    }

    /** Others' comments on the user's posts, newest first, then their likes (SocialRoutes keeps no time for a like). */
    static List<JsonObject> received(BackendStub b, BackendStub.User u) {
        List<JsonObject> got = new ArrayList<>();
        for (SocialRoutes.Comment c : b.social.comments)
            if (c.userId != u.id && b.social.posts.get(c.postId).userId == u.id) got.add(0, entry(c.userId, c.postId, c.text, c.createtime));
        for (SocialRoutes.Post p : b.social.posts.values())
            if (p.userId == u.id) for (int id : p.likes) if (id != u.id) got.add(entry(id, p.id, "赞了你的笔记", ""));
        return got;
    }

    static JsonObject entry(int userId, int postId, String text, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("condition_id", postId);
        o.addProperty("comment_area", text);
        o.addProperty("createtime", time);
        return o;
    }
}
