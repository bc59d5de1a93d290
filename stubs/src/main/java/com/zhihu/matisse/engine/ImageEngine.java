// Stand-in for Matisse (com.zhihu.matisse), not served by any registry here: only what this app calls.
package com.zhihu.matisse.engine;

/**
 * Loads the picker's thumbnails. The stand-in opens the system picker, which draws its own, so
 * an engine is accepted but not used.
 */
public interface ImageEngine {
}
