/*
 * Registers handlers in the backend's route table for the marketing activities, the book charts
 * and feedback, building each answer from the "activities" part of the seed JSON and from the
 * backend's books, goods, coupons and orders. Per-user state is kept only in this object's maps,
 * keyed by user id: draws left on the wheel and on the card flip, each user's pre-drawn wheel
 * slice, the cards already turned, the holiday book list, the invite tasks already rewarded and
 * the id of the invite-set order. The wheel slice and the card prizes are picked with the
 * backend's shared random generator. Checkout of the invite set goes through the backend's order
 * routes, and this object keeps the resulting order id until no order with that id and a status
 * other than 5 is found.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

/** The marketing activities opened by links: prize wheel, card flip, flash sale, new-user zone, pick-N, holiday, invite. */
final class ActivityRoutes {
    final BackendStub b;
    final JsonObject seed;
    final Map<Integer, Integer> wheelDraws = new HashMap<>(), wheelStop = new HashMap<>(), flipDraws = new HashMap<>();
    final Map<Integer, Map<Integer, Integer>> flipped = new HashMap<>(); // user -> card id -> prize index
    final LinkedList<Map<String, Object>> winners = new LinkedList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<Integer, Set<Integer>> bookLists = new HashMap<>(), rewarded = new HashMap<>(); // user -> VIP tasks rewarded
    final Map<Integer, Integer> setOrders = new HashMap<>(); // user -> the order of the invite set (v2) in OrderRoutes

