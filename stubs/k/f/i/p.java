package k.f.i;

/**
 * Stand-in for RxHttp's form request (RxHttpFormParam; R8 named it k.f.i.p): p(url) starts a form
 * POST, f(key, value) adds a field.
 */
public class p extends r {
    private p(String url) {
        super(url);
    }

    public static p p(String url) {
        return new p(url);
    }

    public p f(String key, Object value) {
        fields.put(key, value);
        return this;
    }
}
