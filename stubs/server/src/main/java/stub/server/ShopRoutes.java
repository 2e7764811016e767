// Stand-in routes of the shop area: shop home, categories, rankings, coupons, goods favourites,
// invite codes; after-sale requests and goods evaluations of finished orders.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.Function;

import stub.server.BackendStub.Fail;
import stub.server.BackendStub.Req;
import stub.server.BackendStub.User;

import static stub.server.BackendStub.*;

final class ShopRoutes {
    final BackendStub b;
    final JsonObject shop;
    final Map<Integer, Set<Integer>> coupons = new HashMap<>(); // user -> claimed coupon type ids
    final Map<Integer, String> invitedBy = new HashMap<>(); // user -> invite code entered
    final Map<Integer, List<String>> records = new HashMap<>(); // user -> "type:keyword:type_id"

    ShopRoutes(BackendStub b) {
        this.b = b;
        shop = b.seed.getAsJsonObject("shop");
        for (Map.Entry<String, JsonElement> e : shop.getAsJsonObject("pages").entrySet())
            b.seed.getAsJsonObject("pages").add(e.getKey(), e.getValue());

        b.routes.put("POST api/shop/Shopindex/list", r -> {
            User u = r.user();
            List<Object> banners = new ArrayList<>(), icons = new ArrayList<>(), miao = new ArrayList<>(), all = new ArrayList<>();
            for (JsonElement e : shop.getAsJsonArray("banners")) {
                JsonObject o = e.getAsJsonObject();
                banners.add(m("image", r.url(s(o, "image")), "size", s(o, "size"), "link", link(r, s(o, "link"))));
            }
            for (JsonElement e : shop.getAsJsonArray("icons")) {
                JsonObject o = e.getAsJsonObject();
                icons.add(m("id", i(o, "id"), "name", s(o, "name"), "img", r.url(s(o, "img")), "link", ""));
            }
            for (JsonElement e : shop.getAsJsonArray("seckill")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> g = b.goodsItem(r, b.goods(i(o, "book_id")), u);
                g.putAll(m("seckill_price", s(o, "seckill_price"), "link", link(r, s(o, "link"))));
                miao.add(g);
            }
            for (JsonObject g : b.seedList("goods")) all.add(hot(r, g, u));
            boolean eligible = u != null && !invitedBy.containsKey(u.id);
            return ok(m("page_count", pageCount(all), "seckill_endtime", i(shop, "seckill_seconds"),
                    "input_value", s(shop, "input_value"), "invite_eligibility", eligible ? 1 : 0,
                    "invite_img", eligible ? r.url("invite.png") : "", "top_img", banners, "shop_type", icons,
                    "activity_img", new ArrayList<>(), "miao_list", miao, "recommend_book_list", all.subList(0, Math.min(4, all.size())),
                    "recommend_list", page(all, r.page())));
        });
        // an invite code is "QD" and the inviter's id; each user enters one code, not their own
        b.routes.put("POST api/Invite/invite_record_create", r -> {
            User u = r.auth();
            String code = r.str("invite_code").trim().toUpperCase();
            if (invitedBy.containsKey(u.id)) throw new Fail("您已填写过邀请码");
            User inviter = code.matches("QD\\d+") ? b.byId(Integer.parseInt(code.substring(2))) : null;
            if (inviter == null) throw new Fail("邀请码不存在");
            if (inviter == u) throw new Fail("不能填写自己的邀请码");
            invitedBy.put(u.id, code);
            return env(1, "邀请码填写成功", null);
        });

        // categories: groups of book categories; a category's goods are the goods of its books
        b.routes.put("POST api/shop/Shoptype/category", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : shop.getAsJsonArray("category_groups")) {
                JsonObject o = e.getAsJsonObject();
                list.add(m("id", i(o, "id"), "name", s(o, "name"), "img", ""));
            }
            return ok(m("list", list));
        });
        b.routes.put("POST api/shop/Shoptype/category_list", r -> {
            int id = r.num("id");
            for (JsonElement e : shop.getAsJsonArray("category_groups")) {
                JsonObject o = e.getAsJsonObject();
                if (i(o, "id") != id) continue;
                List<Object> list = new ArrayList<>();
                for (JsonElement t : o.getAsJsonArray("type_ids"))
                    for (JsonObject c : b.seedList("categories"))
                        if (i(c, "type_id") == t.getAsInt())
                            list.add(m("id", i(c, "type_id"), "name", s(c, "typename"), "img", r.url("type" + i(c, "type_id") + ".png")));
                return ok(m("list", list));
            }
            throw new Fail("分类不存在");
        });
        // sort: 1 popularity, 2 newest, 3 most favourited, 4 price up, 5 price down
        b.routes.put("POST api/shop/Shoptype/category_listinfo", r -> {
            int id = r.num("id"), sort = r.num("sort");
            if (sort < 1 || sort > 5) throw new Fail("参数sort错误");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : b.seedList("goods")) if (i(b.book(i(g, "book_id")), "type_id") == id) goods.add(g);
            Comparator<JsonObject> by = sort == 1 ? Comparator.comparingInt(g -> -i(b.book(i(g, "book_id")), "play_count"))
                    : sort == 2 ? Comparator.comparingInt(g -> -i(g, "book_id"))
                    : sort == 3 ? Comparator.comparingInt(g -> -favourites(i(g, "book_id")))
                    : Comparator.comparingDouble(g -> (sort == 4 ? 1 : -1) * Double.parseDouble(s(g, "shop_price")));
            goods.sort(by);
            List<Object> list = new ArrayList<>();
            for (JsonObject g : goods) list.add(hot(r, g, r.user()));
            return ok(m("count", list.size(), "page_count", pageCount(list), "empty_img", r.url("empty.png"),
                    "title", "该分类暂无商品", "book_list", page(list, r.page())));
        });
        b.routes.put("POST api/center/Center/user_records_insert", r -> {
            User u = r.auth();
            records.computeIfAbsent(u.id, k -> new ArrayList<>()).add(r.num("type") + ":" + r.p.getOrDefault("keyword", "") + ":" + r.num("type_id"));
            return env(1, "记录成功", null);
        });

        // rankings and recommendations
        b.routes.put("POST api/shop/Shopindex/morePopularBook", r -> {
            int id = r.num("list_id");
            List<Object> types = new ArrayList<>();
            Map<String, Object> current = null;
            for (JsonElement e : shop.getAsJsonArray("rank_lists")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> t = m("list_id", i(o, "list_id"), "title", s(o, "title"), "img", r.url(s(o, "img")), "book_id", "");
                types.add(t);
                if (i(o, "list_id") != id) continue;
                List<Object> books = new ArrayList<>();
                for (JsonElement g : o.getAsJsonArray("book_ids")) books.add(bookBean(r, b.goods(g.getAsInt())));
                current = new LinkedHashMap<>(t);
                current.put("book_list", books);
            }
            if (current == null) throw new Fail("榜单不存在");
            return ok(m("Popular_img", r.url("rank_bg.png"), "Popular_list", current, "Popular_type", types));
        });
        b.routes.put("POST api/shop/Shopindex/moreRecommend", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject g : b.seedList("goods")) list.add(bookBean(r, g));
            return ok(m("page_count", pageCount(list), "recommend_img", r.url("recommend_bg.png"), "recommend_book_list", page(list, r.page())));
        });

        // coupons: status 0 can be claimed, 1 is claimed
        b.routes.put("POST api/order/coupons_list", r -> {
            User u = r.auth();
            List<Object> list = new ArrayList<>();
            for (JsonElement e : shop.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("status", coupons.getOrDefault(u.id, Set.of()).contains(i(c, "type_id")) ? 1 : 0);
                list.add(c);
            }
            return ok(list);
        });
        b.routes.put("POST api/Applingquan/get", r -> {
            User u = r.auth();
            int id = r.num("type_id");
            coupon(id);
            if (!coupons.computeIfAbsent(u.id, k -> new HashSet<>()).add(id)) throw new Fail("已领取过该优惠券");
            return env(1, "领取成功", null);
        });

        // goods favourites; goods_info adds what the goods page shows beyond the goods
        b.routes.put("POST api/shop/Shoplist/goods_collection_list", r -> {
            User u = r.auth();
            List<Object> list = new ArrayList<>();
            for (int id : u.goodsCollected) {
                JsonObject g = b.goods(id), bk = b.book(id);
                list.add(m("id", id, "book_id", id, "book_name", s(bk, "book_name"), "image", r.url(s(bk, "image")),
                        "price", s(g, "shop_price"), "collect_count", favourites(id) + "人收藏"));
            }
            Collections.reverse(list);
            return ok(m("pagecount", pageCount(list), "empty_img", r.url("empty.png"), "title", "还没有收藏商品", "list", page(list, r.page())));
        });
        Function<Req, Object> info = b.routes.get("POST api/shop/Shoplist/goods_info");
        b.routes.put("POST api/shop/Shoplist/goods_info", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) info.apply(r), data = (Map<String, Object>) answer.get("data");
            @SuppressWarnings("unchecked")
            Map<String, Object> book = (Map<String, Object>) data.get("book_info");
            int id = r.num("book_id");
            for (JsonElement e : shop.getAsJsonArray("rank_lists"))
                for (JsonElement g : e.getAsJsonObject().getAsJsonArray("book_ids"))
                    if (g.getAsInt() == id && !book.containsKey("list_id"))
                        book.putAll(m("list_id", s(e.getAsJsonObject(), "list_id"), "list_text", s(e.getAsJsonObject(), "title") + "第" + rank(e.getAsJsonObject(), id) + "名"));
            book.putAll(m("ftype_id", s(shop, "freight"), "ftype_link", "http://" + r.host + "/page/freight",
                    "book_link_des", "听本书音频"));
            List<Object> bonus = new ArrayList<>();
            for (JsonElement e : shop.getAsJsonArray("coupons")) bonus.add(e);
            data.put("bonus_list", bonus);
            return answer;
        });
    }

    String link(Req r, String page) {
        return page.isEmpty() ? "" : "http://" + r.host + "/page/" + page;
    }

    /** A goods as the shop lists read it (BookGoods). */
    Map<String, Object> hot(Req r, JsonObject g, User u) {
        Map<String, Object> item = b.goodsItem(r, g, u);
        item.put("book_hot", String.valueOf(i(b.book(i(g, "book_id")), "play_count")));
        return item;
    }

    /** A goods as the ranking and recommendation lists read it (BookBean). */
    Map<String, Object> bookBean(Req r, JsonObject g) {
        JsonObject bk = b.book(i(g, "book_id"));
        return m("book_id", i(g, "book_id"), "book_name", s(bk, "book_name"), "book_title", s(bk, "book_title"),
                "image", r.url(s(bk, "image")), "shop_price", s(g, "shop_price"), "author", s(bk, "author"));
    }

    int favourites(int goodsId) {
        int n = 0;
        for (User u : b.users.values()) if (u.goodsCollected.contains(goodsId)) n++;
        return n;
    }

    static int rank(JsonObject list, int id) {
        int n = 1;
        for (JsonElement g : list.getAsJsonArray("book_ids")) {
            if (g.getAsInt() == id) return n;
            n++;
        }
        return 0;
    }

    JsonObject coupon(int typeId) {
        for (JsonElement e : shop.getAsJsonArray("coupons"))
            if (i(e.getAsJsonObject(), "type_id") == typeId) return e.getAsJsonObject();
        throw new Fail("优惠券不存在");
    }
}
