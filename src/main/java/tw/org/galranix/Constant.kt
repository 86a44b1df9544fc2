/*
 * Holds shared constants: string keys, two integer request codes, and the action codes that each
 * EnumSaveClickRate entry carries in act.
 */
package tw.org.galranix

class Constant {
    enum class EnumSaveClickRate(val act: String) {
        Burger("A"),
        ClickHospital("A1"),
        OldVersion("A2"),
        NewVersion("A3")
    }

    companion object {
        const val PASS_KEY_HOSPITAL = "hospital"
        const val PASS_KEY_HOSPITAL_NAME = "hospitalName"
        const val SHOW_CONNECTION_ALERT = "SHOW_CONNECTION_ALERT"
        const val REQUEST_ACTIVITY_RESULT_CHANGE_HOSPITAL = 0
        const val REQUEST_ACTIVITY_RESULT_ERROR = 99
    }
}
