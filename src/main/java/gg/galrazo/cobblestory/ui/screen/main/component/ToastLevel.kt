/*
 * The severity levels a toast can be shown with.
 */
package gg.galrazo.cobblestory.ui.screen.main.component

enum class ToastLevel { Success, Information, Error; }
