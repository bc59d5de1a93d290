// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.integration;

/**
 * Hands out Retrofit services.
 */
public interface IRepositoryManager {

    /**
     * Returns the Retrofit implementation of the service interface, created once per class.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
