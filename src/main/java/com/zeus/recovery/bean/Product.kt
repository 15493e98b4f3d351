package com.zeus.recovery.bean

/**
 * A store product. productType 3 is a free product unlocked by a rewarded video (ProductType.Ad);
 * periodType 5 products are listed first. price and originPrice are decimal strings, e.g. "9.90".
 */
data class Product(
    var id: Int,
    var name: String,
    var price: String,
    var originPrice: String,
    var productType: Int,
    var periodType: Int
)
