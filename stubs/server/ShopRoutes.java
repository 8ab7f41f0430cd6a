/**
 * Stand-in for the app's backend, second part: shop (goods, specs, comments, cart, orders), addresses,
 * patients, consultation times, consultation and booking orders, and the pay page. Orders stay unpaid
 * unless a test calls BackendServer.markPaid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.money;
import static server.BackendServer.n;
import static server.BackendServer.o;
import static server.BackendServer.s;

class ShopRoutes {

    private final BackendServer b;

    private ShopRoutes(BackendServer b) { this.b = b; }

    static void install(BackendServer b) { new ShopRoutes(b).routes(); }

    /** A goods item in the GoodslistDTO / GoodsSimpleDTO / GoodsListBean shapes. */
    static JsonObject goodsDTO(JsonObject g) {
        return o("goods_id", n(g, "goods_id"), "id", n(g, "goods_id"), "goods_name", s(g, "goods_name"), "category_id", n(g, "category_id"),
                "image", s(g, "image"), "images", s(g, "image"), "ImageFrist", s(g, "image"), "goods_min_price", s(g, "goods_min_price"),
                "goods_line_price", s(g, "goods_line_price"), "goods_sales", n(g, "goods_sales"), "jifen", n(g, "jifen"), "goods_status", "10");
    }

    private JsonObject goods(Object id) {
        JsonObject g = b.find("goods", "goods_id", id);
        if (g == null) throw new BackendServer.Refuse("商品不存在");
        return g;
    }

    private static JsonObject sku(JsonObject g, String skuId) {
        for (JsonElement e : g.getAsJsonArray("spec_list")) if (s(e.getAsJsonObject(), "spec_sku_id").equals(skuId)) return e.getAsJsonObject();
        throw new BackendServer.Refuse("请选择规格");
    }

    /** The spec values of a sku id such as "11_13", joined with ",". */
    private static String attr(JsonObject g, String skuId) {
        StringBuilder sb = new StringBuilder();
        for (String id : skuId.split("_"))
            for (JsonElement grp : g.getAsJsonArray("spec_attr"))
                for (JsonElement it : grp.getAsJsonObject().getAsJsonArray("spec_items"))
                    if (s(it.getAsJsonObject(), "item_id").equals(id)) sb.append(sb.length() > 0 ? "," : "").append(s(it.getAsJsonObject(), "spec_value"));
        return sb.toString();
    }

    /** One goods line (cart row or order line). */
    private JsonObject line(JsonObject g, String skuId, int num, Integer cartId) {
        String price = s(sku(g, skuId).getAsJsonObject("form"), "goods_price");
        JsonObject l = o("goods_id", n(g, "goods_id"), "goods_name", s(g, "goods_name"), "image", s(g, "image"), "goods_price", price,
                "total_num", num, "total_price", money(BackendServer.dbl(price) * num), "spec_sku_id", skuId,
                "goods_sku", o("img_show", s(g, "image"), "goods_attr", attr(g, skuId), "goods_price", price, "spec_sku_id", skuId));
        if (cartId != null) l.addProperty("cart_id", cartId);
        return l;
    }

    private int stock(JsonObject g, String skuId) { return n(sku(g, skuId).getAsJsonObject("form"), "stock_num"); }

    private List<JsonObject> cartOf(JsonObject me) { return b.filter("cart", c -> n(c, "user_id") == n(me, "user_id")); }

    /** The caller's cart rows named in "3,7," (empty pieces are skipped); unknown ids are refused. */
    private List<JsonObject> cartRows(JsonObject me, String ids) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject c = b.find("cart", "cart_id", id.trim());
            if (c == null || n(c, "user_id") != n(me, "user_id")) throw new BackendServer.Refuse("购物车商品不存在");
            rows.add(c);
        }
        if (rows.isEmpty()) throw new BackendServer.Refuse("请选择商品");
        return rows;
    }

    /** Lines and totals for an order preview or a new order. */
    private JsonObject preview(JsonObject me, JsonArray lines) {
        double total = 0;
        int num = 0;
        for (JsonElement e : lines) { total += BackendServer.dbl(s(e.getAsJsonObject(), "total_price")); num += n(e.getAsJsonObject(), "total_num"); }
        return o("goods_list", lines, "express_price", "0.00", "order_total_price", money(total), "order_total_num", num,
                "order_pay_price", money(total), "score", n(me, "score"));
    }

    private JsonObject address(JsonObject me, String id) {
        JsonObject a = b.find("addresses", "address_id", id);
        if (a == null || n(a, "user_id") != n(me, "user_id")) throw new BackendServer.Refuse("请选择收货地址");
        return a;
    }

    /** Creates an unpaid shop order from goods lines; points (10 = 1 yuan) are deducted when is_score is 1. */
    private JsonObject shopOrder(BackendServer.Req r, JsonObject me, JsonArray lines) {
        JsonObject addr = address(me, r.p("adress_id").isEmpty() ? r.p("address_id") : r.p("adress_id"));
        JsonObject pv = preview(me, lines);
        double total = BackendServer.dbl(s(pv, "order_total_price"));
        double deduct = r.pi("is_score") == 1 ? Math.min(n(me, "score") / 10.0, total) : 0;
        String id = "SO" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + b.nextId();
        JsonObject order = o("order_id", id, "kind", "shop", "user_id", n(me, "user_id"), "goods_list", lines, "total_price", money(total),
                "score_deduct", money(deduct), "pay_price", money(total - deduct), "address", addr.deepCopy(), "remark", r.p("remark"),
                "status", "unpaid", "paid", false, "create_time", BackendServer.now());
        b.L("orders").add(order);
        return o("order_id", id, "pay_price", s(order, "pay_price"));
    }

    private JsonObject patient(JsonObject me, Object id) {
        JsonObject p = b.find("patients", "id", id);
        if (p == null || n(p, "user_id") != n(me, "user_id")) throw new BackendServer.Refuse("请选择就诊人");
        return p;
    }

    private static int age(String birthday) {
        if (birthday.length() < 4) return 0;
        return Calendar.getInstance().get(Calendar.YEAR) - BackendServer.toInt(birthday.substring(0, 4));
    }

    private JsonObject doctor(String id) {
        JsonObject d = b.user(id);
        if (d == null || !BackendServer.isDoctor(d)) throw new BackendServer.Refuse("医生不存在");
        return d;
    }

    /** A consultation or booking order: type 1 = needs payment, 2 = free (starts at once). */
    private JsonObject doctorOrder(BackendServer.Req r, String kind, String priceKey) {
        JsonObject me = b.needMe(r);
        JsonObject d = doctor(r.need("doctor_id", "缺少医生"));
        if (n(d, "user_id") == n(me, "user_id")) throw new BackendServer.Refuse("不能向自己下单");
        JsonObject p = patient(me, r.need("jiuzhenren_id", "请选择就诊人"));
        String price = money(BackendServer.dbl(s(d, priceKey)));
        boolean free = BackendServer.dbl(price) == 0;
        String id = ("tw".equals(kind) ? "TW" : "YY") + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + b.nextId();
        JsonObject order = o("order_id", id, "kind", kind, "user_id", n(me, "user_id"), "doctor_id", n(d, "user_id"), "jiuzhenren_id", n(p, "id"),
                "content", r.p("content"), "images", r.p("images"), "date", r.p("date"), "pay_price", price, "status", 10, "paid", free,
                "create_time", BackendServer.now());
        b.L("orders").add(order);
        return o("type", free ? 2 : 1, "order_id", id, "pay_price", price);
    }

    private JsonObject zuozhenRow(JsonObject z) {
        String vt = s(z, "vtime");
        return o("id", n(z, "id"), "doctor_id", n(z, "doctor_id"), "week", s(z, "week"), "vtime", vt, "timeslot", s(z, "timeslot"),
                "vname", s(z, "vname"), "vaddress", s(z, "vaddress"), "am", "0".equals(vt) ? 1 : 0, "pm", "1".equals(vt) ? 1 : 0,
                "wm", "2".equals(vt) ? 1 : 0, "type", n(z, "booked") >= n(z, "limit") ? 2 : 1);
    }

    private void routes() {
        // goods
        b.on("app/litestoregoods/index", r -> {
            JsonArray cats = new JsonArray(), jifen = new JsonArray(), discount = new JsonArray(), all = new JsonArray();
            for (JsonElement e : b.L("goods_categories")) {
                JsonObject c = e.getAsJsonObject();
                cats.add(o("id", n(c, "id"), "name", s(c, "name"), "image", BackendServer.url(s(c, "image"))));
            }
            for (JsonElement e : b.L("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (n(g, "jifen") > 0) {
                    // the points list shows goods_min_price as the points it costs
                    JsonObject d = goodsDTO(g);
                    d.addProperty("goods_min_price", String.valueOf(n(g, "jifen")));
                    jifen.add(d);
                }
                if (n(g, "discount") == 1) discount.add(goodsDTO(g));
                if (all.size() < 10) all.add(goodsDTO(g));
            }
            return o("categoryList", cats, "jifenlist", jifen, "discountList", discount, "goodslist", all);
        });
        b.on("app/litestoregoods/goods_list", r -> {
            String cat = r.p("id"), name = r.p("name"), types = r.p("types");
            List<JsonObject> list = b.filter("goods", g -> (cat.isEmpty() || BackendServer.toInt(cat) <= 0 || s(g, "category_id").equals(cat))
                    && s(g, "goods_name").contains(name)
                    && (!"jifen".equals(types) || n(g, "jifen") > 0) && (!"discount".equals(types) || n(g, "discount") == 1));
            BackendServer.Page pg = BackendServer.page(r, list);
            JsonArray rows = new JsonArray();
            for (JsonElement e : pg.items) rows.add(goodsDTO(e.getAsJsonObject()));
            return o("pagedata", o("data", rows, "last_page", pg.pages, "current_page", pg.page, "total", pg.total), "listdata", rows, "total_page", pg.pages);
        });
        b.on("app/litestoregoods/detail", r -> {
            JsonObject g = goods(r.pi("goods_id"));
            JsonArray attr = g.getAsJsonArray("spec_attr").deepCopy(), list = g.getAsJsonArray("spec_list").deepCopy();
            for (JsonElement grp : attr)
                for (JsonElement it : grp.getAsJsonObject().getAsJsonArray("spec_items")) it.getAsJsonObject().addProperty("status", "1");
            int stock = 0;
            for (JsonElement e : list) {
                JsonObject form = e.getAsJsonObject().getAsJsonObject("form");
                form.addProperty("imgshow", s(g, "image"));
                stock += n(form, "stock_num");
            }
            JsonArray imgs = new JsonArray();
            imgs.add(s(g, "image"));
            imgs.add(s(g, "image").replace(".jpg", "_2.jpg"));
            JsonObject detail = goodsDTO(g);
            detail.add("imgs_url", imgs);
            detail.addProperty("stock_num", stock);
            detail.addProperty("content", "<p>" + s(g, "goods_name") + "</p><img src=\"" + s(g, "image") + "\"/>");
            return o("detail", detail, "specData", o("spec_attr", attr, "spec_list", list));
        });
        b.on("app/litestoregoods/getGoodCommentList", r -> {
            goods(r.pi("goods_id"));
            List<JsonObject> list = b.filter("comments", c -> n(c, "goods_id") == r.pi("goods_id"));
            list.sort(Comparator.comparing((JsonObject c) -> s(c, "createtime")).reversed());
            BackendServer.Page pg = BackendServer.page(r, list);
            JsonArray rows = new JsonArray();
            for (JsonElement e : pg.items) {
                JsonObject c = e.getAsJsonObject(), u = b.user(n(c, "user_id"));
                rows.add(o("content", s(c, "content"), "createtime", s(c, "createtime"), "userInfo", o("avatar", s(u, "avatar"), "user_nickname", s(u, "user_nickname"))));
            }
            return o("total", pg.total, "list", o("data", rows, "last_page", pg.pages));
        });
        // cart
        b.on("app/litestorecart/getlists", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : cartOf(b.needMe(r))) rows.add(line(goods(n(c, "goods_id")), s(c, "spec_sku_id"), n(c, "total_num"), n(c, "cart_id")));
            return o("goods_list", rows, "cart_total_num", rows.size());
        });
        b.on("app/litestorecart/add", r -> {
            JsonObject me = b.needMe(r);
            JsonObject g = goods(r.pi("goods_id"));
            String skuId = r.need("goods_sku_id", "请选择规格");
            int num = r.pi("goods_num");
            if (num < 1) throw new BackendServer.Refuse("请选择数量");
            JsonObject c = null;
            for (JsonObject x : cartOf(me)) if (n(x, "goods_id") == n(g, "goods_id") && s(x, "spec_sku_id").equals(skuId)) c = x;
            int total = num + (c == null ? 0 : n(c, "total_num"));
            if (total > stock(g, skuId)) throw new BackendServer.Refuse("库存不足");
            if (c == null) b.L("cart").add(c = o("cart_id", b.nextId(), "user_id", n(me, "user_id"), "goods_id", n(g, "goods_id"), "spec_sku_id", skuId, "total_num", 0));
            c.addProperty("total_num", total);
            return new BackendServer.Msg("加入购物车成功", o("cart_id", n(c, "cart_id")));
        });
        b.on("app/litestorecart/inc|app/litestorecart/sub", r -> {
            JsonObject c = cartRows(b.needMe(r), r.p("cart_id")).get(0);
            int num = n(c, "total_num") + (r.path.toLowerCase().endsWith("inc") ? 1 : -1);
            if (num < 1) throw new BackendServer.Refuse("数量不能少于1");
            if (num > stock(goods(n(c, "goods_id")), s(c, "spec_sku_id"))) throw new BackendServer.Refuse("库存不足");
            c.addProperty("total_num", num);
            return o("total_num", num);
        });
        b.on("app/litestorecart/delete", r -> {
            for (JsonObject c : cartRows(b.needMe(r), r.p("cart_ids"))) b.L("cart").remove(c);
            return new BackendServer.Msg("删除成功", null);
        });
        // orders
        b.on("app/litestorecart/confirmOrder", r -> {
            JsonObject me = b.needMe(r);
            JsonArray lines = new JsonArray();
            for (JsonObject c : cartRows(me, r.p("cart_ids"))) lines.add(line(goods(n(c, "goods_id")), s(c, "spec_sku_id"), n(c, "total_num"), n(c, "cart_id")));
            return preview(me, lines);
        });
        b.on("app/litestoreorder/cart_pay", r -> {
            JsonObject me = b.needMe(r);
            List<JsonObject> rows = cartRows(me, r.p("cart_ids"));
            JsonArray lines = new JsonArray();
            for (JsonObject c : rows) {
                JsonObject g = goods(n(c, "goods_id"));
                if (n(c, "total_num") > stock(g, s(c, "spec_sku_id"))) throw new BackendServer.Refuse(s(g, "goods_name") + " 库存不足");
                lines.add(line(g, s(c, "spec_sku_id"), n(c, "total_num"), null));
            }
            JsonObject res = shopOrder(r, me, lines);
            for (JsonObject c : rows) b.L("cart").remove(c);
            return res;
        });
        b.on("app/litestoreorder/buyNow", r -> {
            JsonObject me = b.needMe(r);
            JsonObject g = goods(r.pi("goods_id"));
            String skuId = r.need("goods_sku_id", "请选择规格");
            if (r.pi("goods_num") < 1 || r.pi("goods_num") > stock(g, skuId)) throw new BackendServer.Refuse("库存不足");
            JsonArray lines = new JsonArray();
            lines.add(line(g, skuId, r.pi("goods_num"), null));
            return preview(me, lines);
        });
        b.on("app/litestoreorder/buyNow_pay", r -> {
            JsonObject me = b.needMe(r);
            if (!r.p("goods_id").isEmpty()) {
                JsonObject g = goods(r.pi("goods_id"));
                String skuId = r.need("goods_sku_id", "请选择规格");
                if (r.pi("goods_num") < 1 || r.pi("goods_num") > stock(g, skuId)) throw new BackendServer.Refuse("库存不足");
                JsonArray lines = new JsonArray();
                lines.add(line(g, skuId, r.pi("goods_num"), null));
                return shopOrder(r, me, lines);
            }
            JsonObject o = b.find("orders", "order_id", r.need("order_id", "缺少订单号"));
            if (o == null || n(o, "user_id") != n(me, "user_id")) throw new BackendServer.Refuse("订单不存在");
            if (!o.get("paid").getAsBoolean()) throw new BackendServer.Refuse("unpaid");
            return o("order_id", s(o, "order_id"), "status", "paid");
        });
        b.on("app/user/user_order_num", r -> {
            JsonObject me = b.needMe(r);
            List<JsonObject> mine = b.filter("orders", x -> n(x, "user_id") == n(me, "user_id") && "shop".equals(s(x, "kind")));
            int unpaid = 0, paid = 0;
            for (JsonObject x : mine) if (x.get("paid").getAsBoolean()) paid++; else unpaid++;
            return o("unpaid", unpaid, "undelivered", paid, "delivery", 0, "done", 0, "refunds", 0, "cart_num", cartOf(me).size());
        });
        b.on("apph5/newpay/paypage", r -> {
            JsonObject me = b.needMe(r);
            JsonObject o = b.find("orders", "order_id", r.need("order_id", "缺少订单号"));
            if (o == null || n(o, "user_id") != n(me, "user_id")) throw new BackendServer.Refuse("订单不存在");
            boolean paid = o.get("paid").getAsBoolean();
            return new BackendServer.Html("<html><head><meta charset=\"utf-8\"><title>支付</title></head><body>"
                    + "<h3>订单 " + s(o, "order_id") + "</h3><p>应付金额：￥" + s(o, "pay_price") + "</p>"
                    + "<p id=\"status\">" + (paid ? "已支付 (paid)" : "未支付 (unpaid)") + "</p>"
                    + (paid ? "" : "<p>支付服务不可用，订单保持未支付。</p>") + "</body></html>");
        });
        // addresses
        b.on("app/litestoreadress/lists", r -> {
            JsonObject me = b.needMe(r);
            List<JsonObject> list = b.filter("addresses", a -> n(a, "user_id") == n(me, "user_id"));
            list.sort(Comparator.comparing((JsonObject a) -> s(a, "isdefault")).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject a : list) rows.add(a);
            return o("list", rows);
        });
        b.on("app/litestoreadress/detail", r -> address(b.needMe(r), r.p("id")));
        b.on("app/litestoreadress/add|app/litestoreadress/edit", r -> {
            JsonObject me = b.needMe(r);
            boolean edit = r.path.toLowerCase().endsWith("edit");
            JsonObject a = edit ? address(me, r.p("id")) : o("address_id", b.nextId(), "user_id", n(me, "user_id"));
            for (String k : new String[]{"name", "phone", "province", "city", "region", "detail"}) a.addProperty(k, r.need(k, "请完善收货信息"));
            boolean def = r.pi("isdefault") == 1 || b.filter("addresses", x -> n(x, "user_id") == n(me, "user_id")).isEmpty();
            if (def) for (JsonObject x : b.filter("addresses", x -> n(x, "user_id") == n(me, "user_id"))) x.addProperty("isdefault", "0");
            a.addProperty("isdefault", def ? "1" : "0");
            if (!edit) b.L("addresses").add(a);
            return new BackendServer.Msg(edit ? "修改成功" : "添加成功", null);
        });
        // patients
        b.on("app/twjiuzhenren/lists", r -> {
            JsonObject me = b.needMe(r);
            JsonArray rows = new JsonArray();
            for (JsonObject p : b.filter("patients", p -> n(p, "user_id") == n(me, "user_id")))
                rows.add(o("id", n(p, "id"), "name", s(p, "name"), "sex", n(p, "sex"), "age", age(s(p, "birthday")), "phone", s(p, "phone")));
            return o("list", rows);
        });
        b.on("app/twjiuzhenren/detail", r -> patient(b.needMe(r), r.p("id")));
        b.on("app/twjiuzhenren/add", r -> {
            JsonObject me = b.needMe(r);
            JsonObject p = r.p("id").isEmpty() ? o("id", b.nextId(), "user_id", n(me, "user_id")) : patient(me, r.p("id"));
            for (String k : new String[]{"idcard_no", "name", "birthday", "phone"}) p.addProperty(k, r.need(k, "请完善就诊人信息"));
            if (r.pi("sex") != 1 && r.pi("sex") != 2) throw new BackendServer.Refuse("请选择性别");
            p.addProperty("sex", r.pi("sex"));
            if (r.p("id").isEmpty()) b.L("patients").add(p);
            return new BackendServer.Msg(r.p("id").isEmpty() ? "添加成功" : "修改成功", o("id", n(p, "id")));
        });
        // consultation times
        b.on("app/yuyueorder/getDoctorZuozhen", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject z : b.filter("zuozhen", z -> s(z, "doctor_id").equals(r.p("doctor_id")))) rows.add(zuozhenRow(z));
            return rows;
        });
        b.on("app/yuyueorder/setDoctorZuozhen", r -> {
            JsonObject me = b.needMe(r);
            String week = r.need("week", "请选择星期");
            String vtime = "1".equals(r.p("am")) ? "0" : "1".equals(r.p("pm")) ? "1" : "1".equals(r.p("wm")) ? "2" : "";
            if (vtime.isEmpty() || !week.matches("[0-6]")) throw new BackendServer.Refuse("请选择时段");
            if (!r.need("timeslot", "请选择时间").matches("\\d{2}:\\d{2}~\\d{2}:\\d{2}")) throw new BackendServer.Refuse("时间格式错误");
            if (!b.filter("zuozhen", z -> n(z, "doctor_id") == n(me, "user_id") && s(z, "week").equals(week) && s(z, "vtime").equals(vtime)).isEmpty())
                throw new BackendServer.Refuse("该时段已设置");
            String place = s(me, "hospital_name").isEmpty() ? "门诊" : s(me, "hospital_name");
            b.L("zuozhen").add(o("id", b.nextId(), "doctor_id", n(me, "user_id"), "week", week, "vtime", vtime, "timeslot", r.p("timeslot"),
                    "vname", place, "vaddress", s(me, "hospital_adress"), "limit", 20, "booked", 0));
            return new BackendServer.Msg("设置成功", null);
        });
        b.on("app/yuyueorder/delDoctorZuozhen", r -> {
            JsonObject me = b.needMe(r);
            JsonObject z = b.find("zuozhen", "id", r.pi("id"));
            if (z == null || n(z, "doctor_id") != n(me, "user_id")) throw new BackendServer.Refuse("坐诊时间不存在");
            b.L("zuozhen").remove(z);
            return new BackendServer.Msg("删除成功", null);
        });
        // consultation and booking orders
        b.on("app/tworder/buyNow_pay", r -> {
            if (r.p("content").isEmpty()) throw new BackendServer.Refuse("请输入病情描述");
            return doctorOrder(r, "tw", "video_cost");
        });
        b.on("app/yuyueorder/buyNow_pay", r -> {
            String date = r.need("date", "请选择就诊时间");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(new SimpleDateFormat("y-M-d H:m").parse(date));
            } catch (ParseException e) {
                throw new BackendServer.Refuse("就诊时间格式错误");
            }
            String week = String.valueOf(c.get(Calendar.DAY_OF_WEEK) - 1);
            List<JsonObject> slots = b.filter("zuozhen", z -> s(z, "doctor_id").equals(r.p("doctor_id")) && s(z, "week").equals(week));
            if (slots.isEmpty()) throw new BackendServer.Refuse("医生当天未坐诊");
            // the slot whose hours hold the chosen time, else the day's first
            String hm = new SimpleDateFormat("HH:mm").format(c.getTime());
            JsonObject slot = slots.stream().filter(z -> hm.compareTo(s(z, "timeslot").split("~")[0]) >= 0
                    && hm.compareTo(s(z, "timeslot").split("~")[1]) <= 0).findFirst().orElse(slots.get(0));
            JsonObject order = doctorOrder(r, "yuyue", "speech_cost");
            slot.addProperty("booked", n(slot, "booked") + 1);
            return order;
        });
        b.on("app/tworder/list", r -> {
            JsonObject me = b.needMe(r);
            int uid = n(me, "user_id"), type = r.pi("type");
            List<JsonObject> list = b.filter("orders", x -> "tw".equals(s(x, "kind")) && x.get("paid").getAsBoolean() && n(x, "status") == type
                    && (n(x, "user_id") == uid || n(x, "doctor_id") == uid));
            list.sort(Comparator.comparing((JsonObject x) -> s(x, "create_time")).reversed());
            BackendServer.Page pg = BackendServer.page(r, list);
            JsonArray rows = new JsonArray();
            for (JsonElement e : pg.items) {
                JsonObject x = e.getAsJsonObject(), u = b.user(n(x, "user_id")), d = b.user(n(x, "doctor_id"));
                JsonObject p = b.find("patients", "id", n(x, "jiuzhenren_id"));
                rows.add(o("id", s(x, "order_id"), "order_id", s(x, "order_id"), "name", p == null ? s(u, "user_nickname") : s(p, "name"),
                        "sex", p == null ? n(u, "sex") : n(p, "sex"), "age", p == null ? n(u, "age") : age(s(p, "birthday")),
                        "start_time_text", s(x, "create_time"), "content", s(x, "content"), "pay_price", s(x, "pay_price"), "status", n(x, "status"),
                        "user_auth", o("id", n(u, "user_id"), "avatar", s(u, "avatar"), "user_nickname", s(u, "user_nickname")),
                        "doctor_auth", o("user_id", n(d, "user_id"), "real_name", BackendServer.name(d), "life_photo", s(d, "avatar"),
                                "zhicheng", s(d, "zhicheng"), "keshi", s(d, "keshi"), "hospital_name", s(d, "hospital_name"))));
            }
            return o("list", o("data", rows, "last_page", pg.pages, "total", pg.total));
        });
        b.on("app/tworder/finish", r -> {
            JsonObject me = b.needMe(r);
            JsonObject x = b.find("orders", "order_id", r.need("id", "缺少订单号"));
            if (x == null || (n(x, "user_id") != n(me, "user_id") && n(x, "doctor_id") != n(me, "user_id"))) throw new BackendServer.Refuse("订单不存在");
            if (!x.get("paid").getAsBoolean() || n(x, "status") != 10) throw new BackendServer.Refuse("订单不在问诊中");
            x.addProperty("status", 20);
            b.message(n(me, "user_id") == n(x, "user_id") ? n(x, "doctor_id") : n(x, "user_id"), "您的问诊订单已结束");
            return new BackendServer.Msg("问诊已结束", null);
        });
        b.on("app/Yuyueorder/hexiao", r -> {
            JsonObject me = b.needMe(r);
            JsonObject x = b.find("orders", "order_id", r.need("order_no", "缺少订单号"));
            if (x == null || !"yuyue".equals(s(x, "kind")) || n(x, "doctor_id") != n(me, "user_id")) throw new BackendServer.Refuse("订单不存在");
            if (!x.get("paid").getAsBoolean()) throw new BackendServer.Refuse("unpaid");
            if (n(x, "status") != 10) throw new BackendServer.Refuse("订单已核销");
            x.addProperty("status", 20);
            return new BackendServer.Msg("核销成功", null);
        });
    }
}
