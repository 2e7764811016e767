// Stand-in routes for the community: the feed, posts with their likes, collects and comments,
// following users, and topics. Posts start from seed.json ("posts", "videos", "comments").
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import stub.server.BackendStub.Fail;
import stub.server.BackendStub.Req;
import stub.server.BackendStub.User;

import static stub.server.BackendStub.*;

final class SocialRoutes {
    static final String UP_TOKEN = "stand-in:" + base64("signature") + ":" + base64("{\"scope\":\"qidu\",\"deadline\":4102444800}");
    static final class Post {
        int id, userId, topicId, bookId;
        String title, content = "", video = "", cover = "", createtime;
        final List<String> images = new ArrayList<>();
        final LinkedHashSet<Integer> likes = new LinkedHashSet<>(), collects = new LinkedHashSet<>();
    }

    static final class Comment {
        int id, postId, userId, parentId, buserId; // parentId 0: a comment on the post, else a reply under that comment
        String text, createtime;
        final LinkedHashSet<Integer> likes = new LinkedHashSet<>();
    }

    static final class Topic {
        int id;
        String name, desc;
    }

    final BackendStub b;
    final LinkedHashMap<Integer, Post> posts = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Topic> topics = new ArrayList<>();
    final Set<Integer> closed = new HashSet<>(); // posts closed from the feed (the call carries no user)
    final Map<Integer, LinkedHashSet<Integer>> topicFollows = new HashMap<>(); // user id -> topic ids
    final Map<String, String> stored = new HashMap<>(); // key in the photo storage -> uploaded file
    int nextId = 100;

