// Stand-in routes of the enterprise area: applications (consultations), staff and position groups
// of the seed's enterprise, answered from in-memory state that starts from seed.json.
package stub.server;

import com.google.gson.JsonObject;

import java.util.*;

import stub.server.BackendStub.Req;

import static stub.server.BackendStub.*;

final class EnterpriseRoutes {
    final BackendStub b;
    final List<Map<String, Object>> applications = new ArrayList<>();
    final LinkedHashMap<Integer, Map<String, Object>> staff = new LinkedHashMap<>();
    final LinkedHashMap<Integer, String> positions = new LinkedHashMap<>();
    int nextStaff, nextPosition;

    EnterpriseRoutes(BackendStub b) {
        this.b = b;
        for (JsonObject o : b.seedList("staff")) {
            Map<String, Object> s = m("id", i(o, "id"), "name", s(o, "name"), "phone", s(o, "phone"), "level", i(o, "level"),
                    "position", s(o, "position"), "hiredate", s(o, "hiredate"), "position_id", i(o, "position_id"),
                    "ownership_enterprise", enterprise(), "createtime", 0, "updatetime", 0, "logintime", 0);
            staff.put(i(o, "id"), s);
            nextStaff = Math.max(nextStaff, i(o, "id"));
        }
        for (JsonObject o : b.seedList("positions")) {
            positions.put(i(o, "id"), s(o, "name"));
            nextPosition = Math.max(nextPosition, i(o, "id"));
        }

        // applications for the enterprise service or VIP: again=1 is a resubmission
        b.routes.put("POST api/enterprise/Consult/consult_add", r -> {
            User u = r.auth();
            // the VIP page applies with the user's enterprise name, empty for a user of none
            String name = r.p.getOrDefault("enterprise_name", ""), person = r.str("contact_person"), phone = r.str("contact_number");
            if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式错误");
            applications.add(m("user_id", u.id, "enterprise_name", name, "contact_person", person, "contact_number", phone,
                    "consultation_content", r.p.getOrDefault("consultation_content", ""), "again", r.p.getOrDefault("again", "0")));
            return env(1, "提交成功", null);
        });

        b.routes.put("POST api/enterprise/Staff/staff_list", r -> ok(staffList(r)));
        b.routes.put("POST api/enterprise/Course/staff_check", r -> ok(staffList(r)));
        b.routes.put("POST api/enterprise/Staff/staff_add", r -> {
            member(r);
            Map<String, Object> s = m("id", ++nextStaff, "ownership_enterprise", enterprise(), "position_id", 0,
                    "createtime", (int) (System.currentTimeMillis() / 1000), "updatetime", 0, "logintime", 0);
            fill(r, s);
            staff.put(nextStaff, s);
            return env(1, "添加成功", null);
        });
        b.routes.put("POST api/enterprise/Staff/staff_update", r -> {
            member(r);
            fill(r, staffById(r.num("id")));
            return env(1, "修改成功", null);
        });
        b.routes.put("POST api/enterprise/Staff/staff_del", r -> {
            member(r);
            staffById(r.num("id"));
            staff.remove(r.num("id"));
            return env(1, "删除成功", null);
        });
        b.routes.put("POST api/enterprise/Staff/position_staff_del", r -> {
            own(r.auth());
            Map<String, Object> s = staffById(r.num("staff_id"));
            if ((int) s.get("position_id") == 0) throw new Fail("该员工不在部门中");
            s.put("position_id", 0);
            return env(1, "已移出部门", null);
        });

        b.routes.put("POST api/enterprise/Staff/position_list", r -> {
            member(r);
            List<Object> groups = new ArrayList<>();
            Map<Integer, String> all = new LinkedHashMap<>(positions);
            all.put(0, "无职位组"); // staff in no group; shown only when there are some, and not editable
            for (Map.Entry<Integer, String> p : all.entrySet()) {
                List<Object> in = new ArrayList<>();
                for (Map<String, Object> s : staff.values()) if ((int) s.get("position_id") == p.getKey()) in.add(s);
                if (p.getKey() != 0 || !in.isEmpty())
                    groups.add(m("groupID", p.getKey(), "groupName", p.getValue(), "groupCount", in.size(), "groupStaffs", in));
            }
            return ok(groups);
        });
        b.routes.put("POST api/enterprise/Staff/position_add", r -> {
            member(r);
            String name = r.str("name");
            List<Integer> ids = staffIds(r);
            positions.put(++nextPosition, name);
            for (int id : ids) staff.get(id).put("position_id", nextPosition);
            return env(1, "添加成功", null);
        });
        b.routes.put("POST api/enterprise/Staff/position_update", r -> {
            member(r);
            int id = position(r.num("id"));
            String name = r.str("name");
            List<Integer> ids = staffIds(r);
            positions.put(id, name);
            for (Map<String, Object> s : staff.values()) {
                if (ids.contains((Integer) s.get("id"))) s.put("position_id", id);
                else if ((int) s.get("position_id") == id) s.put("position_id", 0);
            }
            return env(1, "修改成功", null);
        });
        b.routes.put("POST api/enterprise/Staff/position_del", r -> {
            own(r.auth());
            int id = position(r.num("id"));
            positions.remove(id);
            for (Map<String, Object> s : staff.values()) if ((int) s.get("position_id") == id) s.put("position_id", 0);
            return env(1, "删除成功", null);
        });

        new TrainingRoutes(b, this);
    }

