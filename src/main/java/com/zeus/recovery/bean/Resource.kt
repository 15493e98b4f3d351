/*
 * Immutable holder of a type string, an icon integer and a name.
 */
package com.zeus.recovery.bean

data class Resource(val type:String,val icon:Int,val name:String)
