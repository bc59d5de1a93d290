/*
 * An empty final class: it has no fields or methods, only the implicit default constructor.
 */
package com.smart.dntz.manager;

public final class EmptyManager {

}
