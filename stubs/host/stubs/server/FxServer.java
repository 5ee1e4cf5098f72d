/*
 * 替身：风行 SDK 的服务端（真实的服务端无法获得）。只用 JDK，监听 127.0.0.1 上参数给出的端口。
 * 按设置（stubs/host/fx-server.properties：游戏的密钥、渠道和盒子配置）做真实的工作：提供盒子配置，
 * 发放一次性授权码（设备账号第一次登录时建立用户），按游戏密钥校验 oauth/token 的签名，
 * 保存用户的角色上报和由此得到的 VIP 状态，提供用户的 VIP 客服页面。
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class FxServer {
    private static final Pattern VIP_LEVEL = Pattern.compile("\"vipLevel\":(-?\\d+)");
    /** 设置：game.<id>.secret、.channel、.os、.screen_bangs；运行中修改即生效 */
    public final Properties settings = new Properties();
    // HttpServer 的默认执行器在一个线程上依次处理请求
    private final Map<String, User> accounts = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // 授权码 -> {游戏 id, 账号}
    private final Map<String, User> tokens = new HashMap<>();

    static class User {
        final String id;
        final List<String> reports = new ArrayList<>();
        int vipLevel;

        User(String id) {
            this.id = id;
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/host/fx-server.properties"));
        System.out.println("FxServer: http://127.0.0.1:" + args[0] + "/");
    }

    public static FxServer start(int port, Path settingsFile) throws IOException {
        FxServer server = new FxServer();
        try (Reader reader = Files.newBufferedReader(settingsFile, UTF_8)) {
            server.settings.load(reader);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange);
        String path = exchange.getRequestURI().getPath();
        String body;
        int status = 200;
        switch (path) {
            case "/box/config": body = config(p); break;
            case "/sdk/login": body = login(p); break;
            case "/oauth/token": body = token(p); break;
            case "/sdk/report": body = report(p); break;
            case "/sdk/vip": body = vip(p); break;
            case "/sdk/vip/page": body = page(p, exchange.getRequestHeaders().getFirst("Host")); break;
            default: body = fail("没有这个接口"); status = 404;
        }
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (body.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String setting(String game, String key) {
        return settings.getProperty("game." + game + "." + key);
    }

    private String config(Map<String, String> p) {
        String game = p.get("game_id");
        if (setting(game, "secret") == null) return fail("没有这个游戏");
        String bangs = setting(game, "screen_bangs");
        return ok("{\"os\":" + json(setting(game, "os")) + (bangs == null ? "" : ",\"screen_bangs\":" + bangs) + "}");
    }

    private String login(Map<String, String> p) {
        String game = p.get("game_id");
        String account = p.get("account");
        if (setting(game, "secret") == null || account == null) return fail("没有这个游戏或账号");
        // User ids count up from 10001 by the number of accounts already known, so the first
        // account gets 10001 and the second 10002; a repeat login keeps its user.
        accounts.computeIfAbsent(account, a -> new User(String.valueOf(10001 + accounts.size())));
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, new String[]{game, account});
        return ok("{\"authorize_code\":" + json(code) + ",\"channel\":" + json(setting(game, "channel"))
                + ",\"ext_info\":" + json(account) + "}");
    }

    /** 二次验证：授权码只能用一次，签名为演示程序拼出的串的 md5（小写） */
    private String token(Map<String, String> p) {
        String game = p.get("xx_game_id");
        String secret = setting(game, "secret");
        // The code is removed before any check, so a request with a wrong game or signature still
        // uses it up.
        String[] issued = codes.remove(p.get("authorize_code"));
        if (secret == null || issued == null || !issued[0].equals(game)) return fail("授权码无效或已使用");
        // Parameters are joined in a fixed order with the secret last; a missing parameter appears
        // as the text null.
        String s = "authorize_code=" + p.get("authorize_code") + "&channel=" + p.get("channel")
                + "&ext_info=" + p.get("ext_info") + "&ip=" + p.get("ip") + "&time=" + p.get("time")
                + "&xx_game_id=" + game + "&xx_game_secret=" + secret;
        if (!md5(s).equals(p.get("sign"))) return fail("签名错误");
        User user = accounts.get(issued[1]);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return ok("{\"user_id\":" + json(user.id) + ",\"user_name\":" + json(name(user))
                + ",\"access_token\":" + json(token) + "}");
    }

    private String report(Map<String, String> p) {
        User user = user(p);
        if (user == null) return fail("未登录");
        user.reports.add(p.get("type"));
        Matcher m = VIP_LEVEL.matcher(String.valueOf(p.get("role")));
        // Only the first vipLevel match counts; without a match the level keeps its old value,
        // starting at 0.
        if (m.find()) user.vipLevel = Integer.parseInt(m.group(1));
        return ok("{\"count\":" + user.reports.size() + "}");
    }

    private String vip(Map<String, String> p) {
        User user = user(p);
        return user == null ? fail("未登录") : ok(String.valueOf(user.vipLevel > 0));
    }

    private String page(Map<String, String> p, String host) {
        User user = user(p);
        if (user == null) return "<html><body><p>请先登录</p></body></html>";
        StringBuilder html = new StringBuilder("<html><body><h3>VIP 客服</h3><p>")
                .append(name(user)).append(user.vipLevel > 0 ? "：VIP " + user.vipLevel : "：还不是 VIP").append("</p>");
        if (p.containsKey("reports")) html.append("<p>上报记录：").append(user.reports).append("</p>");
        return html.append("<a href=\"http://").append(host).append("/sdk/vip/page?access_token=")
                .append(p.get("access_token")).append("&amp;reports=1\">上报记录</a></body></html>").toString();
    }

    private User user(Map<String, String> p) {
        return tokens.get(p.get("access_token"));
    }

    private static String name(User user) {
        return "玩家" + user.id;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        // Query and form body are merged, a form value overwriting a query value of the same name;
        // pairs without = or with an empty name are dropped.
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return p;
    }

    private static String ok(String content) {
        return "{\"ret\":1,\"content\":" + content + "}";
    }

    private static String fail(String msg) {
        return "{\"ret\":0,\"msg\":" + json(msg) + "}";
    }

    private static String json(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String md5(String s) {
        try {
            // %032x pads with leading zeros, so the hash is always 32 lowercase hex digits.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
