package com.zeus.recovery.bean

/**
 * The step a file job reports to its callback: one of the four file types, or DELETE.
 */
enum class FileStatus { DOC, VIDEO, PIC, AUDIO, DELETE }
