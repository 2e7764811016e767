// Stand-in routes of the VIP area: the VIP page (plans, rights, grade cards) and the growth-value
// record, from seed.json. Opening VIP goes through an application (consult_add, EnterpriseRoutes);
// no payment is made here.
package stub.server;

import com.google.gson.JsonObject;

import java.util.*;

import stub.server.BackendStub.Req;

import static stub.server.BackendStub.*;

final class VipRoutes {
    final BackendStub b;

    VipRoutes(BackendStub b) {
        this.b = b;

        b.routes.put("POST api/enterprise/primeflow/list", r -> {
            User u = r.auth();
            int exp = experience(u);
            List<Object> grades = new ArrayList<>();
            int prev = 0, current = 0;
            for (JsonObject g : b.seedList("vip_grades")) {
                // the card of the first grade not yet reached is the one with the progress
                boolean got = exp >= i(g, "experience");
                boolean show = !got && current == 0;
                if (show) current = i(g, "grade");
                grades.add(m("grade", i(g, "grade"), "image", r.url(s(g, "image")), "img", r.url(s(g, "image")),
                        "bg_img", r.url("grade_bg.png"), "arrow_img", r.url("arrow.png"), "text_color", "#FF8B5A00",
                        "equity_title", s(g, "name"), "gradetails_text", s(g, "text"), "is_get", got ? 1 : 0,
                        "is_show", show ? 1 : 0, "experience", i(g, "experience"), "vip_img", r.url(s(g, "image"))));
                prev = got ? i(g, "grade") : prev;
            }
            List<Object> plans = new ArrayList<>(), rights = new ArrayList<>();
            for (JsonObject p : b.seedList("vip_plans"))
                plans.add(m("id", i(p, "id"), "name", s(p, "name"), "des", s(p, "des"), "price", i(p, "price"),
                        "name_img", r.url(s(p, "image")), "vip_img", r.url(s(p, "image")), "bg_img", r.url("vip_bg.png"),
                        "bg_img_size", "375*520", "vip_img_size", "343*130", "is_get", u.isVip));
            for (JsonObject o : b.seedList("vip_rights"))
                rights.add(m("icon_cname", s(o, "icon_cname"), "icon_logo", r.url(s(o, "icon_logo")), "link", "",
                        "description", s(o, "description"), "img", r.url(s(o, "icon_logo"))));
            JsonObject vip = b.seed.getAsJsonObject("vip");
            return ok(m("user_info", m("avatar", r.url(u.avatar), "user_name", u.nickname, "is_vip", u.isVip,
                            "vip_text", u.isVip == 1 ? "会员生效中" : s(vip, "vip_text"), "vip_img", r.url(s(vip, "vip_img")),
                            "vip_button", u.isVip == 1 ? "续费" : "", "button_prompt", ""),
                    "user_gradetails", m("grade_list", grades, "gradetails", exp, "user_grade", prev, "size", "343*149"),
                    "prime_std", plans, "interests_list", rights, "rights_list", rights, "equity_title", s(vip, "equity_title"),
                    "vip_background_img", r.url(s(vip, "vip_background_img")), "button_text", "立即咨询",
                    "button_tip", u.isVip == 1 ? "" : "企业开通享专属价", "rule_link", ""));
        });
        b.routes.put("POST api/primeflow/buy", r -> {
            User u = r.auth();
            JsonObject p = b.seedList("vip_plans").get(0);
            List<Object> rights = new ArrayList<>();
            for (JsonObject o : b.seedList("vip_rights"))
                rights.add(m("icon_cname", s(o, "icon_cname"), "icon_logo", r.url(s(o, "icon_logo")), "link", "",
                        "description", s(o, "description")));
            return ok(m("title", s(b.seed.getAsJsonObject("vip"), "equity_title"), "rights_list", rights,
                    "prime_info", m("prime_id", i(p, "id"), "price", String.valueOf(i(p, "price")), "price_desc", "元/年"),
                    "prime_status", u.isVip, "user_info", m("user_name", u.nickname, "avatar", r.url(u.avatar)),
                    "buy_botton", "立即咨询"));
        });
        b.routes.put("POST api/center/Center/gradetails_list", r -> {
            User u = r.auth();
            List<Object> list = new ArrayList<>();
            for (JsonObject g : b.seedList("vip_growth"))
                if (i(g, "user_id") == u.id)
                    list.add(m("id", String.valueOf(list.size() + 1), "type", s(g, "type"),
                            "experience", "+" + i(g, "experience"), "createtime", s(g, "createtime")));
            Collections.reverse(list);
            return ok(m("experiences", String.valueOf(experience(u)), "pagecount", pageCount(list), "list", page(list, r.page())));
        });
    }

    int experience(User u) {
        int n = 0;
        for (JsonObject g : b.seedList("vip_growth")) if (i(g, "user_id") == u.id) n += i(g, "experience");
        return n;
    }
}
