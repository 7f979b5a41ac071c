// Stand-in for the app framework's repository manager (no registry serves the framework).
package com.jess.arms.d;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/** Hands out the Retrofit service for an interface class, made once and then kept. */
public class l {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public l(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public synchronized <T> T a(Class<T> service) {
        return service.cast(services.computeIfAbsent(service, retrofit::create));
    }
}
