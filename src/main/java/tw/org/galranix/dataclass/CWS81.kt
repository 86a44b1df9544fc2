/*
 * Holds one WS81 result row of seven nullable strings, filled in by CCallWebServicesKt.ws81.
 */
package tw.org.galranix.dataclass

class CWS81(
    val labit: String?,
    val labshit1it: String?,
    val labnmabv: String?,
    val rcvdat: String?,
    val labresuval: String?,
    val labvalun: String?,
    val labrefcval: String?
) {
}
