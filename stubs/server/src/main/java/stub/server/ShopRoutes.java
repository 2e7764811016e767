// Stand-in routes of the shop area: shop home, categories, rankings, coupons, goods favourites,
// invite codes; after-sale requests and goods evaluations of received orders (OrderRoutes' orders).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.Function;

import stub.server.BackendStub.Fail;
import stub.server.BackendStub.Req;
import stub.server.BackendStub.User;
import stub.server.OrderRoutes.Order;

import static stub.server.BackendStub.*;

final class ShopRoutes {
    final BackendStub b;
    final JsonObject shop;
    final Map<Integer, Set<Integer>> coupons = new HashMap<>(); // user -> claimed coupon type ids
    final Map<Integer, String> invitedBy = new HashMap<>(); // user -> invite code entered
    final Map<Integer, List<String>> records = new HashMap<>(); // user -> "type:keyword:type_id"
    final Map<Integer, Sale> sales = new LinkedHashMap<>(); // by back_id, the id of the order line it is for
    final List<Evaluation> evaluations = new ArrayList<>();

    /** An after-sale request; status 1 in hand, 2 done. */
    static final class Sale {
        int backId, typeId, number, status = 1;
        String reason, amount, desc, createtime;
        final List<Map<String, Object>> messages = new ArrayList<>();
    }

    static final class Evaluation {
        int userId, bookId, orderId, backId, rating;
        long createtime;
        String text;
        List<String> images;
        Evaluation append;
    }