    SocialRoutes(BackendStub b) {
        this.b = b;
        for (String key : new String[]{"posts", "videos"}) {
            for (JsonObject o : b.seedList(key)) {
                Post p = new Post();
                p.id = i(o, "condition_id");
                p.userId = i(o, "user_id");
                p.topicId = i(o, "topic_id");
                p.bookId = i(o, "book_id");
                p.title = s(o, "title");
                p.createtime = s(o, "createtime");
                p.video = s(o, "video");
                p.cover = s(o, "video_cover");
                if (o.has("images")) for (JsonElement e : o.getAsJsonArray("images")) p.images.add(e.getAsString());
                posts.put(p.id, p);
            }
        }
        for (JsonObject o : b.seedList("comments")) {
            Comment c = new Comment();
            c.id = i(o, "comment_id");
            c.postId = i(o, "condition_id");
            c.userId = i(o, "user_id");
            c.text = s(o, "comment_area");
            c.createtime = s(o, "createtime");
            comments.add(c);
        }
        for (JsonObject o : b.seedList("topics")) {
            Topic t = new Topic();
            t.id = i(o, "topic_id");
            t.name = s(o, "title");
            t.desc = s(o, "desc");
            topics.add(t);
        }

        // the feed: tabs, then a tab's posts (2 the videos, any other the image posts)
        b.routes.put("POST api/condition/discover_type", r -> {
            List<Object> types = new ArrayList<>();
            for (JsonObject o : b.seedList("discover_types")) types.add(m("id", i(o, "id"), "name", s(o, "name")));
            return ok(m("defaultId", 1, "type", types));
        });
        b.routes.put("POST api/condition/discover_listv2", r -> {
            User u = r.user();
            int type = r.num("type_id");
            if (b.seedList("discover_types").stream().noneMatch(o -> i(o, "id") == type)) throw new Fail("参数type_id错误");
            List<Post> all = new ArrayList<>();
            for (Post p : posts.values()) {
                if (!closed.contains(p.id) && (type == 2) != p.video.isEmpty()) all.add(0, p);
            }
            Map<String, Object> d = feed(r, all, "还没有笔记");
            if (type == 2) {
                List<Object> videos = new ArrayList<>();
                for (Object o : (List<?>) d.get("list")) {
                    Map<?, ?> item = (Map<?, ?>) o;
                    videos.add(m("type", 1, "condition_id", item.get("condition_id"), "video", item.get("video"), "video_cover", item.get("video_cover")));
                }
                for (Object o : (List<?>) d.get("list")) ((Map<String, Object>) o).put("video_list", videos);
            }
            List<Object> bar = new ArrayList<>();
            for (Topic t : topics) bar.add(topicItem(r, t));
            d.put("topic_list", type == 1 ? bar : new ArrayList<>());
            d.put("avatar", u == null ? "" : r.url(u.avatar));
            return ok(d);
        });
        b.routes.put("POST app_api/mummycircle_rec.php", r -> {
            if (!"community_close".equals(r.p.get("act"))) throw new Fail("参数act错误");
            closed.add(post(r.num("content_id")).id);
            return env(1, "将减少此类内容的推荐", null);
        });

        // one post: details, like, collect, share, delete
        b.routes.put("POST api/condition/condition_info", r -> ok(details(r, post(r.num("condition_id")), r.user())));
        b.routes.put("POST api/condition/like_add", r -> {
            Post p = post(r.num("condition_id"));
            int me = r.auth().id;
            if (p.likes.remove(me)) return env(1, "取消点赞", p.likes.size());
            p.likes.add(me);
            return env(1, "点赞成功", p.likes.size());
        });
        b.routes.put("POST api/condition/collect_add", r -> {
            Post p = post(r.num("condition_id"));
            int me = r.auth().id;
            if (p.collects.remove(me)) return env(1, "取消收藏", p.collects.size());
            p.collects.add(me);
            return env(1, "收藏成功", p.collects.size());
        });
        b.routes.put("POST api/communityrelease/share", r -> {
            Post p = post(r.num("content_id"));
            User a = b.byId(p.userId);
            return ok(m("share", m("share_title", p.title, "share_content", p.bookId == 0 ? p.content : s(b.book(p.bookId), "book_name"),
                    "share_img", r.url(p.images.isEmpty() ? p.cover : p.images.get(0)), "share_url", "http://" + r.host + "/page/post" + p.id,
                    "user_name", a == null ? "" : a.nickname, "user_photo", a == null ? "" : r.url(a.avatar))));
        });
        b.routes.put("POST api/Condition/del_community", r -> {
            User u = r.auth();
            Post p = post(r.num("condition_id"));
            if (p.userId != u.id) throw new Fail("只能删除自己的笔记");
            posts.remove(p.id);
            comments.removeIf(c -> c.postId == p.id);
            return env(1, "删除成功", null);
        });

        // comments and replies
        b.routes.put("POST api/condition/comment_add", r -> {
            User u = r.auth();
            Post p = post(r.num("condition_id"));
            Comment c = new Comment();
            c.text = r.str("comment_area");
            String parent = r.p.get("comment_id");
            if (parent != null && !parent.isEmpty()) {
                Comment to = comment(r.num("comment_id"));
                if (to.postId != p.id || to.parentId != 0) throw new Fail("参数comment_id错误");
                c.parentId = to.id;
                c.buserId = r.num("buser_id");
            }
            c.id = nextId++;
            c.postId = p.id;
            c.userId = u.id;
            c.createtime = java.time.LocalDate.now().toString();
            comments.add(c);
            return env(1, c.parentId == 0 ? "评论成功" : "回复成功", null);
        });
        b.routes.put("POST api/condition/comment_like_add", r -> {
            Comment c = comment(r.num("comment_id"));
            int me = r.auth().id;
            if (c.likes.remove(me)) return env(1, "取消点赞", c.likes.size());
            c.likes.add(me);
            return env(1, "点赞成功", c.likes.size());
        });
        b.routes.put("POST api/condition/del_condition", r -> {
            User u = r.auth();
            Comment c = comment(r.num("id"));
            if (c.userId != u.id) throw new Fail("只能删除自己的评论");
            comments.removeIf(o -> o == c || o.parentId == c.id);
            return env(1, "删除成功", null);
        });

        // following users
        b.routes.put("POST api/condition/dynamic_add", r -> {
            User u = r.auth();
            int id = r.num("buser_id");
            if (b.byId(id) == null || id == u.id) throw new Fail("参数buser_id错误");
            if (!u.follows.add(id)) throw new Fail("已关注");
            return env(1, "关注成功", null);
        });
        b.routes.put("POST api/condition/dynamic_del", r -> {
            if (!r.auth().follows.remove(r.num("buser_id"))) throw new Fail("未关注该用户");
            return env(1, "已取消关注", null);
        });
        b.routes.put("POST api/center/Center/attention_list", r -> {
            User u = r.auth();
            List<Object> list = new ArrayList<>();
            for (int id : u.follows) list.add(userItem(r, b.byId(id), u));
            return ok(m("title", "还没有关注的人", "empty_img", r.url("empty.png"), "pagecount", 1, "list", list));
        });
        b.routes.put("POST api/center/Center/fans_list", r -> {
            User u = r.auth();
            List<Object> list = new ArrayList<>();
            for (User o : b.users.values()) if (o.follows.contains(u.id)) list.add(userItem(r, o, u));
            return ok(m("title", "还没有粉丝", "empty_img", r.url("empty.png"), "pagecount", 1, "list", list));
        });
        // a user's notes (type 0), collected posts (1) and liked posts (2); no user_id: mine
        b.routes.put("POST api/center/Center/center_dynamic", r -> {
            User me = r.user();
            String id = r.p.get("user_id");
            User u = id == null || id.isEmpty() ? me : b.byId(r.num("user_id"));
            if (u == null) throw new Fail(me == null ? NOT_LOGGED_IN : "用户不存在");
            int type = r.num("type");
            if (type < 0 || type > 2) throw new Fail("参数type错误");
            List<Post> all = new ArrayList<>();
            for (Post p : posts.values())
                if (type == 0 ? p.userId == u.id : (type == 1 ? p.collects : p.likes).contains(u.id)) all.add(0, p);
            return ok(feed(r, all, type == 0 ? "还没有笔记" : type == 1 ? "还没有收藏" : "还没有赞过"));
        });

        // topics
        b.routes.put("POST api/communityrelease/topic_info1", r -> {
            User u = r.user();
            Topic t = topic(r.num("topic_id"));
            Map<String, Object> d = topicItem(r, t);
            d.putAll(m("topic_title", t.name, "look", t.desc, "topic_bg", r.url("topic_bg.png"), "topic_people", count(t),
                    "status", u != null && followed(u).contains(t.id) ? 1 : 0));
            return ok(d);
        });
        // type 1 hot (most liked first), otherwise newest first
        b.routes.put("POST api/communityrelease/topic_info2", r -> {
            Topic t = topic(r.num("topic_id"));
            List<Post> all = new ArrayList<>();
            for (Post p : posts.values()) if (p.topicId == t.id && !closed.contains(p.id)) all.add(0, p);
            if (r.num("type") == 1) all.sort(Comparator.comparing(p -> -p.likes.size()));
            Map<String, Object> d = feed(r, all, "");
            return ok(m("list", d.get("list"), "page_count", d.get("pagecount")));
        });
        b.routes.put("POST api/communityrelease/topic_attention_off", r -> {
            Set<Integer> mine = followed(r.auth());
            int id = topic(r.num("topic_id")).id;
            if (mine.remove(id)) return env(1, "已取消收藏", null);
            mine.add(id);
            return env(1, "收藏成功", null);
        });
        b.routes.put("POST api/communityrelease/topic_attention_list", r -> {
            List<Object> list = new ArrayList<>();
            for (int id : followed(r.auth())) {
                Topic t = topic(id);
                list.add(m("topic_id", t.id, "topic_name", t.name, "topic_icon", r.url("topic.png"), "look", count(t) + "人参与"));
            }
            return ok(m("list", list, "empty_img", r.url("empty.png"), "title", "还没有收藏的话题"));
        });
        b.routes.put("POST api/communityrelease/topic_share", r -> {
            Topic t = topic(r.num("topic_id"));
            return ok(m("topic_name", t.name, "topic_des", t.desc, "topic_icon", r.url("topic.png"),
                    "app_link", "http://" + r.host + "/page/topic" + t.id));
        });
        // a search for a name no topic has offers it as a new topic (id 0), which add_topic creates
        b.routes.put("POST api/communityrelease/search_topic", r -> {
            String q = r.p.getOrDefault("search", "").trim();
            List<Object> list = new ArrayList<>();
            boolean known = q.isEmpty();
            for (Topic t : topics) {
                if (t.name.contains(q)) list.add(m("topic_id", t.id, "topic_name", t.name, "count", count(t) + "篇笔记"));
                known |= t.name.equals(q) || t.name.equals("#" + q);
            }
            if (!known) list.add(0, m("topic_id", 0, "topic_name", q.startsWith("#") ? q : "#" + q, "count", "创建新话题"));
            return ok(m("topic_list", list));
        });
        b.routes.put("POST api/communityrelease/add_topic", r -> {
            String name = r.str("search").trim();
            if (!name.startsWith("#")) name = "#" + name;
            for (Topic t : topics) if (t.name.equals(name)) throw new Fail("话题已存在");
            Topic t = new Topic();
            t.id = topics.size() + 1;
            t.name = name;
            t.desc = "";
            topics.add(t);
            return env(1, "创建成功", m("topic_id", t.id));
        });

        // publishing: the form's hint, the upload token, books to attach, stickers
        b.routes.put("POST api/communityrelease/community_tip", r -> ok(m("data", m("title", "发布须知",
                "content", "分享读书心得，请勿发布广告和与读书无关的内容", "button_name", "我知道了"))));
        // the upload token in Qiniu's form (access key, signature, policy), which the SDK reads before uploading
        b.routes.put("GET qiniu.php", r -> m("upToken", UP_TOKEN, "status", "success", "code", "1000", "msg", "获取成功"));
        // the photo storage's form upload (Qiniu's upload host, reached through the JVM's proxy setting)
        b.routes.put("POST ", r -> {
            // Only an exact string match with UP_TOKEN passes this check. Qiniu's upload host
            // instead verifies the token's signature against the account's secret key and rejects
            // a token whose policy has expired.
            if (!r.str("token").equals(UP_TOKEN)) throw new Fail("bad token");
            String key = r.str("key"), file = r.str("file");
            stored.put(key, file);
            // The hash returned here is the hex of the stored string's Java hashCode. Qiniu
            // returns the uploaded file's etag, which is computed from the file's content.
            return m("key", key, "hash", Integer.toHexString(file.hashCode()));
        });
        b.routes.put("POST api/communityrelease/add_img_community", r -> {
            User u = r.auth();
            Post p = new Post();
            p.title = r.str("title");
            p.content = r.p.getOrDefault("content", "");
            for (String key : r.str("img_path").split(",")) {
                if (!stored.containsKey(key)) throw new Fail("参数img_path错误");
                p.images.add(stored.get(key));
            }
            String topic = r.p.get("topic_id");
            p.topicId = topic == null || topic.isEmpty() ? 0 : topic(r.num("topic_id")).id;
            p.bookId = r.p.getOrDefault("book_id", "0").equals("0") ? 0 : i(b.book(r.num("book_id")), "book_id");
            p.id = nextId++;
            p.userId = u.id;
            p.createtime = java.time.LocalDate.now().toString();
            posts.put(p.id, p);
            return env(1, "发布成功", null);
        });

        // a video note: the uploaded video; its cover is the stand-in's placeholder picture
        b.routes.put("POST api/communityrelease/add_video_community", r -> {
            User u = r.auth();
            Post p = new Post();
            p.title = r.str("title");
            p.content = r.p.getOrDefault("content", "");
            String key = r.str("video_path");
            if (!stored.containsKey(key)) throw new Fail("参数video_path错误");
            p.video = stored.get(key);
            String topic = r.p.get("topic_id");
            p.topicId = topic == null || topic.isEmpty() ? 0 : topic(r.num("topic_id")).id;
            p.bookId = r.p.getOrDefault("book_id", "0").equals("0") ? 0 : i(b.book(r.num("book_id")), "book_id");
            p.id = nextId++;
            p.cover = "cover" + p.id + ".png";
            p.userId = u.id;
            p.createtime = java.time.LocalDate.now().toString();
            posts.put(p.id, p);
            return env(1, "发布成功", null);
        });

        // stickers for photos (type 1 recent, 2 mine, 3 default): the same set here
        b.routes.put("POST api/communityrelease/get_stickers", r -> {
            int type = r.num("type");
            if (type < 1 || type > 3) throw new Fail("参数type错误");
            List<Object> list = new ArrayList<>();
            for (int n = 1; n <= 3; n++)
                list.add(m("stickers_id", String.valueOf(n), "stickers_type", "1", "stickers_url", r.url("sticker" + n + ".png"),
                        "stickers_version", "1", "sort_order", n));
            return ok(m("stickers_list", list));
        });

        // background music by type (the tracks are the stand-in's own two-second tones)
        b.routes.put("POST api/communityrelease/get_audio_outer", r -> {
            List<Object> types = new ArrayList<>();
            for (JsonObject t : b.seedList("music")) {
                List<Object> tracks = music(r, t);
                types.add(m("type_id", s(t, "type_id"), "type_name", s(t, "type_name"), "is_more", 1,
                        "audio_list", tracks.subList(0, Math.min(2, tracks.size()))));
            }
            return ok(m("audio_library", types));
        });
        b.routes.put("POST api/communityrelease/get_audio_bytype", r -> {
            if (!"type_audio".equals(r.p.get("act"))) throw new Fail("参数act错误");
            String type = r.str("type_id");
            for (JsonObject t : b.seedList("music")) {
                if (!s(t, "type_id").equals(type)) continue;
                List<Object> tracks = music(r, t);
                return ok(m("page_count", pageCount(tracks), "audio_list", BackendStub.page(tracks, r.page())));
            }
            throw new Fail("参数type_id错误");
        });

        // books to attach: 1 the books I listened to, 2 the books I collected, 3 the books I bought
        b.routes.put("POST api/communityrelease/shop_check", r -> {
            User u = r.auth();
            int type = r.num("type");
            if (type < 1 || type > 3) throw new Fail("参数type错误");
            List<Object> list = new ArrayList<>();
            for (int id : type == 1 ? u.history : type == 2 ? u.collected : new ArrayList<Integer>()) list.add(shop(r, b.book(id)));
            return ok(m("shop_list", list, "empty_img", r.url("empty.png"),
                    "title", type == 1 ? "还没有听过的书" : type == 2 ? "还没有收藏的书" : "还没有买过的书"));
        });
        b.routes.put("POST api/communityrelease/shop_check_search", r -> {
            r.auth();
            String q = r.p.getOrDefault("search", "");
            List<Object> list = new ArrayList<>();
            for (JsonObject o : b.seedList("books")) if (s(o, "book_name").contains(q)) list.add(shop(r, o));
            return ok(m("shop_list", list));
        });
    }

