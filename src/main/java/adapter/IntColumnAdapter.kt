/*
 * Gives db.IntColumnAdapter a second name in this package; both names mean the same type.
 */
package adapter

typealias IntColumnAdapter = db.IntColumnAdapter
