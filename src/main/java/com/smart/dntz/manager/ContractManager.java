/*
 * Caches the contract list in memory; it is saved as JSON under the "contract_bean_list"
 * preference and reloaded when the singleton is first built. Two views are kept: the list in its
 * saved order, and a map keyed by commodity id for lookups and unordered queries. saveContracts
 * writes the preference first and then replaces both views. Null or empty lists are ignored on
 * both paths, so neither path can empty the cache.
 */
package com.smart.dntz.manager;

import cn.calmebex.base.utils.PrefsUtils;

import com.google.gson.Gson;
import com.smart.dntz.bean.ContractBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

public class ContractManager {

    private static volatile ContractManager instance;
    private List<ContractBean> contractList;
    private Map<String, ContractBean> contractsByCommodity = new HashMap<>();
    private ContractManager() {
        try {
            Gson gson = new Gson();
            // An absent value gives null, which updateContracts ignores. A parse failure clears
            // the stored entry, so the next start reads nothing rather than the same bad JSON.
            List<ContractBean> contractBeans = gson.fromJson(PrefsUtils.getString("contract_bean_list"), new TypeToken<List<ContractBean>>() {}.getType());
            updateContracts(contractBeans);
        } catch (Exception e) {
            e.printStackTrace();
            PrefsUtils.putString("contract_bean_list", null);
        }
    }

    public static ContractManager getInstance() {
        if (instance == null) {
            synchronized (ContractManager.class) {
                if (instance == null) {
                    instance = new ContractManager();
                }
            }
        }
        return instance;
    }

    /**
     * 更新合约列表
     */
    private void updateContracts(List<ContractBean> contractBeans) {
        if (contractBeans == null || contractBeans.isEmpty()) {
            return;
        }
        // The ordered list is assigned outside the lock; only the map rebuild is locked against
        // the synchronized getters.
        contractList = contractBeans;
        synchronized (this) {
            contractsByCommodity.clear();
            for (ContractBean contractBean : contractBeans) {
                // With a duplicate commodity id, the map keeps the last bean while contractList
                // still holds both, so ordered and unordered queries can return different counts.
                contractsByCommodity.put(contractBean.getCommodityId(), contractBean);
            }
        }
    }

    /**
     * 获取合约
     */
    @Nullable
    public synchronized ContractBean getContract(String commodityId) {
        return contractsByCommodity.get(commodityId);
    }

    /**
     * 获取所有合约
     */
    public synchronized List<ContractBean> getAllContracts() {
        // Returns a new list in HashMap iteration order, not the saved order.
        return new ArrayList<>(contractsByCommodity.values());
    }

    /**
     * 获取所有应该展示的合约
     */
    public synchronized List<ContractBean> getDisplayContracts() {
        List<ContractBean> contracts = new ArrayList<>();
        for (ContractBean bean : contractsByCommodity.values()) {
            if (bean.isDisplay()) {
                contracts.add(bean);
            }
        }
        return contracts;
    }

    /**
     * 获取有顺序的应该展示的合约
     */
    public synchronized List<ContractBean> getOrderedDisplayContracts() {
        List<ContractBean> contracts = new ArrayList<>();
        // Null only when nothing has been loaded or saved yet.
        if (contractList == null) {
            return contracts;
        }
        for (ContractBean bean : contractList) {
            if (bean.isDisplay()) {
                contracts.add(bean);
            }
        }
        return contracts;
    }

    /**
     * 保存合约列表
     */
    public void saveContracts(List<ContractBean> contractBeans) {
        if (contractBeans == null || contractBeans.isEmpty()) {
            return;
        }
        // The JSON is stored before the in-memory views are updated.
        PrefsUtils.putString("contract_bean_list", new Gson().toJson(contractBeans));
        updateContracts(contractBeans);
    }

}
