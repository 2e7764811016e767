// Stand-in routes of the home tab's entries, search, and the collections and booklists screens.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import static stub.server.BackendStub.*;

final class HomeRoutes {
    static final class BookList {
        int id;
        String title, description;
        final LinkedList<Integer> books = new LinkedList<>(); // newest first
    }

    final BackendStub b;
    final Map<Integer, List<BookList>> booklists = new HashMap<>(); // by User.id
    final Map<String, Integer> searchCounts = new HashMap<>(); // keyword -> searches
    int nextListId = 1;

    HomeRoutes(BackendStub b) {
        this.b = b;

        // home entries
        b.routes.put("GET api/enterprise/index/setBookWorkplace_list", r -> {
            JsonObject w = b.seed.getAsJsonObject("workplace");
            List<Object> list = new ArrayList<>();
            for (JsonObject o : b.seedList("books"))
                if (i(o, "workplace") == 1) {
                    Map<String, Object> item = b.bookItem(r, o, r.user());
                    item.put("default_play", "audio");
                    list.add(item);
                }
            return ok(m("name", s(w, "name"), "des", s(w, "des"), "book_list", list));
        });

        // search: the hot words are the most searched keywords (the seed's first)
        b.routes.put("POST api/searchkeywords/index", r -> {
            JsonObject s = b.seed.getAsJsonObject("search");
            List<String> hot = new ArrayList<>();
            for (JsonElement e : s.getAsJsonArray("hot")) hot.add(e.getAsString());
            List<String> searched = new ArrayList<>(searchCounts.keySet());
            searched.sort(Comparator.comparing(k -> -searchCounts.get(k)));
            for (int n = searched.size() - 1; n >= 0; n--) {
                hot.remove(searched.get(n));
                hot.add(0, searched.get(n));
            }
            List<String> recommend = new ArrayList<>();
            for (JsonElement e : s.getAsJsonArray("recommend")) recommend.add(e.getAsString());
            return ok(m("key_words", s(s, "key_words"), "hot_key_words", hot.subList(0, Math.min(10, hot.size())),
                    "recommend_words", recommend));
        });
        b.routes.put("POST api/Search/search_index", r -> {
            String k = r.str("keyword");
            List<String> names = new ArrayList<>();
            for (JsonObject o : matches(k)) names.add(s(o, "book_name"));
            return ok(m("keyword", k, "Search_list", names));
        });
        b.routes.put("POST api/Search/search", r -> {
            String k = searched(r);
            List<Object> list = new ArrayList<>();
            for (JsonObject o : matches(k))
                list.add(m("book_id", i(o, "book_id"), "book_name", s(o, "book_name"), "book_title", s(o, "book_title"),
                        "image", r.url(s(o, "image")), "default_play", "audio"));
            return ok(m("count", list.size(), "title", "没有找到“" + k + "”相关的书", "empty_img", r.url("empty.png"),
                    "page_count", pageCount(list), "book_list", page(list, r.page())));
        });
        // sort: 1 popularity, 2 newest, 3 sales (most stocked first here), 4 price up, 5 price down
        b.routes.put("POST api/Search/search_goods", r -> {
            String k = searched(r);
            int sort = r.num("sort");
            if (sort < 1 || sort > 5) throw new Fail("参数sort错误");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : b.seedList("goods"))
                for (JsonObject o : matches(k)) if (i(o, "book_id") == i(g, "book_id")) goods.add(g);
            Comparator<JsonObject> order = sort == 1 ? Comparator.comparing(g -> -i(b.book(i(g, "book_id")), "play_count"))
                    : sort == 2 ? Comparator.comparing(g -> -i(g, "book_id"))
                    : sort == 3 ? Comparator.comparing(g -> -i(g, "stock"))
                    : Comparator.comparing(g -> Double.parseDouble(s(g, "shop_price")));
            goods.sort(sort == 5 ? order.reversed() : order);
            List<Object> list = new ArrayList<>();
            for (JsonObject g : goods) list.add(b.goodsItem(r, g, r.user()));
            return ok(m("count", list.size(), "title", "没有找到“" + k + "”相关的商品", "empty_img", r.url("empty.png"),
                    "page_count", pageCount(list), "book_list", page(list, r.page())));
        });

