package rxhttp.wrapper.param;

/**
 * Stand-in for RxHttp's form request (RxHttpFormParam): postForm(url) starts a form POST,
 * add(key, value) adds a field.
 */
public class RxHttpFormParam extends RxHttp {
    private RxHttpFormParam(String url) {
        super(url);
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public RxHttpFormParam add(String key, Object value) {
        // A repeated key replaces here; RxHttp's add keeps both.
        fields.put(key, value);
        return this;
    }
}
