/*
 * Retrofit interface for the two HTTP calls. The Domain-Name header tells RetrofitUrlManager which
 * registered base URL to put in front of each relative path; the tests re-register it to point at
 * local servers.
 */
package com.dorlavio.cloudgaming.mvp.model.api;

import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/** The cloud server, which RetrofitUrlManager finds under the domain yun_domain. */
public interface CloudService {
    @Headers("Domain-Name: yun_domain")
    @GET("games")
    Observable<List<GameItem>> getGames();

    /**
     * The int fills the {id} path segment, so id 2 requests games/2.
     */
    @Headers("Domain-Name: yun_domain")
    @GET("games/{id}")
    Observable<GameItem> getGame(@Path("id") int id);
}