        // booklists: a user's own lists of books
        b.routes.put("POST api/center/Center/more_user_books", r -> {
            User u = r.auth();
            List<Object> list = new ArrayList<>();
            for (BookList l : lists(u)) list.add(listItem(r, l));
            return ok(m("pagecount", pageCount(list), "list", page(list, r.page())));
        });
        b.routes.put("POST api/center/Center/booklist_add", r -> {
            User u = r.auth();
            BookList l = new BookList();
            l.title = r.str("title");
            l.description = r.p.getOrDefault("description", "");
            l.id = nextListId++;
            lists(u).add(0, l);
            return env(1, "创建成功", m("id", l.id));
        });
        b.routes.put("POST api/center/Center/user_book_update", r -> {
            BookList l = list(r);
            l.title = r.str("title");
            l.description = r.p.getOrDefault("description", "");
            return env(1, "修改成功", null);
        });
        b.routes.put("POST api/center/Center/booklist_del", r -> {
            User u = r.auth();
            List<BookList> gone = new ArrayList<>();
            for (int id : ids(r, "list_id")) gone.add(list(u, id));
            lists(u).removeAll(gone);
            return env(1, "删除成功", null);
        });
        b.routes.put("POST api/center/Center/center_user_books_info", r -> {
            User u = r.auth();
            BookList l = list(u, r.num("id"));
            List<Object> books = new ArrayList<>();
            for (int id : l.books) books.add(b.bookItem(r, b.book(id), u));
            return ok(m("list_info", m("id", l.id, "title", l.title, "description", l.description, "book_img", covers(r, l)),
                    "user_avatar", r.url(u.avatar), "user_name", u.nickname, "book_count", String.valueOf(l.books.size()),
                    "book_info", books));
        });
        b.routes.put("POST api/center/Center/user_book_collect", r -> {
            User u = r.auth();
            List<Object> list = new ArrayList<>();
            for (int id : u.collected) list.add(b.bookItem(r, b.book(id), u));
            Collections.reverse(list);
            return ok(m("pagecount", pageCount(list), "list", page(list, r.page())));
        });
        b.routes.put("POST api/center/Center/user_book_add", r -> {
            BookList l = list(r);
            List<Integer> ids = ids(r, "book_id");
            for (int id : ids) b.book(id);
            if (l.books.containsAll(ids)) throw new Fail("书单中已有该书");
            for (int id : ids) {
                l.books.remove((Integer) id);
                l.books.addFirst(id);
            }
            return env(1, "已加入书单", null);
        });
        b.routes.put("POST api/center/Center/user_book_del", r -> {
            BookList l = list(r);
            List<Integer> ids = ids(r, "book_id");
            if (!l.books.containsAll(ids)) throw new Fail("书单中没有该书");
            l.books.removeAll(ids);
            return env(1, "已移除", null);
        });
        b.routes.put("POST api/center/Center/user_book_move", r -> {
            User u = r.auth();
            BookList from = list(u, r.num("list_id")), to = list(u, r.num("newlist_id"));
            if (from == to) throw new Fail("当前书单不能移动");
            List<Integer> ids = ids(r, "book_id");
            if (!from.books.containsAll(ids)) throw new Fail("书单中没有该书");
            from.books.removeAll(ids);
            for (int id : ids) {
                to.books.remove((Integer) id);
                to.books.addFirst(id);
            }
            return env(1, "移动成功", null);
        });
    }

    /** The keyword of a search, counted for the hot words. */
    String searched(BackendStub.Req r) {
        String k = r.str("keyword").trim();
        searchCounts.merge(k, 1, Integer::sum);
        return k;
    }

    /** Books whose name, subtitle or author contains the keyword. */
    List<JsonObject> matches(String k) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : b.seedList("books"))
            if (s(o, "book_name").contains(k) || s(o, "book_title").contains(k) || s(o, "author").contains(k)) list.add(o);
        return list;
    }

    List<BookList> lists(User u) {
        return booklists.computeIfAbsent(u.id, x -> new ArrayList<>());
    }

    BookList list(User u, int id) {
        for (BookList l : lists(u)) if (l.id == id) return l;
        throw new Fail("书单不存在");
    }

    BookList list(BackendStub.Req r) {
        return list(r.auth(), r.num("list_id"));
    }

    /** One id or several separated by commas. */
    static List<Integer> ids(BackendStub.Req r, String k) {
        List<Integer> ids = new ArrayList<>();
        for (String one : r.str(k).split(",")) {
            try {
                ids.add(Integer.parseInt(one.trim()));
            } catch (NumberFormatException e) {
                throw new Fail("参数" + k + "错误");
            }
        }
        return ids;
    }

    List<String> covers(BackendStub.Req r, BookList l) {
        List<String> img = new ArrayList<>();
        for (int id : l.books) if (img.size() < 5) img.add(r.url(s(b.book(id), "image")));
        if (img.isEmpty()) img.add(r.url("booklist.png")); // an empty list's cover
        return img;
    }

    Map<String, Object> listItem(BackendStub.Req r, BookList l) {
        return m("id", l.id, "title", l.title, "book_count", l.books.size(), "book_img", covers(r, l), "default_attention", 0);
    }
}
