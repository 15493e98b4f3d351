/*
 * Wraps a single list of elements of any type.
 */
package com.zeus.recovery.bean

data class BaseParam<T>(var list: List<T>)
