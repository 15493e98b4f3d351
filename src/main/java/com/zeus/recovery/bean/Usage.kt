/*
 * Holds a count, a name and a time string, all mutable.
 */
package com.zeus.recovery.bean

data class Usage(var count:Int,var name:String,var time:String)
