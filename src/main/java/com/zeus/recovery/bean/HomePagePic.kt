package com.zeus.recovery.bean

// A home page picture: its URL and an optional title.
data class HomePagePic(var id: Int, var url: String, var title: String?)
