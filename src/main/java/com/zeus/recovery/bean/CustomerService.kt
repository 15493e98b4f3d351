package com.zeus.recovery.bean

// A customer-service account: display name, icon URL, title, description and the chat link.
data class CustomerService(
    var name: String,
    var icon: String,
    var title: String,
    var description: String,
    var url: String
)
