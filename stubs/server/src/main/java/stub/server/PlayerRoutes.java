// Stand-in routes of the book player: what the player, mind map and text guide add to a book's
// audio answer, listening and training time, book comments and the share poster (the booklists that a
// book is added to are HomeRoutes').
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.Function;

final class PlayerRoutes {
    static class Comment {
        int id, bookId, userId, parentId, buserId;
        String text, time;
        final LinkedHashSet<Integer> likes = new LinkedHashSet<>();
    }

    final BackendStub b;
    final List<Comment> comments = new ArrayList<>();
    final Map<Integer, Map<Integer, Integer>> heard = new HashMap<>(); // user id -> book id -> seconds reported by the player
    final Set<Integer> shared = new HashSet<>(); // users who asked for a book's share poster
    final Map<Integer, Integer> trained = new HashMap<>(); // user id -> seconds of course training
    int nextId = 1;

    PlayerRoutes(BackendStub b) {
        this.b = b;
        JsonObject seed = b.seed.getAsJsonObject("player");
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = nextId++;
            c.bookId = BackendStub.i(o, "book_id");
            c.userId = BackendStub.i(o, "user_id");
            c.parentId = BackendStub.i(o, "parent");
            c.text = BackendStub.s(o, "text");
            c.time = BackendStub.s(o, "time");
            if (c.parentId != 0) c.buserId = find(c.parentId).userId;
            comments.add(c);
        }

