/*
 * Shared JSON format for both configs, indented and with default values written.
 */
package braratro.item_converter

import kotlinx.serialization.json.Json

val json = Json {
    prettyPrint = true
    encodeDefaults = true
}
