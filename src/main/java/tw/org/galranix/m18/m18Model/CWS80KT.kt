/*
 * Holds one ws80 record: two non-null strings read from each JSON entry.
 */
package tw.org.galranix.m18.m18Model

data class CWS80KT(val dspsidCnm: String, val maxgetdgno: String)
