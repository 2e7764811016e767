// Stand-in routes of the daily sign-in area: the week's sign-in grid, making up a missed day, daily
// tasks and their rewards, the coin balance with its records, and the coin exchange hall, from
// in-memory state that starts from seed.json.
package stub.server;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

import stub.server.BackendStub.Req;

import static stub.server.BackendStub.*;

final class SignInRoutes {
    static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** One user's coins: balance, records (title, +/-amount, time; newest last), signed days, task states. */
    static class Wallet {
        int coins;
        final List<String[]> records = new ArrayList<>();
        final TreeSet<LocalDate> signed = new TreeSet<>();
        final Map<Integer, Integer> tasks = new HashMap<>(); // task id -> 2 once its reward is claimed
    }

    final BackendStub b;
    final Map<Integer, Wallet> wallets = new HashMap<>();
    final Map<Integer, Integer> stock = new HashMap<>();

    SignInRoutes(BackendStub b) {
        this.b = b;
        for (JsonObject g : b.seedList("exchange_goods")) stock.put(i(g, "id"), i(g, "stock"));
        JsonObject sign = b.seed.getAsJsonObject("sign");

        b.routes.put("POST api/Usersign/sign_list", r -> {
            User u = r.auth();
            Wallet w = wallet(u);
            LocalDate today = LocalDate.now(), monday = today.with(DayOfWeek.MONDAY);
            List<Object> days = new ArrayList<>();
            for (int d = 0; d < 7; d++) {
                LocalDate day = monday.plusDays(d);
                boolean done = w.signed.contains(day);
                days.add(m("id", d + 1, "name", day.equals(today) ? "今天" : DAYS[d], "des", "+" + i(sign, "reward"),
                        "image1", r.url("coin_off.png"), "image2", r.url("coin_on.png"), "sign_status", done ? 1 : 0));
            }
            List<Object> tasks = new ArrayList<>();
            for (JsonObject t : b.seedList("sign_tasks")) {
                String link = s(t, "link");
                tasks.add(m("id", i(t, "id"), "type", i(t, "type"), "name", s(t, "name"), "des", s(t, "des"),
                        "reward", i(t, "reward"), "task_status", status(u, w, t), "book_id", i(t, "book_id"),
                        "cycle", 1, "image", r.url("task" + i(t, "id") + ".png"),
                        "link", link.isEmpty() ? "" : "http://" + r.host + "/page/" + link));
            }
            return ok(m("title", s(sign, "title"), "des", s(sign, "des"), "bg_img1", r.url("sign_bg1.png"),
                    "bg_img2", r.url("sign_bg2.png"), "pavilion_img", r.url("coin.png"), "pavilion_num", w.coins,
                    "is_replenish", replenish(w), "sign_set", days, "sign_task", tasks, "now_incount", w.signed.size()));
        });
        b.routes.put("POST api/Usersign/complete_sign", r -> {
            Wallet w = wallet(r.auth());
            int kind = r.num("is_replenish");
            LocalDate day;
            if (kind == 0) {
                day = LocalDate.now();
                if (w.signed.contains(day)) throw new Fail("今天已经签到过了");
            } else if (kind == 1) {
                day = missed(w);
                if (day == null) throw new Fail("没有可补签的日期");
            } else {
                throw new Fail("参数is_replenish错误");
            }
            w.signed.add(day);
            int reward = i(sign, "reward");
            w.coins += reward;
            w.records.add(new String[]{kind == 0 ? "每日签到" : "补签" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日",
                    "+" + reward, LocalDateTime.now().format(TIME), "sign"});
            return env(1, "签到成功", m("pavilion_des", "+" + reward + "草亭币", "pavilion_img", r.url("coin.png"),
                    "up_img", r.url("sign_popup.png")));
        });
        b.routes.put("POST api/Bookshare/app_share", r -> ok(m("title", s(b.seed, "shop_name"),
                "content", s(sign, "des"), "image", r.url("logo.png"), "link", "http://" + r.host + "/page/service")));
        b.routes.put("POST api/Usersign/receive_award", r -> {
            User u = r.auth();
            Wallet w = wallet(u);
            int id = r.num("task_id");
            JsonObject task = null;
            for (JsonObject t : b.seedList("sign_tasks")) if (i(t, "id") == id) task = t;
            if (task == null) throw new Fail("任务不存在");
            if (status(u, w, task) != 1) throw new Fail(status(u, w, task) == 2 ? "奖励已领取" : "任务未完成");
            w.tasks.put(id, 2);
            w.coins += i(task, "reward");
            w.records.add(new String[]{s(task, "name"), "+" + i(task, "reward"), LocalDateTime.now().format(TIME), "task"});
            return env(1, "领取成功", null);
        });

        // coins
        b.routes.put("POST api/Usersign/pavilion_details", r -> details(r, null, "暂无草亭币明细"));
        b.routes.put("POST api/Usersign/sign_details", r -> details(r, "sign", "暂无签到记录"));
        b.routes.put("POST api/Usersign/exchange_details", r -> details(r, "exchange", "暂无兑换记录"));
        b.routes.put("POST api/Usersign/pavilion_list", r -> {
            Wallet w = wallet(r.auth());
            List<Object> list = new ArrayList<>();
            for (JsonObject g : b.seedList("exchange_goods"))
                list.add(m("id", i(g, "id"), "name", s(g, "name"), "des", s(g, "des"), "expend", i(g, "expend"),
                        "image", r.url(s(g, "image")), "rule", s(g, "rule")));
            return ok(m("pavilion_num", w.coins, "exchange_list", list));
        });
        b.routes.put("POST api/Usersign/exchange_goods", r -> {
            Wallet w = wallet(r.auth());
            int id = r.num("exchange_id");
            JsonObject goods = null;
            for (JsonObject g : b.seedList("exchange_goods")) if (i(g, "id") == id) goods = g;
            if (goods == null) throw new Fail("商品不存在");
            if (stock.get(id) <= 0) throw new Fail("已兑完");
            if (w.coins < i(goods, "expend")) throw new Fail("草亭币不足");
            w.coins -= i(goods, "expend");
            stock.merge(id, -1, Integer::sum);
            w.records.add(new String[]{"兑换" + s(goods, "name"), "-" + i(goods, "expend"), LocalDateTime.now().format(TIME), "exchange"});
            return env(1, "兑换成功", null);
        });
    }

