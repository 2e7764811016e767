// Stand-in routes of the account area: sign-in through WeChat (the code that WeChat hands the app
// stands for the WeChat account), bindings of WeChat/QQ and of the phone number, and cancellation.
package stub.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stub.server.BackendStub.env;
import static stub.server.BackendStub.m;
import static stub.server.BackendStub.ok;

final class AccountRoutes {
    final Map<Integer, String> wx = new HashMap<>(), qq = new HashMap<>(); // user id -> bound third-party id

    AccountRoutes(BackendStub b) {
        b.routes.put("POST api/Verify/login_third", r -> {
            Map<Integer, String> bound = platform(r.str("third_id"));
            String id = r.str("third_code");
            for (Map.Entry<Integer, String> e : bound.entrySet())
                if (e.getValue().equals(id)) return env(1, "登录成功", b.session(r, b.byId(e.getKey())));
            return env(1, "未绑定手机号", null);
        });
        // a phone login that carries a third-party id binds it to the phone's account
        Function<BackendStub.Req, Object> login = b.routes.get("POST api/Verify/login");
        b.routes.put("POST api/Verify/login", r -> {
            String third = r.p.get("third_id"), id = r.p.get("third_code");
            Map<Integer, String> bound = third == null || third.isEmpty() ? null : platform(third);
            if (bound != null && (id == null || id.isEmpty() || bound.containsValue(id))) throw new BackendStub.Fail("第三方账号错误");
            Object answer = login.apply(r);
            if (bound != null) bound.put(b.users.get(r.str("tel")).id, id);
            return answer;
        });

        b.routes.put("POST api/center/center/account_binding", r -> {
            BackendStub.User u = r.auth();
            return ok(m("mobile", u.mobile, "wx_id", wx.getOrDefault(u.id, ""), "qq_id", qq.getOrDefault(u.id, ""), "apple_id", ""));
        });
        // one endpoint, three uses: del_type unbinds, third_id binds, mobile + code moves the account to a new number
        b.routes.put("POST api/center/center/update_binding", r -> {
            BackendStub.User u = r.auth();
            if (r.p.containsKey("del_type")) {
                String type = r.str("del_type");
                if (!type.equals("wx") && !type.equals("qq")) throw new BackendStub.Fail("参数del_type错误");
                if (platform(type + "_id").remove(u.id) == null) throw new BackendStub.Fail("未绑定");
                return env(1, "解绑成功", null);
            }
            if (r.p.containsKey("third_id")) {
                Map<Integer, String> bound = platform(r.str("third_id"));
                String id = r.str("third_code");
                if (bound.containsValue(id)) throw new BackendStub.Fail("该账号已绑定其他用户");
                bound.put(u.id, id);
                return env(1, "绑定成功", null);
            }
            String tel = r.str("mobile");
            if (!r.str("code").equals(b.smsCodes.get(tel))) throw new BackendStub.Fail("验证码错误");
            if (b.users.containsKey(tel)) throw new BackendStub.Fail("该手机号已注册");
            b.smsCodes.remove(tel);
            b.users.remove(u.mobile);
            u.mobile = tel;
            b.users.put(tel, u);
            return env(1, "手机号修改成功", null);
        });

        b.routes.put("POST api/center/center/get_account_tip", r -> {
            BackendStub.User u = r.auth();
            List<Object> rules = List.of(m("title", "账号处于安全状态", "content", "账号在注销前没有被盗、被封等风险"),
                    m("title", "账号内权益已结清", "content", "注销后会员权益、购买记录与收藏将无法找回"));
            return ok(m("big_title", "注销" + u.nickname + "的账号", "content", rules, "button_name", "申请注销",
                    "link", "http://" + r.host + "/page/service", "is_can_continue", u.enterprise.isEmpty() ? 1 : 0,
                    "error_tip", u.enterprise.isEmpty() ? "" : "企业账号请联系企业管理员注销"));
        });
        b.routes.put("POST api/center/center/account_cancellation", r -> {
            BackendStub.User u = r.auth();
            if (!u.enterprise.isEmpty()) throw new BackendStub.Fail("企业账号请联系企业管理员注销");
            b.users.remove(u.mobile);
            b.tokens.values().removeIf(t -> t == u);
            wx.remove(u.id);
            qq.remove(u.id);
            return env(1, "账号已注销", null);
        });
    }

    Map<Integer, String> platform(String thirdId) {
        if (thirdId.equals("wx_id")) return wx;
        if (thirdId.equals("qq_id")) return qq;
        throw new BackendStub.Fail("参数third_id错误");
    }
}
