/*
 * Decides whether a feature is shown by combining an app-level permission record with an optional
 * tenant-level record, both read through FeaturePermissionDao. Each public method first looks up
 * the app record by key, then picks a tenant record, either by tenantId or by choosing from all
 * tenant records for the key. It passes both records to hasPermission and either runs exactly one
 * of three callbacks or returns a Boolean. A missing app record always leads to hide() or false,
 * whatever tenant records exist. The only shared state is what the DAO stores, and clear empties
 * it.
 */
package com.quabedex.parentportal.android.shared.featurepermission

object FeaturePermissionHelper {

  /**
   * Reads two bit flags from appPermission.availability: bit value 2 sets the default
   * availability, and bit value 4 lets a tenant record's enable flag replace it. For example,
   * availability 6 with a tenant record whose enable is false gives HIDE. Availability 2 ignores
   * the tenant record and gives SHOW. Availability 4 gives SHOW only when a tenant record is
   * present and enabled, and HIDE when none is passed.
   */
  private fun hasPermission(
    appPermission: FeaturePermission,
    tenantFeaturePermission: FeaturePermission? = null,
    featurePermissionType: FeaturePermissionType
  ) : FeaturePermissionVisibilityType {
    // Check app availability
    var available = (appPermission.availability and 2) == 2

    // Check tenant state
    var tenantState = (appPermission.availability and 4) == 4

    when (featurePermissionType) {
      FeaturePermissionType.TENANT -> {
        // A tenant-controlled feature follows the tenant's own flag when one exists
        available = if (tenantState && tenantFeaturePermission != null) tenantFeaturePermission.enable else available
      }

      // For these types only bit value 2 decides, and any tenant record passed in is ignored.
      FeaturePermissionType.APP, FeaturePermissionType.APP_ACTION -> {}
    }

    return when {
      !available -> FeaturePermissionVisibilityType.HIDE
      else -> FeaturePermissionVisibilityType.SHOW
    }
  }

  /**
   * Uses the tenant record stored for this exact key and tenantId and calls exactly one callback,
   * synchronously.
   */
  fun renderTenantPermission(
    key: String,
    tenantId: String,
    action: () -> Unit,
    disabled: () -> Unit,
    hide: () -> Unit
  ) {
    val appFeaturePermission = FeaturePermissionDao.findAppFeaturePermission(key, FeaturePermissionType.APP.name)
    val tenantFeaturePermission = FeaturePermissionDao.findTenantFeaturePermission(key, tenantId, FeaturePermissionType.TENANT.name)
    appFeaturePermission?.let {
      when (hasPermission(it, tenantFeaturePermission, FeaturePermissionType.TENANT)) {
        FeaturePermissionVisibilityType.SHOW -> action()
        FeaturePermissionVisibilityType.DISABLED -> disabled()
        FeaturePermissionVisibilityType.HIDE -> hide()
      }
    } ?: run {
      hide()
    }
  }

  /**
   * Gives the same result as checkTenantPermission: true only when hasPermission yields SHOW.
   */
  fun hasTenantPermission(key: String, tenantId: String) : Boolean {
    val appFeaturePermission = FeaturePermissionDao.findAppFeaturePermission(key, FeaturePermissionType.APP.name)
    val tenantFeaturePermission = FeaturePermissionDao.findTenantFeaturePermission(key, tenantId, FeaturePermissionType.TENANT.name)
    appFeaturePermission?.let {
      return when (hasPermission(it, tenantFeaturePermission, FeaturePermissionType.TENANT)) {
        FeaturePermissionVisibilityType.SHOW -> true
        FeaturePermissionVisibilityType.DISABLED -> false
        FeaturePermissionVisibilityType.HIDE -> false
      }
    } ?: run {
      return false
    }
  }

  fun renderAppPermission(
    key: String,
    action: () -> Unit,
    disabled: () -> Unit,
    hide: () -> Unit
  ) {
    val appFeaturePermission = FeaturePermissionDao.findAppFeaturePermission(key, FeaturePermissionType.APP.name)
    appFeaturePermission?.let {
      // Passing no tenant record and the APP type leaves bit value 2 as the only input.
      when (hasPermission(it, null, FeaturePermissionType.APP)) {
        FeaturePermissionVisibilityType.SHOW -> action()
        FeaturePermissionVisibilityType.DISABLED -> disabled()
        FeaturePermissionVisibilityType.HIDE -> hide()
      }
    } ?: run {
      hide()
    }
  }

  fun checkTenantPermission(key: String, tenantId: String) : Boolean {
    val appFeaturePermission = FeaturePermissionDao.findAppFeaturePermission(key, FeaturePermissionType.APP.name)
    val tenantFeaturePermission = FeaturePermissionDao.findTenantFeaturePermission(key, tenantId, FeaturePermissionType.TENANT.name)
    appFeaturePermission?.let {
      return hasPermission(it, tenantFeaturePermission, FeaturePermissionType.TENANT) == FeaturePermissionVisibilityType.SHOW
    } ?: run {
      return false
    }
  }

