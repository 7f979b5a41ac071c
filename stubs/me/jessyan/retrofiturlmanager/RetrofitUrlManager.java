// Stand-in for RetrofitUrlManager (no registry serves it), with only the members this app calls.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request that carries the header "Domain-Name: NAME" goes to the URL put for NAME: its scheme,
 * host, port and path prefix, followed by the request's own path and query.
 */
public final class RetrofitUrlManager {
    private static final String DOMAIN_HEADER = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(this::redirect);
    }

    private Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String name = request.header(DOMAIN_HEADER);
        if (name == null) {
            return chain.proceed(request);
        }
        HttpUrl domain = domains.get(name);
        // RetrofitUrlManager itself sends such a request on to its own URL, only dropping the
        // header; this stub fails the call with an IOException instead.
        if (domain == null) {
            throw new IOException("No URL was put for the domain " + name);
        }
        String prefix = domain.encodedPath().replaceAll("/$", "");
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(prefix + request.url().encodedPath())
                .build();
        return chain.proceed(request.newBuilder().url(url).removeHeader(DOMAIN_HEADER).build());
    }
}