    String enterprise() {
        return s(b.seed.getAsJsonObject("enterprise"), "id");
    }

    /** The enterprise of the staff member with this phone; "" for one who is none. */
    String of(String phone) {
        for (Map<String, Object> s : staff.values()) if (s.get("phone").equals(phone)) return enterprise();
        return "";
    }

    /** user_status: 2 for the enterprise's manager (its staff of the top level), 1 for other users. */
    int status(User u) {
        for (Map<String, Object> s : staff.values())
            if (s.get("phone").equals(u.mobile) && (int) s.get("level") == 3 && !u.enterprise.isEmpty()) return 2;
        return 1;
    }

    /** The user must belong to the enterprise named by ownership_enterprise. */
    User member(Req r) {
        User u = r.auth();
        if (!r.str("ownership_enterprise").equals(u.enterprise)) throw new Fail("您不是该企业的成员");
        return u;
    }

    User own(User u) {
        if (!enterprise().equals(u.enterprise)) throw new Fail("您不是企业成员");
        return u;
    }

    List<Object> staffList(Req r) {
        member(r);
        return new ArrayList<>(staff.values());
    }

    Map<String, Object> staffById(int id) {
        Map<String, Object> s = staff.get(id);
        if (s == null) throw new Fail("员工不存在");
        return s;
    }

    int position(int id) {
        if (!positions.containsKey(id)) throw new Fail("职位组不存在");
        return id;
    }

    /** name, phone, level (1 to 3), position and hiredate of a staff form. */
    void fill(Req r, Map<String, Object> s) {
        String phone = r.str("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式错误");
        for (Map<String, Object> o : staff.values())
            if (o != s && o.get("phone").equals(phone)) throw new Fail("该手机号已是企业成员");
        int level = r.num("level");
        if (level < 1 || level > 3) throw new Fail("参数level错误");
        String hiredate = r.str("hiredate");
        if (!hiredate.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) throw new Fail("参数hiredate错误");
        s.putAll(m("name", r.str("name"), "phone", phone, "level", level, "position", r.str("position"), "hiredate", hiredate,
                "updatetime", (int) (System.currentTimeMillis() / 1000)));
    }

    /** staff_ids: comma-separated ids of staff; may be empty. */
    List<Integer> staffIds(Req r) {
        List<Integer> ids = new ArrayList<>();
        String v = r.p.getOrDefault("staff_ids", "");
        for (String id : v.split(",")) {
            if (id.isEmpty()) continue;
            try {
                int n = Integer.parseInt(id.trim());
                staffById(n);
                if (!ids.contains(n)) ids.add(n);
            } catch (NumberFormatException e) {
                throw new Fail("参数staff_ids错误");
            }
        }
        return ids;
    }
}
