/*
 * Holds one ws73 record for passing between components; all five fields are nullable, and
 * @Parcelize generates the Parcelable code.
 */
package tw.org.galranix.m18.m18Model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CWS73KT(
        val SourceName: String?,
        val simpleMedicalInstitutionsName: String?,
        val examineDate: String?,
        val examineTime: String?,
        val departmentName: String?
) : Parcelable
