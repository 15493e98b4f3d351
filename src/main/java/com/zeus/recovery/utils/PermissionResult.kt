package com.zeus.recovery.utils

/**
 * Outcome of LivePermissions.request: all granted, refused with a rationale to show, or refused.
 */
sealed class PermissionResult {

    object Grant : PermissionResult()

    // Refused permissions for which the system advises showing a rationale.
    class Rationale(val permissions: Array<String>) : PermissionResult()

    // Refused permissions, with no rationale advised (e.g. "don't ask again").
    class Deny(val permissions: Array<String>) : PermissionResult()
}