    Map<String, Object> shop(Req r, JsonObject book) {
        String price = "";
        for (JsonObject g : b.seedList("goods")) if (i(g, "book_id") == i(book, "book_id")) price = s(g, "shop_price");
        return m("book_id", i(book, "book_id"), "book_name", s(book, "book_name"), "image", r.url(s(book, "image")), "shop_price", price);
    }

    List<Object> music(Req r, JsonObject type) {
        List<Object> tracks = new ArrayList<>();
        for (JsonElement e : type.getAsJsonArray("audio")) {
            JsonObject a = e.getAsJsonObject();
            tracks.add(m("audio_id", s(a, "audio_id"), "audio_name", s(a, "audio_name"), "audio_url", r.url(s(a, "file")),
                    "file_name", s(a, "file"), "audio_icon", r.url("music.png"), "audio_length", 2, "audio_time", "00:02"));
        }
        return tracks;
    }

    static String base64(String s) {
        return Base64.getUrlEncoder().encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    Post post(int id) {
        Post p = posts.get(id);
        if (p == null) throw new Fail("笔记不存在");
        return p;
    }

    Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        throw new Fail("评论不存在");
    }

    Topic topic(int id) {
        for (Topic t : topics) if (t.id == id) return t;
        throw new Fail("话题不存在");
    }

