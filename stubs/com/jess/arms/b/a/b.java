// Stand-in for the app framework's app component implementation (no registry serves the framework).
package com.jess.arms.b.a;

import android.app.Application;

import com.jess.arms.d.g_2;
import com.jess.arms.d.l;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One OkHttpClient that RetrofitUrlManager redirects, one Retrofit on it, and the repository
 * manager and error handler built on them.
 */
public final class b implements a {
    /** Calls without a Domain-Name header go here; the app's calls all carry one. */
    private static final String BASE_URL = "http://localhost/";

    private final Application application;
    private final g_2 imageLoader = new g_2();
    private final l repositoryManager;
    private final RxErrorHandler rxErrorHandler;

    public b(Application application) {
        this.application = application;
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        this.repositoryManager = new l(retrofit);
        this.rxErrorHandler = new RxErrorHandler(application);
    }

    @Override
    public Application a() {
        return application;
    }

    @Override
    public g_2 c() {
        return imageLoader;
    }

    @Override
    public l e() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler g() {
        return rxErrorHandler;
    }
}
