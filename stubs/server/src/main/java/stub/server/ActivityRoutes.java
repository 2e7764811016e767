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