        // the player's extras on the book: mind map, text guide, shop link, VIP tips
        Function<BackendStub.Req, Object> audio = b.routes.get("POST api/book/book/audio");
        b.routes.put("POST api/book/book/audio", r -> {
            Object answer = audio.apply(r);
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) answer).get("data")).get("info");
            JsonObject extra = extras((Integer) info.get("book_id"));
            for (String k : extra.keySet())
                if (!List.of("guide_text", "guide_text_time", "guide_tip").contains(k)) info.put(k, extra.get(k).getAsJsonPrimitive().isNumber() ? (Object) extra.get(k).getAsInt() : extra.get(k).getAsString());
            for (String k : new String[]{"mind_map1", "mind_map2", "author_img", "video", "video_cover"}) if (info.containsKey(k)) info.put(k, r.url((String) info.get(k)));
            if (info.containsKey("book_goods_url")) info.put("book_goods_url", "http://" + r.host + info.get("book_goods_url"));
            info.put("comment_count", top((Integer) info.get("book_id")).size());
            return answer;
        });
        b.routes.put("POST api/book/Book/guideText", r -> {
            r.auth();
            JsonObject extra = extras(b.book(r.num("book_id")).get("book_id").getAsInt());
            if (!extra.has("guide_text")) throw new BackendStub.Fail("该书暂无文字导读");
            return BackendStub.ok(BackendStub.m("guide_text", extra.get("guide_text"), "guide_text_time", extra.get("guide_text_time"),
                    "guide_tip", BackendStub.s(extra, "guide_tip")));
        });

        // time: the player reports each minute of listening; course mode adds training time
        b.routes.put("POST api/book/Book/history_readtime", r -> {
            BackendStub.User u = r.auth();
            b.book(r.num("id"));
            heard.computeIfAbsent(u.id, k -> new HashMap<>()).merge(r.num("id"), 60, Integer::sum);
            return BackendStub.env(1, "success", null);
        });
        b.routes.put("POST api/enterprise/Course/train_add", r -> {
            BackendStub.User u = r.auth();
            if (!r.str("ownership_enterprise").equals(u.enterprise)) throw new BackendStub.Fail("不是该企业员工");
            r.num("course_id");
            int seconds = r.num("traintime");
            if (seconds < 1) throw new BackendStub.Fail("参数traintime错误");
            trained.merge(u.id, seconds, Integer::sum);
            return BackendStub.env(1, "success", null);
        });
        for (String key : new String[]{"POST api/enterprise/Center/center_user", "POST api/center/Center/new_center_personal"}) {
            Function<BackendStub.Req, Object> center = b.routes.get(key);
            b.routes.put(key, r -> {
                Object answer = center.apply(r);
                @SuppressWarnings("unchecked")
                Map<String, Object> data = (Map<String, Object>) ((Map<String, Object>) answer).get("data");
                if (data != null && data.get("user_info") instanceof Map) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> info = (Map<String, Object>) data.get("user_info");
                    BackendStub.User who = r.user();
                    String id = r.p.get("user_id");
                    int uid = id == null || id.isEmpty() ? (who == null ? 0 : who.id) : r.num("user_id");
                    info.put("traintime_sum", trained.getOrDefault(uid, 0));
                    info.put("readtime", String.valueOf(listened(uid)));
                }
                return answer;
            });
        }

        // comments
        b.routes.put("POST api/book/Book/commentList", r -> {
            BackendStub.User u = r.user();
            int book = r.num("book_id");
            b.book(book);
            List<Object> list = new ArrayList<>();
            for (Comment c : top(book)) {
                List<Object> replies = new ArrayList<>();
                for (Comment x : comments) if (x.parentId == c.id) replies.add(reply(r, x, u));
                Map<String, Object> item = BackendStub.m("id", c.id, "comment_id", c.id, "user_id", c.userId,
                        "reply_num", replies.size(), "reply_list", replies);
                item.putAll(common(r, c, u));
                list.add(item);
            }
            return BackendStub.ok(BackendStub.m("pagecount", BackendStub.pageCount(list),
                    "comment_count", "评论（" + list.size() + "条）", "comment_list", BackendStub.page(list, r.page())));
        });
        b.routes.put("POST api/book/Book/addComment", r -> {
            BackendStub.User u = r.auth();
            Comment c = new Comment();
            c.bookId = r.num("book_id");
            b.book(c.bookId);
            c.text = r.str("comment_area").trim();
            if (c.text.isEmpty()) throw new BackendStub.Fail("请输入评论内容");
            String parent = r.p.get("comment_id");
            c.parentId = parent == null || parent.isEmpty() ? 0 : r.num("comment_id");
            if (c.parentId != 0) {
                Comment p = find(c.parentId);
                if (p.bookId != c.bookId || p.parentId != 0) throw new BackendStub.Fail("参数comment_id错误");
                String to = r.p.get("buser_id");
                c.buserId = to == null || to.isEmpty() ? p.userId : r.num("buser_id");
            }
            c.id = nextId++;
            c.userId = u.id;
            c.time = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            comments.add(c);
            return BackendStub.env(1, c.parentId == 0 ? "评论成功" : "回复成功", null);
        });
        b.routes.put("POST api/book/Book/delMyComment", r -> {
            BackendStub.User u = r.auth();
            Comment c = find(r.num("id"));
            if (c.userId != u.id) throw new BackendStub.Fail("只能删除自己的评论");
            comments.removeIf(x -> x == c || x.parentId == c.id);
            return BackendStub.env(1, "删除成功", null);
        });
        b.routes.put("POST api/book/Book/addSupport", r -> {
            BackendStub.User u = r.auth();
            Comment c = find(r.num("comment_id"));
            boolean liked = c.likes.add(u.id);
            if (!liked) c.likes.remove(u.id);
            return BackendStub.env(1, liked ? "点赞成功" : "已取消点赞", null);
        });

        // share poster
        b.routes.put("POST api/Bookshare/share", r -> {
            BackendStub.User u = r.auth();
            JsonObject book = b.book(r.num("book_id"));
            shared.add(u.id);
            JsonObject s = seed.getAsJsonObject("share");
            String url = "http://" + r.host + "/page/share?book_id=" + BackendStub.i(book, "book_id");
            return BackendStub.ok(BackendStub.m("share", BackendStub.m("book_name", BackendStub.s(book, "book_name"),
                    "book_title", BackendStub.s(book, "book_title"), "image", r.url(BackendStub.s(book, "image")),
                    "tip", BackendStub.s(s, "tip"), "share_title", BackendStub.s(book, "book_name"), "share_bg", r.url(BackendStub.s(s, "share_bg")),
                    "share_img", r.url(BackendStub.s(book, "image")), "share_content", BackendStub.s(book, "book_desc"),
                    "share_url", url, "code_url", url, "share_icon", r.url(BackendStub.s(s, "share_icon")),
                    "vip_img", u.isVip == 1 ? r.url(BackendStub.s(s, "vip_img")) : "", "join_time", BackendStub.s(s, "join_time"),
                    "user_name", u.nickname, "user_photo", r.url(u.avatar))));
        });
    }

    /** The seconds of listening that the player reported for the user, over all books. */
    int listened(int userId) {
        return heard.getOrDefault(userId, Map.of()).values().stream().mapToInt(Integer::intValue).sum();
    }

    /** The percentage of the book (its total_time in minutes) that the user has listened to. */
    int share(int userId, JsonObject book) {
        int seconds = heard.getOrDefault(userId, Map.of()).getOrDefault(BackendStub.i(book, "book_id"), 0);
        return Math.min(100, seconds * 100 / Math.max(60, BackendStub.i(book, "total_time") * 60));
    }

    JsonObject extras(int bookId) {
        JsonObject books = b.seed.getAsJsonObject("player").getAsJsonObject("books");
        return books.has(String.valueOf(bookId)) ? books.getAsJsonObject(String.valueOf(bookId)) : new JsonObject();
    }

    List<Comment> top(int bookId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) if (c.bookId == bookId && c.parentId == 0) list.add(0, c);
        return list;
    }

    Comment find(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        throw new BackendStub.Fail("评论不存在");
    }

    Map<String, Object> common(BackendStub.Req r, Comment c, BackendStub.User viewer) {
        BackendStub.User a = b.byId(c.userId);
        return BackendStub.m("nickname", a == null ? "" : a.nickname, "avatar", a == null ? "" : r.url(a.avatar),
                "createtime", c.time, "comment_area", c.text, "like_count", c.likes.size(),
                "is_like", viewer != null && c.likes.contains(viewer.id) ? 1 : 0, "is_myself", viewer != null && viewer.id == c.userId ? 1 : 0);
    }

    Map<String, Object> reply(BackendStub.Req r, Comment c, BackendStub.User viewer) {
        BackendStub.User to = b.byId(c.buserId);
        Map<String, Object> m = BackendStub.m("id", c.id, "user_id", c.userId, "buser_id", c.buserId,
                "bnickname", to == null ? "" : to.nickname, "bavatar", to == null ? "" : r.url(to.avatar), "reply_status", 1);
        m.putAll(common(r, c, viewer));
        return m;
    }
}
