/*
 * Lets code in this package refer to the shared ButtonStyle by its short name.
 */
package components

typealias ButtonStyle = app.ui.components.ButtonStyle
