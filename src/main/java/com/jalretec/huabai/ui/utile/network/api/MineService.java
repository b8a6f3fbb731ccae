/*
 * Declares the server's endpoints as Retrofit methods relative to the base URL; each returns an
 * Observable of BaseResponse, to be unwrapped by ErrorHandlingOperator. GET calls send their
 * arguments as query parameters, while login and change_info post form fields. The token header is
 * added by the shared client, so no method here takes it as an argument.
 */
package com.jalretec.huabai.ui.utile.network.api;

import com.jalretec.huabai.ui.bean.BaseResponse;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.bean.MessageBean;
import com.jalretec.huabai.ui.bean.TitleBean;
import com.jalretec.huabai.ui.bean.UserBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MineService {
    /**
     * Callers pass a Map of String or of Object values; Retrofit takes no wildcard, so this hands
     * the map on to rx_query_list.
     */
    default Observable<BaseResponse<List<ImagTextBean>>> rx_get_list(Map<String, ?> map) {
        // Copying into a HashMap<String, Object> widens the value type without an unchecked cast
        // and leaves the caller's map unchanged.
        return rx_query_list(new HashMap<String, Object>(map));
    }

    /**
     * Each map entry becomes one query parameter on get_list; Retrofit rejects a null key or
     * value.
     */
    @GET("get_list")
    Observable<BaseResponse<List<ImagTextBean>>> rx_query_list(@QueryMap Map<String, Object> map);

    @GET("get_cate_list")
    Observable<BaseResponse<List<TitleBean>>> rx_get_cate_list();

    @GET("get_detail")
    Observable<BaseResponse<ImagTextBean>> rx_get_detail(@Query("id") String id);

    @GET("get_like")
    Observable<BaseResponse<Object>> rx_get_like(@Query("id") String id);

    @GET("get_coll_list")
    Observable<BaseResponse<List<ImagTextBean>>> rx_get_coll_list(@Query("page") String page);

    @GET("get_checkin")
    Observable<BaseResponse<Object>> rx_get_checkin();

    @GET("get_info")
    Observable<BaseResponse<UserBean>> rx_get_info();

    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<String>> rx_login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("change_info")
    Observable<BaseResponse<Object>> rx_change_info(@Field("nickname") String nickname);

    @GET("get_message")
    Observable<BaseResponse<List<MessageBean>>> rx_get_message();

    @GET("get_doc")
    Observable<BaseResponse<String>> rx_get_doc(@Query("title") String title);
}
