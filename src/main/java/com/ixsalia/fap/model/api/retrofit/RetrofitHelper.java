/*
 * Caches one Retrofit ApiService and rebuilds it whenever the base address read from the system
 * property differs from the one it was built with. The service runs on an OkHttpClient with a
 * logging interceptor, Gson conversion and RxJava2 call adaptation. getApiService is synchronized,
 * so concurrent first calls share one instance and apiService and apiServiceUrl stay paired.
 */
package com.ixsalia.fap.model.api.retrofit;

import com.ixsalia.fap.model.api.ApiService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Server address and the shared Retrofit service. The address is the system property
 * fap.api.url (it must end with "/"), by default a server on this machine.
 */
public class RetrofitHelper {

    private static ApiService apiService;
    private static String apiServiceUrl;

    /**
     * Built on first use, and again when the address has changed since.
     */
    public static synchronized ApiService getApiService() {
        String baseUrl = getBaseUrl();
        // The property is read again on every call, so a changed fap.api.url takes effect on the
        // next call: equals fails and a new client and service are built.
        if (apiService == null || !baseUrl.equals(apiServiceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor())
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Set only after build succeeds. Retrofit rejects a malformed address or one without a
            // trailing "/", and in that case the previous pair stays in place.
            apiServiceUrl = baseUrl;
        }
        return apiService;
    }

    /**
     * Ends with "/"; callers append "v1/entry".
     */
    public static String getBaseUrl() {
        return System.getProperty("fap.api.url", "http://127.0.0.1:8765/");
    }

    /**
     * The gateway address the OkGo posts go to.
     */
    public static String getBaseUrlOKGO() {
        // Plain concatenation, so the base address's trailing "/" is what separates it from the
        // path.
        return getBaseUrl() + "v1/entry";
    }
}
