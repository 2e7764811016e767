/*
 * Holds a category's id, name and sort order, and is Serializable so instances can be written with
 * Java serialization.
 */
package gjmm.global.mami.kotlin.seckill

import java.io.Serializable

data class Type(
    val cat_id: String,
    val cat_name: String,
    val sort_order: Int
) : Serializable
