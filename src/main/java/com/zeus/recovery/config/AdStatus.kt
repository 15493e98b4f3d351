package com.zeus.recovery.config

/**
 * The ad result under its config name; one type with AdManager.AdStatus, so either name matches
 * the same constants.
 */
typealias AdStatus = com.zeus.recovery.controller.AdManager.AdStatus
