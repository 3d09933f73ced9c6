/*
 * Retrofit interface for string-returning requests to absolute URLs: a form-encoded POST, a GET
 * with query parameters and a JSON POST, each with a caller-supplied header map. The nested
 * helpers let callers omit the params or header maps by passing a bit mask. They substitute empty
 * maps for the omitted arguments and then call the matching method on the given instance.
 */
package com.lansarix.netlibrary.netapi;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpApi {

    /**
     * Each params entry becomes a URL-encoded form field in the body, and each header entry
     * becomes a request header.
     */
    @FormUrlEncoded
    @POST
    @NotNull
    Call<String> post(@Url @NotNull String url, @FieldMap @NotNull Map<String,String> params, @HeaderMap @NotNull Map<String,String> header);

    /**
     * Params are appended to the URL as query string entries rather than sent in a body.
     */
    @GET
    @NotNull
    Call<String> get(@Url @NotNull String url, @QueryMap @NotNull Map<String,String> params, @HeaderMap @NotNull Map<String,String> header);


    /**
     * The fixed Content-type header is sent alongside any headers from the header map.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST
    @NotNull
     Call<String> postJson(@Url @NotNull String url, @NotNull @Body RequestBody json, @HeaderMap @NotNull Map<String,String> header);

    // Default-argument helpers: mask bit 2 replaces params, bit 4 replaces header with an empty map.
    final class DefaultImpls {
        public static Call get$default(HttpApi api, String url, Map params, Map header, int mask, Object handler) {
            // A non-null handler marks a super call, which these helpers reject outright.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get");
            }
            // Example: mask 6 sets both bits, so no query parameters and no extra headers are
            // sent, whatever maps were passed in.
            return api.get(url, (mask & 2) != 0 ? new LinkedHashMap<String, String>() : params, (mask & 4) != 0 ? new LinkedHashMap<String, String>() : header);
        }

        public static Call post$default(HttpApi api, String url, Map params, Map header, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: post");
            }
            return api.post(url, (mask & 2) != 0 ? new LinkedHashMap<String, String>() : params, (mask & 4) != 0 ? new LinkedHashMap<String, String>() : header);
        }

        public static Call postJson$default(HttpApi api, String url, RequestBody json, Map header, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postJson");
            }
            // postJson has no optional params, so only bit 4 is checked and the JSON body is
            // always passed through.
            return api.postJson(url, json, (mask & 4) != 0 ? new LinkedHashMap<String, String>() : header);
        }
    }
}