    ActivityRoutes(BackendStub b) {
        this.b = b;
        seed = b.seed.getAsJsonObject("activities");
        JsonObject wheel = seed.getAsJsonObject("turntable"), flip = seed.getAsJsonObject("rolling_over");
        List<JsonObject> prizes = list(wheel, "prizes");

        // prize wheel: the slice the next spin stops on is chosen before the spin, and that draw awards it
        b.routes.put("POST api/activity/prize_draw_list", r -> {
            BackendStub.User u = r.auth();
            List<Object> got = new ArrayList<>(winners);
            return BackendStub.ok(BackendStub.m("get_draw", got, "num", wheelDraws.computeIfAbsent(u.id, k -> BackendStub.i(wheel, "draws")),
                    "prize_img1", r.url("wheel_bg.png"), "prize_img2", r.url("wheel_pointer.png"), "prize_img3", r.url("wheel.png"),
                    "prize_rule", BackendStub.s(wheel, "rule"), "scale", prizes.size(), "stop_scale", stop(u, prizes.size())));
        });
        b.routes.put("POST api/activity/get_prize_draw", r -> {
            BackendStub.User u = r.auth();
            int left = wheelDraws.computeIfAbsent(u.id, k -> BackendStub.i(wheel, "draws"));
            if (left == 0) throw new BackendStub.Fail("您的抽奖次数为0");
            JsonObject prize = prizes.get(stop(u, prizes.size()) - 1);
            wheelDraws.put(u.id, left - 1);
            winners.addFirst(BackendStub.m("tel", u.mobile.substring(0, 3) + "****" + u.mobile.substring(7), "rewards", BackendStub.s(prize, "name")));
            wheelStop.remove(u.id);
            return BackendStub.ok(BackendStub.m("num", left - 1, "popup_chart", r.url(BackendStub.s(prize, "image")),
                    "link", BackendStub.s(prize, "link"), "stop_scale", stop(u, prizes.size())));
        });

        // card flip: each card turns once and shows the prize it hid
        List<JsonObject> cardPrizes = list(flip, "prizes");
        b.routes.put("POST api/activity/prize_draw_listv2", r -> {
            BackendStub.User u = r.auth();
            r.str("link");
            Map<Integer, Integer> mine = flipped.computeIfAbsent(u.id, k -> new HashMap<>());
            List<Object> cards = new ArrayList<>();
            for (int id = 1; id <= BackendStub.i(flip, "cards"); id++)
                cards.add(BackendStub.m("id", id, "image", r.url(mine.containsKey(id) ? BackendStub.s(cardPrizes.get(mine.get(id)), "image") : "card_back.png")));
            return BackendStub.ok(BackendStub.m("num", flipDraws.computeIfAbsent(u.id, k -> BackendStub.i(flip, "draws")),
                    "prize_bg_img1", r.url("flip_top.png"), "prize_bg_img2", r.url("flip_rect.png"), "prize_bg_img3", r.url("flip_bg.png"),
                    "prize_bg_img4", r.url("flip_bg4.png"), "prize_img3", cards));
        });
        b.routes.put("POST api/activity/get_prize_drawv2", r -> {
            BackendStub.User u = r.auth();
            String link = r.str("link");
            int id = r.num("flip_id"), left = flipDraws.computeIfAbsent(u.id, k -> BackendStub.i(flip, "draws"));
            Map<Integer, Integer> mine = flipped.computeIfAbsent(u.id, k -> new HashMap<>());
            if (id < 1 || id > BackendStub.i(flip, "cards")) throw new BackendStub.Fail("参数flip_id错误");
            if (mine.containsKey(id)) throw new BackendStub.Fail("这张牌已经翻开了");
            if (left == 0) throw new BackendStub.Fail("您的抽奖次数为0");
            int prize = b.random.nextInt(cardPrizes.size());
            mine.put(id, prize);
            flipDraws.put(u.id, left - 1);
            return BackendStub.ok(BackendStub.m("link", link, "num", left - 1, "popup_chart", r.url(BackendStub.s(cardPrizes.get(prize), "image"))));
        });

        // flash sale: the running round's goods by category (type 1), the next round's (type 2)
        JsonObject sale = seed.getAsJsonObject("seckill");
        b.routes.put("POST api/Seckill/seckill_home", r -> {
            long now = System.currentTimeMillis() / 1000, end = now - now % 3600 + 3600;
            List<Object> top = new ArrayList<>(), types = new ArrayList<>();
            for (JsonObject g : list(sale, "goods")) {
                if (BackendStub.i(g, "next") == 1) continue;
                JsonObject book = b.book(BackendStub.i(g, "book_id"));
                top.add(BackendStub.m("des", BackendStub.s(book, "book_name"), "goods_id", BackendStub.i(g, "book_id"),
                        "img", r.url(BackendStub.s(book, "image")), "img_link", link(r, "seckill"),
                        "seckill_price", BackendStub.s(g, "seckill_price"), "sell_num", "已抢" + BackendStub.i(g, "sold") + "件"));
            }
            for (JsonObject c : b.seedList("categories"))
                types.add(BackendStub.m("cat_id", BackendStub.s(c, "type_id"), "cat_name", BackendStub.s(c, "typename"), "sort_order", BackendStub.i(c, "type_id")));
            return BackendStub.ok(BackendStub.m("img_size", "", "page_color", "#FFE94B3C", "page_img", r.url("seckill_title.png"),
                    "now_time", now, "seckill_time", end, "mid", List.of(
                            BackendStub.m("date2", "抢购中", "surplus_time", (end - now) * 1000, "tip", "抢购中"),
                            BackendStub.m("date2", "下一场", "surplus_time", 0, "tip", "即将开抢")),
                    "top", BackendStub.m("des", BackendStub.s(sale, "des"), "end_time", end, "id", 1, "img", r.url("seckill_top.png"),
                            "img_size", "", "name", "限时秒杀", "rotation_time", "3", "start_time", end - 3600, "top_list", top),
                    "type", types));
        });
        b.routes.put("POST api/Seckill/type_goods", r -> {
            int type = r.num("type");
            if (type != 1 && type != 2) throw new BackendStub.Fail("参数type错误");
            String cat = type == 1 ? r.str("cat_id") : "";
            List<Object> goods = new ArrayList<>();
            for (JsonObject g : list(sale, "goods")) {
                JsonObject book = b.book(BackendStub.i(g, "book_id"));
                boolean next = BackendStub.i(g, "next") == 1;
                if (next != (type == 2) || type == 1 && !cat.equals(BackendStub.s(book, "type_id"))) continue;
                goods.add(BackendStub.m("act", next ? "即将开抢" : "马上抢", "des", List.of(BackendStub.s(book, "book_title")),
                        "des1", BackendStub.s(book, "author"), "goods_id", BackendStub.i(g, "book_id"), "goods_name", BackendStub.s(book, "book_name"),
                        "goods_thumb", r.url(BackendStub.s(book, "image")), "is_click", next ? 0 : 1, "link", link(r, "seckill"),
                        "message", next ? "还没开抢哦" : "", "seckill_price", BackendStub.s(g, "seckill_price"),
                        "selled_rate", 100 * BackendStub.i(g, "sold") / BackendStub.i(g, "stock"), "tip", next ? "即将开抢" : ""));
            }
            return BackendStub.ok(BackendStub.m("now_time", System.currentTimeMillis() / 1000, "page_count", BackendStub.pageCount(goods),
                    "goods_list", BackendStub.page(goods, r.page())));
        });

        // new-user zone: books by category, and the goods at the new-user price
        JsonObject newcomer = seed.getAsJsonObject("newcomer");
        b.routes.put("POST api/activity/newcomer_activity", r -> {
            BackendStub.User u = r.user();
            List<Object> types = new ArrayList<>(), goods = new ArrayList<>();
            for (JsonObject c : b.seedList("categories"))
                types.add(BackendStub.m("type_id", BackendStub.i(c, "type_id"), "typename", BackendStub.s(c, "typename")));
            for (JsonObject g : b.seedList("goods")) {
                Map<String, Object> item = b.goodsItem(r, g, u);
                item.put("shop_price", BackendStub.s(newcomer, "price"));
                item.put("newcomer_activity", 1);
                goods.add(item);
            }
            return BackendStub.ok(BackendStub.m("bg_img", r.url("newcomer_bg.png"), "now_time", System.currentTimeMillis() / 1000,
                    "timer", BackendStub.i(newcomer, "timer"), "title", BackendStub.s(newcomer, "title"),
                    "list1", BackendStub.m("title", BackendStub.s(newcomer, "title"), "all_type", types),
                    "list2", BackendStub.m("title", BackendStub.s(newcomer, "goods_title"), "des", BackendStub.s(newcomer, "des"), "list", goods)));
        });
        b.routes.put("POST api/activity/list1_more", r -> {
            int type = r.num("type");
            List<Object> list = new ArrayList<>();
            for (JsonObject book : b.seedList("books")) if (BackendStub.i(book, "type_id") == type) list.add(b.bookItem(r, book, r.user()));
            return BackendStub.ok(BackendStub.m("page_count", 1, "list", list));
        });

        // pick N: the activity's goods that are in the cart count towards the discount
        JsonObject pick = seed.getAsJsonObject("optional");
        b.routes.put("POST api/activity/activity_style2", r -> {
            BackendStub.User u = r.auth();
            List<Object> goods = new ArrayList<>(), chosen = new ArrayList<>();
            int num = 0;
            for (JsonElement e : pick.getAsJsonArray("goods")) {
                JsonObject g = b.goods(e.getAsInt()), book = b.book(e.getAsInt());
                int n = u.cart.containsKey(e.getAsInt()) ? u.cart.get(e.getAsInt())[0] : 0;
                Map<String, Object> item = BackendStub.m("book_id", e.getAsInt(), "goods_number", n, "number", n,
                        "book_name", BackendStub.s(book, "book_name"), "des", List.of(BackendStub.s(book, "book_title")), "des_color", "#FF999999",
                        "image", r.url(BackendStub.s(book, "image")), "shop_price", BackendStub.s(g, "shop_price"), "cart_icon", r.url("cart.png"));
                goods.add(item);
                if (n > 0) chosen.add(item);
                num += n;
            }
            int poor = Math.max(0, BackendStub.i(pick, "need") - num);
            return BackendStub.ok(BackendStub.m("bg_color", "#FFFFF4E5", "activity_name", BackendStub.s(pick, "name"),
                    "rule_link", link(r, "service"), "color_type", 0, "num", num, "poor", poor, "tip", null,
                    "banner_list", List.of(BackendStub.m("id", 1, "img_url", r.url("optional_banner.png"), "img_link", "", "size", "750*300")),
                    "goods_list", goods, "optional_goods", chosen, "tips", poor == 0 ? "已满足折扣条件" : "再加" + poor + "件享受折扣"));
        });

        // holiday activity: coupons to claim, goods by tab, and the user's book list of the activity's goods
        JsonObject holiday = seed.getAsJsonObject("holiday"), invite = seed.getAsJsonObject("invite");
        b.routes.put("POST api/activity/activity_style", r -> {
            BackendStub.User u = r.user();
            r.str("link");
            Set<Integer> mine = claimed(u);
            List<Object> coupons = new ArrayList<>(), types = new ArrayList<>(), covers = new ArrayList<>();
            for (JsonElement e : holiday.getAsJsonArray("coupons")) { // the shop's coupons
                JsonObject c = b.shop.coupon(e.getAsInt());
                coupons.add(BackendStub.m("coupons_allowance", null, "coupons_allowance_desc", null, "id", e.getAsInt(), "status",
                        mine.contains(e.getAsInt()) ? 1 : 0, "type_money", BackendStub.s(c, "type_money").replaceAll("\\D", ""), "type_name", BackendStub.s(c, "type_name")));
            }
            for (JsonObject c : b.seedList("categories"))
                types.add(BackendStub.m("id", BackendStub.i(c, "type_id"), "name", BackendStub.s(c, "typename"), "check_color", "#FFE94B3C",
                        "img_url1", "", "img_url2", ""));
            for (int id : u == null ? List.<Integer>of() : bookList(u)) covers.add(r.url(BackendStub.s(b.book(id), "image")));
            int need = BackendStub.i(holiday, "booklist_need"), n = covers.size();
            Map<String, Object> couponList = BackendStub.m("bg_color", "#FFFFF4E5", "coupons_list", coupons, "des1", "领券更优惠", "des2", "",
                    "des_img", "", "des_link", "", "des_name", "", "coupons_img_size", "330*120", "id", 1, "status", 0,
                    "allowance_button1", null, "allowance_button2", null, "allowance_num", 0, "allowance_img1", "", "allowance_img2", "", "allowance_size", "");
            for (String k : new String[]{"coupons_buttton_color", "coupons_buttton_color2", "coupons_color", "coupons_color2"}) couponList.put(k, "#FFE94B3C");
            couponList.put("coupons_number_image", "");
            couponList.put("coupons_number_img", "");
            return BackendStub.ok(BackendStub.m("banner_list", List.of(BackendStub.m("id", 1, "img_url", r.url("holiday_banner.png"), "img_link", "", "size", "750*300")),
                    "four_graph", new ArrayList<>(), "entrance_list_v2", new ArrayList<>(), "bg_color", "#FFFFF4E5", "navigation_color", "#FFE94B3C",
                    "activity_name", BackendStub.s(holiday, "name"), "rule_link", link(r, "service"), "color_type", 0,
                    "coupons_list", couponList, "goods_type", types, "invite_list", BackendStub.m("bg_color", "#FFFFFFFF",
                            "button", r.url("invite_button.png"), "des", "", "id", 1, "img_size_1", "", "img_size_2", r.url("invite_bg.png"),
                            "img_url_1", "", "img_url_2", "", "title", BackendStub.s(seed.getAsJsonObject("invite"), "title"), "user_list", friends(r, u)),
                    "activity_booklist", BackendStub.m("bg_color", "#FFFFFFFF", "book_list", covers, "des1", "我的书单（" + n + "本）", "id", 1,
                            "img_size_1", "", "img_url_1", "", "string1", n >= need ? "书单已满" : "再选", "string2", Math.max(0, need - n),
                            "string3", n >= need ? "本，去下单" : "本即可下单", "button", "去下单", "count", n)));
        });
        b.routes.put("POST api/activity/activity_goods", r -> {
            BackendStub.User u = r.user();
            r.str("link");
            int type = r.num("type");
            List<Object> goods = new ArrayList<>();
            for (JsonObject g : b.seedList("goods")) {
                JsonObject book = b.book(BackendStub.i(g, "book_id"));
                if (BackendStub.i(book, "type_id") != type) continue;
                goods.add(BackendStub.m("book_id", BackendStub.i(g, "book_id"), "book_name", BackendStub.s(book, "book_name"),
                        "des", List.of(BackendStub.s(book, "author")), "des_color", "#FF999999", "image", r.url(BackendStub.s(book, "image")),
                        "shop_price", BackendStub.s(g, "shop_price"), "is_lock", u != null && bookList(u).contains(BackendStub.i(g, "book_id")) ? 1 : 0));
            }
            return BackendStub.ok(BackendStub.m("pagecount", BackendStub.pageCount(goods), "goods_list", BackendStub.page(goods, r.page())));
        });
        b.routes.put("POST api/Invitev2/book_list", r -> {
            BackendStub.User u = r.auth();
            r.str("link");
            List<Object> books = new ArrayList<>();
            for (int id : bookList(u)) {
                JsonObject book = b.book(id);
                books.add(BackendStub.m("book_id", id, "book_name", BackendStub.s(book, "book_name"), "book_number", 1,
                        "image", r.url(BackendStub.s(book, "image")), "shop_price", BackendStub.s(b.goods(id), "shop_price")));
            }
            return BackendStub.ok(BackendStub.m("book_list", books));
        });
        b.routes.put("POST api/Invitev2/book_add", r -> {
            BackendStub.User u = r.auth();
            r.str("link");
            int id = r.num("book_id");
            b.goods(id);
            if (bookList(u).size() >= BackendStub.i(holiday, "booklist_need")) throw new BackendStub.Fail("书单已满");
            if (!bookList(u).add(id)) throw new BackendStub.Fail("已在书单中");
            return BackendStub.env(1, "已加入书单", null);
        });
        b.routes.put("POST api/Invitev2/book_del", r -> {
            BackendStub.User u = r.auth();
            r.str("link");
            if (!bookList(u).remove(r.num("book_id"))) throw new BackendStub.Fail("书单中没有该商品");
            return BackendStub.env(1, "已移出书单", null);
        });
        b.routes.put("POST api/activity/share", r -> {
            r.auth();
            return BackendStub.ok(BackendStub.m("share_url", r.url("share_" + r.str("link").replaceAll("[^A-Za-z0-9]", "_") + ".png")));
        });
        // invite friends: each friend who enters the user's code in the shop unlocks the tasks in turn
        b.routes.put("POST api/Invite/invite_list", r -> {
            BackendStub.User u = r.auth();
            r.str("link");
            return BackendStub.ok(invitePage(r, u));
        });
        // invite v2: the holiday book list is the invite set, bought at the invite rate as an order of OrderRoutes
        b.routes.put("POST api/Invitev2/invite_list", r -> {
            BackendStub.User u = r.auth();
            r.str("link");
            Map<String, Object> page = invitePage(r, u);
            OrderRoutes.Order d = setOrder(u);
            Set<Integer> set = d == null ? bookList(u) : d.goods.keySet();
            List<Object> books = new ArrayList<>();
            for (int id : set) books.add(BackendStub.m("book_id", id, "book_name", BackendStub.s(b.book(id), "book_name"),
                    "image", r.url(BackendStub.s(b.book(id), "image")), "shop_price", BackendStub.s(b.goods(id), "shop_price")));
            double amount = d == null ? b.orders.amount(ones(set)) : d.goodsAmount, price = d == null ? setPrice(amount) : OrderRoutes.pay(d);
            int need = BackendStub.i(holiday, "booklist_need");
            page.putAll(BackendStub.m("book_list", books, "book_price", OrderRoutes.money(amount), "discount_price", OrderRoutes.money(price),
                    "actually_pay", OrderRoutes.money(price), "discount_rate", BackendStub.s(invite, "set_rate"),
                    "book_des", "书单" + set.size() + "本，" + BackendStub.s(invite, "set_des"), "order_id", d == null ? 0 : d.id,
                    "book_button", d != null ? d.status == 1 ? "去支付" : "已购买" : set.size() >= need ? "立即付款" : "再选" + (need - set.size()) + "本"));
            return BackendStub.ok(page);
        });
        b.routes.put("POST api/Invitev2/order_info", r -> {
            BackendStub.User u = r.auth();
            Map<Integer, Integer> set = setToBuy(r, u);
            int addressId = OrderRoutes.num0(r, "address_id");
            OrderRoutes.Address a = addressId > 0 ? b.orders.address(u.id, addressId) : b.orders.defaultAddress(u);
            double amount = b.orders.amount(set), price = setPrice(amount);
            int best = b.orders.bestBonus(u, price), bonusId = b.orders.bonusParam(r, u, price, best);
            List<Object> goods = new ArrayList<>();
            for (int id : set.keySet()) goods.add(b.orders.orderGoods(r, id, 1));
            return BackendStub.ok(BackendStub.m("goods_amount", "￥" + OrderRoutes.money(amount), "pay_money", "￥" + OrderRoutes.money(price - b.orders.bonusMoney(bonusId)),
                    "discount", OrderRoutes.round(amount - price), "prime_zhe_sheng", 0, "shipping_money", "￥0.00", "pavilion_discount", "",
                    "selected_des", bonusId != 0 && bonusId == best ? "已选最大优惠" : "", "bonus_list", b.orders.bonusList(u, price, bonusId),
                    "buying_goods", goods, "consignee", a == null ? null : b.orders.address(r, a),
                    "is_get_gift", 0, "is_get_gift_check", 0, "is_get_gift_link", ""));
        });
        b.routes.put("POST api/Invitev2/order_add", r -> {
            BackendStub.User u = r.auth();
            Map<Integer, Integer> set = setToBuy(r, u);
            r.p.put("pay_id", r.str("pay_type")); // OrderRoutes' order takes the payment method as pay_id
            OrderRoutes.Order d = b.orders.newOrder(r, u, set, b.orders.address(u.id, r.num("address_id")));
            d.discount = OrderRoutes.round(d.goodsAmount - setPrice(d.goodsAmount)); // the invite rate in place of the cart activity's cut
            setOrders.put(u.id, d.id);
            return BackendStub.ok(b.orders.orderDone(d));
        });
        b.routes.put("POST api/Invite/invite_prime_create", r -> {
            BackendStub.User u = r.auth();
            r.str("link");
            JsonObject task = list(invite, "tasks").stream().filter(t -> BackendStub.i(t, "type") == 2).findFirst().get();
            if (friends(r, u).size() < BackendStub.i(task, "need")) throw new BackendStub.Fail("邀请人数不足");
            if (!rewarded.computeIfAbsent(u.id, k -> new HashSet<>()).add(BackendStub.i(task, "id"))) throw new BackendStub.Fail("您已领取过");
            u.isVip = 1;
            return BackendStub.env(1, "会员领取成功", null);
        });

        // book charts: most played, newest, most collected
        b.routes.put("POST api/found/toplist/list", r -> {
            List<Object> charts = new ArrayList<>();
            for (int id = 1; id <= CHARTS.length; id++) {
                List<Map<String, Object>> books = chart(r, id);
                charts.add(BackendStub.m("list_id", id, "title", CHARTS[id - 1], "book_id", String.valueOf(books.get(0).get("book_id")),
                        "img", books.get(0).get("image"), "cover", books.get(0).get("image"), "book_list", books.subList(0, Math.min(3, books.size()))));
            }
            return BackendStub.ok(BackendStub.m("bg_img", r.url("charts_bg.png"), "title_img", r.url("charts_title.png"), "top_list", charts));
        });
        b.routes.put("POST api/found/toplist/listDetail", r -> {
            int id = r.num("list_id");
            if (id < 1 || id > CHARTS.length) throw new BackendStub.Fail("榜单不存在");
            List<Map<String, Object>> books = chart(r, id);
            return BackendStub.ok(BackendStub.m("list_id", id, "title", CHARTS[id - 1], "tip", "每日更新", "book_id", String.valueOf(books.get(0).get("book_id")),
                    "img", books.get(0).get("image"), "cover", books.get(0).get("image"), "book_list", books));
        });

        // feedback with up to three screenshots (image1..image3, kept as uploads)
        b.routes.put("POST api/Version/feedback", r -> {
            Map<String, Object> f = BackendStub.m("user", r.user() == null ? 0 : r.user().id, "type", r.str("type"), "desc", r.str("desc"),
                    "phone_type", r.p.get("phone_type"), "app_version", r.p.get("app_version"));
            for (int i = 1; i <= 3; i++) if (r.p.containsKey("image" + i)) f.put("image" + i, r.p.get("image" + i));
            feedback.add(f);
            System.out.println("backend-stub: feedback " + f);
            return BackendStub.env(1, "感谢您的反馈", null);
        });
    }