    Set<Integer> followed(User u) {
        return topicFollows.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
    }

    int count(Topic t) {
        int n = 0;
        for (Post p : posts.values()) if (p.topicId == t.id) n++;
        return n;
    }

    Map<String, Object> topicItem(Req r, Topic t) {
        return m("topic_id", t.id, "topic_name", t.name, "topic_icon", r.url("topic.png"),
                "topic_people", count(t) + "篇笔记", "topic_form_icon1", r.url("topic_mark.png"));
    }

    /** One page of posts as the feed's cards read them. */
    Map<String, Object> feed(Req r, List<Post> all, String emptyTitle) {
        int page = r.page();
        if (page > 1 && page > pageCount(all)) throw new Fail("没有更多了");
        List<Object> list = new ArrayList<>();
        User u = r.user();
        for (Post p : BackendStub.page(all, page)) {
            User a = b.byId(p.userId);
            list.add(m("condition_id", p.id, "user_id", p.userId, "nickname", a == null ? "" : a.nickname,
                    "avatar", a == null ? "" : r.url(a.avatar), "title", p.title, "cover_rate", 1.0f,
                    "like_number", p.likes.size(), "is_like", u != null && p.likes.contains(u.id) ? 1 : 0,
                    "images", p.images.isEmpty() ? "" : r.url(p.images.get(0)), "images_path", "",
                    "video", p.video.isEmpty() ? "" : r.url(p.video), "video_cover", p.cover.isEmpty() ? "" : r.url(p.cover)));
        }
        return m("title", emptyTitle, "empty_img", r.url("empty.png"), "pagecount", pageCount(all), "list", list);
    }

