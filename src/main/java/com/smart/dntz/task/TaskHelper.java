package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The hold position poll as the quotation page's component builds it (DaggerQuotationSubComponent);
 * it polls exactly like HoldPositionTask.
 */
public class TaskHelper extends HoldPositionTask {

    /**
     * Dagger builds it through this constructor. It adds nothing to HoldPositionTask's polling.
     */
    @Inject
    public TaskHelper(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        super(repositoryManager, errorHandler);
    }
}
