/*
 * Recognition replies are built only from the image's mean pixel colour, its width and height and
 * its first two bytes, so images that match on those get identical results; every reply, the code
 * 0 and 404 messages included, is sent with HTTP status 200 and a JSON body.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the maker's server and for the recognition service, neither of which can be had:
 * a JDK HttpServer on 127.0.0.1 answering, from the data files beside it,
 * POST /m/api/queryConfigByKey (config.json: the AdConfigModel stored for the key),
 * POST /m/api/getPolicyInfo (policy.json: code 200 and the pageUrl stored for the umengid, else
 * code 404), and POST /api/recognize (ApiConfig.recognitionUrl), whose results are computed from
 * the decoded image (size, format, main colour): no real recognition. The app's own http URLs stay
 * as written; runs and tests reach this server by making it the JVM's http proxy (proxyHttp).
 */
public final class StandInServer {
    private static final String[] HUES = {"红", "橙", "黄", "绿", "青", "蓝", "紫", "红"};
    private static final int[] HUE_ENDS = {15, 45, 70, 165, 195, 260, 330, 360};

    private final HttpServer http;
    private final JsonObject configs;
    private final JsonObject policies;

    private StandInServer(File dataDir) throws IOException {
        configs = read(new File(dataDir, "config.json"));
        policies = read(new File(dataDir, "policy.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/m/api/queryConfigByKey", exchange -> answer(exchange, config(form(exchange))));
        http.createContext("/m/api/getPolicyInfo", exchange -> answer(exchange, policy(form(exchange))));
        http.createContext("/api/recognize", exchange -> answer(exchange, recognize(form(exchange))));
        http.start();
    }

    /** Starts on a free port, answering from the files in dataDir. */
    public static StandInServer start(File dataDir) throws IOException {
        return new StandInServer(dataDir);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Points this JVM's plain-http requests at this server. */
    public StandInServer proxyHttp() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private static JsonObject read(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, JsonObject json) throws IOException {
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject config(Map<String, String> form) {
        String key = form.get("key");
        if (key != null && configs.has(key)) {
            return configs.getAsJsonObject(key);
        }
        return message(0, "no config for key " + key);
    }

    private JsonObject policy(Map<String, String> form) {
        String umengid = form.get("umengid");
        if (umengid == null || !policies.has(umengid)) {
            return message(404, "no policy for " + umengid);
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("privUid", umengid);
        obj.addProperty("channelId", form.get("channelId"));
        obj.addProperty("pageUrl", policies.get(umengid).getAsString());
        JsonObject json = message(200, "success");
        json.add("obj", obj);
        return json;
    }

    private static JsonObject recognize(Map<String, String> form) throws IOException {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(form.getOrDefault("image", ""));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        BufferedImage image = bytes.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error_msg", "图片格式错误");
            return error;
        }
        long r = 0, g = 0, b = 0;
        int w = image.getWidth(), h = image.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        int n = w * h;
        int red = (int) (r / n), green = (int) (g / n), blue = (int) (b / n);
        String colour = colourName(red, green, blue);
        String format = bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8 ? "JPEG"
                : bytes[0] == (byte) 0x89 && bytes[1] == 'P' ? "PNG" : "图像";

        JsonArray result = new JsonArray();
        JsonObject main = new JsonObject();
        main.addProperty("keyword", colour + "色调图片");
        main.addProperty("root", "图像-" + format);
        JsonObject baike = new JsonObject();
        baike.addProperty("description", String.format("这是一张 %d×%d 的 %s 图片，主色调为%s色（#%02X%02X%02X）。",
                w, h, format, colour, red, green, blue));
        main.add("baike_info", baike);
        result.add(main);
        JsonObject shape = new JsonObject();
        shape.addProperty("keyword", w > h ? "横向构图" : w < h ? "纵向构图" : "方形构图");
        shape.addProperty("root", "构图");
        result.add(shape);
        JsonObject json = new JsonObject();
        json.add("result", result);
        return json;
    }

    private static String colourName(int red, int green, int blue) {
        float[] hsb = java.awt.Color.RGBtoHSB(red, green, blue, null);
        if (hsb[2] < 0.2f) {
            return "黑";
        }
        if (hsb[1] < 0.15f) {
            return hsb[2] > 0.85f ? "白" : "灰";
        }
        int i = 0;
        while (hsb[0] * 360 > HUE_ENDS[i]) {
            i++;
        }
        return HUES[i];
    }

    private static JsonObject message(int code, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        return json;
    }
}
