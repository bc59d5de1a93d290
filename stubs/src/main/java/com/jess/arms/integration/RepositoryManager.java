// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.integration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

/**
 * IRepositoryManager over one Retrofit; services are cached per interface class.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new ConcurrentHashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        Object cached = mServices.get(service);
        if (cached == null) {
            cached = mRetrofit.create(service);
            Object previous = mServices.putIfAbsent(service, cached);
            if (previous != null) {
                cached = previous;
            }
        }
        return (T) cached;
    }
}