    ShopRoutes(BackendStub b) {
        this.b = b;
        shop = b.seed.getAsJsonObject("shop_routes");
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
            User inviter = code.matches("QD\\d{1,9}") ? b.byId(Integer.parseInt(code.substring(2))) : null;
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
            User u = r.user();
            if (u == null || u.isVip == 0)
                book.putAll(m("vip_des", "开通会员，本书音频免费听", "vip_button", "去开通", "vip_link", "http://" + r.host + "/page/vip"));
            List<Object> bonus = new ArrayList<>();
            for (JsonElement e : shop.getAsJsonArray("coupons")) bonus.add(e);
            data.put("bonus_list", bonus);
            List<Object> said = new ArrayList<>();
            for (Evaluation e : evaluationsOf(id)) if (said.size() < 2) said.add(evaluation(r, e));
            data.put("evaluatio", m("evaluation_count", evaluationsOf(id).size(), "list", said));
            return answer;
        });

        afterSales();
        evaluations();
    }

    // ---- after-sale: for the lines of the user's received orders (status 4) ----

    static final String[] REASONS = {"商品破损", "商品与描述不符", "发错商品", "不想要了"};

    void afterSales() {
        for (JsonElement e : b.seed.getAsJsonArray("finished_after_sales")) {
            JsonObject o = e.getAsJsonObject();
            Sale sale = new Sale();
            sale.backId = i(o, "back_id");
            sale.typeId = i(o, "type_id");
            sale.number = b.orders.received(sale.backId).goods.get(sale.backId % 100);
            sale.reason = s(o, "reason");
            sale.amount = s(o, "sub_amount");
            sale.desc = s(o, "desc");
            sale.createtime = s(o, "createtime");
            sale.status = 2;
            sale.messages.add(message("买家", 1, "发起了退款申请：" + sale.desc, List.of(), sale.createtime));
            sale.messages.add(0, message("商家", 2, s(o, "result"), List.of(), s(o, "done_time")));
            sales.put(sale.backId, sale);
        }
        // status 0: the lines that can have a request; 1: requests in hand; 2: requests done
        b.routes.put("POST api/Ordersales/list", r -> {
            User u = r.auth();
            int status = r.num("status");
            if (status < 0 || status > 2) throw new Fail("参数status错误");
            List<Object> list = new ArrayList<>();
            for (Order o : orders(u)) {
                for (Map.Entry<Integer, Integer> l : o.goods.entrySet()) {
                    Sale sale = sales.get(OrderRoutes.backId(o, l.getKey()));
                    if (status == 0 ? sale != null : sale == null || sale.status != status) continue;
                    Map<String, Object> row = lineItem(r, o, l.getKey());
                    row.putAll(m("goods_number", "x" + (sale == null ? l.getValue() : sale.number),
                            "status", String.valueOf(status), "status_text", status == 0 ? "" : status == 1 ? "处理中" : "已完成",
                            "button", status == 0 ? List.of(button(10, "申请售后")) : status == 1 ? List.of(button(13, "查看详情"))
                                    : List.of(button(13, "查看详情"), button(14, "删除记录"))));
                    list.add(row);
                }
            }
            return ok(m("pagecount", pageCount(list), "empty_img", list.isEmpty() ? r.url("empty.png") : "",
                    "title", "暂无售后记录", "sale_list", page(list, r.page())));
        });
        b.routes.put("POST api/Ordersales/sale_type", r -> {
            int id = r.num("back_id");
            int n = b.orders.received(id).goods.get(id % 100);
            JsonObject bk = b.book(id % 100);
            return ok(m("goods_list", m("back_id", id, "goods_name", s(bk, "book_name"), "goods_number", n,
                    "goods_numbers", "x" + n, "goods_price", "￥" + price(id), "image", r.url(s(bk, "image"))),
                    "reason", List.of(REASONS), "type", List.of(
                            m("type_id", 1, "name", "仅退款", "title", "我要退款（无需退货）", "desc", "没收到货，或与卖家协商同意不用退货只退款",
                                    "img", r.url("refund.png"), "arrow_img", ""),
                            m("type_id", 2, "name", "退货退款", "title", "我要退货退款", "desc", "已收到货，需要退还收到的货物",
                                    "img", r.url("return.png"), "arrow_img", ""))));
        });
        // goods_number 0 (or a refund only) takes the whole line
        b.routes.put("POST api/Ordersales/sale_list", r -> {
            User u = r.auth();
            int id = r.num("back_id"), type = r.num("type_id");
            int total = myLine(u, id);
            if (type != 1 && type != 2) throw new Fail("参数type_id错误");
            int n = r.p.getOrDefault("goods_number", "0").equals("0") || type == 1 ? total : r.num("goods_number");
            if (n < 1 || n > total) throw new Fail("参数goods_number错误");
            String most = amount(id, n);
            return ok(m("back_id", id, "goods_number", n, "total_goods_number", total, "refund_amount", most,
                    "refund_amounts", most, "refund_text", "最多可退￥" + most));
        });
        b.routes.put("POST api/Ordersales/sale_submit", r -> {
            User u = r.auth();
            int id = r.num("back_id"), type = r.num("type_id");
            int total = myLine(u, id);
            if (sales.containsKey(id)) throw new Fail("该商品已申请售后");
            if (type != 1 && type != 2) throw new Fail("参数type_id错误");
            if (!List.of(REASONS).contains(r.str("reason"))) throw new Fail("参数reason错误");
            int n = type == 1 || r.num("sub_goods_number") == 0 ? total : r.num("sub_goods_number");
            if (n < 1 || n > total) throw new Fail("参数sub_goods_number错误");
            double amount;
            try {
                amount = Double.parseDouble(r.str("sub_amount"));
            } catch (NumberFormatException e) {
                throw new Fail("参数sub_amount错误");
            }
            if (amount <= 0 || amount > Double.parseDouble(amount(id, n))) throw new Fail("退款金额超出可退金额");
            Sale sale = new Sale();
            sale.backId = id;
            sale.typeId = type;
            sale.number = n;
            sale.reason = r.str("reason");
            sale.amount = String.format("%.2f", amount);
            sale.desc = r.str("desc");
            sale.createtime = now();
            sale.messages.add(message(u.nickname, 1, (type == 1 ? "发起了仅退款申请：" : "发起了退货退款申请：") + sale.desc, images(r), sale.createtime));
            sales.put(id, sale);
            return env(1, "提交成功，请等待商家处理", null);
        });
        b.routes.put("POST api/Ordersales/sale_info", r -> {
            User u = r.auth();
            Sale sale = mySale(u, r.num("back_id"));
            JsonObject bk = b.book(sale.backId % 100);
            return ok(m("desc", sale.status == 1 ? "您的申请已提交，等待商家处理" : "售后已完成",
                    "negotiation_list", sale.messages, "button", sale.status == 1 ? List.of(button(15, "回复留言")) : List.of(button(14, "删除记录")),
                    "refund_list", m("back_id", String.valueOf(sale.backId), "book_name", s(bk, "book_name"), "createtime", sale.createtime,
                            "image", r.url(s(bk, "image")), "order_sn", b.orders.received(sale.backId).sn, "reason", sale.reason,
                            "sub_amount", "￥" + sale.amount, "sub_goods_number", sale.typeId == 2 ? String.valueOf(sale.number) : null)));
        });
        b.routes.put("POST api/Ordersales/sub_back", r -> {
            User u = r.auth();
            Sale sale = mySale(u, r.num("back_id"));
            if (sale.status != 1) throw new Fail("售后已完成，不能留言");
            sale.messages.add(0, message(u.nickname, 1, r.str("message"), images(r), now()));
            return env(1, "留言成功", null);
        });
        b.routes.put("POST api/Ordersales/del_sale", r -> {
            User u = r.auth();
            Sale sale = mySale(u, r.num("back_id"));
            if (sale.status != 2) throw new Fail("售后处理中，不能删除");
            sales.remove(sale.backId);
            return env(1, "删除成功", null);
        });
    }

    List<Order> orders(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : b.orders.orders.getOrDefault(u.id, List.of())) if (o.status == 4) list.add(o);
        return list;
    }

    /** The number of a line of the user's received orders. */
    int myLine(User u, int backId) {
        Order o = b.orders.received(backId);
        if (o.userId != u.id) throw new Fail("订单商品不存在");
        return o.goods.get(backId % 100);
    }

    Sale mySale(User u, int backId) {
        Sale sale = sales.get(backId);
        if (sale == null || b.orders.received(backId).userId != u.id) throw new Fail("售后记录不存在");
        return sale;
    }

    Map<String, Object> lineItem(Req r, Order o, int bookId) {
        JsonObject bk = b.book(bookId);
        return m("back_id", OrderRoutes.backId(o, bookId), "order_id", o.id, "order_sn", o.sn,
                "goods_id", bookId, "goods_name", s(bk, "book_name"), "goods_price", "¥" + price(OrderRoutes.backId(o, bookId)),
                "image", r.url(s(bk, "image")), "merchant_name", s(b.seed, "shop_name"));
    }

    String price(int backId) {
        return OrderRoutes.money(b.orders.price(backId % 100));
    }

    String amount(int backId, int n) {
        return OrderRoutes.money(b.orders.price(backId % 100) * n);
    }

    static Map<String, Object> button(int tag, String text) {
        return m("tag", tag, "text", text);
    }

    static Map<String, Object> message(String name, int userType, String text, List<String> images, String time) {
        return m("name", name, "title", "", "message", text, "createtime", time, "user_type", userType, "img", images);
    }

    /** Photos come as img1, img2, ... (the keys of the uploads). */
    List<String> images(Req r) {
        List<String> list = new ArrayList<>();
        for (int n = 1; r.p.containsKey("img" + n); n++) list.add(r.url(r.p.get("img" + n)));
        return list;
    }

    static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    // ---- evaluations: one a received order line, then one follow-up ----

    void evaluations() {
        for (JsonElement e : b.seed.getAsJsonArray("evaluations")) {
            JsonObject o = e.getAsJsonObject();
            Evaluation ev = new Evaluation();
            ev.userId = i(o, "user_id");
            ev.bookId = i(o, "book_id");
            ev.rating = i(o, "rating");
            ev.text = s(o, "text");
            ev.images = List.of();
            ev.createtime = o.get("createtime").getAsLong();
            evaluations.add(ev);
        }
        // the lines of one order that have no evaluation yet, each as an order row with button 16
        b.routes.put("POST api/order/pj_goodslist", r -> {
            User u = r.auth();
            int id = r.num("order_id");
            for (Order o : orders(u)) {
                if (o.id != id) continue;
                List<Object> rows = new ArrayList<>();
                for (Map.Entry<Integer, Integer> l : o.goods.entrySet()) {
                    int backId = OrderRoutes.backId(o, l.getKey()), n = l.getValue();
                    JsonObject bk = b.book(l.getKey());
                    if (evaluationOf(backId) != null) continue;
                    Map<String, Object> goods = m("back_id", backId, "goods_id", l.getKey(), "book_id", l.getKey(),
                            "book_name", s(bk, "book_name"), "goods_name", s(bk, "book_name"), "book_title", s(bk, "book_title"),
                            "image", r.url(s(bk, "image")), "goods_price", price(backId), "shop_price", price(backId),
                            "goods_number", String.valueOf(n), "buy_number", n, "goods_type", 1);
                    rows.add(m("order_id", id, "order_sn", o.sn, "status_desc", "待评价", "order_status", 5,
                            "merchant_name", s(b.seed, "shop_name"), "goods_num", String.valueOf(n),
                            "actually_pay", amount(backId, n), "goods_info", List.of(goods), "button", List.of(button(16, "评价"))));
                }
                return ok(m("pagecount", 1, "empty_img", "", "title", "", "goods_list", rows));
            }
            throw new Fail("订单不存在");
        });
        b.routes.put("POST api/order/product_evaluation", r -> {
            User u = r.auth();
            int id = r.num("back_id"), rating = r.num("rating");
            myLine(u, id);
            if (rating < 1 || rating > 5) throw new Fail("参数rating错误");
            Evaluation ev = new Evaluation(), first = evaluationOf(id);
            ev.userId = u.id;
            ev.bookId = id % 100;
            ev.orderId = id / 100;
            ev.backId = id;
            ev.rating = rating;
            ev.text = r.str("evaluation_language");
            ev.images = new ArrayList<>();
            for (String img : r.p.getOrDefault("images", "").split(",")) if (!img.isEmpty()) ev.images.add(r.url(img));
            ev.createtime = System.currentTimeMillis() / 1000;
            if (first == null) {
                evaluations.add(0, ev);
                return env(1, "评价成功", null);
            }
            if (first.append != null) throw new Fail("已追加过评价");
            first.append = ev;
            return env(1, "追评成功", null);
        });
        b.routes.put("POST api/shop/Shoplist/evaluation_list", r -> {
            List<Object> list = new ArrayList<>();
            for (Evaluation e : evaluationsOf(r.num("goods_id"))) list.add(evaluation(r, e));
            return ok(m("pagecount", pageCount(list), "list", page(list, r.page())));
        });
    }

    Evaluation evaluationOf(int backId) {
        for (Evaluation e : evaluations) if (e.backId == backId && backId != 0) return e;
        return null;
    }

    List<Evaluation> evaluationsOf(int bookId) {
        List<Evaluation> list = new ArrayList<>();
        for (Evaluation e : evaluations) if (e.bookId == bookId) list.add(e);
        return list;
    }

    /** An evaluation as EvaluateBean reads it. */
    Map<String, Object> evaluation(Req r, Evaluation e) {
        User u = b.byId(e.userId);
        Map<String, Object> append = null;
        if (e.append != null) {
            long days = (e.append.createtime - e.createtime) / 86400;
            append = m("createtime", e.append.createtime, "evaluation_language", e.append.text, "images", e.append.images,
                    "timeer", days < 1 ? "当天" : days + "天后");
        }
        return m("user_id", e.userId, "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : r.url(u.avatar),
                "goods_id", e.bookId, "order_id", e.orderId, "createtime", e.createtime, "evaluation_language", e.text,
                "images", e.images, "append", append);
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