    Map<String, Object> details(Req r, Post p, User u) {
        User a = b.byId(p.userId);
        List<Object> images = new ArrayList<>(), list = new ArrayList<>();
        for (String i : p.images) images.add(m("image_url", r.url(i), "width", 64, "height", 64));
        int n = 0;
        for (Comment c : comments) {
            if (c.postId != p.id || c.parentId != 0) continue;
            List<Object> replies = new ArrayList<>();
            for (Comment x : comments) {
                if (x.parentId != c.id) continue;
                Map<String, Object> reply = commentItem(r, x, u);
                User to = b.byId(x.buserId);
                reply.putAll(m("reply_status", 2, "buser_id", x.buserId, "bnickname", to == null ? "" : to.nickname,
                        "bavatar", to == null ? "" : r.url(to.avatar)));
                replies.add(reply);
            }
            Map<String, Object> item = commentItem(r, c, u);
            item.putAll(m("comment_id", c.id, "reply_num", replies.size(), "reply_list", replies));
            list.add(0, item); // newest first
            n += 1 + replies.size();
        }
        Topic t = null;
        for (Topic o : topics) if (o.id == p.topicId) t = o;
        Object book = null;
        for (JsonObject g : b.seedList("goods"))
            if (i(g, "book_id") == p.bookId) book = b.goodsItem(r, g, u);
        return m("condition_id", p.id, "user_id", p.userId, "nickname", a == null ? "" : a.nickname,
                "avatar", a == null ? "" : r.url(a.avatar), "title", p.title, "content", p.content, "video", p.video.isEmpty() ? "" : r.url(p.video),
                "topic", t == null ? "" : t.name, "topic_id", p.topicId, "book_info", book, "images", images,
                "like_count", p.likes.size(), "is_like", u != null && p.likes.contains(u.id) ? 1 : 0,
                "collect_count", p.collects.size(), "is_collect", u != null && p.collects.contains(u.id) ? 1 : 0,
                "is_myself", u != null && u.id == p.userId ? 1 : 0, "status", u != null && u.follows.contains(p.userId) ? 1 : 0,
                "comment_count", String.valueOf(n), "comment_count1", n, "comment_list", list);
    }

    Map<String, Object> commentItem(Req r, Comment c, User u) {
        User a = b.byId(c.userId);
        return m("id", c.id, "user_id", c.userId, "nickname", a == null ? "" : a.nickname, "avatar", a == null ? "" : r.url(a.avatar),
                "comment_area", c.text, "createtime", c.createtime, "like_count", c.likes.size(),
                "is_like", u != null && c.likes.contains(u.id) ? 1 : 0, "is_myself", u != null && u.id == c.userId ? 1 : 0);
    }

    Map<String, Object> userItem(Req r, User o, User me) {
        return m("user_id", o.id, "nickname", o.nickname, "avatar", r.url(o.avatar), "fans_num", b.fans(o),
                "status", me.follows.contains(o.id) ? 1 : 0);
    }
}
