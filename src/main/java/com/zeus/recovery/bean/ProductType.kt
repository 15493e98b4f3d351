package com.zeus.recovery.bean

/**
 * Product kinds the store treats specially. Paid products have no entry, so fromType gives null for
 * them.
 */
enum class ProductType(val type: Int) {

    Ad(3);

    companion object {
        @JvmStatic
        fun fromType(type: Int): ProductType? {
            return values().firstOrNull { it.type == type }
        }
    }
}
