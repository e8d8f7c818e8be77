/*
 * Empty marker interface for targets that a DestinationController can process.
 */
package net.wellenix.android.vsonline.presentation.platform

interface Destination {
}
