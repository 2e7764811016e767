// Stand-in routes of the training area: course tasks and learning-map tasks of the enterprise's
// staff, the course library, study time, statistics and comments, from in-memory state that starts
// from seed.json. Study time is kept in seconds a staff member and course; a course is done when
// its book's total_time (minutes) is reached.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;

import stub.server.BackendStub.Req;

import static stub.server.BackendStub.*;

/**
 * Registers handlers in the backend's route table that read and change shared in-memory state: two
 * insertion-ordered task maps, a map of seconds studied per staff member and course, a map of
 * seconds per staff member and day, and the seeded comments. The constructor first builds the
 * tasks from the seed lists, with start and end dates counted from nine o'clock today. Status
 * codes come from itemStatus, which compares the seconds studied with each course's total_time
 * times 60 and with the task's dates; taskStatus and the list builders reuse it. The center_user
 * handler calls the handler already stored under its key, so that handler must be registered
 * before this constructor runs. train_add records the time here and then hands off to a previously
 * stored handler only if one exists.
 */
final class TrainingRoutes {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    static final DateTimeFormatter DATE_IN = DateTimeFormatter.ofPattern("yyyy/M/d H:m");

    /** A course task (nodes == null) or a map task (nodes: course ids a node). */
    static class Task {
        int id, courseId, type;
        String name = "", des = "";
        List<List<Integer>> nodes;
        List<Integer> staff = new ArrayList<>();
        LocalDateTime start, end;
        boolean cancelled;
    }

    final BackendStub b;
    final EnterpriseRoutes e;
    final LinkedHashMap<Integer, Task> tasks = new LinkedHashMap<>();
    final LinkedHashMap<Integer, Task> mapTasks = new LinkedHashMap<>();
    final Map<String, Integer> seconds = new HashMap<>(); // "staff:course" -> seconds studied
    final Map<Integer, TreeMap<LocalDate, Integer>> days = new HashMap<>(); // staff -> day -> seconds
    final List<JsonObject> comments;
    int nextTask, nextMapTask;

    TrainingRoutes(BackendStub b, EnterpriseRoutes e) {
        this.b = b;
        this.e = e;
        LocalDateTime today = LocalDate.now().atTime(9, 0);
        for (JsonObject o : b.seedList("course_tasks")) {
            Task t = seedTask(o, today);
            t.courseId = i(o, "course_id");
            tasks.put(t.id, t);
            nextTask = Math.max(nextTask, t.id);
        }
        for (JsonObject o : b.seedList("map_tasks")) {
            Task t = seedTask(o, today);
            t.name = s(o, "name");
            t.des = s(o, "des");
            t.type = i(o, "type");
            t.nodes = new ArrayList<>();
            for (JsonElement n : o.getAsJsonArray("nodes")) {
                List<Integer> ids = new ArrayList<>();
                for (JsonElement c : n.getAsJsonArray()) ids.add(c.getAsInt());
                t.nodes.add(ids);
            }
            mapTasks.put(t.id, t);
            nextMapTask = Math.max(nextMapTask, t.id);
        }
        comments = b.seedList("course_comments");

        // my training
        b.routes.put("POST api/enterprise/Course/staff_course_list", r -> {
            int staff = me(r);
            int status = filter(r);
            List<Object> list = new ArrayList<>();
            for (Task t : tasks.values())
                if (t.staff.contains(staff) && matches(status, itemStatus(t, staff))) list.add(myCourse(r, t, staff));
            return ok(list);
        });
        b.routes.put("POST api/enterprise/Course/course_barrier_list", r -> {
            int staff = me(r);
            int status = filter(r);
            List<Object> list = new ArrayList<>();
            for (Task t : mapTasks.values())
                if (t.staff.contains(staff) && matches(status, itemStatus(t, staff))) list.add(myMap(r, t, staff));
            return ok(list);
        });
        // the Me tab's counts: the user's tasks not joined and studying (PlayerRoutes gives the time)
        Function<Req, Object> center = b.routes.get("POST api/enterprise/Center/center_user");
        b.routes.put("POST api/enterprise/Center/center_user", r -> {
            Object answer = center.apply(r);
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) ((Map<?, ?>) ((Map<?, ?>) answer).get("data")).get("user_info");
            int staff = staffOf(r.user()), no = 0, in = 0;
            List<Task> all = new ArrayList<>(tasks.values());
            all.addAll(mapTasks.values());
            for (Task t : all) {
                int status = t.staff.contains(staff) ? itemStatus(t, staff) : -1;
                no += status == 0 ? 1 : 0;
                in += status == 1 ? 1 : 0;
            }
            if (info != null) info.putAll(m("no_count", String.valueOf(no), "in_count", String.valueOf(in)));
            return answer;
        });
        // the player's training total (PlayerRoutes) counts the same time
        Function<Req, Object> player = b.routes.get("POST api/enterprise/Course/train_add");
        b.routes.put("POST api/enterprise/Course/train_add", r -> {
            int staff = me(r);
            int course = course(r.num("course_id"));
            int time = r.num("traintime");
            if (time <= 0) throw new Fail("参数traintime错误");
            seconds.merge(staff + ":" + course, time, Integer::sum);
            days.computeIfAbsent(staff, k -> new TreeMap<>()).merge(LocalDate.now(), time, Integer::sum);
            return player == null ? env(1, "success", null) : player.apply(r);
        });
        b.routes.put("POST api/enterprise/Center/learning_record", r -> {
            int staff = me(r);
            TreeMap<LocalDate, Integer> d = days.getOrDefault(staff, new TreeMap<>());
            int run = 0, max = 0, cur = 0, total = 0;
            LocalDate prev = null;
            List<String> calendar = new ArrayList<>();
            for (Map.Entry<LocalDate, Integer> day : d.entrySet()) {
                cur = prev != null && prev.plusDays(1).equals(day.getKey()) ? cur + 1 : 1;
                max = Math.max(max, cur);
                prev = day.getKey();
                total += day.getValue();
                calendar.add(day.getKey().toString());
            }
            if (prev != null && !prev.isBefore(LocalDate.now().minusDays(1))) run = cur;
            int read = 0;
            for (int c : courseIds()) if (secondsOf(staff, c) > 0) read++;
            return ok(m("continuous_completion", run, "continuous_completion_max", max, "cumulative_completion", d.size(),
                    "traintime_sum", total / 60, "read_sum", read, "calendar_list", calendar));
        });

