// Stand-in routes for the cart, checkout, payment, orders, logistics and shipping addresses. Nothing
// here pays: an order stays unpaid (status 1) whatever the pay route is asked.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.*;

import stub.server.BackendStub.Fail;
import stub.server.BackendStub.Req;
import stub.server.BackendStub.User;

import static stub.server.BackendStub.*;

final class OrderRoutes {
    /** Order status: 1 to pay, 2 to ship, 3 to receive, 4 done, 5 cancelled (order_list's tabs 1-4; 0 lists all). */
    static final String[] STATUS = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};

    static final class Address {
        int id, province, city, district, isDefault;
        String address, consignee, phone;
    }

    static final class Order {
        int id, userId, status, payId, bonusId;
        String sn, addTime, express = "", logistics = "", confirmTime = "", endTime = "";
        long addEpoch;
        final LinkedHashMap<Integer, Integer> goods = new LinkedHashMap<>(); // goods id -> number
        double goodsAmount, discount, bonus;
        Address address;
        final List<String[]> track = new ArrayList<>();
    }

    final BackendStub b;
    final Map<Integer, List<Address>> addresses = new HashMap<>();
    final Map<Integer, List<Order>> orders = new HashMap<>();
    final Map<Integer, Set<Integer>> usedBonus = new HashMap<>();
    final Map<Integer, Integer> flowAddress = new HashMap<>(); // user -> the address checkStatus accepted for the cart's order
    final JsonObject activity;
    int nextAddress = 1, nextOrder = 1;

    OrderRoutes(BackendStub b) {
        this.b = b;
        activity = b.seed.getAsJsonObject("cart_activity");
        b.seed.getAsJsonObject("pages").addProperty("activity", s(activity, "page"));
        for (JsonObject o : b.seedList("addresses")) {
            Address a = new Address();
            a.id = i(o, "address_id");
            a.province = i(o, "province");
            a.city = i(o, "city");
            a.district = i(o, "district");
            a.address = s(o, "address");
            a.consignee = s(o, "consignee");
            a.phone = s(o, "phone");
            a.isDefault = i(o, "is_default");
            addresses.computeIfAbsent(i(o, "user_id"), k -> new ArrayList<>()).add(a);
            nextAddress = Math.max(nextAddress, a.id + 1);
        }
        for (JsonObject o : b.seedList("orders")) {
            Order d = new Order();
            d.id = i(o, "order_id");
            d.userId = i(o, "user_id");
            d.status = i(o, "status");
            d.payId = i(o, "pay_id");
            d.addTime = s(o, "add_time");
            d.sn = "QD" + d.addTime.replaceAll("\\D", "").substring(0, 8) + d.id;
            d.express = s(o, "express_code");
            d.logistics = s(o, "logistics_name");
            if (d.status >= 3) d.confirmTime = d.addTime;
            if (d.status == 4) d.endTime = d.addTime;
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonArray g = e.getAsJsonArray();
                d.goods.put(g.get(0).getAsInt(), g.get(1).getAsInt());
            }
            for (JsonElement e : o.getAsJsonArray("track")) d.track.add(new String[]{e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString()});
            d.goodsAmount = amount(d.goods);
            d.discount = cut(d.goods);
            d.address = address(d.userId, i(o, "address_id"));
            orders.computeIfAbsent(d.userId, k -> new ArrayList<>()).add(0, d);
            nextOrder = Math.max(nextOrder, d.id + 1);
        }
        routes();
    }

    void routes() {
        // ---- cart: one entry a goods; goods of the cart activity share one group entry ----
        b.routes.put("POST api/order/shopping_cart_listv2", r -> {
            User u = r.auth();
            List<Object> groups = new ArrayList<>(), group = new ArrayList<>();
            Map<Integer, Integer> selected = selected(u);
            boolean groupAll = true;
            for (Map.Entry<Integer, int[]> e : u.cart.entrySet()) {
                Map<String, Object> item = cartItem(r, e.getKey(), e.getValue(), u);
                if (inActivity(e.getKey())) {
                    group.add(item);
                    groupAll &= e.getValue()[1] == 1;
                } else {
                    groups.add(m("suball_selected", e.getValue()[1], "merchant_name", groups.isEmpty() ? s(b.seed, "shop_name") : "",
                            "goods_list", List.of(item)));
                }
            }
            if (!group.isEmpty()) {
                double sum = 0;
                for (Map.Entry<Integer, Integer> e : selected.entrySet()) if (inActivity(e.getKey())) sum += price(e.getKey()) * e.getValue();
                double lack = i(activity, "min") - sum;
                groups.add(0, m("activity_id", i(activity, "activity_id"), "activity_name", s(activity, "name"),
                        "activity_label_name", s(activity, "label"), "activity_url", "http://" + r.host + "/page/activity",
                        "amount_cha", Math.max(0, lack), "amount_cha_stage", lack > 0 ? "再买" + money(lack) + "元可减" + i(activity, "cut") + "元"
                                : "已满" + i(activity, "min") + "元，已减" + i(activity, "cut") + "元",
                        "suball_selected", groupAll ? 1 : 0, "merchant_name", s(b.seed, "shop_name"), "goods_list", group));
            }
            int count = 0;
            for (int n : selected.values()) count += n;
            double cut = cut(selected);
            return ok(m("discount", money(cut), "goodsfailure_count", "0", "goods_num", b.cartCount(u), "goods_selected", count,
                    "is_select_all", !u.cart.isEmpty() && selected.size() == u.cart.size() ? 1 : 0,
                    "price_sum", round(amount(selected) - cut), "favour_name", new ArrayList<>(),
                    "goodsfailure_list", new ArrayList<>(), "cart_goods_list", groups));
        });
        b.routes.put("POST api/order/shopping_selected", r -> {
            int[] line = line(r.auth(), r.num("goods_id"));
            line[1] = 1 - line[1];
            return env(1, "success", null);
        });
        b.routes.put("POST api/order/shopping_selecteds", r -> {
            User u = r.auth();
            if (u.cart.isEmpty()) throw new Fail("购物车是空的");
            int to = selected(u).size() == u.cart.size() ? 0 : 1;
            for (int[] v : u.cart.values()) v[1] = to;
            return env(1, "success", null);
        });
        b.routes.put("POST api/order/shopping_selected_group", r -> {
            User u = r.auth();
            int to = r.num("is_select");
            if (to != 0 && to != 1) throw new Fail("参数is_select错误");
            List<int[]> lines = new ArrayList<>();
            for (String id : r.str("rec_ids").split(",")) {
                try {
                    lines.add(line(u, Integer.parseInt(id.trim())));
                } catch (NumberFormatException e) {
                    throw new Fail("参数rec_ids错误");
                }
            }
            for (int[] v : lines) v[1] = to;
            return env(1, "success", null);
        });
        b.routes.put("POST api/order/shopping_cart_edit", r -> {
            User u = r.auth();
            int id = r.num("goods_id"), n = r.num("goods_number");
            int[] line = line(u, id);
            if (n < 1) throw new Fail("参数goods_number错误");
            if (n > i(b.goods(id), "stock")) throw new Fail("库存不足");
            line[0] = n;
            return env(1, "success", null);
        });
        // the same path buys an order's goods again when it is given order_id
        java.util.function.Function<Req, Object> addCart = b.routes.get("POST api/order/shopping_cart");
        b.routes.put("POST api/order/shopping_cart", r -> {
            if (!r.p.containsKey("order_id")) return addCart.apply(r);
            User u = r.auth();
            Order d = order(u, r.num("order_id"));
            for (Map.Entry<Integer, Integer> e : d.goods.entrySet()) {
                int[] line = u.cart.getOrDefault(e.getKey(), new int[]{0, 1});
                line[0] = Math.min(line[0] + e.getValue(), i(b.goods(e.getKey()), "stock"));
                line[1] = 1;
                u.cart.put(e.getKey(), line);
            }
            return env(1, "已加入购物车", null);
        });

        // ---- checkout ----
        b.routes.put("POST api/book/flow/checkout", r -> {
            User u = r.auth();
            Map<Integer, Integer> goods = selected(u);
            if (goods.isEmpty()) throw new Fail("请选择要结算的商品");
            double amount = amount(goods), cut = cut(goods);
            int best = bestBonus(u, amount - cut), bonusId = bonusParam(r, u, amount - cut, best);
            double bonus = bonusMoney(bonusId);
            List<Object> buying = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : goods.entrySet()) buying.add(orderGoods(r, e.getKey(), e.getValue()));
            Address a = flowAddress(u);
            return ok(m("bonus_list", bonusList(u, amount - cut, bonusId), "buying_goods", buying,
                    "selected_des", bonusId != 0 && bonusId == best ? "已选最大优惠" : "", "shipping_money", "￥0.00",
                    "total", m("real_goods_count", goods.size(), "goods_price", amount, "amount", round(amount - cut - bonus),
                            "amount_formated", "￥" + money(amount - cut - bonus), "goods_price2_formated", "￥" + money(amount),
                            "discount", round(cut), "bonus", bonus, "prime_zhe_sheng", 0, "pavilion_discount", ""),
                    "consignee", a == null ? null : address(r, a), "is_get_gift", 1, "is_get_gift_check", 0,
                    "is_get_gift_link", "/page/activity", "bonus_count", bestBonus(u, Double.MAX_VALUE) == 0 ? 0 : 1,
                    "allow_use_bonus", 1));
        });
        b.routes.put("POST api/order/order_user_info", r -> {
            User u = r.auth();
            int id = r.num("goods_id"), n = r.num("goods_number");
            JsonObject g = b.goods(id);
            if (n < 1 || n > i(g, "stock")) throw new Fail(n < 1 ? "参数goods_number错误" : "库存不足");
            Map<Integer, Integer> goods = Map.of(id, n);
            double amount = amount(goods), cut = cut(goods);
            int best = bestBonus(u, amount - cut), bonusId = bonusParam(r, u, amount - cut, best);
            double bonus = bonusMoney(bonusId);
            int addressId = num0(r, "address_id");
            Address a = addressId > 0 ? address(u.id, addressId) : defaultAddress(u);
            Map<String, Object> info = orderGoods(r, id, n);
            info.put("merchant_name", s(b.seed, "shop_name"));
            return ok(m("goodsinfo", info, "goods_amount", "￥" + money(amount), "pay_money", "￥" + money(amount - cut - bonus),
                    "discount", round(cut), "prime_zhe_sheng", 0, "shipping_money", "￥0.00", "pavilion_discount", "",
                    "selected_des", bonusId != 0 && bonusId == best ? "已选最大优惠" : "", "bonus_list", bonusList(u, amount - cut, bonusId),
                    "consignee", a == null ? null : address(r, a), "is_get_gift", 1, "is_get_gift_check", 0,
                    "is_get_gift_link", "/page/activity"));
        });
        b.routes.put("POST api/address/address/checkStatus", r -> {
            User u = r.auth();
            flowAddress.put(u.id, address(u.id, r.num("address_id")).id);
            return env(1, "地址可用", null);
        });
        b.routes.put("POST api/order/order_add", r -> {
            User u = r.auth();
            int id = r.num("goods_id"), n = r.num("goods_number");
            if (n < 1 || n > i(b.goods(id), "stock")) throw new Fail(n < 1 ? "参数goods_number错误" : "库存不足");
            Order d = newOrder(r, u, Map.of(id, n), address(u.id, r.num("address_id")));
            return ok(orderDone(d));
        });
        b.routes.put("POST api/book/flow/done", r -> {
            User u = r.auth();
            Map<Integer, Integer> goods = selected(u);
            if (goods.isEmpty()) throw new Fail("请选择要结算的商品");
            Address a = flowAddress(u);
            if (a == null) throw new Fail("请填写收货地址");
            Order d = newOrder(r, u, goods, a);
            u.cart.keySet().removeAll(goods.keySet());
            return ok(orderDone(d));
        });

        // ---- payment: the third-party data only; the order stays unpaid ----
        b.routes.put("POST api/book/flow/pay", r -> {
            User u = r.auth();
            Order d = order(u, r.num("order_id"));
            int payId = r.num("pay_id");
            if (payId != 1 && payId != 2) throw new Fail("参数pay_id错误");
            if (d.status != 1) throw new Fail("订单无需支付");
            d.payId = payId;
            String nonce = Long.toHexString(b.random.nextLong());
            Map<String, Object> data = m("success_title", "支付成功", "success_desc1", "订单" + d.sn,
                    "success_desc2", "实付¥" + money(pay(d)), "success_button", "查看订单");
            // The WeChat Pay app fields are made up locally rather than obtained from WeChat Pay:
            // appid and partnerid are fixed strings, prepayid is "wx" plus the order sn instead of
            // an id returned by WeChat's unified order call, and sign is only the nonce in upper
            // case instead of a signature computed over the other fields with the merchant key.
            // The Alipay branch likewise sends a bare out_trade_no, total_amount and subject
            // string with no app_id, method or sign, unlike the signed order string Alipay's app
            // SDK expects.
            if (payId == 1) data.put("payment_wx", m("appid", "wx-stand-in", "partnerid", "1000000", "prepayid", "wx" + d.sn,
                    "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce.toUpperCase()));
            else data.put("payment_alipay", "out_trade_no=" + d.sn + "&total_amount=" + money(pay(d)) + "&subject=" + s(b.seed, "shop_name"));
            return ok(data);
        });
        b.routes.put("POST api/book/flow/pay_success", r -> {
            User u = r.auth();
            Order d = order(u, r.num("order_id"));
            List<Object> more = new ArrayList<>();
            for (JsonObject g : b.seedList("goods")) if (!d.goods.containsKey(i(g, "book_id"))) more.add(b.goodsItem(r, g, u));
            return ok(m("pay_success_img", r.url("pay_ok.png"), "recommend_list", more,
                    "button", List.of(m("text", "查看订单", "tag", "order"), m("text", "返回首页", "tag", "home"))));
        });

        // ---- orders ----
        b.routes.put("POST api/order/order_list", r -> {
            User u = r.auth();
            int status = r.num("status");
            if (status < 0 || status > 4) throw new Fail("参数status错误");
            List<Object> list = new ArrayList<>();
            for (Order d : orders.getOrDefault(u.id, List.of()))
                if (status == 0 || d.status == status) list.add(orderItem(r, d));
            return ok(m("pagecount", pageCount(list), "empty_img", r.url("order_empty.png"), "title", "暂无相关订单",
                    "order_list", page(list, r.page())));
        });
        b.routes.put("POST api/order/order_info", r -> {
            Order d = order(r.auth(), r.num("order_id"));
            Address a = d.address;
            List<Object> goods = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : d.goods.entrySet()) goods.add(orderLine(r, d, e.getKey(), e.getValue()));
            return ok(m("order_sn", d.sn, "add_time", d.addTime, "status", STATUS[d.status], "status_desc", desc(d),
                    "timestamp_current", System.currentTimeMillis() / 1000, "timestamp_end", d.status == 1 ? d.addEpoch + 1800 : 0,
                    "order_cancel_ts", "", "consignee", a.consignee, "tel", a.phone, "address", a.address, "address_id", a.id,
                    "province", region(a.province), "city", region(a.city), "district", region(a.district),
                    "is_default", String.valueOf(a.isDefault), "goods_amount", money(d.goodsAmount), "shipping_money", "0.00",
                    "pay_money", (float) pay(d), "pay_id", d.payId, "discount_money", (float) d.bonus, "discount_money_mj", (float) d.discount,
                    "goods_number", String.valueOf(count(d)), "goods_list", goods, "button", buttons(d),
                    "logistics_name", d.logistics, "express_code", d.express, "confirm_time", d.confirmTime, "end_time", d.endTime));
        });
        b.routes.put("POST api/order/order_cancel", r -> {
            Order d = order(r.auth(), r.num("order_id"));
            if (d.status != 1) throw new Fail("该订单不能取消");
            d.status = 5;
            usedBonus.getOrDefault(d.userId, new HashSet<>()).remove(d.bonusId);
            return env(1, "订单已取消", null);
        });
        b.routes.put("POST api/order/order_del", r -> {
            User u = r.auth();
            Order d = order(u, r.num("order_id"));
            if (d.status != 4 && d.status != 5) throw new Fail("该订单不能删除");
            orders.get(u.id).remove(d);
            return env(1, "订单已删除", null);
        });
        b.routes.put("POST api/order/order_confirm", r -> {
            Order d = order(r.auth(), r.num("order_id"));
            if (d.status != 3) throw new Fail("该订单不能确认收货");
            d.status = 4;
            d.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            d.track.add(new String[]{d.endTime.substring(0, 16), "已签收"});
            return env(1, "已确认收货", null);
        });
        b.routes.put("POST api/order/kuaidi", r -> {
            Order d = order(r.auth(), r.num("order_id"));
            if (d.track.isEmpty()) throw new Fail("暂无物流信息");
            List<Object> list = new ArrayList<>();
            for (String[] t : d.track) list.add(0, m("time", t[0], "context", t[1]));
            return ok(m("course_list", list));
        });
        b.routes.put("POST api/order/update_address", r -> {
            User u = r.auth();
            Order d = order(u, r.num("order_id"));
            Address a = address(u.id, r.num("address_id"));
            if (d.status != 1 && d.status != 2) throw new Fail("订单已发货，不能修改地址");
            d.address = copy(a);
            return env(1, "收货地址已修改", null);
        });

        // ---- addresses ----
        b.routes.put("POST api/address/address/addressList", r -> {
            User u = r.auth();
            List<Object> list = new ArrayList<>();
            for (Address a : addresses.getOrDefault(u.id, List.of())) list.add(address(r, a));
            return ok(m("title", "我的收货地址", "empty_img", r.url("address_empty.png"), "list", list));
        });
        b.routes.put("POST api/address/address/addAddress", r -> {
            User u = r.auth();
            List<Address> list = addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
            if (list.size() >= 5) throw new Fail("最多保存5个收货地址");
            Address a = fill(r, new Address());
            a.id = nextAddress++;
            list.add(a);
            setDefault(list, a, r.num("is_default") == 1);
            return env(1, "保存成功", null);
        });
        b.routes.put("POST api/address/address/editAddress", r -> {
            User u = r.auth();
            Address a = address(u.id, r.num("address_id"));
            fill(r, a);
            setDefault(addresses.get(u.id), a, r.num("is_default") == 1);
            return env(1, "保存成功", null);
        });
        b.routes.put("POST api/address/address/deleteAddress", r -> {
            User u = r.auth();
            Address a = address(u.id, r.num("address_id"));
            List<Address> list = addresses.get(u.id);
            list.remove(a);
            if (a.isDefault == 1 && !list.isEmpty()) list.get(0).isDefault = 1;
            return env(1, "删除成功", null);
        });
        b.routes.put("GET api/address/address/region", r -> {
            int type = r.num("region_type"), parent = r.num("parent_id");
            List<Object> list = new ArrayList<>();
            for (JsonObject o : b.seedList("regions"))
                if (i(o, "region_type") == type && i(o, "parent_id") == parent)
                    list.add(m("region_id", i(o, "region_id"), "region_name", s(o, "region_name")));
            if (list.isEmpty()) throw new Fail("地区不存在");
            return ok(list);
        });
    }

    // ---- cart and money ----

    int[] line(User u, int goodsId) {
        int[] line = u.cart.get(goodsId);
        if (line == null) throw new Fail("购物车中没有该商品");
        return line;
    }

    Map<Integer, Integer> selected(User u) {
        Map<Integer, Integer> goods = new LinkedHashMap<>();
        for (Map.Entry<Integer, int[]> e : u.cart.entrySet()) if (e.getValue()[1] == 1) goods.put(e.getKey(), e.getValue()[0]);
        return goods;
    }

    boolean inActivity(int goodsId) {
        for (JsonElement e : activity.getAsJsonArray("book_ids")) if (e.getAsInt() == goodsId) return true;
        return false;
    }

    double price(int goodsId) {
        return Double.parseDouble(s(b.goods(goodsId), "shop_price"));
    }

    double amount(Map<Integer, Integer> goods) {
        double sum = 0;
        for (Map.Entry<Integer, Integer> e : goods.entrySet()) sum += price(e.getKey()) * e.getValue();
        return round(sum);
    }

    /** The cart activity's cut once its goods reach its minimum. */
    double cut(Map<Integer, Integer> goods) {
        double sum = 0;
        for (Map.Entry<Integer, Integer> e : goods.entrySet()) if (inActivity(e.getKey())) sum += price(e.getKey()) * e.getValue();
        return sum >= i(activity, "min") ? i(activity, "cut") : 0;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static int num0(Req r, String k) {
        String v = r.p.get(k);
        return v == null || v.isEmpty() ? 0 : r.num(k);
    }

    Map<String, Object> cartItem(Req r, int id, int[] line, User u) {
        Map<String, Object> item = b.goodsItem(r, b.goods(id), u);
        item.putAll(m("goods_number", line[0], "is_selected", line[1], "rec_id", id, "goods_type", 0,
                "book_number", i(b.goods(id), "stock")));
        return item;
    }

    Map<String, Object> orderGoods(Req r, int id, int n) {
        Map<String, Object> item = b.goodsItem(r, b.goods(id), null);
        item.putAll(m("goods_id", id, "goods_name", item.get("book_name"), "buy_number", n, "goods_number", String.valueOf(n),
                "goods_price", item.get("shop_price"), "subtotal", money(price(id) * n), "goods_type", 0,
                "merchant_name", s(b.seed, "shop_name")));
        return item;
    }

    // ---- coupons: every seed coupon once a user ----

    int bestBonus(User u, double amount) {
        int best = 0;
        double most = 0;
        for (JsonObject c : b.seedList("coupons")) {
            double v = Double.parseDouble(s(c, "type_money"));
            if (usable(u, c, amount) && v > most) {
                best = i(c, "bonus_id");
                most = v;
            }
        }
        return best;
    }

    boolean usable(User u, JsonObject c, double amount) {
        return amount >= Double.parseDouble(s(c, "min_goods_amount"))
                && !usedBonus.getOrDefault(u.id, Set.of()).contains(i(c, "bonus_id"));
    }

    /** The first request takes the best coupon; later ones take bonus_id as sent (0 = none). */
    int bonusParam(Req r, User u, double amount, int best) {
        int id = num0(r, "bonus_id");
        if (id == 0 && num0(r, "is_first_req") == 1) return best;
        if (id == 0) return 0;
        for (JsonObject c : b.seedList("coupons")) if (i(c, "bonus_id") == id && usable(u, c, amount)) return id;
        throw new Fail("优惠券不可用");
    }

    double bonusMoney(int id) {
        for (JsonObject c : b.seedList("coupons")) if (i(c, "bonus_id") == id) return Double.parseDouble(s(c, "type_money"));
        return 0;
    }

    List<Object> bonusList(User u, double amount, int selected) {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : b.seedList("coupons"))
            if (usable(u, c, amount))
                list.add(m("bonus_id", i(c, "bonus_id"), "type_name", s(c, "type_name"), "type_money", "￥" + s(c, "type_money"),
                        "min_goods_amount", "满" + s(c, "min_goods_amount") + "可用", "time_interval", "长期有效", "color", "#D1A570",
                        "name", "", "status", 0, "is_selected", i(c, "bonus_id") == selected ? 1 : 0));
        return list;
    }

    // ---- orders ----

    Order order(User u, int id) {
        for (Order d : orders.getOrDefault(u.id, List.of())) if (d.id == id) return d;
        throw new Fail("订单不存在");
    }

    Order newOrder(Req r, User u, Map<Integer, Integer> goods, Address a) {
        Order d = new Order();
        d.id = nextOrder++;
        d.userId = u.id;
        d.status = 1;
        d.payId = r.num("pay_id");
        if (d.payId != 1 && d.payId != 2) throw new Fail("参数pay_id错误");
        d.goods.putAll(goods);
        d.goodsAmount = amount(goods);
        d.discount = cut(goods);
        int bonusId = num0(r, "bonus_id");
        if (bonusId != 0) {
            bonusParam(r, u, d.goodsAmount - d.discount, 0);
            d.bonusId = bonusId;
            d.bonus = bonusMoney(bonusId);
            usedBonus.computeIfAbsent(u.id, k -> new HashSet<>()).add(bonusId);
        }
        d.address = copy(a);
        Date now = new Date();
        d.addEpoch = now.getTime() / 1000;
        d.addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
        d.sn = "QD" + new SimpleDateFormat("yyyyMMdd").format(now) + d.id;
        orders.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, d);
        return d;
    }

    static double pay(Order d) {
        return round(d.goodsAmount - d.discount - d.bonus);
    }

    static int count(Order d) {
        int n = 0;
        for (int v : d.goods.values()) n += v;
        return n;
    }

    static String desc(Order d) {
        switch (d.status) {
            case 1: return "请在30分钟内完成支付";
            case 2: return "商家正在备货";
            case 3: return "商品已发出，请注意查收";
            case 4: return "交易已完成";
            default: return "订单已取消";
        }
    }

    List<Object> buttons(Order d) {
        Map<String, Object> del = m("text", "删除订单", "tag", 2), again = m("text", "再次购买", "tag", 3);
        switch (d.status) {
            case 1: return List.of(m("text", "取消订单", "tag", 1), m("text", "去支付", "tag", 9));
            case 2: return List.of(m("text", "提醒发货", "tag", 5));
            case 3: return List.of(m("text", "查看物流", "tag", 4), m("text", "确认收货", "tag", 6));
            case 4: break;
            default: return List.of(del, again);
        }
        // received: evaluate while a line has none; then read the first line's evaluation and follow it up once
        boolean open = false;
        for (int id : d.goods.keySet()) open |= b.shop.evaluationOf(backId(d, id)) == null;
        if (open) return List.of(del, again, m("text", "评价", "tag", 16));
        ShopRoutes.Evaluation first = b.shop.evaluationOf(backId(d, d.goods.keySet().iterator().next()));
        if (first.append == null) return List.of(again, m("text", "查看评价", "tag", 7), m("text", "追评", "tag", 8));
        return List.of(del, again, m("text", "查看评价", "tag", 7));
    }

    /** An order line's id for after-sale and evaluation: the order id times 100 plus the goods id. */
    static int backId(Order d, int goodsId) {
        return d.id * 100 + goodsId;
    }

    /** The received order holding a line, whoever's it is. */
    Order received(int backId) {
        for (List<Order> list : orders.values())
            for (Order d : list) if (d.status == 4 && d.id == backId / 100 && d.goods.containsKey(backId % 100)) return d;
        throw new Fail("订单商品不存在");
    }

    /** A goods row of an order: its back_id and, once received, the after-sale entry while the line has no request. */
    Map<String, Object> orderLine(Req r, Order d, int id, int n) {
        Map<String, Object> item = orderGoods(r, id, n);
        item.put("back_id", backId(d, id));
        if (d.status == 4 && !b.shop.sales.containsKey(backId(d, id))) item.put("button", List.of(m("tag", 10, "text", "申请售后")));
        return item;
    }

    Map<String, Object> orderDone(Order d) {
        return m("order_id", d.id, "order_sn", d.sn, "pay_status", "0", "shipping_status", "0", "pay_money", (float) pay(d),
                "pay_money_formated", "￥" + money(pay(d)), "add_time", d.addEpoch, "pay_end_time", d.addEpoch + 1800);
    }

    Map<String, Object> orderItem(Req r, Order d) {
        List<Object> goods = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : d.goods.entrySet()) goods.add(orderLine(r, d, e.getKey(), e.getValue()));
        return m("order_id", d.id, "order_sn", d.sn, "status_desc", STATUS[d.status], "order_status", d.status,
                "merchant_name", s(b.seed, "shop_name"), "pay_money", (float) pay(d), "goods_num", "共" + count(d) + "件",
                "goods_info", goods, "button", buttons(d), "timestamp_current", System.currentTimeMillis() / 1000,
                "timestamp_end", d.status == 1 ? d.addEpoch + 1800 : 0);
    }

    // ---- addresses ----

    Address address(int userId, int id) {
        for (Address a : addresses.getOrDefault(userId, List.of())) if (a.id == id) return a;
        throw new Fail("收货地址不存在");
    }

    Address defaultAddress(User u) {
        List<Address> list = addresses.getOrDefault(u.id, List.of());
        for (Address a : list) if (a.isDefault == 1) return a;
        return list.isEmpty() ? null : list.get(0);
    }

    /** The cart's order goes to the address that checkStatus last accepted, else to the default one. */
    Address flowAddress(User u) {
        for (Address a : addresses.getOrDefault(u.id, List.of())) if (Integer.valueOf(a.id).equals(flowAddress.get(u.id))) return a;
        return defaultAddress(u);
    }

    static Address copy(Address a) {
        Address c = new Address();
        c.id = a.id;
        c.province = a.province;
        c.city = a.city;
        c.district = a.district;
        c.address = a.address;
        c.consignee = a.consignee;
        c.phone = a.phone;
        c.isDefault = a.isDefault;
        return c;
    }

    /** Checks and takes the fields of an add or edit request: the district must lie in the city, the city in the province. */
    Address fill(Req r, Address a) {
        int province = r.num("province"), city = r.num("city"), district = r.num("district");
        if (parent(city) != province || parent(district) != city) throw new Fail("地区错误");
        String phone = r.str("phone"), address = r.str("address"), consignee = r.str("consignee");
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式错误");
        a.province = province;
        a.city = city;
        a.district = district;
        a.address = address;
        a.consignee = consignee;
        a.phone = phone;
        return a;
    }

    /** The first address, or one sent with is_default 1, becomes the only default; a default is never unset. */
    static void setDefault(List<Address> list, Address a, boolean isDefault) {
        if (isDefault || list.size() == 1) for (Address o : list) o.isDefault = o == a ? 1 : 0;
    }

    int parent(int regionId) {
        for (JsonObject o : b.seedList("regions")) if (i(o, "region_id") == regionId) return i(o, "parent_id");
        return -1;
    }

    String region(int regionId) {
        for (JsonObject o : b.seedList("regions")) if (i(o, "region_id") == regionId) return s(o, "region_name");
        return "";
    }

    Map<String, Object> address(Req r, Address a) {
        return m("address_id", a.id, "consignee", a.consignee, "country", 1, "province", a.province, "city", a.city,
                "district", a.district, "address", a.address, "tel", a.phone, "phone", a.phone, "is_default", a.isDefault,
                "province_name", region(a.province), "city_name", region(a.city), "district_name", region(a.district),
                "country_name", "中国");
    }
}
