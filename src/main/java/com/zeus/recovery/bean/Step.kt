/*
 * Pairs fixed content text with a type that stays mutable after creation.
 */
package com.zeus.recovery.bean

data class Step(val content: String, var type: Int)