        // map nodes
        b.routes.put("POST api/enterprise/Course/enterprise_node_type_list", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject o : b.seedList("maps"))
                list.add(m("id", i(o, "id"), "name", s(o, "name"), "image", r.url(s(o, "image")), "is_select", 0, "createtime", ""));
            return ok(list);
        });
        b.routes.put("POST api/enterprise/Course/enterprise_node_type_info", r -> {
            int staff = me(r);
            Task t = mapTask(r.num("id"));
            int step = 1;
            while (step <= t.nodes.size() && nodeDone(t, step, staff)) step++;
            Map<String, Object> d = myMap(r, t, staff);
            d.putAll(m("bg_img", r.url(s(map(t.type), "bg_img")), "barrier_id", t.id, "current_step", String.valueOf(step),
                    "node_num", String.valueOf(t.nodes.size()), "is_pass", step > t.nodes.size() ? 1 : 0, "book_name", t.name));
            return ok(d);
        });
        b.routes.put("POST api/enterprise/Course/course_barrier_info", r -> {
            int staff = me(r);
            Task t = mapTask(r.num("id"));
            int node = r.num("node");
            if (node < 1 || node > t.nodes.size()) throw new Fail("参数node错误");
            List<Object> list = new ArrayList<>();
            int done = 0;
            for (int c : t.nodes.get(node - 1)) {
                Map<String, Object> item = courseItem(r, c, staff);
                item.putAll(m("id", c, "status", itemStatus(t, staff, List.of(c)), "startdate", t.start.format(DATE),
                        "enddate", t.end.format(DATE), "show_mark", 0));
                if (secondsOf(staff, c) >= total(c)) done++;
                list.add(item);
            }
            int all = t.nodes.get(node - 1).size();
            return ok(m("id", t.id, "name", t.name, "des", t.des, "time", t.start.format(DATE) + "-" + t.end.format(DATE),
                    "ratio", done * 100 / all + "%", "w_count", String.valueOf(all - done), "z_count", String.valueOf(all),
                    "node", String.valueOf(node), "node_list", list));
        });

        // course library
        b.routes.put("POST api/enterprise/Index/allType", r -> {
            List<Object> list = new ArrayList<>();
            Set<Integer> used = new HashSet<>();
            for (JsonObject c : b.seedList("courses")) used.add(i(c, "type_id"));
            for (JsonObject c : b.seedList("categories"))
                if (used.contains(i(c, "type_id"))) list.add(m("type_id", i(c, "type_id"), "typename", s(c, "typename")));
            return ok(list);
        });
        b.routes.put("POST api/enterprise/Course/course_check3", r -> {
            e.member(r);
            int type = r.num("type");
            List<Object> list = new ArrayList<>();
            for (JsonObject c : b.seedList("courses")) if (i(c, "type_id") == type) list.add(library(r, c, Set.of()));
            return ok(m("page_count", pageCount(list), "list", page(list, r.page())));
        });
        b.routes.put("POST api/enterprise/Course/course_check", r -> {
            e.member(r);
            List<Object> list = new ArrayList<>();
            for (JsonObject c : b.seedList("courses")) list.add(library(r, c, Set.of()));
            return ok(list);
        });
        b.routes.put("POST api/enterprise/Course/course_check2", r -> {
            e.member(r);
            Set<String> checked = new HashSet<>(Arrays.asList(r.p.getOrDefault("check_course_ids", "").split(",")));
            List<Object> list = new ArrayList<>();
            for (JsonObject c : b.seedList("courses")) list.add(library(r, c, checked));
            return ok(list);
        });

        // course tasks
        b.routes.put("POST api/enterprise/Course/course_list", r -> {
            e.member(r);
            List<Object> list = new ArrayList<>();
            for (Task t : tasks.values()) list.add(managed(r, t));
            Collections.reverse(list);
            return ok(list);
        });
        b.routes.put("POST api/enterprise/Course/course_add", r -> {
            e.member(r);
            List<Integer> courses = ids(r.str("course_id"), true);
            List<Integer> staff = e.staffIds(r);
            if (staff.isEmpty()) throw new Fail("请选择参与任务人员");
            LocalDateTime[] period = period(r);
            for (int c : courses) {
                Task t = new Task();
                t.id = ++nextTask;
                t.courseId = c;
                t.staff = staff;
                t.start = period[0];
                t.end = period[1];
                tasks.put(t.id, t);
            }
            return env(1, "发布成功", null);
        });
        b.routes.put("POST api/enterprise/Course/course_update", r -> {
            e.member(r);
            Task t = task(tasks, r.num("id"));
            List<Integer> courses = ids(r.str("course_id"), true);
            List<Integer> staff = e.staffIds(r);
            if (staff.isEmpty()) throw new Fail("请选择参与任务人员");
            LocalDateTime[] period = period(r);
            t.courseId = courses.get(0);
            t.staff = staff;
            t.start = period[0];
            t.end = period[1];
            t.cancelled = false;
            return env(1, "更新成功", null);
        });
        b.routes.put("POST api/enterprise/Course/course_cancel", r -> {
            e.member(r);
            Task t = task(tasks, r.num("id"));
            if (t.cancelled) throw new Fail("任务已取消");
            t.cancelled = true;
            return env(1, "取消成功", null);
        });
        b.routes.put("POST api/enterprise/Course/course_del", r -> {
            e.member(r);
            tasks.remove(task(tasks, r.num("id")).id);
            return env(1, "删除成功", null);
        });

        // map tasks
        b.routes.put("POST api/enterprise/Course/course_list2", r -> {
            e.member(r);
            List<Object> list = new ArrayList<>();
            for (Task t : mapTasks.values()) {
                Map<String, Object> item = managed(r, t);
                List<Object> nodes = new ArrayList<>();
                for (List<Integer> n : t.nodes) {
                    List<Object> cs = new ArrayList<>();
                    for (int c : n) {
                        JsonObject bk = b.book(i(courseSeed(c), "book_id"));
                        cs.add(m("id", String.valueOf(c), "barrier_id", String.valueOf(t.id), "book_id", i(bk, "book_id"),
                                "book_name", s(bk, "book_name"), "book_title", s(bk, "book_title"), "image", r.url(s(bk, "image")),
                                "author", s(bk, "author")));
                    }
                    nodes.add(cs);
                }
                item.put("course_list", nodes);
                list.add(item);
            }
            Collections.reverse(list);
            return ok(list);
        });
        b.routes.put("POST api/enterprise/Course/course_barrier_add", r -> {
            e.member(r);
            Task t = new Task();
            mapForm(r, t);
            t.id = ++nextMapTask;
            mapTasks.put(t.id, t);
            return env(1, "发布成功", null);
        });
        b.routes.put("POST api/enterprise/Course/course_barrier_update", r -> {
            e.member(r);
            Task t = task(mapTasks, r.num("id"));
            mapForm(r, t);
            t.cancelled = false;
            return env(1, "更新成功", null);
        });
        b.routes.put("POST api/enterprise/Course/course_barrier_cancel", r -> {
            e.member(r);
            Task t = task(mapTasks, r.num("id"));
            if (t.cancelled) throw new Fail("任务已取消");
            t.cancelled = true;
            return env(1, "取消成功", null);
        });
        b.routes.put("POST api/enterprise/Course/course_barrier_del", r -> {
            e.member(r);
            mapTasks.remove(task(mapTasks, r.num("id")).id);
            return env(1, "删除成功", null);
        });

        // statistics
        b.routes.put("POST api/enterprise/Course/course_statistics", r -> {
            e.member(r);
            List<Object> list = new ArrayList<>();
            for (Task t : tasks.values()) list.add(managed(r, t));
            return ok(list);
        });
        b.routes.put("POST api/enterprise/Course/node_statistics", r -> {
            e.member(r);
            List<Object> list = new ArrayList<>();
            for (Task t : mapTasks.values()) list.add(managed(r, t));
            return ok(list);
        });
        b.routes.put("POST api/enterprise/Course/course_statistics_info", r -> {
            e.member(r);
            int c = course(r.num("course_id"));
            List<Object> done = new ArrayList<>(), studying = new ArrayList<>(), none = new ArrayList<>();
            Set<Integer> seen = new HashSet<>();
            for (Task t : tasks.values()) {
                if (t.courseId != c) continue;
                for (int s : t.staff) {
                    if (!seen.add(s) || !e.staff.containsKey(s)) continue;
                    int sec = secondsOf(s, c);
                    (sec >= total(c) ? done : sec > 0 ? studying : none).add(e.staff.get(s));
                }
            }
            JsonObject bk = b.book(i(courseSeed(c), "book_id"));
            return ok(m("image", r.url(s(bk, "image")), "bg_img", r.url("course_bg.png"), "desc", s(bk, "book_desc"),
                    "staff_count1", done.size(), "staff_ratio1", ratio(done.size(), seen.size()), "staff_array1", done,
                    "staff_count2", studying.size(), "staff_ratio2", ratio(studying.size(), seen.size()), "staff_array2", studying,
                    "staff_count3", none.size(), "staff_ratio3", ratio(none.size(), seen.size()), "staff_array3", none));
        });
        b.routes.put("POST api/enterprise/Course/getCourseCommentList", r -> {
            e.member(r);
            int c = course(r.num("course_id"));
            List<Object> list = new ArrayList<>();
            for (JsonObject o : comments) {
                if (i(o, "course_id") != c) continue;
                Map<String, Object> s = e.staff.get(i(o, "staff_id"));
                if (s == null) continue;
                int level = (int) s.get("level");
                list.add(m("user_id", String.valueOf(s.get("id")), "name", s.get("name"), "position", s.get("position"),
                        "comment", s(o, "comment"), "level", String.valueOf(level),
                        "level_name", level == 3 ? "高层" : level == 2 ? "中层" : "基层", "comment_status", 1,
                        "comment_time", (int) (LocalDate.now().plusDays(i(o, "days")).atTime(10, 0)
                                .atZone(java.time.ZoneId.systemDefault()).toEpochSecond())));
            }
            return ok(m("comment_count", list.size(), "course_comment_list", list));
        });
        b.routes.put("POST api/enterprise/Staff/staff_statistics", r -> {
            e.member(r);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : e.staff.values()) list.add(staffStat(s));
            return ok(list);
        });
        b.routes.put("POST api/enterprise/Staff/staff_statistics_info", r -> {
            e.member(r);
            Map<String, Object> s = e.staffById(r.num("id"));
            int id = (int) s.get("id");
            List<Object> courses = new ArrayList<>(), maps = new ArrayList<>();
            for (Task t : tasks.values()) if (t.staff.contains(id)) courses.add(myCourse(r, t, id));
            for (Task t : mapTasks.values()) if (t.staff.contains(id)) maps.add(myMap(r, t, id));
            return ok(m("staff_info", staffStat(s), "list", courses, "barrier_list", maps));
        });
        b.routes.put("POST api/enterprise/Datamanagement/general_situation", r -> {
            e.member(r);
            int learners = 0, sum = 0, month = 0, todays = 0;
            LocalDate now = LocalDate.now();
            for (int s : e.staff.keySet()) {
                TreeMap<LocalDate, Integer> d = days.getOrDefault(s, new TreeMap<>());
                if (!d.isEmpty()) learners++;
                for (Map.Entry<LocalDate, Integer> x : d.entrySet()) {
                    sum += x.getValue();
                    if (x.getKey().getMonth() == now.getMonth() && x.getKey().getYear() == now.getYear()) month++;
                }
                todays += d.getOrDefault(now, 0);
            }
            Set<Integer> assigned = new HashSet<>();
            for (Task t : tasks.values()) assigned.add(t.courseId);
            List<String> dayX = new ArrayList<>(), dayY = new ArrayList<>(), dayN = new ArrayList<>();
            for (int k = 6; k >= 0; k--) {
                LocalDate d = now.minusDays(k);
                int secs = 0, people = 0;
                for (TreeMap<LocalDate, Integer> m : days.values()) {
                    secs += m.getOrDefault(d, 0);
                    if (m.containsKey(d)) people++;
                }
                dayX.add(d.getMonthValue() + "/" + d.getDayOfMonth());
                dayY.add(String.valueOf(secs));
                dayN.add(String.valueOf(people));
            }
            Map<String, Object> axis1 = m("day_x", dayX, "day_y", dayY, "week_x", dayX, "week_y", dayY, "month_x", dayX, "month_y", dayY);
            Map<String, Object> axis2 = m("day_x", dayX, "day_y", dayN, "week_x", dayX, "week_y", dayN, "month_x", dayX, "month_y", dayN);
            return ok(m("train", m("train_count", learners, "compared_with_last_month", 0),
                    "course", m("train_count", assigned.size(), "compared_with_last_month", 0),
                    "task", m("task_num", tasks.size() + mapTasks.size(), "compared_with_last_month", 0),
                    "hour", m("day_train_num", todays / 60, "compared_with_last_month", 0,
                            "capita_train", e.staff.isEmpty() ? 0 : sum / e.staff.size(), "day_train_number", month),
                    "coordinate_axis1", axis1, "coordinate_axis2", axis2));
        });
    }

    Task seedTask(JsonObject o, LocalDateTime today) {
        Task t = new Task();
        t.id = i(o, "id");
        for (JsonElement s : o.getAsJsonArray("staff")) t.staff.add(s.getAsInt());
        t.start = today.plusDays(i(o, "start_days"));
        t.end = today.plusDays(i(o, "end_days"));
        return t;
    }

    /** The staff id of the signed-in user in the enterprise. */
    int me(Req r) {
        int staff = staffOf(e.member(r));
        if (staff < 0) throw new Fail("您不是该企业的员工");
        return staff;
    }

    /** The staff id of a user of the enterprise; -1 for one who is none. */
    int staffOf(User u) {
        if (u != null && !u.enterprise.isEmpty())
            for (Map<String, Object> s : e.staff.values()) if (s.get("phone").equals(u.mobile)) return (int) s.get("id");
        return -1;
    }

    int filter(Req r) {
        String v = r.p.getOrDefault("status", "0");
        int status;
        try {
            status = Integer.parseInt(v.isEmpty() ? "0" : v);
        } catch (NumberFormatException x) {
            throw new Fail("参数status错误");
        }
        if (status < 0 || status > 4) throw new Fail("参数status错误");
        return status;
    }

    /** Filter 1 not joined, 2 studying, 3 done, 4 not done in time (or cancelled); 0 all. */
    static boolean matches(int filter, int status) {
        switch (filter) {
            case 1: return status == 0;
            case 2: return status == 1;
            case 3: return status == 2;
            case 4: return status == 3 || status == 5;
            default: return true;
        }
    }

    List<Integer> courseIds() {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject c : b.seedList("courses")) ids.add(i(c, "course_id"));
        return ids;
    }

    JsonObject courseSeed(int id) {
        for (JsonObject c : b.seedList("courses")) if (i(c, "course_id") == id) return c;
        throw new Fail("课程不存在");
    }

    int course(int id) {
        courseSeed(id);
        return id;
    }

    JsonObject map(int id) {
        for (JsonObject o : b.seedList("maps")) if (i(o, "id") == id) return o;
        throw new Fail("地图不存在");
    }

    Task task(Map<Integer, Task> from, int id) {
        Task t = from.get(id);
        if (t == null) throw new Fail("任务不存在");
        return t;
    }

    Task mapTask(int id) {
        return task(mapTasks, id);
    }

    int total(int course) {
        return i(b.book(i(courseSeed(course), "book_id")), "total_time") * 60;
    }

    int secondsOf(int staff, int course) {
        return seconds.getOrDefault(staff + ":" + course, 0);
    }

    List<Integer> coursesOf(Task t) {
        if (t.nodes == null) return List.of(t.courseId);
        List<Integer> all = new ArrayList<>();
        for (List<Integer> n : t.nodes) all.addAll(n);
        return all;
    }

    boolean nodeDone(Task t, int node, int staff) {
        for (int c : t.nodes.get(node - 1)) if (secondsOf(staff, c) < total(c)) return false;
        return true;
    }

    int itemStatus(Task t, int staff) {
        return itemStatus(t, staff, coursesOf(t));
    }

    /** A staff member's status: 0 not joined, 1 studying, 2 done, 3 not done in time, 4 not started, 5 cancelled. */
    int itemStatus(Task t, int staff, List<Integer> courses) {
        if (t.cancelled) return 5;
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(t.start)) return 4;
        int studied = 0, done = 0;
        for (int c : courses) {
            int s = secondsOf(staff, c);
            studied += s;
            if (s >= total(c)) done++;
        }
        if (done == courses.size()) return 2;
        if (now.isAfter(t.end)) return 3;
        return studied == 0 ? 0 : 1;
    }

    /** A task's status for its manager: 1 running, 2 done by all, 3 over, 4 not started, 5 cancelled. */
    int taskStatus(Task t) {
        if (t.cancelled) return 5;
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(t.start)) return 4;
        boolean all = true;
        for (int s : t.staff) all &= itemStatus(t, s) == 2;
        if (all) return 2;
        return now.isAfter(t.end) ? 3 : 1;
    }

    String ratio(int part, int whole) {
        return (whole == 0 ? 0 : part * 100 / whole) + "%";
    }

    String courseRatio(int staff, List<Integer> courses) {
        int got = 0, need = 0;
        for (int c : courses) {
            got += Math.min(secondsOf(staff, c), total(c));
            need += total(c);
        }
        return ratio(got, need);
    }

    Map<String, Object> courseItem(Req r, int course, int staff) {
        JsonObject bk = b.book(i(courseSeed(course), "book_id"));
        return m("course_id", String.valueOf(course), "book_id", i(bk, "book_id"), "book_name", s(bk, "book_name"),
                "book_title", s(bk, "book_title"), "author", s(bk, "author"), "image", r.url(s(bk, "image")),
                "play_button", r.url("play.png"), "total_time", total(course), "traintime", secondsOf(staff, course),
                "ratio", courseRatio(staff, List.of(course)));
    }

    Map<String, Object> myCourse(Req r, Task t, int staff) {
        Map<String, Object> item = courseItem(r, t.courseId, staff);
        item.putAll(m("id", t.id, "status", itemStatus(t, staff), "startdate", t.start.format(DATE), "enddate", t.end.format(DATE),
                "total_time", String.valueOf(total(t.courseId)), "traintime", String.valueOf(secondsOf(staff, t.courseId)),
                "time", t.start.format(DATE) + "-" + t.end.format(DATE), "type", 1));
        return item;
    }

    Map<String, Object> myMap(Req r, Task t, int staff) {
        JsonObject map = map(t.type);
        return m("id", t.id, "status", itemStatus(t, staff), "name", t.name, "des", t.des, "image", r.url(s(map, "image")),
                "startdate", t.start.format(DATE), "enddate", t.end.format(DATE), "ratio", courseRatio(staff, coursesOf(t)),
                "type", t.type, "time", t.start.format(DATE) + "-" + t.end.format(DATE));
    }

    Map<String, Object> managed(Req r, Task t) {
        List<Object> staff = new ArrayList<>();
        int present = 0;
        for (int s : t.staff) {
            if (e.staff.containsKey(s)) staff.add(e.staff.get(s));
            if (courseRatio(s, coursesOf(t)).equals("100%")) present++; // has studied all of the task's courses
        }
        StringJoiner ids = new StringJoiner(",");
        for (int s : t.staff) ids.add(String.valueOf(s));
        Map<String, Object> item = t.nodes == null ? courseItem(r, t.courseId, -1) : myMap(r, t, -1);
        item.putAll(m("id", t.id, "status", taskStatus(t), "staff_count", t.staff.size(), "present_count", present,
                "ratio", ratio(present, t.staff.size()),
                "startdate", t.start.format(DATE), "enddate", t.end.format(DATE), "staff_ids", ids.toString(), "staff_list", staff));
        if (t.nodes != null) item.put("course_id", String.valueOf(t.nodes.get(0).get(0)));
        return item;
    }

    Map<String, Object> library(Req r, JsonObject c, Set<String> checked) {
        JsonObject bk = b.book(i(c, "book_id"));
        boolean on = checked.contains(String.valueOf(i(c, "course_id")));
        return m("id", i(c, "course_id"), "book_id", i(bk, "book_id"), "book_name", s(bk, "book_name"),
                "book_title", s(bk, "book_title"), "author", s(bk, "author"), "image", r.url(s(bk, "image")),
                "default_play", "audio", "play_button", r.url("play.png"), "is_select", on ? 1 : 0, "selected", on ? 1 : 0);
    }

    Map<String, Object> staffStat(Map<String, Object> s) {
        int id = (int) s.get("id"), time = 0, courses = 0, maps = 0;
        for (int c : courseIds()) time += secondsOf(id, c);
        for (Task t : tasks.values()) if (t.staff.contains(id)) courses++;
        for (Task t : mapTasks.values()) if (t.staff.contains(id)) maps++;
        User u = b.users.get(s.get("phone"));
        Map<String, Object> stat = new LinkedHashMap<>(s);
        stat.putAll(m("level", String.valueOf(s.get("level")), "user_id", u == null ? "" : String.valueOf(u.id),
                "traintime", time, "course_count", courses, "barrier_count", maps, "return_count", 0));
        return stat;
    }

    /** Comma-separated ids of courses; at least one. */
    List<Integer> ids(String v, boolean courses) {
        List<Integer> ids = new ArrayList<>();
        for (String id : v.split(",")) {
            try {
                ids.add(course(Integer.parseInt(id.trim())));
            } catch (NumberFormatException x) {
                throw new Fail("参数course_id错误");
            }
        }
        return ids;
    }

    LocalDateTime[] period(Req r) {
        LocalDateTime start, end;
        try {
            start = LocalDateTime.parse(r.str("startdate"), DATE_IN);
            end = LocalDateTime.parse(r.str("enddate"), DATE_IN);
        } catch (java.time.format.DateTimeParseException x) {
            throw new Fail("时间格式错误");
        }
        if (end.isBefore(start)) throw new Fail("结束时间不能小于开始时间");
        return new LocalDateTime[]{start, end};
    }

    /** name, des, type (map), node_json (a JSON list: course ids a node, comma-separated), staff_ids, dates. */
    void mapForm(Req r, Task t) {
        String name = r.str("name");
        int type = r.num("type");
        map(type);
        List<List<Integer>> nodes = new ArrayList<>();
        try {
            JsonArray a = JsonParser.parseString(r.str("node_json")).getAsJsonArray();
            for (JsonElement n : a) nodes.add(ids(n.getAsString(), true));
        } catch (RuntimeException x) {
            if (x instanceof Fail) throw x;
            throw new Fail("参数node_json错误");
        }
        if (nodes.isEmpty() || nodes.size() > 4) throw new Fail("请选择关卡课程");
        List<Integer> staff = e.staffIds(r);
        if (staff.isEmpty()) throw new Fail("请选择参与任务人员");
        LocalDateTime[] period = period(r);
        t.name = name;
        t.des = r.p.getOrDefault("des", "");
        t.type = type;
        t.nodes = nodes;
        t.staff = staff;
        t.start = period[0];
        t.end = period[1];
    }
}