  /**
   * Works without a tenantId by scanning every tenant record for the key. It keeps only records
   * whose key, once its own tenantId suffix is removed, equals key exactly and whose tenantType is
   * STUDENT. For example, a record with key "PP:ST:WMCt1" and tenantId "t1" matches key
   * "PP:ST:WMC". It prefers the first enabled record and otherwise takes the first disabled one.
   * When availability has bit value 4 set, that disabled record forces HIDE.
   */
  fun renderAtLeastTenantPermission(
    key: String,
    action: () -> Unit,
    disabled: () -> Unit,
    hide: () -> Unit
  ) {
    val appFeaturePermission = FeaturePermissionDao.findAppFeaturePermission(key, FeaturePermissionType.APP.name)
    // An empty or null result leaves the tenant record null, so bit value 2 alone decides.
    val tenantFeaturePermission: FeaturePermission? = FeaturePermissionDao.findAllTenantFeaturePermission(key, FeaturePermissionType.TENANT.name)
      ?.filter { it.key.removeSuffix(it.tenantId) == key && it.tenantType == FeaturePermissionTenantType.STUDENT.name }
      ?.takeIf { it.isNotEmpty() }
      ?.let { nonEmptyList ->
        nonEmptyList.firstOrNull { it.enable } ?: nonEmptyList.firstOrNull()
      }

    appFeaturePermission?.let {
      when (hasPermission(it, tenantFeaturePermission, FeaturePermissionType.TENANT)) {
        FeaturePermissionVisibilityType.SHOW -> action()
        FeaturePermissionVisibilityType.DISABLED -> disabled()
        FeaturePermissionVisibilityType.HIDE -> hide()
      }
    } ?: run {
      hide()
    }
  }

  /**
   * Accepts records of any tenantType but keeps only enabled ones. When none is enabled, the
   * tenant record is null and the result falls back to bit value 2, so no disabled record can
   * force HIDE.
   */
  fun renderAtLeastTenantPermissionNotRequireStudent(
    key: String,
    action: () -> Unit,
    disabled: () -> Unit,
    hide: () -> Unit
  ) {
    val appFeaturePermission = FeaturePermissionDao.findAppFeaturePermission(key, FeaturePermissionType.APP.name)
    val tenantFeaturePermission: FeaturePermission? = FeaturePermissionDao.findAllTenantFeaturePermission(key, FeaturePermissionType.TENANT.name)
        ?.filter { it.key.removeSuffix(it.tenantId) == key && it.enable }
        ?.takeIf { it.isNotEmpty() }
        ?.let { nonEmptyList ->
          nonEmptyList.firstOrNull()
        }

    appFeaturePermission?.let {
      when (hasPermission(it, tenantFeaturePermission, FeaturePermissionType.TENANT)) {
        FeaturePermissionVisibilityType.SHOW -> action()
        FeaturePermissionVisibilityType.DISABLED -> disabled()
        FeaturePermissionVisibilityType.HIDE -> hide()
      }
    } ?: run {
      hide()
    }
  }

  /**
   * Chooses the tenant record the same way as renderAtLeastTenantPermissionNotRequireStudent, but
   * returns true only for SHOW.
   */
  fun hasTenantPermissionNotRequireStudent(key: String) : Boolean {
    val appFeaturePermission = FeaturePermissionDao.findAppFeaturePermission(key, FeaturePermissionType.APP.name)
    val tenantFeaturePermission: FeaturePermission? = FeaturePermissionDao.findAllTenantFeaturePermission(key, FeaturePermissionType.TENANT.name)
      ?.filter { it.key.removeSuffix(it.tenantId) == key && it.enable }
      ?.takeIf { it.isNotEmpty() }
      ?.let { nonEmptyList ->
        nonEmptyList.firstOrNull()
      }

    return appFeaturePermission?.let {
      hasPermission(it, tenantFeaturePermission, FeaturePermissionType.TENANT) == FeaturePermissionVisibilityType.SHOW
    } ?: run {
      false
    }
  }

  /**
   * Returns the tenant records for key that each pass hasPermission on their own. A missing app
   * record, a null tenant list, or any exception raised by the DAO ends in an empty list. With bit
   * value 2 set and bit value 4 clear, every matching record passes; with both bits clear, none
   * passes.
   */
  fun findAllTenantHasPermission(key: String) : List<FeaturePermission> {
    return try {
      val appFeaturePermission = FeaturePermissionDao.findAppFeaturePermission(key, FeaturePermissionType.APP.name) ?: throw Exception("Feature Exception")
      val tenantFeaturePermissions = FeaturePermissionDao.findAllTenantFeaturePermission(key, FeaturePermissionType.TENANT.name) ?: throw Exception("Feature Exception")
      tenantFeaturePermissions
        .filter { it.key.removeSuffix(it.tenantId) == key }
        .filter { hasPermission(appFeaturePermission, it, FeaturePermissionType.TENANT) == FeaturePermissionVisibilityType.SHOW }
    } catch (exception: Exception) {
      emptyList()
    }
  }

  /**
   * Deletes the stored permission records through FeaturePermissionDao, which every lookup above
   * reads from.
   */
  fun clear() {
    FeaturePermissionDao.deleteFeaturePermission()
  }
}
