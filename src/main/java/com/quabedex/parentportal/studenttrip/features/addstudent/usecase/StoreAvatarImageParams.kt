/*
 * Bundles user id, student and avatar file for StoreAvatarImageUseCase.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase

import com.quabedex.parentportal.tma.models.Student
import java.io.File

class StoreAvatarImageParams(val userId: String, val student: Student, val avatarFile: File)
