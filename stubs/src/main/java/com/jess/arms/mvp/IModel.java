// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.mvp;

/**
 * Marker for the model side of MVP.
 */
public interface IModel {
}
