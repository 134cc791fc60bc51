/*
 * Each request goes out as a URL-encoded form POST over HttpURLConnection, not through OkHttp as
 * in RxHttp, and runs again on the io scheduler each time the Observable is subscribed.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for RxHttp's request class (the generated rxhttp.wrapper classes are not served): a
 * form POST over HttpURLConnection whose body asClass(Class) parses with Gson (String.class gives
 * the body as it is) and hands on as an RxJava Observable on an io thread.
 * Relative URLs resolve against the default domain.
 */
public class RxHttp {
    private static String defaultDomain = "";

    protected final String url;
    protected final Map<String, Object> fields = new LinkedHashMap<>();

    protected RxHttp(String url) {
        this.url = url;
    }

    public static void setDefaultDomain(String domain) {
        defaultDomain = domain;
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            String body = execute();
            return type == String.class ? (T) body : new Gson().fromJson(body, type);
        }).subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        String address = url.startsWith("http") ? url : defaultDomain + url;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            // A status outside 200–299 fails the Observable with a plain IOException naming the
            // code and address, whereas RxHttp raises its own status-code exception type.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