    Wallet wallet(User u) {
        return wallets.computeIfAbsent(u.id, k -> {
            Wallet w = new Wallet();
            JsonObject coins = b.seed.getAsJsonObject("sign").getAsJsonObject("coins");
            if (coins.has(String.valueOf(u.id))) {
                w.coins = coins.get(String.valueOf(u.id)).getAsInt();
                w.records.add(new String[]{"新人礼包", "+" + w.coins, LocalDate.now().minusDays(7).atTime(9, 0).format(TIME), "gift"});
            }
            return w;
        });
    }

    /** 0 to do, 1 to claim, 2 done: a task is to claim once the stand-in has recorded the action it names
     *  (type 4 a book's share poster, type 6 a post of today, any other 10 minutes of listening). */
    int status(User u, Wallet w, JsonObject t) {
        if (w.tasks.getOrDefault(i(t, "id"), 0) == 2) return 2;
        boolean done;
        switch (i(t, "type")) {
            case 4: done = b.player.shared.contains(u.id); break;
            case 6: done = b.social.posts.values().stream().anyMatch(p -> p.userId == u.id && p.createtime.equals(LocalDate.now().toString())); break;
            default: done = b.player.listened(u.id) >= 600;
        }
        return done ? 1 : 0;
    }

    /** The first day of this week before today that is not signed, or null. */
    LocalDate missed(Wallet w) {
        for (LocalDate d = LocalDate.now().with(DayOfWeek.MONDAY); d.isBefore(LocalDate.now()); d = d.plusDays(1))
            if (!w.signed.contains(d)) return d;
        return null;
    }

    /** 0: sign today; 1: today is signed, make up a missed day of this week; 2: all signed, share. */
    int replenish(Wallet w) {
        if (!w.signed.contains(LocalDate.now())) return 0;
        return missed(w) != null ? 1 : 2;
    }

    Object details(Req r, String kind, String empty) {
        Wallet w = wallet(r.auth());
        List<Object> list = new ArrayList<>();
        for (String[] rec : w.records)
            if (kind == null || kind.equals(rec[3])) list.add(m("title", rec[0], "income_expenditure", rec[1], "createtime", rec[2]));
        Collections.reverse(list);
        return ok(m("pavilion_num", String.valueOf(w.coins), "details_list", list, "empty_img", r.url("empty.png"),
                "title", empty, "rule_link", "http://" + r.host + "/page/coin_rule"));
    }
}