    static String link(BackendStub.Req r, String page) {
        return "http://" + r.host + "/page/" + page;
    }

    static final String[] CHARTS = {"热播榜", "新书榜", "收藏榜"};

    /** A chart's books, best first. */
    List<Map<String, Object>> chart(BackendStub.Req r, int id) {
        List<Map<String, Object>> books = new ArrayList<>();
        for (JsonObject book : b.seedList("books")) books.add(b.bookItem(r, book, r.user()));
        Comparator<Map<String, Object>> order = id == 1 ? Comparator.comparing(m -> -Integer.parseInt((String) m.get("play_count")))
                : id == 2 ? Comparator.comparing(m -> -(Integer) m.get("book_id")) : Comparator.comparing(m -> -b.collectors((Integer) m.get("book_id")));
        books.sort(order);
        return books;
    }

    /** The invite page: the friends invited, the tasks they unlock, the user's code. */
    Map<String, Object> invitePage(BackendStub.Req r, BackendStub.User u) {
        JsonObject invite = seed.getAsJsonObject("invite");
        List<Object> friends = new ArrayList<>(), tasks = new ArrayList<>();
        for (Object img : friends(r, u)) friends.add(BackendStub.m("img", img, "title", "已邀请"));
        for (JsonObject t : list(invite, "tasks")) {
            boolean done = BackendStub.i(t, "type") == 1 ? claimed(u).contains(BackendStub.i(t, "type_id"))
                    : rewarded.getOrDefault(u.id, Set.of()).contains(BackendStub.i(t, "id"));
            int status = done ? 2 : friends.size() >= BackendStub.i(t, "need") ? 1 : 0;
            tasks.add(BackendStub.m("button", status == 0 ? "去邀请" : status == 1 ? "领取" : "已领取", "des", BackendStub.s(t, "des"),
                    "img", r.url("task" + BackendStub.i(t, "id") + ".png"), "status", status, "title", BackendStub.s(t, "title"),
                    "type", BackendStub.i(t, "type"), "type_id", BackendStub.i(t, "type_id"), "goods_id", 0));
        }
        return BackendStub.m("operate_list", tasks, "actually_pay", "", "book_button", "", "book_des", "", "book_list", new ArrayList<>(),
                "book_price", "", "discount_price", "", "discount_rate", "", "invite_code", code(u), "order_id", 0, "payment_list", new ArrayList<>(),
                "schedule_list", friends, "title", BackendStub.s(invite, "title"), "top_img", r.url("invite_top.png"));
    }

