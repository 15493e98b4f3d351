package com.zeus.recovery.utils

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Runtime permission request delivered as LiveData. Call request on the main thread.
 */
class LivePermissions(private val activity: FragmentActivity) {

    /**
     * Emits Grant at once when every permission is already held. Otherwise asks for the missing
     * ones through the activity's result registry and emits, once the answer arrives, Grant,
     * Rationale (refused ones the system advises explaining) or Deny (all refused ones).
     */
    fun request(vararg permissions: String): LiveData<PermissionResult> {
        val result = MutableLiveData<PermissionResult>()
        val missing = permissions.filter { !isGranted(it) }
        if (missing.isEmpty()) {
            result.value = PermissionResult.Grant
            return result
        }
        // Registered by key, so it works after onStart too; unregistered once it has answered.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "live_permissions_" + nextKey++,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            launcher.unregister()
            val refused = missing.filter { grants[it] != true && !isGranted(it) }
            val rationale = refused.filter {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
            result.value = when {
                refused.isEmpty() -> PermissionResult.Grant
                rationale.isNotEmpty() -> PermissionResult.Rationale(rationale.toTypedArray())
                else -> PermissionResult.Deny(refused.toTypedArray())
            }
        }
        launcher.launch(missing.toTypedArray())
        return result
    }

    private fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    companion object {
        // Registry keys must be unique while registered.
        private var nextKey = 0
    }
}