    /** The invite set's open or paid order in OrderRoutes; a cancelled or deleted one is forgotten. */
    OrderRoutes.Order setOrder(BackendStub.User u) {
        for (OrderRoutes.Order d : b.orders.orders.getOrDefault(u.id, List.of()))
            if (setOrders.containsKey(u.id) && d.id == setOrders.get(u.id) && d.status != 5) return d;
        setOrders.remove(u.id);
        return null;
    }

    /** The book list that checkout and the order take: full, at the rate the page showed, not bought yet. */
    Map<Integer, Integer> setToBuy(BackendStub.Req r, BackendStub.User u) {
        r.str("link");
        JsonObject invite = seed.getAsJsonObject("invite");
        if (!BackendStub.s(invite, "set_rate").equals(r.str("discount_rate"))) throw new BackendStub.Fail("参数discount_rate错误");
        if (setOrder(u) != null) throw new BackendStub.Fail("邀请礼包已下单");
        if (bookList(u).size() < BackendStub.i(seed.getAsJsonObject("holiday"), "booklist_need")) throw new BackendStub.Fail("书单未选满");
        return ones(bookList(u));
    }

    double setPrice(double amount) {
        return OrderRoutes.round(amount * Double.parseDouble(BackendStub.s(seed.getAsJsonObject("invite"), "set_rate")));
    }

    static Map<Integer, Integer> ones(Set<Integer> ids) {
        Map<Integer, Integer> goods = new LinkedHashMap<>();
        for (int id : ids) goods.put(id, 1);
        return goods;
    }

    /** Avatars of the friends that the user invited. */
    List<Object> friends(BackendStub.Req r, BackendStub.User u) {
        List<Object> list = new ArrayList<>();
        if (u != null) for (Map.Entry<Integer, String> e : b.shop.invitedBy.entrySet())
            if (e.getValue().equals(code(u))) list.add(r.url(b.byId(e.getKey()).avatar));
        return list;
    }

    /** The invite code that the shop takes for the user. */
    static String code(BackendStub.User u) {
        return "QD" + u.id;
    }

    Set<Integer> claimed(BackendStub.User u) {
        return u == null ? Set.of() : b.shop.coupons.getOrDefault(u.id, Set.of());
    }

    Set<Integer> bookList(BackendStub.User u) {
        return bookLists.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
    }

    int stop(BackendStub.User u, int slices) {
        return wheelStop.computeIfAbsent(u.id, k -> 1 + b.random.nextInt(slices));
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }
}
